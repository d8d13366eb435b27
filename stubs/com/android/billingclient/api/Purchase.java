// Stand-in for Google Play Billing (com.android.billingclient.api.Purchase): a purchase made in this stand-in's store.
package com.android.billingclient.api;

public class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String skuType;
    private final String packageName;
    private final String purchaseToken;
    private final int purchaseState;
    /**
     * Acknowledging sets this in place, whereas a Play Billing Purchase never changes.
     */
    boolean acknowledged;

    Purchase(String skuType, String packageName, String purchaseToken, int purchaseState) {
        this.skuType = skuType;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    /** The package name of the app that made the purchase. */
    public String b() {
        return packageName;
    }

    /** The purchase state (PurchaseState). */
    public int c() {
        return purchaseState;
    }

    /** The purchase token. */
    public String d() {
        return purchaseToken;
    }

    /** Whether the purchase was acknowledged. */
    public boolean f() {
        return acknowledged;
    }

    String skuType() {
        return skuType;
    }
}
