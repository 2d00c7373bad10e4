/*
 * Reacts to the result that SubscriptionFragment's billing client passes to b. When a is 0 and
 * billingClient.b() is true, it queries "subs" details for the fragment's skuIds and hands a
 * successful list to SubscriptionSkuUpdater on the UI thread. Any other code is shown as a short
 * toast.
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

public class SubscriptionBillingListener implements e_2 {

    public final SubscriptionFragment fragment;

    public SubscriptionBillingListener(SubscriptionFragment fragment) {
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
                            // The ids are copied into a new list, so later changes to
                            // fragment.skuIds do not alter this query.
                            params.b = new ArrayList<>(fragment.skuIds);
                            fragment.billingClient.d(params, new l() {
                                @Override
                                public void a(g_2 billingResult, List<SkuDetails> skuDetailsList) {

                                    if (billingResult.a == 0) {
                                        fragment.q0().runOnUiThread(new SubscriptionSkuUpdater(fragment, skuDetailsList));
                                    }
                                }
                            });
                        }
                    } else {
                        Toast.makeText(fragment.o(), "" + billingResult.toString(), Toast.LENGTH_SHORT).show();
                    }
                }

    }
