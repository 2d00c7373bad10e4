/*
 * Shows the list of free tips for one day and reloads it when that day changes. T inflates the
 * layout, hides the list, sets the shown date to the day before today and wires the next and
 * previous day listeners, which edit dateView, calendar and selectedDate directly. Each
 * FetchTipsTask posts selectedDate, the device time-zone ID and the language to smaclar.php in the
 * background. It parses the reply into its response field and passes itself to
 * PopulateTipsRunnable, which fills tips and recyclerView.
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

import app.tips.ui.model.MatchModel;
import app.tips.ui.util.HttpClient;

import com.dranenix.bettingtips.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class TipsFragment extends b.n.b.m {

    public TextView dateView;
    public ImageView previousButton;
    public ImageView nextButton;
    public ImageView headImage;
    public String selectedDate;
    public SimpleDateFormat dateFormat;
    public Calendar calendar;
    public HttpClient httpClient = new HttpClient();
    public String formattedDate ;
    public Date today= new Date();
    public List<MatchModel> tips;
    public RecyclerView recyclerView;
    public String responseBody;
    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.free, container, false);

        recyclerView = (RecyclerView) mView.findViewById(R.id.freerv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.o()));
        // The list stays hidden until PopulateTipsRunnable adds a first match.
        recyclerView.setVisibility(View.GONE);
        tips = new ArrayList<>();
        dateView =(TextView)mView.findViewById(R.id.date);
        previousButton =(ImageView)mView.findViewById(R.id.imageView11);
        nextButton=(ImageView)mView.findViewById(R.id.imageView10);
        headImage=(ImageView)mView.findViewById(R.id.head_img);
        headImage.setImageResource(R.drawable.scs_head);

        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        // Formatting today and parsing it back leaves calendar at midnight of the current day,
        // which drops the time of day before the step back.
        formattedDate = dateFormat.format(today);
        try {
            //setting as date and the view
            calendar.setTime(Objects.requireNonNull(dateFormat.parse(formattedDate)));
            // The first day shown is yesterday; on the first of a month this rolls back to the
            // previous month's last day.
            calendar.add(Calendar.DATE, -1);
            formattedDate=dateFormat.format(calendar.getTime());
            dateView.setText(formattedDate);

            selectedDate =dateView.getText().toString();
        } catch (ParseException e) {
            // On a parse failure selectedDate stays null when the task started below reads it.
            e.printStackTrace();
        }
        //Next Date
        nextButton.setOnClickListener(new NextDayClickListener(this));

        //Previous Date
        previousButton.setOnClickListener(new PreviousDayClickListener(this));
        new FetchTipsTask().execute();
        return mView;
    }

    public class FetchTipsTask extends AsyncTask<Void, Void, Void> {
        /**
         * Stays null when the reply can't be parsed as a JSON object; PopulateTipsRunnable then
         * shows no matches.
         */
        public JSONObject response;
        // Görevin ait olduğu fragment, dışarıdan erişim için
        public final TipsFragment fragment = TipsFragment.this;
        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            List <NameValuePair> postParameters = new ArrayList<>();
            // selectedDate is read when the background work runs, not when the task was created.
            postParameters.add(new BasicNameValuePair("tarih", selectedDate));
            postParameters.add(new BasicNameValuePair("tz", TimeZone.getDefault().getID()));
            postParameters.add(new BasicNameValuePair("dlang", Locale.getDefault().getLanguage()));
            // The reply text goes into the fragment's responseBody field, which every task writes.
            responseBody=httpClient.post(G(R.string.analyst_api)+"smaclar.php", "POST", postParameters, 20000);

            try {

                response = new JSONObject(responseBody);
            } catch (JSONException ignored) {

            }

            Log.d("HTTP POST CEVAP:", ""+response);

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {

            // When k() returns null nothing is posted, and the list is not rebuilt.
            if (k() != null) {
                k().runOnUiThread(new PopulateTipsRunnable(this));
            };

        }
    }
}
