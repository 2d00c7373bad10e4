// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// purchase history query over the purchases made in this process.
package c.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.Callable;

public class m implements Callable<Void> {
    private final d_2 client;
    private final String type;
    private final n listener;

    public m(d_2 client, String type, n listener) {
        this.client = client;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<Purchase> purchases = d_2.purchasesOfType(type);
        client.f().post(() -> listener.a(r.OK, purchases));
        return null;
    }
}
