// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization.AdapterStatus): one adapter's state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
