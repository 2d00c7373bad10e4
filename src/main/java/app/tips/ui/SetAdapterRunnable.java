/*
 * Runnable that builds a ListFragment.ListAdapter over the given items and installs it on the
 * owning fragment's recyclerView, clearing the previous adapter first.
 */
package app.tips.ui;

import java.util.List;

public final class SetAdapterRunnable implements Runnable {
    public final List items;
    public final ShopSkuListener holder;

    public SetAdapterRunnable(final ShopSkuListener productsHolder, List list) {
        this.holder = productsHolder;
        this.items = list;
    }

    @Override
    public void run() {
        ListFragment.ListAdapter adapter = holder.owner.fragment.new ListAdapter(items);
        holder.owner.fragment.recyclerView.setAdapter(null);
        holder.owner.fragment.recyclerView.setAdapter(adapter);
    }
}
