/*
 * Stateless, shared-instance button handler that just dismisses its dialog; the config error alert
 * uses it for OK.
 */
package app.tips.ui;

import android.content.DialogInterface;

public final class GirisDismissListener implements DialogInterface.OnClickListener {
    public static final GirisDismissListener instance = new GirisDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
