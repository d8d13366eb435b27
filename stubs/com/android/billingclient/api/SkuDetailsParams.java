// Stand-in for Google Play Billing (com.android.billingclient.api.SkuDetailsParams): the SKU ids and type to query.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    final String skuType;
    final List<String> skus;

    private SkuDetailsParams(String skuType, List<String> skus) {
        this.skuType = skuType;
        this.skus = skus;
    }

    /** A new builder. */
    public static Builder c() {
        return new Builder();
    }

    public static final class Builder {
        private String skuType;
        private List<String> skus;

        /** Sets the SKU ids. */
        public Builder b(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        /** Sets the SKU type (BillingClient.SkuType). */
        public Builder c(String skuType) {
            this.skuType = skuType;
            return this;
        }

        /** Builds. */
        public SkuDetailsParams a() {
            // Unlike Play Billing, this builds without a SKU type instead of throwing.
            return new SkuDetailsParams(skuType, skus);
        }
    }
}
