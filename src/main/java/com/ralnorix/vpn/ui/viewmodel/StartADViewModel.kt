/*
 * Runs the start screen's startup: it starts a 5 s timer, fetches the remote config, applies it,
 * secures a login session and raises finishLiveData. requestConfig starts the timer and the fetch
 * together. The fetched or cached config goes to applyConfig, which finishes with a stored session
 * or hands off to requestLoginByUserToken. finishSplash is reached by whichever comes first, a
 * usable login or the timer, and the other can reach it again afterwards.
 */
package com.ralnorix.vpn.ui.viewmodel

import android.os.CountDownTimer
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.ralnorix.vpn.common.base.BaseViewModel
import com.ralnorix.vpn.common.base.eventViewModel
import com.ralnorix.vpn.common.core.livedata.BooleanLiveData
import com.ralnorix.vpn.common.ext.launchRequest
import com.ralnorix.vpn.api.VpnApi
import com.ralnorix.vpn.entity.ConfigEntity
import com.ralnorix.vpn.util.CacheStore
import com.ralnorix.vpn.util.EventTracker
import com.ralnorix.vpn.util.SessionStore
import rxhttp.retry

class StartADViewModel : BaseViewModel() {
    /**
     * Observers may receive true twice: once from a login path and once more from the timer, which
     * nothing here cancels.
     */
    val finishLiveData: BooleanLiveData = BooleanLiveData()

    private val timeoutMillis = 5000L  //5秒倒计时

    private val outTimer by lazy {
        // Lazy, so the timer is built when requestConfig first starts it. It runs 5000 ms with
        // 1000 ms ticks, and onFinish sends the finish signal whatever the requests did.
        object : CountDownTimer(timeoutMillis,1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() { finishSplash() }
        }
    }

    /**
     * Both the network result and the cached fallback arrive here, and each call caches the config
     * again. It finishes now when isLogin holds with a non-empty stored sessionid; otherwise it
     * starts the token login.
     */
    fun applyConfig(config: ConfigEntity){
        SessionStore.setZuid(config.zuid)
        eventViewModel.configLiveData.value = config
        // 缓存配置信息
        CacheStore.put("config_info_cache", GsonUtils.toJson(config))
        if(config.isLogin) {
            val loginInfo = SessionStore.getLoginInfo()
            if (loginInfo == null || TextUtils.isEmpty(loginInfo.sessionid)) {
                // 说明登陆失效了,需要重新请求登陆
                requestLoginByUserToken()
            }else{
                // 登陆有效
                eventViewModel.loginLiveData.value = loginInfo
                finishSplash()
            }
        }else{
            // 未登陆 根据token自动登陆
            requestLoginByUserToken()
        }

    }

    //获取配置
    fun requestConfig(){
        // Started before the request, so the 5000 ms limit also covers retries. Three retries 2000
        // ms apart already wait 6000 ms, so a slow fetch can be outrun by the timer.
        outTimer.start()
        launchRequest{
            request {
                val configEntity:ConfigEntity = VpnApi.getConfig().retry(3,2000).await()
                applyConfig(configEntity)
                // On the first success on this device, the code stores "1" and logs
                // getfristconfig_success; later runs find the flag and log requestconfig.
                var is_available = CacheStore.get("getfristconfig_success","") as String
                //第一次成功
                if(TextUtils.isEmpty(is_available)){
                    CacheStore.put("getfristconfig_success","1")
                    EventTracker.getInstance().logEvent("getfristconfig_success")
                }else{
                    EventTracker.getInstance().logEvent("requestconfig")
                }

            }
            url = "api/app/getConfig"
            onError {
                // 优先使用本地数据配置
                val cacheConfig = CacheStore.get("config_info_cache","") as String
                // Falls back to the last config saved by applyConfig. With no cached value, only
                // the failure events below run, and the timer is left to finish the screen.
                if(!TextUtils.isEmpty(cacheConfig)) {
                    "current config error use local" + cacheConfig
                    val localConfigEntity = GsonUtils.fromJson(cacheConfig, ConfigEntity::class.java)
                    applyConfig(localConfigEntity)
                }
                //获取失败
                var is_available = CacheStore.get("getfristconfig_fail","") as String
                //第一次失败
                if(TextUtils.isEmpty(is_available)){
                    // The fail flag is separate from the success flag, so each first-time event is
                    // logged at most once while its flag stays in the cache.
                    CacheStore.put("getfristconfig_fail","1")
                    EventTracker.getInstance().logEvent("getfristconfig_fail")
                }else{
                    EventTracker.getInstance().logEvent("getconfig_fail")
                }
            }
        }

    }

    // 根据usertoken 自动登陆
    fun requestLoginByUserToken(){
        launchRequest{
            request {
                // 自动登陆
                val userInfo = VpnApi.loginByUserToken().await()
                // Saved before finishing, so the session is already in SessionStore when the
                // screen moves on.
                SessionStore.saveLoginInfo(userInfo)
                eventViewModel.loginLiveData.value = userInfo
                finishSplash()
            }
            url = "api/user/loginByUserToken"
        }
    }

    /**
     * Sets true unconditionally, whether called from a login success, a stored session or the
     * timer.
     */
    fun finishSplash(){
        finishLiveData.value = true
    }

}
