/*
 * Deprecated POST JSON request that sends bodyParam as plain JSON and adds a sign header. The
 * header is the MD5 hex string from EncryptUtils.encryptMD5ToString of the non-empty headers other
 * than model and imsi, joined as name=value with & and followed by &key=.
 */
package app.sign.param

import android.text.TextUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

@Deprecated("请不要使用postsignjson")
@Param(methodName = "postSignJsonParam")
class SignedJsonParam(url: String) : JsonParam(url, Method.POST) {
    /**
     * Content type of the returned body; it is a public var that callers can replace.
     */
    var mediaType = "application/json; charset=utf-8".toMediaType()

    override fun getRequestBody(): RequestBody {
        // 添加签名头
        val stringBuilder = StringBuilder()
        // Header names are copied into a HashMap first, so the signed order is the map's key
        // order, not the header order; the values are read back from headers.
        val map = HashMap<String, String>()
        for (name in headers.names()) {
            val headerValue = headers[name]
            if (headerValue != null) {
                map[name] = headerValue
            }
        }

        var isFirst = true
        for (name in map.keys) {
            if (name != "model" && name != "imsi") {
                val value = headers[name]
                if (!TextUtils.isEmpty(value)) {
                    if (!isFirst) {
                        stringBuilder.append("&")
                    } else {
                        isFirst = false
                    }
                    stringBuilder.append(name)
                    stringBuilder.append("=")
                    stringBuilder.append(value)
                }
            }
        }

        TextUtils.isEmpty(stringBuilder)
        addHeader(
            "sign",
            com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(stringBuilder.append("&key=").toString())
        )
        return GsonUtil.toJson(bodyParam)
            .toByteArray()
            .toRequestBody(mediaType)
    }
}
