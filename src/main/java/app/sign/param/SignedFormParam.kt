/*
 * Sends an ordinary POST form, but first adds a sign header. The header is computed by
 * ZJEncrypt.ZJ_sign over the request's other headers, joined as name=value pairs with & and
 * upper-cased with Locale.ROOT.
 */
package app.sign.param

import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt
import java.util.Locale
import okhttp3.RequestBody
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method

/**
 * 进行添加签名头
 */
@Param(methodName = "postSignForm")
class SignedFormParam(url: String) : FormParam(url, Method.POST) {

    override fun getRequestBody(): RequestBody {
        // 添加签名头
        val stringBuilder = StringBuilder()
        var isFirst = true
        for (name in headers.names()) {
            // model, imsi and zuid are left out of the signed string, and so are headers with
            // empty values; for example, headers a=1, model=x, b=2 give a=1&b=2, in the order
            // names() yields them.
            if (name != "model" && name != "imsi" && name != "zuid") {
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
        // 签名
        val sign = ZJEncrypt.ZJ_sign(Utils.getApp(), stringBuilder.toString())
        addHeader("sign", sign.uppercase(Locale.ROOT))

        // 日志信息
        val log = "lib-network --->" + url + " encryptVersion=sign"
        headers

        return super.getRequestBody()
    }
}
