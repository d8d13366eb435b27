/*
 * Starts the Mobile Ads SDK with the given context; the completion callback ignores the
 * initialization status.
 */
package com.ralnorix.vpn.util;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class AdsInitializer {
    /**
     * 初始化广告 SDK
     */
    public static void initialize(Context context) {
        MobileAds.initialize(context, initializationStatus -> {
        });
    }
}
