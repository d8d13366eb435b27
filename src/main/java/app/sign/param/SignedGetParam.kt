/*
 * Builds the URL of a GET request and, as a side effect, adds a sign header. The header is
 * computed by ZJEncrypt.ZJ_sign over every header with a non-empty value except model and imsi,
 * joined as name=value pairs with & and upper-cased.
 */
package app.sign.param

import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.NoBodyParam

@Param(methodName = "getSignParam")
class SignedGetParam(url: String) : NoBodyParam(url, Method.GET) {

    override fun getHttpUrl(): HttpUrl {
        // 除model、imsi外的请求头参与签名
        val stringBuilder = StringBuilder()
        var isFirst = true
        for (name in headers.names()) {
            // Unlike the form variant, zuid is signed here.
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
        val sign = ZJEncrypt.ZJ_sign(Utils.getApp(), stringBuilder.toString())
        addHeader("sign", sign.uppercase(Locale.ROOT))
        // The query string is appended only when present, so a request with no query params yields
        // the bare simpleUrl.
        return if (queryParam.isEmpty()) simpleUrl.toHttpUrl()
        else (simpleUrl + "?" + queryParam).toHttpUrl()
    }
}
