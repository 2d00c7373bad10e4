// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// purchase history listener.
package c.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface n {
    void a(g_2 result, List<Purchase> purchases);
}
