/*
 * Purchase callback that runs only when purchase.c() contains the SKU at the fragment's
 * selectedIndex. It then posts that SKU, the matching coin id, the purchase's signature and data,
 * the user's uuid, the price and fixed tip and app fields as JSON to tkucoin.php under the
 * analyst_api base. PurchaseSuccessListener and PurchaseErrorListener handle the reply.
 */
package app.tips.ui;

import com.android.billingclient.api.Purchase;
import com.dranenix.bettingtips.R;

import app.tips.ui.util.AppPrefs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PurchaseResponseListener implements c.a.a.a.i {
    public final ListFragment fragment;
    public final Purchase purchase;

    public PurchaseResponseListener(ListFragment fragment, Purchase purchase) {
        this.fragment = fragment;
        this.purchase = purchase;
    }

    public void a(c.a.a.a.g_2 result, String purchaseToken) {
        // skuIds and coinIds are read at the same index, so the two lists must stay aligned. An
        // out-of-range selectedIndex throws before anything is sent, and a non-matching purchase
        // sends nothing.
        if (purchase.c().contains(fragment.skuIds.get(fragment.selectedIndex))) {
            String sku = fragment.skuIds.get(fragment.selectedIndex);
            String cc = fragment.coinIds.get(fragment.selectedIndex);
            // purchase.b is sent as signature and purchase.a as responsedata.
            String sig = purchase.b;
            String data = purchase.a;

            String api_url = fragment.G(R.string.analyst_api) + "tkucoin.php";

            c.a.c.p queue = b.t.a_2.A(fragment.r0());
            String getID = AppPrefs.getInstance(fragment.o()).prefs.getString("uuid", "");
            // The uuid is also stored on fragment.userId before sending; it is empty if it was
            // never saved.
            fragment.userId = getID;

            Map<String, Object> params = new HashMap<>();
            params.put("id", fragment.userId);
            params.put("is_sku", sku);
            params.put("coin", cc);
            params.put("signature", sig);
            params.put("responsedata", data);
            params.put("tip", "arti");
            params.put("price", fragment.price);
            params.put("app", "dranenix");

            JSONObject paramsObj = new JSONObject(params);

            c.a.c.o stringRequest_ = new PurchaseRequest(fragment, 1, api_url, paramsObj, new PurchaseSuccessListener(fragment), new PurchaseErrorListener(fragment));

            int socketTimeout = 0;
            c.a.c.f_2 policy = new c.a.c.f_2(socketTimeout, 1, 1.0F);
            stringRequest_.n = policy;//set the retry policy on the request

            queue.a(stringRequest_);
        }
    }
}
