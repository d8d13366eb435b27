// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): SDK start-up with no mediation adapters.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MobileAds {
    /** No adapter is installed here, so the status map is empty. */
    private static final Map<String, AdapterStatus> ADAPTERS = Collections.unmodifiableMap(new HashMap<>());

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(() -> ADAPTERS));
    }
}
