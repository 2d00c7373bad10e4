/*
 * Records purchase results for the giris activity held by the SubscriptionQuery host, sending each
 * value through AppPrefs.updatePurchase together with the stored uuid, which is empty when unset.
 */
package app.tips.ui;

import android.util.Log;

import app.tips.ui.util.AppPrefs;

import com.android.billingclient.api.Purchase;
import com.dranenix.bettingtips.giris;

import java.util.List;
import java.util.Objects;

public final class PurchaseHandler implements c.a.a.a.n {
    public final SubscriptionQuery host;

    public PurchaseHandler(SubscriptionQuery host) {
        this.host = host;
    }

    @Override
    public final void a(c.a.a.a.g_2 result, List<Purchase> list) {
        SubscriptionQuery query = this.host;
        Objects.requireNonNull(query);
        // A result.a of 0 with no purchases stores "1"; any other result.a stores nothing.
        if (result.a == 0 && list.isEmpty()) {
            giris loginActivity = query.activity;
            AppPrefs.updatePurchase(loginActivity, AppPrefs.getInstance(loginActivity.getBaseContext()).prefs.getString("uuid", ""), "1");
        } else if (result.a == 0) {
            // With purchases, each one's c() string is logged and stored in list order, one
            // updatePurchase call per purchase.
            for (int i = 0; i < list.size(); i++) {
                Log.d("billingpc", list.get(i).c().toString());
                giris loginActivity = query.activity;
                AppPrefs.updatePurchase(loginActivity, AppPrefs.getInstance(loginActivity.getBaseContext()).prefs.getString("uuid", ""),
                        list.get(i).c().toString());
            }
        }
    }
}
