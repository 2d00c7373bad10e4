/*
 * Undoes AdsTabListener's view changes: shows homeLayout and hides mainFrame and both static back
 * button views. The fragment left in mainframe is not removed.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;

public final class ShowHomeListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShowHomeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.homeLayout.setVisibility(View.VISIBLE);
        activity.mainFrame.setVisibility(View.GONE);
        MainActivity.backButtonView.setVisibility(View.GONE);
        MainActivity.bckButtonView.setVisibility(View.GONE);
    }
}
