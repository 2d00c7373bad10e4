package app.tips.ui;

import android.content.DialogInterface;

/**
 * Shared, stateless listener that only dismisses the dialog.
 */
public final class NetworkDismissListener implements DialogInterface.OnClickListener {
    public static final NetworkDismissListener instance = new NetworkDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
