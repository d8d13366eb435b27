// Stand-in for Google Mobile Ads (com.google.android.gms.ads.appopen.AppOpenAd): loads at once, shows then dismisses.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback callback;

    /** Load callback. */
    public abstract static class AppOpenAdLoadCallback {
        /** The load failed. */
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        /** The ad loaded. */
        public void onAdLoaded(AppOpenAd ad) {
        }
    }

    /** Loads: the load succeeds at once, posted to the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation, AppOpenAdLoadCallback loadCallback) {
        // Unit id, request and orientation are ignored, and the load never fails, unlike the
        // Mobile Ads SDK.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    /** Sets the full-screen content callback. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows: shown, then dismissed. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
