/*
 * Shows matches for one date. T inflates the free layout, hides the list until data arrives,
 * writes today's date as dd.MM.yyyy into dateView and selectedDate, wires the next and previous
 * arrows to their listeners, and starts FreeMatchesTask. The task posts selectedDate, the device
 * time zone id and the language to fmaclar.php under the analyst_api string, parses the reply into
 * its json field, and then posts a MatchListRunnable built from itself.
 */
package app.tips.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tips.ui.util.HttpClient;
import app.tips.ui.model.MatchModel;

import com.dranenix.bettingtips.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeMatchesFragment extends b.n.b.m {
    public String response;
    public HttpClient httpClient = new HttpClient();
    public RecyclerView recyclerView;
    public TextView dateView;
    public SimpleDateFormat dateFormat;
    public String selectedDate;
    public String dateText;
    public Calendar calendar;
    public Date dt = new Date();
    public ImageView next,prev,image;
    public List<MatchModel> matches;
    @Override
    public View T(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.free, container, false);
        recyclerView        = root.findViewById(R.id.freerv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(o()));
        recyclerView.setVisibility(View.GONE);
        matches = new ArrayList<MatchModel>();
        dateView = root.findViewById(R.id.date);
        prev  = root.findViewById(R.id.imageView11);
        next = root.findViewById(R.id.imageView10);
        image = root.findViewById(R.id.head_img);
        image.setImageResource(R.drawable.free_head);
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        dateText = dateFormat.format(dt);
        try {
            // Round-trips the date through the formatter, dropping the time of day; adding zero
            // days leaves it unchanged. If parsing throws, selectedDate stays null and dateView
            // keeps its layout text.
            calendar.setTime(dateFormat.parse(dateText));
            calendar.add(Calendar.DATE, 0);
            dateText = dateFormat.format(calendar.getTime());
            dateView.setText(dateText);
            // selectedDate is taken from the shown text, so the request uses exactly the string
            // the user sees.
            selectedDate = dateView.getText().toString();
        }catch (ParseException e){
            e.printStackTrace();
        }
        next.setOnClickListener(new NextDateClickListener(this));
        prev.setOnClickListener(new PreviousDateClickListener(this));
        new FreeMatchesTask().execute();
        return root;
    }

    public class FreeMatchesTask extends AsyncTask<Void, Void, Void> {

        public JSONObject json;
        /**
         * Outer fragment kept as a field so code given only this task can reach the fragment.
         */
        public final FreeMatchesFragment fragment = FreeMatchesFragment.this;

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... arg0) {

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add( new BasicNameValuePair("tarih", selectedDate));
            params.add(new BasicNameValuePair("tz", TimeZone.getDefault().getID()));
            params.add(new BasicNameValuePair("dlang", Locale.getDefault().getLanguage()));
            response = httpClient.post(G(R.string.analyst_api)+"fmaclar.php", "POST", params, 20000);
            try
            {
                // A reply that is not a JSON object leaves json null; the error is swallowed and
                // only the log line below shows it.
                json = new JSONObject(response);

            }
            catch (JSONException e)
            {
            }
            Log.d("HTTP POST CEVAP:", ""+json);

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Skips the UI update when k() returns null, so a result arriving after that point is
            // dropped.
            if(k()!=null){
                k().runOnUiThread(new MatchListRunnable(this));
            }
        }

    }
}
