/*
 * Drives the main screen of a VPN client by observing shared LiveData (node list, selected node,
 * service state, VIP config) and the view-model's status text, and turning each change into UI
 * updates, view-model calls, a permission request or a confirmation dialog. Taps on the toggle,
 * node switcher and drawer items go through onViewClicked into handleViewClick. For users whose
 * VIP flag is not 1, returning from the connect-result screen opens a popup that starts a
 * free-time countdown. The countdown's remaining time is kept in the "cache_free_times" cache
 * entry, rewarded ads add two hours to it, and when it runs out the VPN is stopped.
 * updateConnectionUi needs the view references that findViews assigns during initView.
 */
package com.ralnorix.vpn.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralnorix.vpn.R;
import com.ralnorix.vpn.appopen.RewardAdManager;
import com.ralnorix.vpn.base.VpnServiceState;
import com.ralnorix.vpn.util.CacheStore;
import com.ralnorix.vpn.util.EventTracker;
import com.ralnorix.vpn.util.NodeStore;
import com.ralnorix.vpn.util.TimeFormatter;
import com.ralnorix.vpn.common.base.BaseApplication;
import com.ralnorix.vpn.common.base.BaseApplicationKt;
import com.ralnorix.vpn.common.base.BaseDbActivity;
import com.ralnorix.vpn.common.ext.ClickExtKt;
import com.ralnorix.vpn.databinding.ActivityMainBinding;
import com.ralnorix.vpn.entity.ConfigEntity;
import com.ralnorix.vpn.entity.NodeEntity;
import com.ralnorix.vpn.popup.AlterTimerPopupView;
import com.ralnorix.vpn.ui.viewmodel.MainViewModel;

import de.blinkt.openvpn.core.VpnStatus;

import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

/**
 * The viewModel and mDataBind fields used throughout are not declared here and come from
 * BaseDbActivity, typed by these two generic arguments.
 */
public class MainActivity extends BaseDbActivity<MainViewModel, ActivityMainBinding> {

    /**
     * These three views are looked up by id in findViews rather than read through mDataBind, and
     * they stay null until refreshViews has run.
     */
    private TextView statusText;
    private ImageView toggleIcon;
    private ImageView statusIcon;

    /**
     * Wall-clock milliseconds of a connect tap made while DISCONNECTED; 0 means no measurement is
     * pending, and recordConnectedSuccess reads it and resets it.
     */
    private long connectStartTime;

    /**
     * Time of the last back press that showed the exit hint; a second press within 2000 ms of it
     * closes every activity.
     */
    private long lastBackTime;

    /**
     * At most one countdown is held here; startCountDown replaces it, and cancelTimer and the VIP
     * branches cancel it and null it.
     */
    private CountDownTimer countDownTimer;



    private void closeDrawer() {
        mDataBind.drawerLayout.closeDrawer(Gravity.LEFT);
    }

