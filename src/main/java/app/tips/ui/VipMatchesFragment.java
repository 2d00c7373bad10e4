/*
 * Shows the VIP match list. T inflates the vipmatch layout, hides the list, copies the field i
 * into args and reads the stored "utel" value. When that value is "false" it shows a phone number
 * dialog whose OK is handled by PhoneNumberSubmitListener; otherwise it starts VipMatchesTask,
 * which posts the time zone id and language to maclar.php under the analyst_api string, parses the
 * reply into json and posts a MatchesUpdater that fills matches and recyclerView using args.
 */
package app.tips.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tips.ui.util.AppPrefs;
import app.tips.ui.util.HttpClient;
import app.tips.ui.model.MatchModel;

import com.dranenix.bettingtips.R;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class VipMatchesFragment extends b.n.b.m {
    public List<MatchModel> matches;
    public static final int DEFAULT_FLAG;
    public String response;
    public HttpClient httpClient = new HttpClient();
    public String phone;
    /**
     * Starts as an empty Bundle and is replaced in T; MatchesUpdater reads "vipad" from it.
     */
    public Bundle args = new Bundle();

    public String selectedDate;
    public RecyclerView recyclerView;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.vipmatch, container, false);
        recyclerView = root.findViewById(R.id.viprv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(o()));
        recyclerView.setVisibility(View.GONE);
        matches = new ArrayList<>();
        // A missing utel reads as the empty string, so only the exact value "false" brings up the
        // dialog.
        phone   = AppPrefs.getInstance(o()).prefs.getString("utel","");
        args    = this.i;
        if(phone.equals("false")){
            final Dialog dialog = new Dialog(this.r0(), android.R.style.Theme_Light);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_number);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            CountryCodePicker ccp = (CountryCodePicker) dialog.findViewById(R.id.ccp);
            EditText editText = (EditText) dialog.findViewById(R.id.editText_carrierNumber);
            TextView tv_ok = (TextView) dialog.findViewById(R.id.txt_ok);
            tv_ok.setText(this.C().getString(R.string.ok));
            // Links the picker to the edit text so the number is entered against the chosen
            // country code.
            ccp.setEditText_registeredCarrierNumber(editText);
            // The dialog path does not start VipMatchesTask here; no fetch runs from T in that
            // case.
            tv_ok.setOnClickListener(new PhoneNumberSubmitListener(this, ccp, dialog));
            dialog.show();


        }else{

            new VipMatchesTask().execute();
        }

        return root;
    }



    public class VipMatchesTask extends AsyncTask<Void, Void, Void> {

        public final VipMatchesFragment fragment = VipMatchesFragment.this;
        public JSONObject json;

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... arg0) {

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("tz", TimeZone.getDefault().getID()));
            params.add(new BasicNameValuePair("dlang", Locale.getDefault().getLanguage()));
            // No date is sent, unlike the free list request; response is stored on the fragment.
            response = httpClient.post(G(R.string.analyst_api)+"maclar.php", "POST", params, 20000);
            try
            {
                // A reply that is not a JSON object leaves json null, and MatchesUpdater then
                // clears the list and returns.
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

            // Skips the update when k() returns null.
            if(k()!=null){
                k().runOnUiThread(new MatchesUpdater(this));
            }
        }

    }


}
