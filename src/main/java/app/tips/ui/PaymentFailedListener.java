/*
 * Button handler for the unverified-payment alert: dismisses it, then calls AppPrefs.syncUser with
 * the activity from r0(), the stored uuid (empty if absent) and 0.
 */
package app.tips.ui;

import android.content.DialogInterface;

import app.tips.ui.util.AppPrefs;

public final class PaymentFailedListener implements DialogInterface.OnClickListener {
    public final VipDetailFragment fragment;

    public PaymentFailedListener(VipDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

        AppPrefs.syncUser((b.b.c.j) fragment.r0(), AppPrefs.getInstance(fragment.o()).prefs.getString("uuid", ""), "0");
    }
}