    /**
     * Nulling the field after cancel lets later null checks see that no countdown is running; with
     * no timer the call does nothing.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Any earlier timer is cancelled first so that two timers never write the cache at once. Each
     * 1000 ms tick stores the remaining milliseconds, so a later start resumes from the last tick:
     * starting at 3600000, the cache holds about 3000000 after ten minutes.
     */
    private void startCountDown(long millisecond) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mDataBind.contentMain.rlTimer.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String showText = TimeFormatter.formatDuration(millisUntilFinished);
                // SpanUtils applies the colour to the segment appended last, so only the formatted
                // time is coloured, not the fixed prefix.
                SpanUtils.with(mDataBind.contentMain.tvAlterTime).append("Remaining available time:").append(showText).setForegroundColor(ContextCompat.getColor(mDataBind.contentMain.tvAlterTime.getContext(), R.color.colorBlue_20)).create();
                CacheStore.put("cache_free_times", millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // onFinish writes nothing to the cache, so the entry keeps the last tick's small
                // remainder and the next startFreeTimer begins from that value.
                hideTimer();
            }
        };
        countDownTimer.start();
    }

    /**
     * Runs when the countdown ends or the popup reports that time is up; it hides the timer row
     * and stops the VPN, and it does not cancel countDownTimer itself.
     */
    private void hideTimer() {
        mDataBind.contentMain.rlTimer.setVisibility(View.GONE);
        viewModel.stopVpn();
    }

    /**
     * The anchored adaptive banner API takes a width in dp, so the pixel width is divided by
     * density: 1080 px at density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Request code 78956224 is what onActivityResult checks to decide whether to show the
     * free-time popup when this screen returns.
     */
    private void openConnectResult() {
        Intent intent = new Intent(this, ConnectResultActivity.class);
        ActivityUtils.startActivityForResult(this, intent, 78956224, R.anim.base_slide_right_in, R.anim.base_slide_left_out);

    }

    /**
     * A banner is set up only if the config is already loaded when this runs and its VIP flag is
     * not 1; with a null config, no banner is loaded here. The banner is requested from the SDK's
     * initialization callback, after initialization has completed.
     */
    private void initAds() {
        ConfigEntity configEntity = BaseApplication.eventInstance.getConfigLiveData().getValue();
        if (configEntity != null && !configEntity.getVipIsValid().equals(1)) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

                    String currentInfo = "current banner:" + statusMap.size() + " thread:" + Thread.currentThread();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency());
                    }
                    loadBannerAd();
                }
            });
        }
    }

    /**
     * Sends taps on all seven views to onViewClicked through setOnClickNoRepeat, using an interval
     * argument of 800. Of the drawer callbacks, only opening does anything beyond super: it logs
     * an event.
     */
    private void initClickListeners() {
        ClickExtKt.setOnClickNoRepeat(800, view -> onViewClicked(view),
                mDataBind.contentSetting.vipEnterItem.llVipLayout,
                mDataBind.contentSetting.contentSettingFeedback.contentSettingFeedbackLl,
                mDataBind.contentSetting.contentSettingPrivacy.contentSettingPrivacyLl,
                mDataBind.contentSetting.contentSettingLegalStatement.contentSettingLegalStatementLl,
                mDataBind.contentMain.mainLlSwitchNode,
                mDataBind.contentMain.mainIvConnectToggle,
                mDataBind.contentMain.tvShowAd
        );
        mDataBind.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                EventTracker.getInstance().logEvent("home_click_setting");
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        });
    }



    private void bindViews() {
        findViews();
    }
    private void findViews() {
        statusIcon = findViewById(R.id.main_iv_connect_status);
        statusText = findViewById(R.id.main_tv_connect_status);
        toggleIcon = findViewById(R.id.main_iv_connect_toggle);
    }
    /**
     * Looks up the views first, then applies the VIP state and the labels from whatever config is
     * loaded at this moment.
     */
    private void refreshViews() {
        bindViews();
        updateVipUi();
    }

    /**
     * Branches on the view id and returns null as the Unit that the Kotlin click callback expects.
     * The toggle branch records the click before toggleConnection, so the tap is classified by the
     * state as it was before the view-model changes it.
     */
    private Unit handleViewClick(View v) {
        int id = v.getId();
        if (id == R.id.content_setting_feedback_ll) {
            EventTracker.getInstance().logEvent("setting_click_feedback");
            new XPopup.Builder(mContext).asConfirm("Contact Us", "Email:contact@mail.example", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle
                    // email.
                    Intent mmIntent = new Intent(Intent.ACTION_SENDTO);
                    mmIntent.setData(Uri.parse("mailto:contact@mail.example"));
                    mmIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    mmIntent.putExtra(Intent.EXTRA_TEXT, "");
                    startActivity(mmIntent);
                }
            }).show();
        } else if (id == R.id.content_setting_privacy_ll) {
            EventTracker.getInstance().logEvent("setting_click_privacy");
            CommonWebViewActivity.Companion.start(mContext);
            closeDrawer();
        } else if (id == R.id.content_setting_legal_statement_ll) {
            closeDrawer();
        } else if (id == R.id.main_ll_switch_node) {
            EventTracker.getInstance().logEvent("home_click_sever");
            NodeListActivity.Companion.start(this);
        } else if (id == R.id.main_iv_connect_toggle) {
            recordConnectClick();
            String currentServiceSate = "点击连接按钮" + BaseApplication.eventInstance.getServiceState().getValue();
            viewModel.toggleConnection();
        } else if (id == R.id.tv_show_ad) {
            showRewardAd();
        } else if (id == R.id.vip_enter_item) {
            EventTracker.getInstance().logEvent("setting_click_VIPbanner");
            Intent intent = new Intent(this, VipSubscribeActivity.class);
            intent.putExtra("vip_enter_event","vip_enter_drawlayout");
            ActivityUtils.startActivity(intent, R.anim.base_slide_right_in, R.anim.base_slide_left_out);
        }
        return null;
    }

    /**
     * Observer of the selected node: it shows the node's flag and name, and it logs
     * "home_show_service" only once, while the cache flag is still empty.
     */
    private void updateNode(NodeEntity node) {
        Glide.with(mContext)
                .load(node.getIcon())
                .into(mDataBind.contentMain.mainIvNationalFlag);

        String firstTime = (String) CacheStore.get("home_show_service", "");
        if (TextUtils.isEmpty(firstTime)) {
            EventTracker.getInstance().logEvent("home_show_service");
            // Storing any non-empty value stops the event from being logged on later node updates,
            // including after a restart.
            CacheStore.put("home_show_service", "1");
        }

        mDataBind.contentMain.mainTvCountryName.setText(node.getName());
        // A node change during a switch moves the state from SWITCHCONNECT to STARTCONNECT.
        // handleServiceState then calls getAddUserVpnRecord, so a switch is a stop (SWITCHCONNECT case)
        // followed by a start once the new node arrives.
        if (BaseApplicationKt.getEventViewModel().getServiceState().getValue() == VpnServiceState.SWITCHCONNECT) {
            BaseApplicationKt.getEventViewModel().getServiceState().setValue(VpnServiceState.STARTCONNECT);
        }
    }


    /**
     * Observer of the view-model's status text; the connecting, connected and disconnected
     * branches of updateConnectionUi leave this label alone.
     */
    private void updateStatusText(String status){
        mDataBind.contentMain.mainTvConnectStatus.setText(status);
    }

    /**
     * Central state dispatch. APPLYPERMISSION starts the VPN permission intent with request code
     * 1, whose answer comes back through onActivityResult. GETCONFIGCONNECT shows connecting and
     * starts the VPN. STOPCONNECT and CANCELCONNECT ask for confirmation with action types 0 and
     * 1.
     */
    private void handleServiceState(VpnServiceState vpnServiceState) {
        switch (vpnServiceState) {
            case APPLYPERMISSION:
                EventTracker.getInstance().logEvent("privacy_popup_show");
                startActivityForResult(viewModel.prepareVpnIntent(), 1);
                break;
            case CONNECTING:
                updateConnectionUi("connecting");
                break;
            case STARTCONNECT:
                viewModel.getAddUserVpnRecord("");
                break;
            case DISCONNECTED:
                updateConnectionUi("disconnected");
                break;
            case CONNECTED:
                // Metrics are recorded before the UI changes so that the tap time is read while it
                // is still set; the result screen is opened last.
                recordConnectedSuccess();

                updateConnectionUi("connected");
                openConnectResult();
                break;
            case STOPCONNECT:
                showConfirmDialog(0, getString(R.string.connection_stop_confirm));
                break;
            case SWITCHCONNECT:
                viewModel.stopVpn();
                break;
            case CANCELCONNECT:
                showConfirmDialog(1, getString(R.string.connection_close_confirm));
                break;
            case GETCONFIGCONNECT:
                updateConnectionUi("connecting");
                viewModel.startVpn();
        }
    }

    /**
     * The AdView is created in code and added to the container. Its size and unit id are set
     * before loadAd, which the ads SDK requires. The listener callbacks do nothing beyond calling
     * super.
     */
    private void loadBannerAd() {
        BaseAdView adView = new AdView(this);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                String errorInfo = "current banner onAdFailedToLoad" + loadAdError.toString();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mDataBind.contentMain.adViewMain.addView(adView);
        adView.setAdSize(getAdSize());
        AdRequest adRequest = new AdRequest.Builder().build();
        boolean textDevice = adRequest.isTestDevice(this);
        String banner = "current ads textDevice:" + textDevice;
        adView.loadAd(adRequest);
    }

    private void openDrawer() {
        mDataBind.drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Runs for every user, not only non-VIP ones, and calls RewardAdManager's loadAd once
     * initialization completes, so showRewardAd has an ad to use.
     */
    private void initMobileAds() {
        MobileAds.initialize(this, initializationStatus -> {
            initializationStatus.getAdapterStatusMap();
            RewardAdManager.getInstance().loadAd();
        });
    }

    /**
     * The stored counter defaults to 1, so the first counted tap logs times=1 and stores 2. Only a
     * tap while DISCONNECTED is counted and stamps the start time; a tap in any other state logs
     * the cancel event instead.
     */
    private void recordConnectClick() {
        int times = (int) CacheStore.get("home_click_connect", 1);
        if (BaseApplicationKt.getEventViewModel().getServiceState().getValue() == VpnServiceState.DISCONNECTED) {//点击连接
            Bundle bundle = new Bundle();
            bundle.putInt("times", times);
            EventTracker.getInstance().logEventWithParams("home_click_connect", bundle);
            CacheStore.put("home_click_connect", times + 1);
            connectStartTime = System.currentTimeMillis();
        } else {
            EventTracker.getInstance().logEvent("home_click_connect_cancel");
        }
    }

    /**
     * Uses the same counter pattern as recordConnectClick. The duration is in whole seconds: a tap
     * at 10000 ms followed by connected at 13700 ms logs 3. Resetting the start time to 0 means a
     * CONNECTED state that arrives without a fresh tap logs no duration.
     */
    private void recordConnectedSuccess() {
        int times = (int) CacheStore.get("connected_success", 1);
        Bundle bundle = new Bundle();
        bundle.putInt("times", times);
        CacheStore.put("connected_success", times + 1);
        EventTracker.getInstance().logEventWithParams("connected_success", bundle);

        if (connectStartTime != 0) {
            long temTime = System.currentTimeMillis();
            long costTime = (temTime - connectStartTime) / 1000;
            Bundle bundleTime = new Bundle();
            bundleTime.putInt("duration", (int) costTime);
            EventTracker.getInstance().logEventWithParams("connectedtime", bundleTime);
            connectStartTime = 0;
        }
    }

    /**
     * Resumes from the cached remainder, or from 3600000 ms (one hour) when nothing is cached yet.
     */
    private void startFreeTimer() {
        long times = (long) CacheStore.get("cache_free_times", 3600000L);
        startCountDown(times);
    }

    /**
     * Uses the same VIP branch as the config observer in observeData, and also sets the version
     * and app-name labels; with a null config only those labels are set.
     */
    private void updateVipUi() {
        ConfigEntity node = BaseApplication.eventInstance.getConfigLiveData().getValue();
        if (node != null) {
            if (node.getVipIsValid().equals(1)) {
                mDataBind.contentMain.adViewMain.setVisibility(View.GONE);
                mDataBind.contentMain.rlTimer.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                mDataBind.contentSetting.ivVipState.setImageResource(R.mipmap.vip_icon);
            } else {
                mDataBind.contentSetting.ivVipState.setImageResource(R.mipmap.no_vip_icon);
            }
        }
        mDataBind.contentSetting.tvVersionName.setText("V1.2.6");
        mDataBind.contentSetting.tvAppName.setText(R.string.app_name);
    }

    /**
     * A reward adds 7200000 ms (two hours) to the cached remainder before restarting the
     * countdown: a remainder of 1800000 becomes 9000000, which is two and a half hours. Dismissing
     * the ad restarts the countdown too, and because startCountDown cancels the running timer,
     * only one countdown is left even if both callbacks fire.
     */
    private void showRewardAd() {
        RewardAdManager.getInstance().showAd(MainActivity.this, new RewardAdManager.RewardListener() {
            @Override
            public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                long currentTime =  (long)CacheStore.get("cache_free_times", 3600000L);
                String info = "current needAdd:" + 7200000 + " cacheTime:" + currentTime;
                CacheStore.put("cache_free_times", 7200000L + currentTime);
                startFreeTimer();
            }

            @Override
            public void onAdDismissed() {
                startFreeTimer();
            }
        });
    }

    /**
     * Back presses and taps outside cannot close this popup, so it ends through one of its
     * callbacks: watching an ad, time running out (which stops the VPN), or closing (which starts
     * the countdown from the cached time).
     */
    private void showTimerPopup() {
        EventTracker.getInstance().logEvent("Connection_countdown_popup_show");
        new XPopup.Builder(mContext)
                .hasShadowBg(true).popupType(PopupType.Center).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new AlterTimerPopupView(this, new AlterTimerPopupView.AlterTimerListener() {
                    @Override
                    public void onShowAd() {
                        EventTracker.getInstance().logEvent("Connection_countdown_popup_click_add");
                        showRewardAd();
                    }

                    @Override
                    public void onTimeUp() {
                        hideTimer();
                    }

                    @Override
                    public void onClose() {
                        EventTracker.getInstance().logEvent("Connection_countdown_popup_click_close");
                        startFreeTimer();
                    }
                })).show();
    }

    /**
     * Yes always stops the VPN. No for any action type other than 0 puts the shared state back to
     * CONNECTING, which handleServiceState shows as connecting; for type 0, No leaves the state as
     * it is.
     */
    public void showConfirmDialog(int actionType, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.mContext);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.stopVpn();
            }
        });
        dialogBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (actionType != 0) {
                    BaseApplication.eventInstance.getServiceState().setValue(VpnServiceState.CONNECTING);
                }
            }
        });
        dialogBuilder.create().show();
    }

    /**
     * Only the first ACTION_DOWN of the back key is handled here; repeats and other events go to
     * super. An open drawer is closed first. Otherwise the first press shows a hint, and a second
     * press within 2000 ms closes every activity. Returning true keeps the default back handling
     * from finishing this activity.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                if (mDataBind.drawerLayout.isDrawerOpen(Gravity.START)) {
                    mDataBind.drawerLayout.closeDrawer(Gravity.START);
                } else {
                    if (System.currentTimeMillis() - lastBackTime > 2000) {
                        Snackbar snackbar = Snackbar.make(mDataBind.drawerLayout, getString(R.string.exit_app_tips), Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundResource(R.color.main_color);
                        snackbar.show();
                        lastBackTime = System.currentTimeMillis();
                    } else {
                        ActivityUtils.finishAllActivities();
                    }
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Keyed by plain strings, and an unknown string changes nothing. Only "disconnected" hides the
     * timer row and cancels the countdown; the last four branches also set the status text
     * directly.
     */
    public void updateConnectionUi(String connectionState) {
        if(connectionState.equals("disconnected")) {
            statusIcon.setImageResource(R.drawable.status_default);
            toggleIcon.setImageResource(R.drawable.ic_start_connect);
            mDataBind.contentMain.rlTimer.setVisibility(View.GONE);
            cancelTimer();
        } else if(connectionState.equals("connecting")) {
            statusIcon.setImageResource(R.drawable.status_default);
            toggleIcon.setImageResource(R.drawable.ic_stop_connect);
        } else if(connectionState.equals("connected")) {
            statusIcon.setImageResource(R.drawable.status_connected);
            toggleIcon.setImageResource(R.drawable.ic_stop_connect);
        } else if(connectionState.equals("tryDifferentServer")) {
            statusText.setText("Try Different\nServer");
            statusIcon.setImageResource(R.drawable.status_default);
            toggleIcon.setImageResource(R.drawable.ic_start_connect);
        } else if(connectionState.equals("loading")) {
            statusText.setText("Loading Server...");
            statusIcon.setImageResource(R.drawable.status_default);
            toggleIcon.setImageResource(R.drawable.ic_start_connect);
        } else if(connectionState.equals("invalidDevice")) {
            statusText.setText("Invalid Device");
            statusIcon.setImageResource(R.drawable.status_default);
            toggleIcon.setImageResource(R.drawable.ic_start_connect);
        } else if(connectionState.equals("authenticationCheck")) {
            statusText.setText("Authentication \n Checking...");
            statusIcon.setImageResource(R.drawable.status_default);
            toggleIcon.setImageResource(R.drawable.ic_start_connect);
        }
    };

    /**
     * The node list is mirrored into NodeStore. The service-state observer is registered after the
     * node request, and the config observer repeats the VIP branch of updateVipUi.
     */
    @Override
    public void observeData() {
        super.observeData();
        BaseApplicationKt.getEventViewModel().getNodeList().observe(this, nodes -> NodeStore.setNodeList(nodes));
        BaseApplicationKt.getEventViewModel().getSelectedNode().observe(this, this::updateNode);
        // Requested once updateNode observes: a list that answers before the request suspends sets
        // the node at once, and an observer added later never gets it.
        viewModel.getVpnNodeList();
        viewModel.getStatusLiveData().observe(this, this::updateStatusText);
        BaseApplicationKt.getEventViewModel().getServiceState().observe(this, this::handleServiceState);
        //当前是否vip
        BaseApplication.eventInstance.getConfigLiveData().observe(this, configEntity -> {
            if (configEntity.getVipIsValid().equals(1)) {//vip
                mDataBind.contentMain.adViewMain.setVisibility(View.GONE);
                mDataBind.contentMain.rlTimer.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                mDataBind.contentSetting.ivVipState.setImageResource(R.mipmap.vip_icon);
            } else {
                mDataBind.contentSetting.ivVipState.setImageResource(R.mipmap.no_vip_icon);
            }
        });
    }

    /**
     * The views are looked up before anything can call updateConnectionUi. The OpenVPN log cache
     * is pointed at the app cache directory before any connection starts, and ad setup runs last.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        titleBar.setTitle(R.string.app_name).setLeftIcon(R.drawable.main_menue).setRightIcon(ContextCompat.getDrawable(titleBar.getContext(), R.mipmap.vip_home_icon));
        refreshViews();
        VpnStatus.initLogCache(getCacheDir());
        // The receiver listens for local "connectionState" broadcasts and is registered before
        // getVpnNodeList runs.
        LocalBroadcastManager.getInstance(this).registerReceiver(viewModel.getStateReceiver(), new IntentFilter("connectionState"));

        initClickListeners();

        initAds();

        initMobileAds();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        // Any OK result whose code is not 78956224 is treated as the VPN permission grant from
        // request code 1, and the connection is toggled again now that permission exists.
        if (resultCode == RESULT_OK) {//同意
            // Return from the connect-result screen: VIP users get nothing more, and everyone else
            // gets the free-time popup.
            if (requestCode == 78956224) {
                ConfigEntity node = BaseApplication.eventInstance.getConfigLiveData().getValue();
                if (node.getVipIsValid().equals(1)) {
                } else {
                    showTimerPopup();
                }
            } else {
                EventTracker.getInstance().logEvent("privacy_popup_click_yes");
                viewModel.toggleConnection();
            }
        } else if (requestCode == 1) {//拒绝
            EventTracker.getInstance().logEvent("privacy_popup_click_no");
            ToastUtils.showShort("Permission Deny !! ");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView for the "connectionState" broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(viewModel.getStateReceiver());
    }

    @Override
    public void onLeftClick(@Nullable View v) {
        openDrawer();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return the newest intent; nothing in this class
        // reads it.
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The extra tags where the VIP screen was opened from; the drawer entry passes
     * "vip_enter_drawlayout" instead.
     */
    @Override
    public void onRightClick(@Nullable View v) {
        EventTracker.getInstance().logEvent("home_click_vipicon");
        Intent intent = new Intent(this, VipSubscribeActivity.class);
        intent.putExtra("vip_enter_event","vip_right_icon");
        ActivityUtils.startActivity(intent, R.anim.base_slide_right_in, R.anim.base_slide_left_out);
    }

    @Override
    public void onTitleClick(@Nullable View v) {
        ToastUtils.showShort("3");
    }

    /**
     * Public bridge used by the no-repeat click lambda; it returns null as Kotlin's Unit.
     */
    public Unit onViewClicked(View view) {
        handleViewClick(view);
        return null;
    }
}
