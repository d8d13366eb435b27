// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest): an ad request and its builder.
package com.google.android.gms.ads;

import android.content.Context;

public class AdRequest {
    private AdRequest() {
    }

    /** This stand-in serves only test ads, so every device is a test device. */
    public boolean isTestDevice(Context context) {
        return true;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
