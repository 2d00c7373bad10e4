/*
 * Fills VipMatchesFragment's list from a finished VipMatchesTask; it is posted through
 * runOnUiThread, so it touches views on the UI thread. It first empties the shared matches list
 * and detaches the adapter, then walks the "maclar" array and copies each accepted entry into a
 * MatchModel. Entries are accepted by the fragment's "vipad" argument and a fixed "app" value;
 * after each accepted entry a MatchAdapter over the whole list so far is set and the list is made
 * visible.
 */
package app.tips.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tips.ui.adapter.MatchAdapter;
import app.tips.ui.model.MatchModel;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchesUpdater implements Runnable{
    public final VipMatchesFragment.VipMatchesTask task;

    public MatchesUpdater(VipMatchesFragment.VipMatchesTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Any JSONException, such as a missing key or a non-array "maclar", stops processing;
        // entries added before the failure stay in the list and on screen.
        try {
            // Clearing before the null check means a failed fetch leaves an empty list with no
            // adapter, and the visibility set earlier unchanged.
            task.fragment.matches.clear();
            task.fragment.recyclerView.setAdapter(null);
            // No valid response was received
            if (task.json == null) {
                return;
            }
            JSONArray jsonArray = task.json.getJSONArray("maclar");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                MatchModel item = new MatchModel();
                // Objects.equals tolerates a missing vipad: getString then returns null, the else
                // branch runs, and since no tip equals null nothing is kept.
                if(Objects.equals(task.fragment.args.getString("vipad"),"all")){
                    // With vipad "all", every tip except "paid" is accepted; e.g. an entry with
                    // tip "paid" is skipped even when its app value matches.
                    if (!(jsonObject.getString("tip").equals("paid"))) {
                        if (jsonObject.getString("app").equals("dranenix")) {
                            item.id = jsonObject.getString("id");
                            item.homeTeam = jsonObject.getString("ev");
                            item.awayTeam = jsonObject.getString("konuk");
                            // These two values are discarded, but getString throws when a key is
                            // absent, so an entry lacking evl or konukl still ends the loop.
                            jsonObject.getString("evl");
                            jsonObject.getString("konukl");
                            item.leagueFlag = jsonObject.getString("ligf");
                            item.league = jsonObject.getString("lig");
                            item.prediction = jsonObject.getString("tahmin");
                            item.odds = jsonObject.getString("oran");
                            item.halfTime = jsonObject.getString("iy");
                            item.fullTime = jsonObject.getString("ms");
                            item.status = jsonObject.getString("durum");
                            item.date = jsonObject.getString("tarih");
                            item.time = jsonObject.getString("saat");
                            task.fragment.matches.add(item);
                            // Built after every accepted entry, so three accepted entries set
                            // three adapters, the last holding all three.
                            RecyclerView.d_2 adapter = new MatchAdapter(task.fragment.o(), task.fragment.matches);
                            task.fragment.recyclerView.setVisibility(View.VISIBLE);
                            task.fragment.recyclerView.setAdapter(adapter);
                            adapter.a.b();
                        }
                    }
                }else{
                    if ((jsonObject.getString("tip").equals(task.fragment.args.getString("vipad")))) {
                        if (jsonObject.getString("app").equals("dranenix")) {
                            item.id = jsonObject.getString("id");
                            item.homeTeam = jsonObject.getString("ev");
                            item.awayTeam = jsonObject.getString("konuk");
                            jsonObject.getString("evl");
                            jsonObject.getString("konukl");
                            item.leagueFlag = jsonObject.getString("ligf");
                            item.league = jsonObject.getString("lig");
                            item.prediction = jsonObject.getString("tahmin");
                            item.odds = jsonObject.getString("oran");
                            item.halfTime = jsonObject.getString("iy");
                            item.fullTime = jsonObject.getString("ms");
                            item.status = jsonObject.getString("durum");
                            item.date = jsonObject.getString("tarih");
                            item.time = jsonObject.getString("saat");
                            task.fragment.matches.add(item);
                            RecyclerView.d_2 adapter = new MatchAdapter(task.fragment.o(), task.fragment.matches);
                            task.fragment.recyclerView.setVisibility(View.VISIBLE);
                            task.fragment.recyclerView.setAdapter(adapter);
                            adapter.a.b();
                        }
                    }
                }
            }

        } catch (JSONException ignored) {

        }
    }
}
