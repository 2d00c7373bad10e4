// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// purchase flow params and their builder.
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

public class f_2 {
    final SkuDetails skuDetails;

    f_2(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static class a_2 {
        private SkuDetails skuDetails;

        public a_2 b(SkuDetails sku) {
            this.skuDetails = sku;
            return this;
        }

        public f_2 a() {
            return new f_2(skuDetails);
        }
    }
}
