/*
 * Shows a splash screen that waits up to five seconds for an app-open ad or for VIP status, then
 * opens MainActivity. On the very first open it starts StartActivity instead, and it records a
 * flag in CacheStore so that later opens take the countdown path. Each second the countdown checks
 * the shared config: VIP skips straight to main, and a ready ad is shown with main opening once
 * the ad completes. When time runs out, it falls back to the cached config JSON and then shows the
 * ad. At the same time it requests config through the view model, whose finish LiveData can end
 * the countdown early for VIP users; with no network the countdown stops and a retry dialog
 * appears.
 */
package com.ralnorix.vpn.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.blankj.utilcode.util.GsonUtils;
import com.ralnorix.vpn.MyApplication;
import com.ralnorix.vpn.R;
import com.ralnorix.vpn.appopen.AppOpenManager;
import com.ralnorix.vpn.util.CacheStore;
import com.ralnorix.vpn.util.EventTracker;
import com.ralnorix.vpn.util.NetworkHelper;
import com.ralnorix.vpn.common.base.BaseApplication;
import com.ralnorix.vpn.common.base.BaseDbActivity;
import com.ralnorix.vpn.databinding.ActivitySplashAdBinding;
import com.ralnorix.vpn.entity.ConfigEntity;
import com.ralnorix.vpn.ui.viewmodel.SplashADViewModel;

import org.jetbrains.annotations.Nullable;

/**
 * 启动页
 */
public class SplashADActivity extends BaseDbActivity<SplashADViewModel, ActivitySplashAdBinding> {
    /**
     * The running countdown, or null when none runs; cancelTimer clears it so the VIP, ad-ready
     * and no-network paths can stop further ticks and onFinish before they navigate.
     */
    private CountDownTimer countDownTimer;

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    /**
     * 取消计时器
     */
    private void cancelTimer() {
        // The null check lets cancelTimer be called more than once without effect, for example by
        // both onVipStateChanged and onTick.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开始倒计时
     *
     * @param time 秒数
     */
    private void startCountDown(long time) {
        // Seconds are turned into milliseconds with a one-second tick, so startCountDown(5) runs
        // 5000 ms, calling onTick about once a second and then onFinish.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                MyApplication myApplication = ((MyApplication) getApplication());
                // This is the config shared through BaseApplication.eventInstance; it stays null
                // until a config request or the cache fills it.
                ConfigEntity config = BaseApplication.eventInstance.getConfigLiveData().getValue();
                // A vipIsValid of 1 skips the ad entirely; any other value, or no config yet,
                // falls through to the ad check.
                if (null != config && config.getVipIsValid() == 1) {
                    cancelTimer();
                    jumpToMain();
                } else {
                    if (myApplication.isAdReady()) {
                        // Cancelling before showAd stops later ticks and onFinish from showing the
                        // ad a second time.
                        cancelTimer();
                        // 显示广告
                        myApplication.showAd(SplashADActivity.this, new AppOpenManager.OnShowAdCompleteListener() {
                            @Override
                            public void onShowAdComplete() {
                                // 跳转主页
                                jumpToMain();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFinish() {
                Application app = getApplication();
                // Without a MyApplication there is no ad to show, so the timeout goes straight to
                // main.
                if (!(app instanceof MyApplication)) {
                    jumpToMain();
                } else {
                    MyApplication myApplication = (MyApplication) app;
                    ConfigEntity configEntity = BaseApplication.eventInstance.getConfigLiveData().getValue();
                    // If the network config has not arrived, the JSON cached under
                    // config_info_cache is parsed and published to the shared LiveData so other
                    // screens see it too, and a VIP user skips the ad.
                    if (null == configEntity) {
                        String configInfoJson = (String) CacheStore.get("config_info_cache", "");
                        if (!TextUtils.isEmpty(configInfoJson)) {
                            configEntity = GsonUtils.fromJson(configInfoJson, ConfigEntity.class);
                            BaseApplication.eventInstance.getConfigLiveData().setValue(configEntity);
                            if (configEntity.getVipIsValid() == 1) {
                                jumpToMain();
                                return;
                            }
                        }
                    }
                    // 显示广告
                    myApplication.showAd(SplashADActivity.this, new AppOpenManager.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            // 跳转主页
                            jumpToMain();
                        }
                    });
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * 跳转到主页
     */
    private void jumpToMain() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(this, MainActivity.class), R.anim.base_slide_right_in, R.anim.base_slide_left_out);
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }


    /**
     * Called for every value of the view model's finish LiveData; a true value counts only when
     * the shared config also confirms VIP, and it then stops the countdown so no ad is shown.
     */
    private void onVipStateChanged(Boolean value) {
        if (value) {
            ConfigEntity configEntity = BaseApplication.eventInstance.getConfigLiveData().getValue();
            if (null != configEntity) {
                if (1 == configEntity.getVipIsValid()) {
                    cancelTimer();
                    jumpToMain();
                }
            }
        }
    }

    private void checkNetworkAndRequestConfig() {
        if (NetworkHelper.getInstance().isNetworkAvailable(this)) {
            // The empty default marks the first request; StartActivity uses the same key, so
            // across both screens only one request per stored flag is logged as
            // fristrequestconfig.
            String fristrequestconfig = (String) CacheStore.get("fristrequestconfig", "");
            if (TextUtils.isEmpty(fristrequestconfig)) {
                CacheStore.put("fristrequestconfig", "1");
                EventTracker.getInstance().logEvent("fristrequestconfig");
            } else {
                EventTracker.getInstance().logEvent("requestconfig");
            }
            // The outcome comes back through the finish LiveData observed in observeData.
            viewModel.requestConfig();

        } else {
            // The countdown stops without network, so neither an ad nor the main screen appears on
            // its own. Confirm starts it again and repeats this check; cancel closes the splash.
            cancelTimer();
            new com.lxj.xpopup.XPopup.Builder(SplashADActivity.this)
                    .asConfirm("No network detected",
                            "Please turn on the network and try again",
                            getString(R.string.common_cancel),
                            getString(R.string.common_confirm),
                            () -> {
                                // 点击确定：检查网络，如果有网络则进行请求
                                startCountDown(5);
                                checkNetworkAndRequestConfig();
                            },
                            () -> {
                                // 点击取消：退出
                                finish();
                            }, false).show();
        }
    }

    @Override
    public void observeData() {
        super.observeData();
        // The observer is tied to this activity's lifecycle and forwards each value to
        // onVipStateChanged.
        viewModel.getFinishLiveData().observe(this, aBoolean -> onVipStateChanged(aBoolean));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //导航栏半透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // An empty value means the start page has never been shown; the flag is stored before
        // StartActivity opens, so the next launch uses the countdown even if the start page was
        // left early.
        String openStartPage = (String) CacheStore.get("first_open_show_start_page", "");
        if (TextUtils.isEmpty(openStartPage)) {
            CacheStore.put("first_open_show_start_page", "1");
            StartActivity.launch(this);
            // No countdown was started on this branch, so finishing here leaves no timer running.
            finish();
        } else {
            startCountDown(5);
            checkNetworkAndRequestConfig();
        }
    }

    /**
     * 拦截返回键和Home键
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back is consumed, so the user cannot leave during the countdown or the ad; every other
        // key goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
