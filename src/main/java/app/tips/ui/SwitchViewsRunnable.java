/*
 * Runnable posted by the config handler when activity.auth.f is null: hides the splash view and
 * shows the login view.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.giris;

public class SwitchViewsRunnable implements Runnable {
    public final giris activity;

    public SwitchViewsRunnable(giris girisActivity) {
        activity = girisActivity;
    }

    @Override
    public void run() {
        activity.splashView.setVisibility(View.GONE);
        activity.loginView.setVisibility(View.VISIBLE);
    }
}
