/*
 * Reads the stored "uban" flag into the activity's banStatus field. Unless that value is exactly
 * "false", it shows an alert with the app name and the banned message, whose only button runs
 * ExitAppListener to close the app. When the flag is "false" the run changes nothing but that
 * field.
 */
package app.tips.ui;

import android.app.AlertDialog;
import android.os.Build;
import android.util.Log;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;

import app.tips.ui.util.AppPrefs;

public class BannedCheckRunnable implements Runnable {
    public final MainActivity activity;

    public BannedCheckRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // SharedPreferences üzerinden kullanıcının banlanma durumu kontrol ediliyor
        activity.banStatus = AppPrefs.getInstance(activity.getBaseContext()).prefs.getString("uban", "");
        Log.d("ban", activity.banStatus);

        // Eğer kullanıcı banlanmışsa
        if (!activity.banStatus.equals("false")) {
            MainActivity someActivity = activity;

            AlertDialog.Builder mBuilder;
            // Cihazın Android sürümüne göre uygun bir AlertDialog.Builder oluşturuluyor
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder = new AlertDialog.Builder(someActivity, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                mBuilder = new AlertDialog.Builder(someActivity);
            }

            // AlertDialog başlığı, mesajı ve butonları ayarlanıyor
            mBuilder
                    .setTitle(someActivity.getResources().getString(R.string.app_name))
                    .setMessage(someActivity.getResources().getString(R.string.banned))
                    .setPositiveButton(android.R.string.yes, new ExitAppListener(someActivity)) // "Evet" butonuna tıklayınca çıkış yapma dinleyicisi
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show(); // Diyalog gösteriliyor
        }
    }
}
