/*
 * Marks the first offer as chosen by setting selectedIndex to 0 and selectedPrice to 1. It builds
 * params from the first skuDetails entry and passes them with k() to billingClient.c.
 */
package app.tips.ui;

import android.view.View;

public final class TipsFilterClickListener implements View.OnClickListener {
    public final SubscriptionFragment fragment;

    public TipsFilterClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectedIndex = 0;
        this.fragment.selectedPrice = 1;

        c.a.a.a.f_2.a_2 builder = new c.a.a.a.f_2.a_2();
        builder.b(this.fragment.skuDetails.get(0));
        c.a.a.a.f_2 billingFlowParams = builder.a();

        this.fragment.billingClient.c(this.fragment.k(), billingFlowParams);
        // selectedIndex was just set to 0, so this title comes from the same entry used for the
        // params. An empty skuDetails list has already thrown at get(0).
        this.fragment.selectedTitle = this.fragment.skuDetails.get(this.fragment.selectedIndex).a();
    }
}
