/*
 * Closes the stored dialog when its view is clicked, then has MainActivity show a fresh
 * VipTipsFragment instance each time.
 */
package app.tips.ui;

import android.app.Dialog;
import android.view.View;

import com.dranenix.bettingtips.MainActivity;

public final class DismissAndShowTipsListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissAndShowTipsListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showFragment(new VipTipsFragment());
    }
}
