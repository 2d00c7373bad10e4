// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// details of one SKU (id and type).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;

    public SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String a() {
        return sku;
    }

    public String b() {
        return type;
    }
}
