/*
 * Keeps only the MainActivity it was built with and hands the fragment switch to that activity's
 * showFragment, passing a freshly built instance each time.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;

/**
 * Shows a new FreeMatchesFragment on every click.
 */
public final class FreeMatchesTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public FreeMatchesTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFragment(new FreeMatchesFragment());
    }
}
