/*
 * Builds the VIP tips menu: six tappable rows, each with a state icon, plus a support row. T reads
 * six string flags from AppPrefs, picks each icon from its flag and attaches one click listener
 * per row. Each listener gets this fragment, so it can read the flags and use the shared arguments
 * bundle and currentFragment slot. The flags are read only in T, so a preference change shows only
 * after the view is built again.
 */
package app.tips.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.tips.ui.util.AppPrefs;

import com.dranenix.bettingtips.R;

public class VipTipsFragment extends b.n.b.m {
    public LinearLayout correctLayout;
    public LinearLayout fixLayout;
    public LinearLayout overLayout;
    public LinearLayout htLayout;
    public LinearLayout preLayout;
    public LinearLayout basketLayout;
    public LinearLayout supportLayout;
    public ImageView correctIcon;
    public ImageView fixIcon;
    public ImageView overIcon;
    public ImageView htIcon;
    public ImageView preIcon;
    public ImageView basketIcon;
    /**
     * Created fresh in each T call. BasketClickListener writes "vipad" into it and passes it to
     * the screen it creates, and the same object is reused on later taps.
     */
    public Bundle arguments;
    /**
     * Holds the last screen a row listener created.
     */
    public b.n.b.m currentFragment;
    /**
     * Each holds the raw preference string, which the code only compares with "false".
     */
    public String correctEnabled, premiumEnabled, htEnabled, fixEnabled, overEnabled, basketEnabled;
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.vip_x, container, false);
        correctLayout = mView.findViewById(R.id.correct);
        fixLayout = mView.findViewById(R.id.fixc);
        overLayout = mView.findViewById(R.id.overc);
        htLayout = mView.findViewById(R.id.htc);
        preLayout = mView.findViewById(R.id.prec);
        basketLayout = mView.findViewById(R.id.basket);
        supportLayout = mView.findViewById(R.id.vip_supprt);
        supportLayout.setOnClickListener(new VipSupportClickListener(this));
        correctIcon = mView.findViewById(R.id.correct_res);
        fixIcon = mView.findViewById(R.id.fixc_res);
        overIcon = mView.findViewById(R.id.overc_res);
        htIcon = mView.findViewById(R.id.htc_res);
        preIcon = mView.findViewById(R.id.prec_res);
        basketIcon = mView.findViewById(R.id.basket_res);
        arguments = new Bundle();
        correctEnabled = AppPrefs.getInstance(o()).prefs.getString("iscorrect_enabled", "");
        fixEnabled = AppPrefs.getInstance(o()).prefs.getString("isfixed_enabled", "");
        overEnabled = AppPrefs.getInstance(o()).prefs.getString("isover_enabled", "");
        htEnabled = AppPrefs.getInstance(o()).prefs.getString("ishtft_enabled", "");
        premiumEnabled = AppPrefs.getInstance(o()).prefs.getString("ispremium_enabled", "");
        // The basket flag comes from "ubasket", not from an "is..._enabled" key like the other
        // five.
        basketEnabled= AppPrefs.getInstance(o()).prefs.getString("ubasket", "");
        // Example: "true", "1" and the empty default for a missing key all give flg; only "false"
        // gives plg. BasketClickListener uses the same test to choose its branch.
        if (!correctEnabled.equals("false")) {
            correctIcon.setImageDrawable(C().getDrawable(R.drawable.flg));
        } else {
            correctIcon.setImageDrawable(C().getDrawable(R.drawable.plg));
        }
        if (!fixEnabled.equals("false")) {
            fixIcon.setImageDrawable(C().getDrawable(R.drawable.flg));
        } else {
            fixIcon.setImageDrawable(C().getDrawable(R.drawable.plg));
        }
        if (!overEnabled.equals("false")) {
            overIcon.setImageDrawable(C().getDrawable(R.drawable.flg));
        } else {
            overIcon.setImageDrawable(C().getDrawable(R.drawable.plg));
        }
        if (!htEnabled.equals("false")) {
            htIcon.setImageDrawable(C().getDrawable(R.drawable.flg));
        } else {
            htIcon.setImageDrawable(C().getDrawable(R.drawable.plg));
        }
        if (!premiumEnabled.equals("false")) {
            preIcon.setImageDrawable(C().getDrawable(R.drawable.flg));
        } else {
            preIcon.setImageDrawable(C().getDrawable(R.drawable.plg));
        }
        if (!basketEnabled.equals("false")) {
            basketIcon.setImageDrawable(C().getDrawable(R.drawable.flg));
        } else {
            basketIcon.setImageDrawable(C().getDrawable(R.drawable.plg));
        }
        // The listeners are attached after the flags are read, so they see the values loaded
        // above.
        correctLayout.setOnClickListener(new CorrectAdClickListener(this));
        fixLayout.setOnClickListener(new FixedAdClickListener(this));
        overLayout.setOnClickListener(new OverAdClickListener(this));
        htLayout.setOnClickListener(new HtftAdClickListener(this));
        preLayout.setOnClickListener(new PremiumAdClickListener(this));
        basketLayout.setOnClickListener(new BasketClickListener(this));
        return mView;
    }
}
