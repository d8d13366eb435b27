// Stand-in for Google Play Billing (com.android.billingclient.api.BillingFlowParams): what a billing flow buys.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public final class BillingFlowParams {
    private final ArrayList<SkuDetails> skuDetailsList;
    private final String obfuscatedAccountId;

    private BillingFlowParams(ArrayList<SkuDetails> skuDetailsList, String obfuscatedAccountId) {
        this.skuDetailsList = skuDetailsList;
        this.obfuscatedAccountId = obfuscatedAccountId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The SKU details to buy. */
    public ArrayList<SkuDetails> l() {
        return skuDetailsList;
    }

    public static final class Builder {
        private SkuDetails skuDetails;
        private String obfuscatedAccountId;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /** An id of the buyer's account on the app's side, e.g. the order number. */
        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        public BillingFlowParams build() {
            // A missing SkuDetails becomes a null entry here, whereas Play Billing's build throws
            // instead.
            return new BillingFlowParams(new ArrayList<>(Collections.singletonList(skuDetails)), obfuscatedAccountId);
        }
    }
}
