// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClientStateListener): connection events.
package com.android.billingclient.api;

public interface d_2 {
    /** Setup finished. */
    void d(BillingResult billingResult);

    /** The service disconnected. */
    void e();
}
