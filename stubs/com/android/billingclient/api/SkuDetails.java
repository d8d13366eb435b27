// Stand-in for Google Play Billing (com.android.billingclient.api.SkuDetails): one catalogue entry, from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    /** The formatted price. */
    public String b() {
        return json.optString("price");
    }

    /** The product id (sku). */
    public String c() {
        return json.optString("productId");
    }

    String type() {
        return json.optString("type");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
