/*
 * Application entry point that sets up ads, local key-value storage, screen adaptation and
 * networking in onCreate, and exposes the app-open ad manager and billing lifecycle to activities.
 * It registers itself for activity callbacks to track the splash activity while it is started, and
 * observes the process lifecycle for foreground events. adManager is assigned only at the end of
 * onCreate, and the ad-related methods and onActivityStarted read it without a null check.
 */
package com.ralnorix.vpn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tencent.mmkv.MMKV;
import com.ralnorix.vpn.api.CommonParams;
import com.ralnorix.vpn.appopen.AppOpenManager;
import com.ralnorix.vpn.billing.BillingClientLifecycle;
import com.ralnorix.vpn.common.base.BaseApplication;
import com.ralnorix.vpn.ui.activity.SplashADActivity;
import com.ralnorix.vpn.util.AdsInitializer;
import com.daldero.library.net.api.NetManagerHolder;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.utils.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class MyApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {


    /**
     * Assigned as the final step of onCreate, so isAdReady and showAd must not run before onCreate
     * finishes.
     */
    private AppOpenManager adManager;

    /**
     * Holds a started SplashADActivity recorded while no app-open ad is showing, and is cleared
     * when that activity stops.
     */
    private Activity splashActivity;

    public boolean isAdReady() {
        // True only when an ad is loaded and none is on screen at the moment.
        return adManager.isAdAvailable()&&!adManager.isShowingAd;
    }

    public BillingClientLifecycle getBillingClientLifecycle() {
        // The application instance is passed to the shared billing lifecycle each time this is
        // called.
        return BillingClientLifecycle.getInstance(MyApplication.this);
    }

    public void initNetwork() {
        NetManagerHolder.INSTANCE.initHttpSDK(instance,"https://api.example/", CommonParams.buildCommonParams(instance,null),false);
    }

    public void showAd(@NonNull final Activity activity,
                       @NonNull final AppOpenManager.OnShowAdCompleteListener onShowAdCompleteListener) {
        adManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // A splash activity that starts while an ad is showing is not recorded.
        if (!adManager.isShowingAd) {
            if (activity instanceof SplashADActivity) {
                splashActivity = activity;
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Clearing the field on stop keeps it from holding a reference to a splash screen that is
        // no longer visible.
        if (activity instanceof SplashADActivity){
            splashActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered before adManager exists. This relies on activity callbacks arriving only
        // after onCreate has returned.
        registerActivityLifecycleCallbacks(this);
        AdsInitializer.initialize(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull @NotNull InitializationStatus initializationStatus) {

            }
        });
        // Needed so onMoveToForeground receives ON_START for the whole process. Its body is
        // currently empty.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        LogUtils.getConfig().setLogSwitch(false);
        // MMKV files live in an "mmkv" folder under the app's internal files directory.
        String rootPath= getApplicationContext().getFilesDir().getAbsolutePath()+"/mmkv";
        MMKV.initialize(rootPath);

        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                // Width and height are re-read from the activity before each adaptation, so
                // scaling follows the activity's current screen size.
                AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
            }
        }).setLog(false).getUnitsManager().setSupportDP(false).setSupportSP(false).setSupportSubunits(Subunits.MM);
        initNetwork();
        adManager = new AppOpenManager();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
    }

}
