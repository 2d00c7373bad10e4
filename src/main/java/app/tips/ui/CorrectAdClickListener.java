/*
 * Routes a click on the correct-score tile of VipTipsFragment to one of two fragments, chosen by
 * the correctEnabled string. The chosen fragment is handed to a transaction built from the
 * activity's manager, targeting the mainframe container.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;

public final class CorrectAdClickListener implements View.OnClickListener {
    public final VipTipsFragment fragment;

    public CorrectAdClickListener(VipTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        b.n.b.a_2 transaction;
        // Any value other than exactly "false" picks VipMatchesFragment, so "False" still counts
        // as enabled. A null correctEnabled throws NullPointerException.
        if (!fragment.correctEnabled.equals("false")) {
            fragment.currentFragment = new VipMatchesFragment();
            fragment.arguments.putString("vipad", "correct");
            fragment.currentFragment.w0(fragment.arguments);
            b.n.b.c0 manager = ((b.b.c.j) fragment.o()).u();
            transaction = new b.n.b.a_2(manager);
        } else {
            fragment.currentFragment = new VipDetailFragment();
            // VipDetailFragment maps the "crs" tag to the "correct" type and its image.
            fragment.arguments.putString("vipad", "crs");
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
