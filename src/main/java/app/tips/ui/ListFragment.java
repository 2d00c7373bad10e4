package app.tips.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dranenix.bettingtips.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin shop: one row per coin package; a tap buys it, and a bought package is consumed and
 * sent to the backend by PurchaseResponseListener.
 */
public class ListFragment extends b.n.b.m implements c.a.a.a.j {
    public List<String> skuIds = new ArrayList<>();
    public List<String> coinIds = new ArrayList<>();
    public int selectedIndex;
    public String userId;
    public String price;
    public RecyclerView recyclerView;
    public c.a.a.a.c_2 billingClient;

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop, container, false);
        recyclerView = view.findViewById(R.id.shoprv);
        recyclerView.setLayoutManager(new LinearLayoutManager(o()));

        // coinIds holds the coins of the package at the same index of skuIds.
        skuIds.add("com.analystman.coin_100");
        coinIds.add("100");
        skuIds.add("com.analystman.coin_500");
        coinIds.add("500");
        skuIds.add("com.analystman.coin_1000");
        coinIds.add("1000");

        Context context = o();
        c.a.a.a.d_2 client = new c.a.a.a.d_2(null, true, context, this);
        billingClient = client;
        client.e(new ShopBillingListener());
        return view;
    }

    /**
     * Consumes each bought package, so that it can be bought again.
     */
    @Override
    public void b(c.a.a.a.g_2 billingResult, List<Purchase> purchases) {
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.a() == Purchase.PurchaseState.PURCHASED) {
                    c.a.a.a.h params = new c.a.a.a.h();
                    params.a = purchase.b();
                    billingClient.g(params, new PurchaseResponseListener(this, purchase));
                }
            }
        }
    }

    /**
     * Queries the coin packages once billing is connected.
     */
    public class ShopBillingListener implements c.a.a.a.e_2 {
        public final ListFragment fragment = ListFragment.this;

        @Override
        public void a() {
        }

        @Override
        public void b(c.a.a.a.g_2 result) {
            if (result.a == 0 && billingClient.b()) {
                c.a.a.a.k params = new c.a.a.a.k();
                params.a = "inapp";
                params.b = new ArrayList<>(skuIds);
                billingClient.d(params, new ShopSkuListener(this));
            }
        }
    }

    /**
     * One shop row per queried package; a tap launches its purchase flow.
     */
    public class ListAdapter extends RecyclerView.d_2 {
        public final List<SkuDetails> items;

        public ListAdapter(List<SkuDetails> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public View getView(final int position, ViewGroup parent) {
            TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item, parent, false);
            // The query answers the packages in the order of skuIds, so position indexes coinIds too.
            row.setText(r0().getString(R.string.coins, coinIds.get(position)));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = position;
                    c.a.a.a.f_2.a_2 builder = new c.a.a.a.f_2.a_2();
                    builder.b(items.get(position));
                    billingClient.c(k(), builder.a());
                }
            });
            return row;
        }
    }
}
