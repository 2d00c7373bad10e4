/*
 * Each click requires a non-null activity, else it throws NullPointerException, then shows a new
 * ListFragment, whose view creation builds its SKU lists and billing client afresh.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;

import java.util.Objects;

public final class ShopTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShopTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(activity);
        activity.showFragment(new ListFragment());
    }
}
