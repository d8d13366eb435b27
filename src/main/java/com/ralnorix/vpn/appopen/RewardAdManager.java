/*
 * Keeps one shared rewarded ad for the app: loadAd requests an ad when none is held, and showAd
 * shows it, forwarding rewards and the close to a listener. After a show ends, whether closed or
 * failed, the ad is dropped and the next one requested, so a held ad is shown at most once.
 */
package com.ralnorix.vpn.appopen;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ralnorix.vpn.common.base.BaseApplication;

public class RewardAdManager {

    boolean isLoadingAd;

    // Ad unit ID for rewarded ads.
    private static final String AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    private RewardedAd rewardedAd;

    /**
     * The holder class is loaded, and the single instance built, on the first getInstance call;
     * class loading makes this lazy setup thread-safe without locks.
     */
    public static class InstanceHolder {
        private static final RewardAdManager INSTANCE = new RewardAdManager();
    }


    public static RewardAdManager getInstance() {

        return InstanceHolder.INSTANCE;
    }



/*激励广告*/

    public void loadAd() {
        // A held ad blocks a new request, so a loaded but unshown ad is kept until it is shown.
        if (rewardedAd == null) {
            isLoadingAd = true;
            AdRequest adRequest = new AdRequest.Builder().build();

            // The application instance is the context, so loading needs no activity and can run
            // from the show callbacks below.
            RewardedAd.load(
                    BaseApplication.instance,
                    AD_UNIT_ID,
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            String message="current reward:"+loadAdError.getMessage();

                            // After a failure nothing retries here; the next request happens only
                            // on the next loadAd call.
                            rewardedAd = null;
                            isLoadingAd = false;

                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;

                            isLoadingAd = false;
                        }
                    });
        }
    }


    public void showAd(Activity activity, RewardListener listener) {
        // With no ad ready the listener hears onAdDismissed at once, so the caller goes on as if
        // an ad had closed; no load is started on this path.
        if (rewardedAd == null) {
            if (listener!=null){
                listener.onAdDismissed();
            }
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Drops the used ad, requests the next one and tells the listener the ad closed.
                rewardedAd = null;
                loadAd();
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // As after a close: the failed ad is dropped, the next one requested and the
                // listener told, so the caller goes on.
                rewardedAd = null;
                loadAd();
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }

        });

        rewardedAd.show(activity, rewardItem -> {
            // Handle the reward.
            String rewardType = rewardItem.getType();
            int rewardAmount = rewardItem.getAmount();
            // The listener may be null. It hears about rewards granted while this ad is showing,
            // and onAdDismissed once it closes.
            if (listener != null) {
                listener.onUserEarnedReward(rewardItem);
            }
        });
    }


    /**
     * onAdDismissed also reports a missing ad and a failed show, not only a close.
     */
    public interface RewardListener {
        void onUserEarnedReward(RewardItem rewardItem);


        void onAdDismissed();
    }
}
