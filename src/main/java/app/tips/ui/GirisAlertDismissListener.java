/*
 * Dismiss-only button handler used by the failed-login alert. It is kept as one shared instance
 * with no state.
 */
package app.tips.ui;

import android.content.DialogInterface;

public final class GirisAlertDismissListener implements DialogInterface.OnClickListener {
    public static final GirisAlertDismissListener instance = new GirisAlertDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
