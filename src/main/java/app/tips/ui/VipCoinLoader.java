/*
 * Turns a finished FetchCoinsTask's "vipcoinler" array into SKU ids and titles on its
 * VipDetailFragment, calling initBillingClient after each entry whose vid equals the fragment's
 * "vipad" argument. A null json returns at once, and a JSONException ends the loop, keeping
 * whatever was already added.
 */
package app.tips.ui;

import com.dranenix.bettingtips.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipCoinLoader implements Runnable {
    public final VipDetailFragment.FetchCoinsTask task;

    public VipCoinLoader(VipDetailFragment.FetchCoinsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {

            // No valid response was received
            if (task.json == null) {
                return;
            }
            JSONArray jsonArray = task.json.getJSONArray("vipcoinler");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.getString("vid").equals(task.fragment.argsBundle.getString("vipad"))) {
                    // A "SUPER DEAL" entry adds only the yillik id with the vipyil title; other
                    // entries add aylik, saylik and yillik with the vipay, vipsay and vipyil
                    // titles in the same order, so two matching entries call initBillingClient
                    // twice.
                    if (jsonObject.getString("vad").equals("SUPER DEAL")) {
                        task.fragment.skuIds.add(jsonObject.getString("yillik"));
                        task.fragment.skuTitles.add(task.fragment.C().getString(R.string.vipyil));
                        VipDetailFragment.initBillingClient(task.fragment);
                    } else {
                        task.fragment.skuIds.add(jsonObject.getString("aylik"));
                        task.fragment.skuIds.add(jsonObject.getString("saylik"));
                        task.fragment.skuIds.add(jsonObject.getString("yillik"));
                        task.fragment.skuTitles.add(task.fragment.C().getString(R.string.vipay));
                        task.fragment.skuTitles.add(task.fragment.C().getString(R.string.vipsay));
                        task.fragment.skuTitles.add(task.fragment.C().getString(R.string.vipyil));
                        VipDetailFragment.initBillingClient(task.fragment);
                    }
                }
            }
        } catch (JSONException ignored) {

        }
    }
}
