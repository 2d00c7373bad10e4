/*
 * Click handler that dismisses the dialog it holds and then asks the activity to show a new
 * VipTipsFragment, built fresh on every click.
 */
package app.tips.ui;

import android.app.Dialog;
import android.view.View;

import com.dranenix.bettingtips.MainActivity;

public final class DialogDismissOpenListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogDismissOpenListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showFragment(new VipTipsFragment());
    }
}
