/*
 * Wraps one BillingClient for the app and publishes subscription data through LiveData. The client
 * is built in create() on ON_CREATE; once setup reports OK in d(...), the SKU details of three
 * subscriptions and the existing subscription purchases are queried. SKU results land in
 * skuDetailsMap, and purchase lists go through processPurchases to purchaseEvent and purchases.
 * Every method that touches billingClient needs create() to have run first, and destroy() is its
 * ON_DESTROY counterpart.
 */
package com.ralnorix.vpn.billing;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.g;
import com.android.billingclient.api.h;
import com.android.billingclient.api.j;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class encapsulates the lifecycle of the connection to the {@link BillingClient}.
 * The {@link BillingClient} is wrapped by this class, which then exposes the state
 * of Billing within the app through code.
 * <p>
 * The application will call {@link BillingClientLifecycle#querySkuDetails()} to get the
 * subscriptions offered to the user. The result lives in
 * {@link BillingClientLifecycle#skuDetailsMap} and can be observed for UI changes.
 * <p>
 * Purchases received by {@link BillingClientLifecycle#c(BillingResult, List)} or
 * {@link BillingClientLifecycle#a(BillingResult, List)} are published through
 * {@link BillingClientLifecycle#purchaseEvent} and {@link BillingClientLifecycle#purchases}.
 */
public class BillingClientLifecycle implements LifecycleObserver, h, d_2,
        j, g {

    private static final String TAG = "BillingLifecycle";

    /**
     * A reference to BillingClient
     **/
    private BillingClient billingClient;
    /**
     * volatile so a thread that sees a non-null instance in getInstance also sees it fully
     * constructed.
     */
    private static volatile BillingClientLifecycle instance;
    private Application application;
    /**
     * 处理购买事件
     */
    public SingleLiveEvent<List<Purchase>> purchaseEvent = new SingleLiveEvent<>();

    /**
     * purchases keeps the latest list for any observer, while purchaseEvent hands each list to one
     * observer once; both get the same value, and it may be null.
     */
    public MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    /**
     * SKUs of the subscriptions the developer would like to offer.
     */
    private static final List<String> skuList = Collections.unmodifiableList(
            new ArrayList<String>() { {
                // Three SKUs are requested, and skuList.size(), 3, is the count b(...) compares
                // its results against.
                add("week");
                add("month");
                add("year");

            }});
    /**
     * Keyed by skuDetails.c() of each returned entry, and replaced as a whole on each OK response,
     * never merged.
     */
    public MutableLiveData<Map<String, SkuDetails>> skuDetailsMap = new MutableLiveData<>();

    /**
     * Double-checked locking: the lock is taken only while instance is null. The app argument is
     * used only by the call that builds the instance; later calls ignore it.
     */
    public static BillingClientLifecycle getInstance(Application app) {
        if (instance == null) {
            synchronized (BillingClientLifecycle.class) {
                if (instance == null) {
                    instance = new BillingClientLifecycle(app);
                }
            }
        }
        return instance;
    }

    /**
     * Private so getInstance is the only way in; the BillingClient itself is not built until
     * create() runs.
     */
    private BillingClientLifecycle(Application application) {
        this.application = application;
    }

    /**
     * When create, we need to create a BillingClient of the BillingClient.Builder in the onCreate() method.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // Create a new BillingClient in onCreate().
        billingClient = BillingClient.e(application)
                .c(this)
                .b()
                .a();
        if (!billingClient.c()) {
            billingClient.h(this);
        }
    }

    /**
     * Only an OK code starts the SKU and purchase queries; any other code leaves skuDetailsMap and
     * purchases unset, and nothing here retries setup.
     */
    @Override
    public void d(BillingResult billingResult) {
        int responseCode = billingResult.b();
        String debugMessage = billingResult.a();
        String message = "onBillingSetupFinished: " + responseCode + " " + debugMessage;
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The billing client is ready. You can query purchases here.
            querySkuDetails();
            querySubscriptionPurchases();
        }
    }

    @Override
    public void e() {
        // No reconnection is attempted.
    }


    /**
     * Acknowledges the purchase with the given token.
     */
    public void acknowledgePurchase(String purchaseToken) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.b()
                        .b(purchaseToken)
                        .a();
        billingClient.a(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void a(BillingResult billingResult) {
                int responseCode = billingResult.b();
                String debugMessage = billingResult.a();
                String message = "acknowledgePurchase: " + responseCode + " " + debugMessage;
            }
        });
    }


    /**
     * Also requires create() first; before it billingClient is null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        if (billingClient.c()) {
            // Close the connection of BillingClient in onDestroy()
            billingClient.b();
        }
    }

    /**
     * Passes the list straight on without checking the response code, unlike c(...), which
     * publishes only on OK.
     */
    @Override
    public void a(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        processPurchases(purchases);
    }
    /**
     * 查询已购买的订阅
     */
    public void querySubscriptionPurchases() {
        billingClient.c();
        billingClient.f(BillingClient.SkuType.SUBS, this);
    }

    /**
     * Queries the SKU details of the offered subscriptions.
     */
    public void querySkuDetails() {
        SkuDetailsParams params =
                SkuDetailsParams.c()
                .c(BillingClient.SkuType.SUBS)
                .b(skuList)
                .a();
        billingClient.g(params, this);
    }

    @Override
    public void b(BillingResult billingResult, List<SkuDetails> list) {
        if (billingResult == null) {
            Log.wtf(TAG, "onSkuDetailsResponse: null BillingResult");
            return;
        }

        int responseCode = billingResult.b();
        String debugMessage = billingResult.a();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK: {
                String responseMessage = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                // A null list still posts an empty map, so observers learn there are no SKUs
                // instead of keeping an older set.
                if (list == null) {
                    skuDetailsMap.postValue(Collections.<String, SkuDetails>emptyMap());
                    String errorMessage = "onSkuDetailsResponse: " +
                            "Expected " + skuList.size() + ", " +
                            "Found null SkuDetails. " +
                            "Check to see if the SKUs you requested are correctly published " +
                            "in the Google Play Console.";
                } else {
                    Map<String, SkuDetails> newSkuDetailsMap = new HashMap<>();
                    // Entries sharing a c() value overwrite each other, last one kept, so the map
                    // can hold fewer entries than the list.
                    for (SkuDetails skuDetails : list) {
                        newSkuDetailsMap.put(skuDetails.c(), skuDetails);
                    }
                    skuDetailsMap.postValue(newSkuDetailsMap);
                    int expectedSkuDetailsCount = skuList.size();
                    int foundSkuDetailsCount = newSkuDetailsMap.size();
                    // The count check only builds a message; with "year" missing, 2 is found
                    // against 3 expected and the 2-entry map is still posted.
                    if (foundSkuDetailsCount == expectedSkuDetailsCount) {
                        String foundMessage = "onSkuDetailsResponse: Found " + foundSkuDetailsCount + " SkuDetails";
                    } else {
                        String errorMessage = "onSkuDetailsResponse: " +
                                "Expected " + expectedSkuDetailsCount + ", " +
                                "Found " + foundSkuDetailsCount + " SkuDetails. " +
                                "Check to see if the SKUs you requested are correctly published " +
                                "in the Google Play Console.";
                    }
                }
                break;
            }
            // These codes, and USER_CANCELED below, post nothing, so skuDetailsMap keeps whatever
            // it held before.
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
            case BillingClient.BillingResponseCode.ERROR:
                String failureMessage = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                String canceledMessage = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            default:
                Log.wtf(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        }
    }

    /**
     * Only an OK code reaches processPurchases, and both branches pass the list as is, null
     * included; other codes such as USER_CANCELED publish nothing.
     */
    @Override
    public void c(BillingResult billingResult, List<Purchase> purchasesList) {
        if (billingResult == null) {
            Log.wtf(TAG, "onPurchasesUpdated: null BillingResult");
            return;
        }

        int responseCode = billingResult.b();
        String debugMessage = billingResult.a();
        String message = String.format("onPurchasesUpdated: %s %s", responseCode, debugMessage);
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchasesList == null) {
                processPurchases(null);
            } else {
                processPurchases(purchasesList);
            }
        }
    }


    /**
     * Send purchase SingleLiveEvent and update purchases LiveData.
     */
    private void processPurchases(List<Purchase> purchasesList) {
        if (purchasesList != null) {
            String message = "processPurchases: " + purchasesList.size() + " purchase(s)";
        }
        if (isPurchaseListIgnored(purchasesList)) {
            // Purchase list has been ignored. Skip any UI updates or further processing.
            return;
        }

        purchaseEvent.postValue(purchasesList);
        purchases.postValue(purchasesList);

        if (purchasesList != null) {
            logAcknowledgementStatus(purchasesList);
        }
    }


    /**
     * Requires create() first. Returns the response code from starting the flow; this result is
     * not routed through processPurchases.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        billingClient.c();
        BillingResult result = billingClient.d(activity, params);
        int responseCode = result.b();
        String debugMessage = result.a();
        String message = "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage;
        return responseCode;
    }

    /**
     * logacknowledgeStatus
     */
    private void logAcknowledgementStatus(List<Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;
        for (Purchase purchase : purchasesList) {
            if (purchase.f()) {
                ack_yes++;
            } else {
                ack_no++;
            }
        }
        String message = "logAcknowledgementStatus: acknowledged=" + ack_yes +
                " unacknowledged=" + ack_no;
    }

    /**
     * Purchase lists are never ignored.
     */
    private boolean isPurchaseListIgnored(List<Purchase> purchaseList) {

        return false;
    }
}
