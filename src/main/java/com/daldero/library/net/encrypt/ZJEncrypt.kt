/*
 * Encrypts strings with AES under a fixed key and makes MD5 signatures; both methods keep no state
 * and may be called in any order.
 */
package com.daldero.library.net.encrypt

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * ZJ_encode: AES/ECB/PKCS5Padding, 密钥为 "AE86_3C8_5" 的 MD5 (16 字节), 结果 Base64 (不换行)
 * ZJ_sign: 数据的 MD5, 小写十六进制
 */
object ZJEncrypt {
    private const val KEY = "AE86_3C8_5"

    @JvmStatic
    fun ZJ_encode(context: Context, data: String): String {
        // MD5 yields 16 bytes, so the cipher runs as AES-128.
        val key = MessageDigest.getInstance("MD5").digest(KEY.toByteArray(Charsets.US_ASCII))
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    @JvmStatic
    fun ZJ_sign(context: Context, data: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(data.toByteArray(Charsets.UTF_8))
        // Each byte, negative or not, prints as two lowercase hex digits (byte -1 gives ff), so
        // the result is 32 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
