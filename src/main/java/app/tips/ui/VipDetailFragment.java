/*
 * Shows the detail page for one VIP tip type and offers its subscriptions. T reads the "vipad" tag
 * from the i bundle to pick selectedVipType and a header image, then starts FetchCoinsTask, whose
 * result continues in VipCoinLoader on the UI thread. initBillingClient creates billingClient with
 * the fragment as purchase callback and VipBillingListener for its result. SkuAdapter fills the
 * grid from SkuDetails, and b acknowledges purchased, unacknowledged entries through
 * VipAcknowledgeListener.
 */
package app.tips.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dranenix.bettingtips.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import app.tips.ui.util.HttpClient;
import b.n.b.m;
import c.a.a.a.a_2;
import c.a.a.a.c_2;
import c.a.a.a.d_2;
import c.a.a.a.f_2;
import c.a.a.a.g_2;
import c.a.a.a.j;

public class VipDetailFragment extends m implements j {

    public ImageView vipImage;
    public GridView vipGrid;

    /**
     * Position of the last grid cell clicked; written together with selectedSku by that cell's
     * click handler.
     */
    public int selectedIndex;

    public HttpClient httpClient = new HttpClient();
    public Bundle resultBundle = new Bundle(), argsBundle = new Bundle();
    /**
     * sourceTag holds the raw vipcoins.php response, selectedSku the a() value of the clicked
     * SkuDetails, and selectedVipType the type chosen from the vipad tag.
     */
    public String sourceTag, selectedSku, selectedVipType;


    /**
     * Indexed by the same positions as SkuAdapter's skus, so each list must hold at least as many
     * entries as skus or getView throws IndexOutOfBoundsException.
     */
    public List<String> skuIds = new ArrayList<>();
    public ArrayList<String> skuTitles = new ArrayList<>();
    /**
     * Null until initBillingClient runs, yet b and every grid cell click call methods on it.
     */
    public c_2 billingClient;

    public m parentFragment;


    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View vipView = inflater.inflate(R.layout.vipdetay, container, false);

        vipImage = vipView.findViewById(R.id.vipres);
        vipGrid = vipView.findViewById(R.id.vipgrid);

        argsBundle = i;

        // Tag "pre" becomes premium, "crs" correct, "over" under and "ht" htft, while "basket",
        // "fixed" and "all" keep their names. An unknown or missing tag leaves selectedVipType
        // null on a fresh fragment, and SkuAdapter.getView then throws on selectedVipType.equals.
        if (Objects.equals(i.getString("vipad"), "pre")) {
            selectedVipType = "premium";
            vipImage.setImageDrawable(C().getDrawable(R.drawable.pre));
        } else if (Objects.equals(i.getString("vipad"), "crs")) {
            selectedVipType = "correct";
            vipImage.setImageDrawable(C().getDrawable(R.drawable.crsa));
        } else if (Objects.equals(i.getString("vipad"), "over")) {
            selectedVipType = "under";
            vipImage.setImageDrawable(C().getDrawable(R.drawable.diamond));
        } else if (Objects.equals(i.getString("vipad"), "ht")) {
            selectedVipType = "htft";
            vipImage.setImageDrawable(C().getDrawable(R.drawable.htfta));
        } else if (Objects.equals(i.getString("vipad"), "basket")) {
            selectedVipType = "basket";
            vipImage.setImageDrawable(C().getDrawable(R.drawable.basketa));
        } else if (Objects.equals(i.getString("vipad"), "fixed")) {
            selectedVipType = "fixed";
            vipImage.setImageDrawable(C().getDrawable(R.drawable.daily));
        } else if (Objects.equals(i.getString("vipad"), "all")) {
            selectedVipType = "all";
            vipImage.setImageDrawable(C().getDrawable(R.drawable.speca));
        }

        // The coin request runs off the UI thread; views are updated later through VipCoinLoader.
        new FetchCoinsTask().execute();

