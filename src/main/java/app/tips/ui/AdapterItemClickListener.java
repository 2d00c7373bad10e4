/*
 * On a click, builds flow parameters from the SKU entry at position in the adapter's skus list and
 * passes them, with the fragment's k(), to billingClient.c. It then stores the clicked position
 * and that entry's a() value on the fragment as selectedIndex and selectedSku.
 */
package app.tips.ui;

import android.view.View;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final VipDetailFragment.SkuAdapter adapter;
    public final int position;

    public AdapterItemClickListener(VipDetailFragment.SkuAdapter a, int i) {
        adapter = a;
        position = i;
    }

    @Override
    public void onClick(View v) {
        c.a.a.a.f_2.a_2 fParamBuilder = new c.a.a.a.f_2.a_2();
        fParamBuilder.b(adapter.skus.get(position));
        c.a.a.a.f_2 flowParams = fParamBuilder.a();
        adapter.fragment.billingClient.c(adapter.fragment.k(), flowParams);
        adapter.fragment.selectedIndex = position;
        adapter.fragment.selectedSku = adapter.skus.get(position).a();
    }
}
