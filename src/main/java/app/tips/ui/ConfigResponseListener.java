/*
 * Handles the config JSON by reading seven string fields. If bfver is not 5.0, it shows an update
 * alert whose button gets an OpenUrlClickListener built from the policy value. Otherwise it stores
 * five fields in AppPrefs and, after two seconds, runs one of two runnables depending on
 * activity.auth.f. Any exception shows its message in a toast and finishes the activity.
 */
package app.tips.ui;

import android.os.Handler;
import android.widget.Toast;

import app.tips.ui.util.AppPrefs;
import com.dranenix.bettingtips.R;
import com.dranenix.bettingtips.giris;

import org.json.JSONObject;

public final class ConfigResponseListener implements c.a.c.q.b_2 {
    public final giris activity;

    public ConfigResponseListener(giris activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        JSONObject obj = (JSONObject) response;

        try {

            // getString throws if any of these keys is missing, so a response lacking even one of
            // them ends in the catch below and closes the activity, even when the version would
            // have matched.
            String bfVer = obj.getString("bfver");
            String policy = obj.getString("policy");
            String bfws = obj.getString("whatsapp");
            String bfwponf = obj.getString("wponf");
            String bfinsta = obj.getString("instagram");
            String bfDuyuru = obj.getString("bf_duyuru");
            String bfDuyuruUrl = obj.getString("bf_url");

            // The comparison is exact, so a value such as 5.00 counts as different. On a mismatch
            // nothing is stored and no delayed task is posted, which leaves the alert as the only
            // way forward.
            if (!bfVer.equals("5.0")) {
                b.b.c.g_2.a_2 alert_ = new b.b.c.g_2.a_2(activity);
                alert_.a.e = activity.getString(R.string.app_name);

                alert_.a.g = activity.getString(R.string.update_avaiblale);

                alert_.b(activity.getString(R.string.update_app), new OpenUrlClickListener(activity, policy));
                alert_.c();
            } else {
                AppPrefs.getInstance(activity.getBaseContext()).putString("whatsapp_nr", bfws);
                AppPrefs.getInstance(activity.getBaseContext()).putString("whatsapp_onf", bfwponf);
                // The instagram value is saved under the website_uri key.
                AppPrefs.getInstance(activity.getBaseContext()).putString("website_uri", bfinsta);
                AppPrefs.getInstance(activity.getBaseContext()).putString("bottom_text", bfDuyuru);
                AppPrefs.getInstance(activity.getBaseContext()).putString("bottom_text_URL", bfDuyuruUrl);

                Runnable runnable;
                Handler handler;

                // When auth.f is non-null the flow goes straight to MainActivity; when it is null
                // the login view is shown instead.
                if (activity.auth.f != null) {
                    runnable = new OpenMainActivityTask(activity);
                    handler = activity.handler;

                    // Both branches post on the activity's handler with the same 2000 ms delay, so
                    // the splash stays up for that long before either runnable runs.
                    handler.postDelayed(runnable, 2000);
                } else {
                    runnable = new SwitchViewsRunnable(activity);
                    handler = activity.handler;

                    handler.postDelayed(runnable, 2000);
                }
            }
        } catch (Exception e) {

            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
