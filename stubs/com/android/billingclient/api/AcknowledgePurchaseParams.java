// Stand-in for Google Play Billing (com.android.billingclient.api.AcknowledgePurchaseParams): the token to acknowledge.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /** A new builder. */
    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        /** Sets the purchase token. */
        public Builder b(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /** Builds. */
        public AcknowledgePurchaseParams a() {
            // Unlike Play Billing, whose build throws without a token, this builds with a null
            // one.
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
