/*
 * Handles the result given to VipDetailFragment's billing client. When a is 0 and
 * billingClient.b() is true, it queries "subs" details for a copy of the fragment's skuIds and
 * posts a successful list to AdapterUpdater on the UI thread. Otherwise the result text is shown
 * as a toast.
 */
package app.tips.ui;

import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import c.a.a.a.e_2;
import c.a.a.a.g_2;
import c.a.a.a.k;
import c.a.a.a.l;

public class VipBillingListener implements e_2 {

    public final VipDetailFragment fragment;

    public VipBillingListener(VipDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {

    }

    @Override
    public void b(g_2 billingResult) {
        if (billingResult.a == 0) {
            // Oturum açın ve ürün ayrıntılarını alın
            if (fragment.billingClient.b()) {
                k params = new k();
                params.a = "subs";
                params.b = new ArrayList<>(fragment.skuIds);
                fragment.billingClient.d(params, new VipSkuListener(this) {
                    @Override
                    public void a(g_2 billingResult, List<SkuDetails> skuDetailsList) {

                        if (billingResult.a == 0) {
                            // Here this is the anonymous VipSkuListener subclass, not
                            // VipBillingListener, so AdapterUpdater receives that listener along
                            // with the list.
                            fragment.q0().runOnUiThread(new AdapterUpdater(this, skuDetailsList));
                        }
                    }
                });
            }
        } else {
            Toast.makeText(fragment.o(), "" + billingResult.toString(), Toast.LENGTH_SHORT).show();
        }
    }

}
