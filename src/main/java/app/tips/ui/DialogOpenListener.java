package app.tips.ui;

import android.app.Dialog;
import android.view.View;

import com.dranenix.bettingtips.MainActivity;

/**
 * Dismisses exitDialog first, then shows a new VipTipsFragment.
 */
public final class DialogOpenListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog exitDialog;

    public DialogOpenListener(MainActivity activity, Dialog exitDialog) {
        this.activity = activity;
        this.exitDialog = exitDialog;
    }

    @Override
    public void onClick(View v) {
        exitDialog.dismiss();
        b.n.b.m tf = new VipTipsFragment();
        // A new instance is created on each click.
        activity.showFragment(tf);
    }
}
