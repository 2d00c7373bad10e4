/*
 * Dialog button handler that only dismisses the dialog; one stateless shared instance serves every
 * alert that uses it.
 */
package app.tips.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener instance = new DismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
