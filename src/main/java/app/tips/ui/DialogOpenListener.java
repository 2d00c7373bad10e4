/*
 * Holds a MainActivity and a Dialog, both given at construction, so that a view click can close
 * that dialog and hand a new VipTipsFragment to showFragment.
 */
package app.tips.ui;

import android.app.Dialog;
import android.view.View;

import com.dranenix.bettingtips.MainActivity;

/**
 * Dismisses the dialog first, then shows a new VipTipsFragment.
 */
public final class DialogOpenListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogOpenListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before showFragment is asked to change content.
        dialog.dismiss();
        activity.showFragment(new VipTipsFragment());
    }
}
