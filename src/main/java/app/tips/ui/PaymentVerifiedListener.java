/*
 * After a verified payment, dismisses the alert and syncs the user with the stored uuid. It then
 * builds a VipMatchesFragment whose arguments are the fragment's resultBundle with vipad set to
 * selectedVipType, and places it in mainframe.
 */
package app.tips.ui;

import android.content.DialogInterface;

import app.tips.ui.util.AppPrefs;
import com.dranenix.bettingtips.R;

public final class PaymentVerifiedListener implements DialogInterface.OnClickListener {
    public final VipDetailFragment fragment;

    public PaymentVerifiedListener(VipDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

        AppPrefs.syncUser((b.b.c.j) fragment.r0(), AppPrefs.getInstance(fragment.o()).prefs.getString("uuid", ""), "0");

        fragment.parentFragment = new VipMatchesFragment();

        // The same resultBundle object is written to and then handed to w0, so the vipad value set
        // here stays in the fragment's bundle.
        fragment.resultBundle.putString("vipad", fragment.selectedVipType);

        fragment.parentFragment.w0(fragment.resultBundle);

        b.n.b.c0 fMan = ((b.b.c.j) fragment.r0()).u();

        b.n.b.a_2 bfragT = new b.n.b.a_2(fMan);

        bfragT.e(R.id.mainframe, fragment.parentFragment);

        bfragT.c();
    }
}
