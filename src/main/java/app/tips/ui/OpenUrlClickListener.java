/*
 * Dialog button handler that opens url in whatever app handles an ACTION_VIEW intent, then
 * finishes the giris activity; requireNonNull throws before the intent is built if no activity was
 * given.
 */
package app.tips.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dranenix.bettingtips.giris;

import java.util.Objects;

public final class OpenUrlClickListener implements DialogInterface.OnClickListener {
    public final giris activity;
    public final String url;

    public OpenUrlClickListener(giris activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
        activity.finish();
    }
}
