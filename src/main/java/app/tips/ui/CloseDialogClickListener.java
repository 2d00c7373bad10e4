/*
 * Holds one Dialog from construction, and every click dismisses that same dialog, whichever view
 * fired.
 */
package app.tips.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the user dialog.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
