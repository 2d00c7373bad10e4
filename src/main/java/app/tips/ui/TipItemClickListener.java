/*
 * On a click, starts a billing flow for the SKU entry at position using flow parameters built from
 * it and the fragment's k(). It then records that position and the entry's a() value as the
 * fragment's selectedIndex and selectedSku.
 */
package app.tips.ui;

import android.view.View;

public final class TipItemClickListener implements View.OnClickListener{
    public final VipDetailFragment.SkuAdapter adapter;
    public final int position;

    public TipItemClickListener(VipDetailFragment.SkuAdapter a, int i) {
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
