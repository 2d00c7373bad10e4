/*
 * Handles a click by reading the isall_enabled preference and placing one of two fragments in the
 * mainframe container. Each fragment gets a vipad argument of all. The listener then shows that
 * container and the back button and hides the home layout.
 */
package app.tips.ui;

import android.os.Bundle;
import android.view.View;

import app.tips.ui.util.AppPrefs;
import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;

public final class AdsTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public AdsTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String allOption = AppPrefs.getInstance(activity.getBaseContext()).prefs.getString("isall_enabled", "");

        b.n.b.m tabAdsFragment;
        // Only the exact strings false or null pick VipDetailFragment. Any other value picks
        // VipMatchesFragment, including the empty default returned when the key is missing.
        if (allOption.equals("false") || allOption.equals("null")) {
            tabAdsFragment = new VipDetailFragment();
            Bundle allArg = new Bundle();
            allArg.putString("vipad", "all");
            tabAdsFragment.w0(allArg);
            b.n.b.c0 allFMan = activity.u();
            b.n.b.a_2 bfragT = new b.n.b.a_2(allFMan);
            bfragT.e(R.id.mainframe, tabAdsFragment);
            bfragT.c();
        } else {
            tabAdsFragment = new VipMatchesFragment();
            Bundle allArg = new Bundle();
            allArg.putString("vipad", "all");
            tabAdsFragment.w0(allArg);
            b.n.b.c0 bFMan = activity.u();
            b.n.b.a_2 bfragT = new b.n.b.a_2(bFMan);
            bfragT.e(R.id.mainframe, tabAdsFragment);
            bfragT.c();
        }

        // These visibility changes run right after the transaction call in both branches, so the
        // frame is shown whichever fragment was chosen.
        activity.mainFrame.setVisibility(View.VISIBLE);
        activity.homeLayout.setVisibility(View.GONE);
        MainActivity.backButtonView.setVisibility(View.VISIBLE);
    }
}
