// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdListener): banner ad events.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad loaded. */
    public void onAdLoaded() {
    }

    /** The loaded ad made an impression. */
    public void onAdImpression() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
