/*
 * Handles the login response by reading status. A status containing Success closes the progress
 * dialog, records the sign-in, signs in through activity.auth, syncs the user and starts
 * MainActivity. A status containing Failed closes the dialog and shows a login_failed alert. Any
 * other status does nothing and leaves the dialog showing, and a JSON error shows login_failed
 * followed by the exception message.
 */
package app.tips.ui;

import android.app.ProgressDialog;
import android.content.Intent;

import app.tips.ui.util.AppPrefs;
import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;
import com.dranenix.bettingtips.giris;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseListener implements c.a.c.q.b_2 {
    public final giris activity;
    public final ProgressDialog progress;

    public LoginResponseListener(giris activity, ProgressDialog progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void a(Object response) {
        JSONObject objResult = (JSONObject) response;

        try {
            Intent intent;
            String statusResult = objResult.getString("status");

            // This uses contains rather than equals, so any status text holding Success matches.
            // Success is checked first, so a status holding both words counts as a success.
            if (statusResult.contains("Success")) {

                // The isShowing guard skips dismissing a dialog that has already closed.
                if (progress.isShowing())
                    progress.dismiss();

                AppPrefs appPrefs = AppPrefs.getInstance(activity.getBaseContext());
                // A fresh editor is taken from prefs before writing, and apply saves the flag
                // without blocking this callback.
                appPrefs.editor = appPrefs.prefs.edit();
                appPrefs.editor.putBoolean("is_signed", true);
                appPrefs.editor.apply();

                // u_id is read three times. If it is missing, the JSONException comes after
                // is_signed has already been saved as true.
                AppPrefs.getInstance(activity.getBaseContext()).putString("uuid",  objResult.getString("u_id"));
                activity.auth.signIn(objResult.getString("u_id"));

                AppPrefs.syncUser(activity, objResult.getString("u_id"), "0");

                intent = new Intent(activity, MainActivity.class);

                // Unlike OpenMainActivityTask, this path does not finish the giris activity.
                activity.startActivity(intent);
            }
            else if(statusResult.contains("Failed")){

                if (progress.isShowing())
                    progress.dismiss();

                b.b.c.g_2.a_2 alert_ = new b.b.c.g_2.a_2(activity);
                alert_.a.e = activity.getString(R.string.app_name);
                alert_.a.g = activity.getString(R.string.login_failed);

                alert_.b(activity.getString(R.string.ok), GirisAlertDismissListener.instance);
                alert_.c();
            }


        } catch (JSONException e) {

            if (progress.isShowing())
                progress.dismiss();

            b.b.c.g_2.a_2 alert_ = new b.b.c.g_2.a_2(activity);
            alert_.a.e = activity.getString(R.string.app_name);
            alert_.a.g = activity.getString(R.string.login_failed) + " " + e.getMessage();

            alert_.b(activity.getString(R.string.ok), GirisInfoDismissListener.instance);
            alert_.c();
        }
    }
}
