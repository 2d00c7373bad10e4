/*
 * Closes the given dialog, then replaces the activity's content with a fresh VipTipsFragment
 * through showFragment, so each click builds a new fragment instance.
 */
package app.tips.ui;

import android.app.Dialog;
import android.view.View;

import com.dranenix.bettingtips.MainActivity;

import java.util.Objects;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogDismissClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.showFragment(new VipTipsFragment());
    }
}
