/*
 * Sends a click on the fixed-tips tile to VipMatchesFragment when fixEnabled is anything but
 * "false", and otherwise to VipDetailFragment. Both paths pass the tag "fixed" through the shared
 * arguments bundle.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;

public final class FixedAdClickListener implements View.OnClickListener {
    public final VipTipsFragment fragment;

    public FixedAdClickListener(VipTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        b.n.b.a_2 transaction;
        if (!fragment.fixEnabled.equals("false")) {
            fragment.currentFragment = new VipMatchesFragment();
            fragment.arguments.putString("vipad", "fixed");
            fragment.currentFragment.w0(fragment.arguments);
            b.n.b.c0 manager = ((b.b.c.j) fragment.o()).u();
            transaction = new b.n.b.a_2(manager);
        } else {
            fragment.currentFragment = new VipDetailFragment();
            fragment.arguments.putString("vipad", "fixed");
            fragment.currentFragment.w0(fragment.arguments);
            b.n.b.c0 manager = ((b.b.c.j) fragment.o()).u();
            // Only the detail path swaps the back buttons, hiding backButtonView and showing
            // bckButtonView; the matches path leaves both as they are.
            MainActivity.backButtonView.setVisibility(View.GONE);
            MainActivity.bckButtonView.setVisibility(View.VISIBLE);
            transaction = new b.n.b.a_2(manager);
        }
        transaction.e(R.id.mainframe, fragment.currentFragment);
        transaction.c();
    }
}
