// Stand-in for Google Play Billing (com.android.billingclient.api.PurchasesUpdatedListener): the outcome of a billing flow.
package com.android.billingclient.api;

import java.util.List;

public interface h {
    void c(BillingResult billingResult, List<Purchase> purchases);
}
