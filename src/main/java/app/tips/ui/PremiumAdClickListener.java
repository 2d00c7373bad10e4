/*
 * Handles the premium tile of VipTipsFragment. premiumEnabled decides between VipMatchesFragment
 * with tag "premium" and VipDetailFragment with tag "pre", and the result replaces the mainframe
 * content.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;

public final class PremiumAdClickListener implements View.OnClickListener {
    public final VipTipsFragment fragment;

    public PremiumAdClickListener(VipTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        b.n.b.a_2 transaction;
        if (!fragment.premiumEnabled.equals("false")) {
            fragment.currentFragment = new VipMatchesFragment();
            fragment.arguments.putString("vipad", "premium");
            fragment.currentFragment.w0(fragment.arguments);
            b.n.b.c0 manager = ((b.b.c.j) fragment.o()).u();
            // Unlike the correct, fixed and over listeners, this one swaps the back buttons in
            // both branches, so the matches list also shows bckButtonView.
            MainActivity.backButtonView.setVisibility(View.GONE);
            MainActivity.bckButtonView.setVisibility(View.VISIBLE);
            transaction = new b.n.b.a_2(manager);
        } else {
            fragment.currentFragment = new VipDetailFragment();
            // VipDetailFragment maps "pre" to the "premium" type and the pre drawable.
            fragment.arguments.putString("vipad", "pre");
            fragment.currentFragment.w0(fragment.arguments);
            b.n.b.c0 manager = ((b.b.c.j) fragment.o()).u();
            MainActivity.backButtonView.setVisibility(View.GONE);
            MainActivity.bckButtonView.setVisibility(View.VISIBLE);
            transaction = new b.n.b.a_2(manager);
        }
        transaction.e(R.id.mainframe, fragment.currentFragment);
        transaction.c();
    }
}
