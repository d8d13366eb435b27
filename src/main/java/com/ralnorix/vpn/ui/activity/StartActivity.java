/*
 * Shows a start screen, opened by the splash on first launch, with a start button and a link that
 * opens CommonWebViewActivity. It requests config as soon as it is created and logs first and
 * repeat requests the same way the splash does. Tapping start opens MainActivity right away if the
 * shared config is already loaded. Otherwise it sets pendingNavigation and requests again, and the
 * finish LiveData observer navigates once a true value arrives. This flag keeps a ready signal
 * from the automatic request from navigating before the user has tapped.
 */
package com.ralnorix.vpn.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralnorix.vpn.R;
import com.ralnorix.vpn.util.CacheStore;
import com.ralnorix.vpn.util.EventTracker;
import com.ralnorix.vpn.util.NetworkHelper;
import com.ralnorix.vpn.common.base.BaseApplication;
import com.ralnorix.vpn.common.base.BaseDbActivity;
import com.ralnorix.vpn.databinding.ActivityStartLayoutBinding;
import com.ralnorix.vpn.entity.ConfigEntity;
import com.ralnorix.vpn.ui.viewmodel.StartADViewModel;

import org.jetbrains.annotations.Nullable;

public class StartActivity extends BaseDbActivity<StartADViewModel, ActivityStartLayoutBinding> {
    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    /**
     * Opened by SplashADActivity on first open, with fade-in and fade-out animations.
     */
    public static void launch(Activity act) {
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeCustomAnimation(act, R.anim.anim_fade_in, R.anim.anim_fade_out);
        act.startActivity(new Intent(act, StartActivity.class), optionsCompat.toBundle());
    }

    /**
     * This is true only between a start tap made without config and the next true finish value; it
     * is cleared before navigating so that repeated values do not open MainActivity twice.
     */
    private boolean pendingNavigation = false;

    private void navigateToMain() {
        ActivityUtils.startActivity(new Intent(this, MainActivity.class), R.anim.base_slide_right_in, R.anim.base_slide_left_out);
        finish();
    }

    private void requestConfig() {
        // Uses the same fristrequestconfig key as the splash, so the first-request event is logged
        // once across both screens.
        if(NetworkHelper.getInstance().isNetworkAvailable(this)) {
            String fristrequestconfig = (String) CacheStore.get("fristrequestconfig", "");
            if (TextUtils.isEmpty(fristrequestconfig)) {
                CacheStore.put("fristrequestconfig", "1");
                EventTracker.getInstance().logEvent("fristrequestconfig");
            } else {
                EventTracker.getInstance().logEvent("requestconfig");
            }
            viewModel.requestConfig();
        } else {
            // There is no countdown here to stop: confirm calls requestConfig again, which shows a
            // new dialog while still offline, and cancel closes the screen.
            new com.lxj.xpopup.XPopup.Builder(StartActivity.this)
                    .asConfirm("No network detected",
                            "Please turn on the network and try again",
                            getString(R.string.common_cancel),
                            getString(R.string.common_confirm),
                            () -> {
                                requestConfig();
                            },
                            () -> {
                                finish();
                            }, false).show();
        }
    }

    @Override
    public void observeData() {
        super.observeData();

        Observer<Boolean> configObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ready) {
                // A true value that arrives before any start tap is ignored; navigation waits for
                // the user.
                if (ready && pendingNavigation) {
                    pendingNavigation = false;
                    navigateToMain();
                }
            }
        };

        viewModel.getFinishLiveData().observe(this, configObserver);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //导航栏半透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        mDataBind.tvProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Web view.
                CommonWebViewActivity.Companion.start(mContext);
            }
        });
        mDataBind.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfigEntity configEntity = BaseApplication.eventInstance.getConfigLiveData().getValue();
                // If the automatic request from initView has already filled the shared config, the
                // tap navigates at once.
                if (null == configEntity) {
                    // The flag is set before requesting, so even a result that arrives quickly
                    // still triggers navigation.
                    pendingNavigation = true;
                    requestConfig();
                } else {
                    navigateToMain();
                }
            }
        });
        // This first request runs without a tap, so the config is often ready before the user
        // presses start.
        requestConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the finish LiveData observers that are registered with this activity as owner.
        viewModel.getFinishLiveData().removeObservers(this);
    }

    /**
     * 拦截返回键和Home键
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back is consumed so the start screen cannot be dismissed; the user has to go on with
        // start.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
