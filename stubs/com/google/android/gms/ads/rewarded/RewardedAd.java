// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAd): loads at once, grants its reward when shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /** The reward every rewarded ad of this stand-in grants. */
    public static final int REWARD_AMOUNT = 1;
    public static final String REWARD_TYPE = "reward";

    private FullScreenContentCallback callback;

    /** Loads: the load succeeds at once, posted to the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    /** Sets the full-screen content callback. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows: shown, the reward is granted, then dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            // A fixed reward is granted at once here; the SDK grants the unit's reward once the
            // user earns it.
            listener.onUserEarnedReward(new RewardItem(REWARD_AMOUNT, REWARD_TYPE));
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
