/*
 * Rebuilds the free tips list on the UI thread from the JSON object a FetchTipsTask parsed. It
 * first empties the fragment's tips list and detaches the adapter. It then walks the "maclar"
 * array and keeps only entries whose "app" is "acmetips". When the stored "utel" value is exactly
 * "false", every such entry is kept; otherwise an entry also needs "vis" equal to "1".
 */
package app.tips.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tips.ui.adapter.MatchAdapter;
import app.tips.ui.model.MatchModel;
import app.tips.ui.util.AppPrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopulateTipsRunnable implements Runnable {
    public final TipsFragment.FetchTipsTask task;

    public PopulateTipsRunnable(TipsFragment.FetchTipsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            // Mevcut tüm maçlar temizleniyor
            task.fragment.tips.clear();
            // Clearing happens before the null check, so a failed request shows nothing rather
            // than the previous day's matches.
            task.fragment.recyclerView.setAdapter(null);

            // Cevap çözümlenemediyse gösterilecek maç yok
            if (task.response == null) {
                return;
            }

            // JSON cevabından 'maclar' adlı JSON dizisi alınıyor
            JSONArray array = task.response.getJSONArray("maclar");
            MatchModel match;

            // JSON dizisindeki maçlar filtreleniyor
            for (int i = 0; i < array.length(); i++) {
                // The preference is read again for each element. Example: in a three-element
                // acmetips array where only the third has "vis" "0", a "utel" of "false" keeps all
                // three and any other value keeps the first two.
                if (AppPrefs.getInstance(task.fragment.o()).prefs.getString("utel", "").equals("false")) {
                    // "utel" değeri "false" ise yalnızca bu uygulamaya ait maçlar ekleniyor
                    JSONObject matchObject = array.getJSONObject(i);
                    match = new MatchModel();

                    // getString throws JSONException for a missing key, which ends the loop in the
                    // catch below; matches added before that stay in tips and on screen.
                    if (matchObject.getString("app").equals("acmetips")) {
                        match.homeTeam = matchObject.getString("ev");
                        match.awayTeam = matchObject.getString("konuk");
                        matchObject.getString("evl");
                        matchObject.getString("konukl");
                        match.leagueFlag = matchObject.getString("ligf");
                        match.league = matchObject.getString("lig");
                        match.prediction = matchObject.getString("tahmin");
                        match.odds = matchObject.getString("oran");
                        match.halfTime = matchObject.getString("iy");
                        match.fullTime = matchObject.getString("ms");
                        match.status = matchObject.getString("durum");
                        match.time = matchObject.getString("saat");

                        // After each kept match a new MatchAdapter over the same tips list is set,
                        // so the list ends up showing every kept match. Visibility is set only
                        // here, so with no kept matches the list keeps its earlier visibility.
                        task.fragment.tips.add(match);

                        // Maç listesi güncelleniyor
                        RecyclerView.d_2 adapter = new MatchAdapter(task.fragment.o(), task.fragment.tips);
                        task.fragment.recyclerView.setVisibility(View.VISIBLE); // RecyclerView görünürlüğü sağlanıyor
                        task.fragment.recyclerView.setAdapter(adapter); // Adaptör RecyclerView'e atanıyor
                        adapter.a.b(); // Veri değişikliği bildiriliyor
                    }
                } else {
                    // Aksi halde yalnızca 'vis' değeri "1" olan maçlar ekleniyor
                    JSONObject matchObject = array.getJSONObject(i);
                    // In this branch every element needs a "vis" key, even entries for other apps,
                    // or the loop stops.
                    if (matchObject.getString("vis").equals("1")) {
                        match = new MatchModel();

                        if (matchObject.getString("app").equals("acmetips")) {
                            match.homeTeam = matchObject.getString("ev");
                            match.awayTeam = matchObject.getString("konuk");
                            matchObject.getString("evl");
                            matchObject.getString("konukl");
                            match.leagueFlag = matchObject.getString("ligf");
                            match.league = matchObject.getString("lig");
                            match.prediction = matchObject.getString("tahmin");
                            match.odds = matchObject.getString("oran");
                            match.halfTime = matchObject.getString("iy");
                            match.fullTime = matchObject.getString("ms");
                            match.status = matchObject.getString("durum");
                            match.time = matchObject.getString("saat");

                            task.fragment.tips.add(match);

                            // Maç listesi güncelleniyor
                            RecyclerView.d_2 adapter = new MatchAdapter(task.fragment.o(), task.fragment.tips);
                            task.fragment.recyclerView.setVisibility(View.VISIBLE);
                            task.fragment.recyclerView.setAdapter(adapter);
                            adapter.a.b();
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
            // JSON hataları göz ardı ediliyor
        }
    }
}
