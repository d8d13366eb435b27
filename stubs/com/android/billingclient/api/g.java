// Stand-in for Google Play Billing (com.android.billingclient.api.PurchasesResponseListener): owned purchases.
package com.android.billingclient.api;

import java.util.List;

public interface g {
    void a(BillingResult billingResult, List<Purchase> purchases);
}