        return vipView;
    }

    @Override
    public void b(g_2 billingResult, List<Purchase> purchases) {
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase i : purchases) {
                if (i.a() == Purchase.PurchaseState.PURCHASED) {
                    // Only PURCHASED entries whose acknowledged flag is false are acknowledged; a
                    // missing flag counts as true and is skipped. A null token throws and skips
                    // the rest of the list.
                    if (!i.c.optBoolean("acknowledged", true)) {
                        String token = i.b();
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        a_2 params = new a_2();
                        params.a = token;
                        billingClient.a(params, new VipAcknowledgeListener(this, i));
                    }
                }
            }
        }

    }

    /**
     * Grid adapter with one cell per SkuDetails in skus. getItem returns null and getItemId
     * returns 0, so callers must index skus by position themselves.
     */
    public class SkuAdapter extends BaseAdapter {

        public List<SkuDetails> skus;
        public final VipDetailFragment fragment = VipDetailFragment.this;

        public SkuAdapter(List<SkuDetails> skus) {
            this.skus = skus;
        }

        @Override
        public int getCount() {
            return skus.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Falls back to n0(null) when N is null; the recycled view argument is ignored, so
            // every call inflates a new cell.
            LayoutInflater layoutInflater = N;
            LayoutInflater inflat = layoutInflater == null ? n0(null) : layoutInflater;
            @SuppressLint("ViewHolder") View gridView = inflat.inflate(R.layout.vip_layout, null);

            TextView textView2 = gridView.findViewById(R.id.aylikc);
            TextView textView3 = gridView.findViewById(R.id.aytext);
            LinearLayout ayLinearLayout = gridView.findViewById(R.id.aylik);
            ImageView resGif = gridView.findViewById(R.id.imageView20);

            ayLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The cell's SkuDetails goes into an f_2 and is passed with k() to
                    // billingClient.c; only after that call are selectedIndex and selectedSku
                    // recorded.
                    SkuDetails skuDetails = skus.get(position);
                    f_2.a_2 builder = new f_2.a_2();
                    builder.b(skuDetails);
                    f_2 build = builder.a();
                    billingClient.c(k(), build);

                    selectedIndex = position;
                    selectedSku = skus.get(selectedIndex).a();
                }
            });


            textView2.setOnClickListener(new TipItemClickListener(this, position));
            textView3.setOnClickListener(new AdapterItemClickListener(this, position));

            // Cells whose SKU id contains the premium id literal show the viptay string; all
            // others show the title at the same position in skuTitles.
            if (skuIds.get(position).contains("com.analystman.premium_2")) {
                textView3.setText(G(R.string.viptay));
            } else {
                textView3.setText(skuTitles.get(position));
            }
            // Only the basket type swaps the cell image; other types keep the layout's default.
            if (selectedVipType.equals("basket")){
                resGif.setImageResource(R.drawable.basketball);
            }

            textView2.setText(skus.get(position).a());

            return gridView;
        }
    }

    /**
     * Posts the device language as dlang to the analyst_api base plus vipcoins.php with a 20000
     * limit. The raw text is kept in the fragment's sourceTag and the parsed form in json.
     */
    public class FetchCoinsTask extends AsyncTask<Void, Void, Void> {

        public JSONObject json;
        public final VipDetailFragment fragment = VipDetailFragment.this;

        @Override
        protected Void doInBackground(Void... voids) {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("dlang", Locale.getDefault().getLanguage()));
            sourceTag = httpClient.post(G(R.string.analyst_api) + "vipcoins.php", "POST", params, 20000);

            try {
                // An unparseable or absent response leaves json null; the task is still handed to
                // VipCoinLoader afterwards.
                json = new JSONObject(sourceTag);
            } catch (JSONException ignored) {
            }
            Log.d("HTTP POST CEVAP:", "" + json);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // When k() returns null the VipCoinLoader step is skipped entirely.
            if (k() != null) {
                k().runOnUiThread(new VipCoinLoader(this));
            }
        }

        @Override
        protected void onPreExecute() {

        }
    }

    /**
     * Stores the new client on the fragment before passing VipBillingListener to e, so that
     * listener can reach fragment.billingClient. A fragment whose o() is null throws
     * IllegalArgumentException and gets no client.
     */
    public static void initBillingClient(VipDetailFragment fragment) {
        Context context = fragment.o();
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        d_2 client = new d_2(null, true, context, fragment);
        fragment.billingClient = client;
        // Bağlantıyı kurun
        client.e(new VipBillingListener(fragment));
    }

    public static final int DEFAULT_VALUE = 0;
}
