/*
 * Click handler on a VipTipsFragment that picks the next screen from the fragment's htEnabled
 * flag. It stores the choice in the fragment's currentFragment and passes it the fragment's shared
 * arguments bundle, tagged with a vipad value. It then runs a transaction on mainframe, built from
 * the activity's manager.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;

public final class HtftAdClickListener implements View.OnClickListener {
    public final VipTipsFragment fragment;

    public HtftAdClickListener(VipTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        b.n.b.a_2 transaction;
        // Any value but the exact string "false" takes this path. For example, "true" opens
        // VipMatchesFragment with vipad "htft", while "false" opens VipDetailFragment with vipad
        // "ht" and swaps the back buttons.
        if (!fragment.htEnabled.equals("false")) {
            fragment.currentFragment = new VipMatchesFragment();
            fragment.arguments.putString("vipad", "htft");
            fragment.currentFragment.w0(fragment.arguments);
            b.n.b.c0 fragmentManager = ((b.b.c.j) fragment.o()).u();
            transaction = new b.n.b.a_2(fragmentManager);
        } else {
            fragment.currentFragment = new VipDetailFragment();
            fragment.arguments.putString("vipad", "ht");
            fragment.currentFragment.w0(fragment.arguments);
            b.n.b.c0 fragmentManager = ((b.b.c.j) fragment.o()).u();
            MainActivity.backButtonView.setVisibility(View.GONE);
            MainActivity.bckButtonView.setVisibility(View.VISIBLE);
            transaction = new b.n.b.a_2(fragmentManager);
        }
        transaction.e(R.id.mainframe, fragment.currentFragment);
        transaction.c();
    }
}
