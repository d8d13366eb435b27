/*
 * Builds a POST JSON body for an array-style request. The request's headers are removed and
 * stored, together with the body array, in one map under the keys headers and bodyParam. That map
 * is serialized and passed through ZJEncrypt.ZJ_encode, and the body sent is a JSON object holding
 * only encryptData and encryptVersion.
 */
package app.sign.param

import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonArrayParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

/**
 * 使用ZJEncrypt.ZJ_encode(context: Context, data: String);加密实体，返回Json
 */
@Param(methodName = "postEncryptJsonArray")
class EncryptedJsonArrayParam(url: String) : JsonArrayParam(url, Method.POST) {

    /**
     * Content type of the returned body; it is a public var, so callers can replace it before the
     * body is built.
     */
    var mediaType = "application/json; charset=utf-8".toMediaType()

    override fun getRequestBody(): RequestBody {
        val _null = HashMap<String, String>()
        _null[""] = ""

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
            // The body items go into encryptData as one array beside the header map.
            map["bodyParam"] = bodyParam
        }

        // 日志信息
        val log = "lib-network --->" + url + " encryptVersion=AE86_3C8_5"

        val _map = HashMap<String, String>()
        _map["encryptData"] = ZJEncrypt.ZJ_encode(Utils.getApp(), GsonUtil.toJson(map))
        _map["encryptVersion"] = "AE86_3C8_5"
        map.clear()

        // Builds its own body instead of calling super, so the bodyParam array reaches the server
        // only inside the encrypted string, wrapped in a two-key JSON object.
        return GsonUtil.toJson(_map).toByteArray().toRequestBody(mediaType)
    }

}
