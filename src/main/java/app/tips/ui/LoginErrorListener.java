/*
 * Error listener for the login request that giris sends. Whatever the error, it closes the loading
 * dialog it was given, if that dialog is still showing, then toasts the offline text.
 */
package app.tips.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.dranenix.bettingtips.R;
import com.dranenix.bettingtips.giris;

import java.util.Objects;

public final class LoginErrorListener implements c.a.c.q.a_2 {
    public final giris activity;
    public final ProgressDialog progressDialog;

    public LoginErrorListener(giris activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void a(c.a.c.u error) {
        Objects.requireNonNull(activity);
        // Only a dialog that is still up is dismissed, so a dialog already closed is left alone.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        Toast.makeText(activity, activity.getString(R.string.network_offline), Toast.LENGTH_SHORT).show();
    }
}
