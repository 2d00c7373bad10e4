/*
 * Shared dismiss-only handler for the alert shown when the login response cannot be parsed as
 * expected JSON.
 */
package app.tips.ui;

import android.content.DialogInterface;

public final class GirisInfoDismissListener implements DialogInterface.OnClickListener {
    public static final GirisInfoDismissListener instance = new GirisInfoDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
