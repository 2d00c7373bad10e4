// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// SKU details listener.
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface l {
    void a(g_2 result, List<SkuDetails> details);
}
