/*
 * Shows a newly built VipTipsFragment through MainActivity.showFragment on each click; a null
 * activity fails with NullPointerException before anything is shown.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;

import java.util.Objects;

public final class VipTipsTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public VipTipsTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.showFragment(new VipTipsFragment());
    }
}
