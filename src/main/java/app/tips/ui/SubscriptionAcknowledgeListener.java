/*
 * Acknowledgement callback for one subscription purchase. A nonzero result code stops it.
 * Otherwise it reads the stored uuid, builds the body with VipAcknowledgeListener.verification,
 * using vip "premium" and the fragment's selectedTitle, and queues a PremiumAuthorizedRequest to
 * betplsuserupdate.php.
 */
package app.tips.ui;

import app.tips.ui.util.AppPrefs;

import com.android.billingclient.api.Purchase;
import com.dranenix.bettingtips.R;

import org.json.JSONObject;

/**
 * Once a subscription is acknowledged, sends it to the backend, which verifies it and unlocks
 * premium, then syncs the user.
 */
public final class SubscriptionAcknowledgeListener implements c.a.a.a.b {
    public final SubscriptionFragment fragment;
    public final Purchase purchase;

    public SubscriptionAcknowledgeListener(SubscriptionFragment fragment, Purchase purchase) {
        this.fragment = fragment;
        this.purchase = purchase;
    }

    @Override
    public void a(c.a.a.a.g_2 result) {
        if (result.a != 0) {
            return;
        }
        final String uuid = AppPrefs.getInstance(fragment.r0()).prefs.getString("uuid", "");
        JSONObject params = VipAcknowledgeListener.verification(uuid, "premium", fragment.selectedTitle, purchase);
        String url = fragment.G(R.string.analyst_api) + "betplsuserupdate.php";
        // Any answer, even one without a success status, re-syncs the user with value "0", reusing
        // the uuid read above.
        c.a.c.q.b_2 syncUser = response -> AppPrefs.syncUser((b.b.c.j) fragment.r0(), uuid, "0");
        c.a.c.o request = new PremiumAuthorizedRequest(fragment, 1, url, params, syncUser, new SubscriptionErrorListener(fragment));
        b.t.a_2.A(fragment.r0()).a(request);
    }
}
