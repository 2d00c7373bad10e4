/*
 * Rebuilds the free-matches list of FreeMatchesFragment from the JSON that a FreeMatchesTask
 * fetched. It first empties the fragment's matches list and detaches the adapter, then walks the
 * "maclar" array. Each accepted entry's fields are copied into a MatchModel, and a MatchAdapter is
 * reattached over the growing list.
 */
package app.tips.ui;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tips.ui.adapter.MatchAdapter;
import app.tips.ui.model.MatchModel;

public class MatchListRunnable implements Runnable {

    public final FreeMatchesFragment.FreeMatchesTask holder;

    public MatchListRunnable(FreeMatchesFragment.FreeMatchesTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            // Clearing first means a null or malformed response leaves an empty, adapter-less list
            // rather than earlier results.
            holder.fragment.matches.clear();
            holder.fragment.recyclerView.setAdapter(null);
            // No valid response was received
            if (holder.json == null) {
                return;
            }

            // A missing "maclar" key, or a missing field in any accepted entry, raises
            // JSONException. That ends the loop silently and keeps only the entries already added.
            JSONArray maclar = holder.json.getJSONArray("maclar");
            JSONObject maclar_obj;
            for (int i = 0; i < maclar.length(); i++) {
                maclar_obj = maclar.getJSONObject(i);
                MatchModel matchModel = new MatchModel();
                // Only entries whose "app" is "dranenix" are shown. Others are skipped.
                if (maclar_obj.getString("app").equals("dranenix")) {
                    matchModel.homeTeam = maclar_obj.getString("ev");
                    matchModel.awayTeam = maclar_obj.getString("konuk");
                    maclar_obj.getString("evl");
                    maclar_obj.getString("konukl");
                    matchModel.leagueFlag = maclar_obj.getString("ligf");
                    matchModel.league = maclar_obj.getString("lig");
                    matchModel.prediction = maclar_obj.getString("tahmin");
                    matchModel.odds = maclar_obj.getString("oran");
                    matchModel.halfTime = maclar_obj.getString("iy");
                    matchModel.fullTime = maclar_obj.getString("ms");
                    matchModel.status = maclar_obj.getString("durum");
                    matchModel.time = maclar_obj.getString("saat");

                    holder.fragment.matches.add(matchModel);
                    // A new adapter is attached after every accepted entry, so the view always
                    // shows exactly the entries added so far. If no entry passes the filter, the
                    // view keeps no adapter and its visibility is not touched.
                    MatchAdapter recyclerViewAdapter = new MatchAdapter(holder.fragment.o(), holder.fragment.matches);
                    holder.fragment.recyclerView.setVisibility(View.VISIBLE);
                    holder.fragment.recyclerView.setAdapter(recyclerViewAdapter);
                    recyclerViewAdapter.a.b();
                }
            }
        } catch (JSONException ignored) {
        }



    }
}
