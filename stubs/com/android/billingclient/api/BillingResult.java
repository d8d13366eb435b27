// Stand-in for Google Play Billing (com.android.billingclient.api.BillingResult): a response code and message.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /** The debug message. */
    public String a() {
        return debugMessage;
    }

    /** The response code (BillingClient.BillingResponseCode). */
    public int b() {
        return responseCode;
    }
}
