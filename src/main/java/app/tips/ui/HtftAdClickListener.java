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
        VipTipsFragment vipTipsFragment = this.fragment;
        b.n.b.a_2 transaction;
        if (!vipTipsFragment.htEnabled.equals("false")) {
            vipTipsFragment.currentFragment = new VipMatchesFragment();
            vipTipsFragment.arguments.putString("vipad", "htft");
            vipTipsFragment.currentFragment.w0(vipTipsFragment.arguments);
            b.n.b.c0 fragmentManager = ((b.b.c.j) vipTipsFragment.o()).u();
            transaction = new b.n.b.a_2(fragmentManager);
        } else {
            vipTipsFragment.currentFragment = new VipDetailFragment();
            vipTipsFragment.arguments.putString("vipad", "ht");
            vipTipsFragment.currentFragment.w0(vipTipsFragment.arguments);
            b.n.b.c0 fragmentManager = ((b.b.c.j) vipTipsFragment.o()).u();
            MainActivity.backButtonView.setVisibility(View.GONE);
            MainActivity.bckButtonView.setVisibility(View.VISIBLE);
            transaction = new b.n.b.a_2(fragmentManager);
        }
        transaction.e(R.id.mainframe, vipTipsFragment.currentFragment);
        transaction.c();
    }
}
