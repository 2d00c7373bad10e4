/*
 * Handles a click on SubscriptionFragment's one-choice layout. It fixes the selection to index 1
 * and price 0, builds an f_2 from the second SkuDetails entry and passes it with k() to
 * billingClient.c. It then stores that entry's a() value as selectedTitle.
 */
package app.tips.ui;

import android.view.View;

public final class PlanSelectClickListener implements View.OnClickListener {
    public final SubscriptionFragment fragment;

    public PlanSelectClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionFragment fragment = this.fragment;
        fragment.selectedIndex = 1;
        fragment.selectedPrice = 0;
        c.a.a.a.f_2.a_2 builder = new c.a.a.a.f_2.a_2();
        // Needs at least two entries in skuDetails; with fewer, get(1) throws
        // IndexOutOfBoundsException before billingClient is called.
        builder.b(fragment.skuDetails.get(1));
        c.a.a.a.f_2 build = builder.a();
        fragment.billingClient.c(fragment.k(), build);
        fragment.selectedTitle = fragment.skuDetails.get(fragment.selectedIndex).a();
    }
}
