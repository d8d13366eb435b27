/*
 * Sets up the shared RxHttp client, then rewrites each outgoing request as it is assembled:
 * relative paths get the base address prefixed, and every common header is set on it.
 */
package com.daldero.library.net.api

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

/**
 * 网络初始化: OkHttp 客户端, 基础地址, 公共参数 (作为请求头)
 */
object NetManagerHolder {
    private var baseUrl = ""
    private val headers = ConcurrentHashMap<String, String>()

    /**
     * 系统属性 ralnorix.api.url 有值时替代 baseUrl。每个请求发送前补全地址并带上公共请求头。
     */
    fun initHttpSDK(context: Context, baseUrl: String, commonParams: Map<String, String>, debug: Boolean) {
        this.baseUrl = System.getProperty("ralnorix.api.url") ?: baseUrl
        headers.clear()
        headers.putAll(commonParams)
        RxHttpPlugins.init(OkHttpClient.Builder().build())
        RxHttpPlugins.setOnParamAssembly { param ->
            if (!param.simpleUrl.startsWith("http")) {
                // Only paths not starting with http are joined, by plain concatenation: base B and
                // path user/info give B + user/info, with no slash added; full addresses pass
                // unchanged.
                param.setUrl(this.baseUrl + param.simpleUrl)
            }
            for ((key, value) in headers) {
                param.setHeader(key, value)
            }
        }
    }

    /**
     * 添加或替换一个公共请求头, 之后的请求生效
     */
    fun addHttpHeader(key: String, value: String) {
        headers[key] = value
    }
}
