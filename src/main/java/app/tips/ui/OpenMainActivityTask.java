/*
 * Runnable posted by the config handler when auth.f is set. It starts MainActivity and then
 * finishes the giris activity so that screen does not stay behind it.
 */
package app.tips.ui;

import android.content.Intent;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.giris;

public class OpenMainActivityTask implements Runnable {
   public final giris activity;

    public OpenMainActivityTask(giris giris) {
        activity = giris;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
