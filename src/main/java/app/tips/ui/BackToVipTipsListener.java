/*
 * Holds the MainActivity it was built with, but reaches the two back-button views through
 * MainActivity's static fields, so those must be set before any click; the fragment swap runs
 * first.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;

/**
 * Shows VipTipsFragment and switches from bckButtonView to backButtonView.
 */
public final class BackToVipTipsListener implements View.OnClickListener {
    public final MainActivity activity;

    public BackToVipTipsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFragment(new VipTipsFragment());
        MainActivity.backButtonView.setVisibility(View.VISIBLE);
        MainActivity.bckButtonView.setVisibility(View.GONE);
    }
}
