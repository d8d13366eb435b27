/*
 * Builds a POST form body in which the request's headers and form pairs are moved into one map.
 * That map is serialized to JSON with GsonUtil, passed through ZJEncrypt.ZJ_encode and sent as the
 * form field encryptData, next to a fixed encryptVersion field. The @Param annotation registers
 * the class under the method name postEncryptForm.
 */
package app.sign.param

import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt
import okhttp3.RequestBody
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

/**
 * 使用ZJEncrypt.ZJ_encode(context: Context, data: String);加密实体
 */
@Param(methodName = "postEncryptForm")
class EncryptedFormParam(url: String) : FormParam(url, Method.POST) {

    override fun getRequestBody(): RequestBody {
        val map: MutableMap<String, Any> = HashMap()
        //添加请求头字段
        val headersMap: MutableMap<String, String> = HashMap()
        // Each header is copied into headersMap and then removed, so the request goes out without
        // those headers and they travel only inside encryptData.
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
            for (pair in bodyParam!!) {
                map[pair.key] = pair.value as Any
            }
            // Taken out of the form, so the pairs are sent only inside encryptData.
            bodyParam!!.clear()
        }

        // 日志信息
        val log = "lib-network --->" + url + " encryptVersion=AE86_3C8_5"
        // This runs after bodyParam was cleared, so the form holds just encryptData and
        // encryptVersion when super.getRequestBody() encodes it.
        add("encryptData", ZJEncrypt.ZJ_encode(Utils.getApp(), GsonUtil.toJson(map)))
        map.clear()

        add("encryptVersion", "AE86_3C8_5")
        return super.getRequestBody()
    }

}
