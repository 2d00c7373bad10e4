/*
 * Runnable that rebuilds the SKU grid: it creates a SkuAdapter over items in the fragment reached
 * through holder.parent, clears vipGrid's adapter, then sets the new one.
 */
package app.tips.ui;

import java.util.List;

public final class AdapterUpdater implements Runnable {
    public final VipSkuListener holder;
    public final List items;

    public AdapterUpdater(VipSkuListener holder, List items) {
       this.holder = holder;
       this.items = items;
    }

    @Override
    public final void run() {
        VipDetailFragment fragment = holder.parent.fragment;
        VipDetailFragment.SkuAdapter adapter = fragment.new SkuAdapter(items);
        fragment.vipGrid.setAdapter(null);
        fragment.vipGrid.setAdapter(adapter);
    }
}
