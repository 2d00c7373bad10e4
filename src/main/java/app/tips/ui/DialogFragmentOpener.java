/*
 * On a view click, closes the held dialog and passes a newly created VipTipsFragment to the
 * activity's showFragment; both references are fixed at construction.
 */
package app.tips.ui;

import android.app.Dialog;
import android.view.View;

import com.dranenix.bettingtips.MainActivity;

public final class DialogFragmentOpener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogFragmentOpener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showFragment(new VipTipsFragment());
    }
}
