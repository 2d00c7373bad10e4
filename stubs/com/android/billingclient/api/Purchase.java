// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// a purchase (its JSON, signature and parsed JSON).
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    public int a() {
        // Raw 1 and 2 give purchased and pending here, and anything else unspecified. The real
        // library gives pending only for raw 4 and purchased otherwise.
        switch (c.optInt("purchaseState", 0)) {
            case 1: return PurchaseState.PURCHASED;
            case 2: return PurchaseState.PENDING;
            default: return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public String b() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public ArrayList<String> c() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int k = 0; k < ids.length(); k++) {
                skus.add(ids.optString(k));
            }
        } else if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }
}
