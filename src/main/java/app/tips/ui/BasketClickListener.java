/*
 * Handles a tap on the basket row by creating a new screen instance and storing it in the
 * fragment's currentFragment. It tags the fragment's arguments bundle with "vipad" = "basket",
 * then hands the instance and R.id.mainframe to a new b.n.b.a_2 built from the host's manager.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;

public final class BasketClickListener implements View.OnClickListener {
    /**
     * The bundle and the currentFragment slot belong to the fragment, so every tap overwrites
     * "vipad" in the same bundle object.
     */
    public final VipTipsFragment fragment;
    public BasketClickListener(VipTipsFragment vipTipsFragment) {
        this.fragment = vipTipsFragment;
    }
    @Override
    public final void onClick(View view) {
        b.n.b.a_2 ft;
        // This follows the same rule as the icon: anything but exactly "false" opens
        // VipMatchesFragment, otherwise VipDetailFragment.
        if (!fragment.basketEnabled.equals("false")) {
            fragment.currentFragment = new VipMatchesFragment();
            fragment.arguments.putString("vipad", "basket");
            fragment.currentFragment.w0(fragment.arguments);
            b.n.b.c0 fragmentManager = ((b.b.c.j) fragment.o()).u();
            ft = new b.n.b.a_2(fragmentManager);
        } else {
            fragment.currentFragment = new VipDetailFragment();
            fragment.arguments.putString("vipad", "basket");
            fragment.currentFragment.w0(fragment.arguments);
            b.n.b.c0 fragmentManager = ((b.b.c.j) fragment.o()).u();
            // Only the detail branch changes the two static back buttons: backButtonView is hidden
            // and bckButtonView is shown.
            MainActivity.backButtonView.setVisibility(View.GONE);
            MainActivity.bckButtonView.setVisibility(View.VISIBLE);
            ft = new b.n.b.a_2(fragmentManager);
        }
        ft.e(R.id.mainframe, fragment.currentFragment);
        ft.c();
    }
}
