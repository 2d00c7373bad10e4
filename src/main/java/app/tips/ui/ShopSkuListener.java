package app.tips.ui;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * The coin shop's SKU query listener; owner is the billing listener that made it.
 */
public final class ShopSkuListener implements c.a.a.a.l {
    public final ListFragment.ShopBillingListener owner;

    public ShopSkuListener(ListFragment.ShopBillingListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.a.a.a.g_2 result, List<SkuDetails> details) {
        if (result.a == 0) {
            owner.fragment.q0().runOnUiThread(new SetAdapterRunnable(this, details));
        }
    }
}
