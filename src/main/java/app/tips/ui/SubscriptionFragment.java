/*
 * Builds the discount screen and its subscription wiring. T inflates the layout, lists two SKU
 * ids, and creates billingClient with the fragment itself as the purchase callback, handing
 * SubscriptionBillingListener to it. The two choice layouts get PlanSelectClickListener and
 * TipsFilterClickListener. b then acknowledges purchased, unacknowledged entries through
 * SubscriptionAcknowledgeListener.
 */
package app.tips.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dranenix.bettingtips.R;

import java.util.ArrayList;
import java.util.List;

import b.n.b.m;
import c.a.a.a.a_2;
import c.a.a.a.c_2;
import c.a.a.a.d_2;
import c.a.a.a.g_2;
import c.a.a.a.j;

public class SubscriptionFragment extends m implements j {

    /**
     * Written by PlanSelectClickListener; selectedTitle is the a() value of the chosen SkuDetails.
     */
    public int selectedIndex;
    public int selectedPrice;
    public String selectedTitle;

    public LinearLayout oneChoiceLayout, thrChoiceLayout;

    public List<String> skuIds = new ArrayList<>();
    public List<SkuDetails> skuDetails = new ArrayList<>();

    public c_2 billingClient;

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View disView = inflater.inflate(R.layout.discount, container, false);

        oneChoiceLayout = disView.findViewById(R.id.one_choice);
        thrChoiceLayout = disView.findViewById(R.id.thr_choice);


        // Each run of T appends both ids again, so a second call on the same instance leaves four
        // entries in skuIds.
        skuIds.add("com.analystman.onechoice_1");
        skuIds.add("com.analystman.diamond_1");


        Context context = o();
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        d_2 client = new d_2(null, true, context, this);
        // billingClient is assigned before e is called because SubscriptionBillingListener reads
        // fragment.billingClient when its b runs.
        billingClient = client;
        // Bağlantıyı kurun
        client.e(new SubscriptionBillingListener(this));

        oneChoiceLayout.setOnClickListener(new PlanSelectClickListener(this));
        thrChoiceLayout.setOnClickListener(new TipsFilterClickListener(this));

        return disView;
    }

    @Override
    public void b(g_2 billingResult, List<Purchase> purchases) {
        // An empty or null purchase list, or a nonzero a, does nothing.
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase i : purchases) {
                if (i.a() == Purchase.PurchaseState.PURCHASED) {
                    // The true fallback means a purchase without an acknowledged flag is treated
                    // as already acknowledged and skipped.
                    if (!i.c.optBoolean("acknowledged", true)) {
                        String token = i.b();
                        // A null token throws and abandons the remaining purchases in the list.
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        a_2 params = new a_2();
                        params.a = token;
                        billingClient.a(params, new SubscriptionAcknowledgeListener(this, i));
                    }
                }
            }
        }

    }

    public static final int DEFAULT_VALUE = 0;
}
