/*
 * Ends the app when the dialog button is pressed. finishAffinity closes this activity and those
 * below it in the task with the same affinity, then System.exit(0) stops the process.
 */
package app.tips.ui;

import android.content.DialogInterface;

import com.dranenix.bettingtips.MainActivity;

public class ExitAppListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Activity sonlandırılıyor, tüm görevlerin bitirilmesi sağlanıyor
        activity.finishAffinity();
        // Uygulama sonlandırılıyor
        System.exit(0);
    }
}
