/*
 * Turns a network-layer Throwable into an integer code and a user-facing message. getCode reads
 * the status code from HttpStatusCodeException or the error code from ParseException and parses it
 * to an Int. getMsg picks a string resource by exception type, while ParseException returns its
 * own message or falls back to its error code. The two functions are independent and can be called
 * in any order.
 */
package com.daldero.library.net.error

import com.blankj.utilcode.util.StringUtils
import com.google.gson.JsonSyntaxException
import com.daldero.library.net.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * 错误码，无法解析时为 -1
 */
fun Throwable.getCode(): Int {
    var errCode: String
    when (this) {
        is HttpStatusCodeException -> {
            errCode = this.statusCode
        }
        is ParseException -> {
            errCode = this.errorCode
        }
        else -> {
            // Other throwables use "-1", which parses to the same -1 as a failed parse.
            errCode = "-1"
        }
    }
    // Parsing turns "404" into 404, while a non-numeric code such as "abc" throws and becomes -1.
    return try {
        Integer.parseInt(errCode.toString())
    } catch (e: Exception) {
        -1
    }
}


/**
 * Loading Error 友好提示
 */
fun Throwable.getMsg(): String = when (this) {
    is UnknownHostException -> StringUtils.getString(R.string.lib_network_not_to_server)
    is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> StringUtils.getString(R.string.lib_network_timed_out)
    is ConnectException -> StringUtils.getString(R.string.lib_network_not_good)
    is HttpStatusCodeException -> StringUtils.getString(R.string.lib_network_code_failed)
    is JsonSyntaxException -> StringUtils.getString(R.string.lib_network_data_failed)
    is ParseException -> message ?: this.errorCode
    else -> StringUtils.getString(R.string.lib_network_request_failed)

}
