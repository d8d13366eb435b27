/*
 * Builds a POST JSON body in which the headers and body fields are merged into one map. The map is
 * serialized, passed through ZJEncrypt.ZJ_encode and wrapped as a two-field JSON object of
 * encryptData and encryptVersion. The original headers are removed from the request.
 */
package app.sign.param

import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

/**
 * 使用ZJEncrypt.ZJ_encode(context: Context, data: String);加密实体，返回Json
 */
@Param(methodName = "postEncryptJson")
class EncryptedJsonParam(url: String) : JsonParam(url, Method.POST) {

    var mediaType = "application/json; charset=utf-8".toMediaType()

    override fun getRequestBody(): RequestBody {
        val map: MutableMap<String, Any> = HashMap()
        //添加请求头字段
        val headersMap: MutableMap<String, String> = HashMap()
        for (name in headers.names()) {
            val headerValue = headers[name]
            if (headerValue != null) {
                headersMap[name] = headerValue
            }
            removeAllHeader(name)
        }
        map["headers"] = headersMap

        //添加bodyParam字段
        if (bodyParam != null) {
            // Body fields sit at the top level beside the headers key, so a body field named
            // headers would replace the header map.
            map.putAll(bodyParam!!)
        }

        // 日志信息
        val log = "lib-network --->" + url + " encryptVersion=AE86_3C8_5"

        val _map = HashMap<String, String>()
        _map["encryptData"] = ZJEncrypt.ZJ_encode(Utils.getApp(), GsonUtil.toJson(map))
        _map["encryptVersion"] = "AE86_3C8_5"
        map.clear()

        // super.getRequestBody() is not used, so only this wrapper object is sent.
        return GsonUtil.toJson(_map).toByteArray().toRequestBody(mediaType)
    }

}
