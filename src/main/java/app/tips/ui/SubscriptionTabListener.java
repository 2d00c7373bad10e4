/*
 * Keeps the MainActivity from construction and passes it a freshly built SubscriptionFragment on
 * each click, so no plan state from an earlier visit is reused.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;

/**
 * Shows a new SubscriptionFragment on every click.
 */
public final class SubscriptionTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public SubscriptionTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFragment(new SubscriptionFragment());
    }
}
