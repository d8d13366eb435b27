package com.ralnorix.vpn.util

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.ralnorix.vpn.common.ext.mmkv
import com.ralnorix.vpn.common.ext.toJson
import com.ralnorix.vpn.entity.UserEntity
import com.daldero.library.net.api.NetManagerHolder

/**
 * 描述: 登录数据存取store
 */
object SessionStore {

    /**
     * 保存登录信息
     */
    fun saveLoginInfo(entity: UserEntity?) {
        // A null entity leaves both the stored session and the stored login info untouched.
        entity?.apply {
            // 保存SessionId
            // Runs before the JSON is stored, so the session header is set whenever login info is
            // saved.
            setSessionId(sessionid)
            // 存存储登录信息对象字符串
            mmkv().putString("login_info", entity.toJson())
        }
    }

    /**
     * 获取登录信息
     */
    fun getLoginInfo(): UserEntity? {
        val loginParamsStr = mmkv().getString("login_info", "")
        // A missing key reads back as "", so this returns null instead of parsing an empty string.
        if (TextUtils.isEmpty(loginParamsStr)) {
            return null
        }
        return GsonUtils.fromJson(loginParamsStr, UserEntity::class.java)
    }

    /**
     * 获取SessionId
     */
    fun getSessionId(): String? {
        // Returns "" rather than null when no session has been saved.
        return mmkv().getString("sessionid", "")
    }

    /**
     * 设置 sessionID
     */
    fun setSessionId(sessionID: String) {
        mmkv().putString("sessionid", sessionID)
        // Also sets the request header, so later calls carry the new session.
        NetManagerHolder.addHttpHeader("sessionid", sessionID)
    }

    /**
     * 获取zuid
     */
    fun getZuid(): String? {
        return mmkv().getString("zuid", "")
    }

    /**
     * 设置 zuid
     */
    fun setZuid(zuid: String) {
        mmkv().putString("zuid", zuid)
        NetManagerHolder.addHttpHeader("zuid", zuid)
    }
}
