package app.tips.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Keeps the queried plans, in the order of skuIds, and shows the two plan buttons.
 */
public final class SubscriptionSkuUpdater implements Runnable {
    public final SubscriptionFragment fragment;
    public final List<SkuDetails> items;

    public SubscriptionSkuUpdater(SubscriptionFragment fragment, List<SkuDetails> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        fragment.skuDetails.clear();
        fragment.skuDetails.addAll(items);
        fragment.oneChoiceLayout.setVisibility(View.VISIBLE);
        fragment.thrChoiceLayout.setVisibility(View.VISIBLE);
    }
}
