/*
 * Dialog button handler that closes the dialog and then ticks the activity's checkBox, so pressing
 * it leaves that box checked.
 */
package app.tips.ui;

import android.content.DialogInterface;

import com.dranenix.bettingtips.giris;

public class DismissAndCheckListener implements DialogInterface.OnClickListener {
    public final giris activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.checkBox.setChecked(true);
    }

    public DismissAndCheckListener(giris activity) {
        this.activity = activity;
    }
}
