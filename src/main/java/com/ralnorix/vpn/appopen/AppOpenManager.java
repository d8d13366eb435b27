package com.ralnorix.vpn.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads and shows app open ads.
 */
public class AppOpenManager {

    // Ad unit ID for app open ads.
    private static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";

    /**
     * Holds at most one loaded ad. Both show callbacks below reset it to null, so the next
     * showAdIfAvailable call has to request a new one.
     */
    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    /**
     * Blocks a second show while one is on screen. It is set just before appOpenAd.show and cleared
     * again in both callbacks below.
     */
    public boolean isShowingAd = false;
    private long loadTime = 0;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Request an ad.
     */
    private void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        // Set before the asynchronous request so that repeated calls return early until one of the
        // callbacks clears it.
        isLoadingAd = true;
        AppOpenAd.load(
                context,
                AD_UNIT_ID,
                new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        // Starts the four-hour freshness window that isAdAvailable checks.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the flag lets a later call retry. appOpenAd stays null.
                        isLoadingAd = false;
                        String msg="onAdFailedToLoad: " + loadAdError.getMessage();

                    }
                });
    }

    /**
     * Check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Elapsed milliseconds since the last ad was stored. For example, numHours 4 gives a limit
        // of 4 × 3,600,000 = 14,400,000 ms.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // An ad older than four hours counts as unavailable even though the reference is still
        // set.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull final AppOpenManager.OnShowAdCompleteListener onShowAdCompleteListener) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            return;
        }

        // If the app open ad is not available yet, load an ad.
        if (!isAdAvailable()) {
            // The listener is told to continue at once, without waiting for the load started
            // below, so the caller never waits on an ad.
            onShowAdCompleteListener.onShowAdComplete();
            loadAd(activity);
            return;
        }

        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    /** Called when dismiss full screen content. */
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);

                    }

                    /** Called when fullscreen content failed to show. */
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        String errorMsg="onAdFailedToShowFullScreenContent: " + adError.getMessage();
                        onShowAdCompleteListener.onShowAdComplete();

                        loadAd(activity);

                    }

                    /** Called when fullscreen content is shown. */
                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });
        // Set before appOpenAd.show so that any call made while the ad is showing returns at the
        // first check.
        isShowingAd = true;
        appOpenAd.show(activity);


    }

}
