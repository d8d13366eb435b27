// Stand-in for Google Play Billing (com.android.billingclient.api.SkuDetailsResponseListener): SKU details answer.
package com.android.billingclient.api;

import java.util.List;

public interface j {
    void b(BillingResult billingResult, List<SkuDetails> skuDetails);
}
