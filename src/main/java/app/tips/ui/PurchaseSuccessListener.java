package app.tips.ui;

import app.tips.ui.util.AppPrefs;

import com.dranenix.bettingtips.MainActivity;

import org.json.JSONObject;

/**
 * Stores the coin total that the backend answers for a verified coin purchase and shows it in the
 * home header.
 */
public final class PurchaseSuccessListener implements c.a.c.q.b_2 {
    public final ListFragment fragment;

    public PurchaseSuccessListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object response) {
        JSONObject result = (JSONObject) response;
        if (result.optString("status").contains("Success")) {
            String coins = result.optString("ucoin");
            AppPrefs.getInstance(fragment.r0()).putString("ucoin", coins);
            ((MainActivity) fragment.q0()).coinText.setText(coins);
        }
    }
}
