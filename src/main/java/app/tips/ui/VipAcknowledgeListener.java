package app.tips.ui;

import app.tips.ui.util.AppPrefs;

import com.android.billingclient.api.Purchase;
import com.dranenix.bettingtips.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Once a VIP purchase is acknowledged, sends it to the backend, which verifies it and unlocks the
 * type; PaymentResponseListener shows the answer, or the offline dialog when there is none.
 */
public final class VipAcknowledgeListener implements c.a.a.a.b {
    public final VipDetailFragment fragment;
    public final Purchase purchase;

    public VipAcknowledgeListener(VipDetailFragment fragment, Purchase purchase) {
        this.fragment = fragment;
        this.purchase = purchase;
    }

    @Override
    public void a(c.a.a.a.g_2 result) {
        if (result.a != 0) {
            return;
        }
        JSONObject params = verification(AppPrefs.getInstance(fragment.r0()).prefs.getString("uuid", ""), fragment.selectedVipType,
                fragment.selectedSku, purchase);
        String url = fragment.G(R.string.analyst_api) + "betplsuserupdate.php";
        // An answer without "status" gives PaymentResponseListener's offline dialog.
        c.a.c.q.a_2 offline = error -> new PaymentResponseListener(fragment).a(new JSONObject());
        c.a.c.o request = new VipAuthorizedRequest(fragment, 1, url, params, new PaymentResponseListener(fragment), offline);
        b.t.a_2.A(fragment.r0()).a(request);
    }

    /** What the backend's betplsuserupdate.php verifies before it unlocks the VIP type. */
    public static JSONObject verification(String userId, String vipType, String sku, Purchase purchase) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("vip", vipType);
        params.put("coin", sku);
        params.put("signature", purchase.b);
        params.put("responsedata", purchase.a);
        params.put("app", "dranenix");
        return new JSONObject(params);
    }
}
