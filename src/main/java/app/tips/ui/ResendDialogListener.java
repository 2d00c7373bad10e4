/*
 * Dismisses its dialog, then passes the settings fragment's userId and "0" to AppPrefs.syncUser.
 * r0() must return a b.b.c.j, or the cast throws.
 */
package app.tips.ui;

import android.content.DialogInterface;

import app.tips.ui.util.AppPrefs;

public final class ResendDialogListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public ResendDialogListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        AppPrefs.syncUser((b.b.c.j) fragment.r0(), fragment.userId, "0");
    }
}
