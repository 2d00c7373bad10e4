package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;

public final class VipTabClickListener implements View.OnClickListener {
    public final VipTipsFragment fragment;

    public VipTabClickListener(VipTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VipTipsFragment vipTipsFragment = this.fragment;
        b.n.b.a_2 transaction;
        if (!vipTipsFragment.htftStatus.equals("false")) {
            vipTipsFragment.vipFragment = new VipMatchesFragment();
            vipTipsFragment.vipArgs.putString("vipad", "htft");
            vipTipsFragment.vipFragment.w0(vipTipsFragment.vipArgs);
            b.n.b.c0 fragmentManager = ((b.b.c.j) vipTipsFragment.o()).u();
            transaction = new b.n.b.a_2(fragmentManager);
        } else {
            vipTipsFragment.vipFragment = new VipDetailFragment();
            vipTipsFragment.vipArgs.putString("vipad", "ht");
            vipTipsFragment.vipFragment.w0(vipTipsFragment.vipArgs);
            b.n.b.c0 fragmentManager = ((b.b.c.j) vipTipsFragment.o()).u();
            MainActivity.mainHeader.setVisibility(View.GONE);
            MainActivity.vipHeader.setVisibility(View.VISIBLE);
            transaction = new b.n.b.a_2(fragmentManager);
        }
        transaction.e(R.id.mainframe, vipTipsFragment.vipFragment);
        transaction.c();
    }
}
