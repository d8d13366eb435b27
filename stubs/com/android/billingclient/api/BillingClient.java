// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient): a local store that answers SKU
// details from stubs/com/android/billingclient/api/skus.json and buys nothing unless a test calls setNextFlowPaid().
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
    }

    public interface SkuType {
        String SUBS = "subs";
    }

    /** The store's catalogue, relative to the project directory. */
    static final String CATALOGUE = "stubs/com/android/billingclient/api/skus.json";

    /** Purchases owned by the account, per app: every client of the app sees them. */
    private static final Map<Context, List<Purchase>> OWNED = new WeakHashMap<>();
    private static boolean nextFlowPaid;

    private final Context context;
    private final h purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, h purchasesUpdatedListener) {
        this.context = context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Test hook: the next billing flow ends in one purchase (PURCHASED, not acknowledged). */
    public static synchronized void setNextFlowPaid() {
        nextFlowPaid = true;
    }

    /** A new builder. */
    public static Builder e(Context context) {
        return new Builder(context);
    }

    /** Whether the client is connected. */
    public boolean c() {
        return ready;
    }

    /** Connects: setup finishes OK at once. */
    public void h(d_2 listener) {
        // Setup always succeeds here, unlike Play Billing, which can report BILLING_UNAVAILABLE or
        // SERVICE_UNAVAILABLE.
        main.post(() -> {
            ready = true;
            listener.d(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    /** Queries the catalogue for the asked SKU ids of the asked type. */
    public void g(SkuDetailsParams params, j listener) {
        List<SkuDetails> found = new ArrayList<>();
        BillingResult result;
        try {
            JSONArray catalogue = new JSONArray(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("user.dir"), CATALOGUE)), StandardCharsets.UTF_8));
            for (int i = 0; i < catalogue.length(); i++) {
                JSONObject entry = catalogue.getJSONObject(i);
                if (params.skus.contains(entry.getString("productId")) && entry.getString("type").equals(params.skuType)) {
                    found.add(new SkuDetails(entry.toString()));
                }
            }
            result = new BillingResult(BillingResponseCode.OK, "");
        } catch (Exception e) {
            result = new BillingResult(BillingResponseCode.ERROR, e.toString());
        }
        BillingResult answer = result;
        main.post(() -> listener.b(answer, found));
    }

    /** Queries the owned purchases of a type. */
    public void f(String skuType, g listener) {
        List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned()) {
                if (purchase.skuType().equals(skuType)) owned.add(purchase);
            }
        }
        main.post(() -> listener.a(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    /** Launches a billing flow; its outcome goes to the PurchasesUpdatedListener. Unpaid unless a test set it. */
    public BillingResult d(Activity activity, BillingFlowParams params) {
        // No call here checks ready, unlike Play Billing, which answers SERVICE_DISCONNECTED when
        // not connected.
        boolean paid;
        synchronized (BillingClient.class) {
            paid = nextFlowPaid;
            nextFlowPaid = false;
        }
        if (paid) {
            Purchase purchase = new Purchase(params.l().get(0).type(), context.getPackageName(),
                    UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED);
            synchronized (BillingClient.class) {
                owned().add(purchase);
            }
            main.post(() -> purchasesUpdatedListener.c(new BillingResult(BillingResponseCode.OK, ""),
                    Collections.singletonList(purchase)));
        } else {
            main.post(() -> purchasesUpdatedListener.c(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "The flow ended without payment."), null));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /** Acknowledges an owned purchase by its token. */
    public void a(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Unknown purchase token.");
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned()) {
                if (purchase.d().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    result = new BillingResult(BillingResponseCode.OK, "");
                }
            }
        }
        BillingResult answer = result;
        main.post(() -> listener.a(answer));
    }

    private List<Purchase> owned() {
        return OWNED.computeIfAbsent(context, app -> new ArrayList<>());
    }

    /** Ends the connection. */
    public void b() {
        ready = false;
    }

    public static final class Builder {
        private final Context context;
        private h listener;

        private Builder(Context context) {
            this.context = context;
        }

        /** Sets the PurchasesUpdatedListener. */
        public Builder c(h listener) {
            this.listener = listener;
            return this;
        }

        /** Enables pending purchases (this store has none). */
        public Builder b() {
            return this;
        }

        /** Builds the client. */
        public BillingClient a() {
            // No checks here, unlike Play Billing, whose build throws without a listener or
            // without enablePendingPurchases.
            return new BillingClient(context, listener);
        }
    }
}
