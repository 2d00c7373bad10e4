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
        VipSkuListener listener = this.holder;
        List skuList = this.items;
        VipDetailFragment fragment = listener.parent.fragment;
        int typeId = VipDetailFragment.DEFAULT_VALUE;
        VipDetailFragment.SkuAdapter adapter = fragment.new SkuAdapter(skuList);
        fragment.vipGrid.setAdapter(null);
        fragment.vipGrid.setAdapter(adapter);
    }
}
