/*
 * Opens a user details dialog when the bound view is clicked. It reads the uuid, the coin value
 * and six *_enabled flags from AppPrefs, shows the uuid with a "UA-USR-" prefix, and fills one
 * text row per flag. A row whose flag is "false" shows the R.string.abone_p text and gets its own
 * click listener built with the activity and the dialog; other rows show the stored text and get
 * no listener here. The close image gets a CloseDialogClickListener.
 */
package app.tips.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.tips.ui.util.AppPrefs;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;

import java.util.Objects;

public final class UserDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public UserDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(activity);
        // Theme_Light with no title and a transparent window background; requireNonNull stops with
        // an exception if the dialog has no window.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_user);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView mail = dialog.findViewById(R.id.umail);
        TextView coin = dialog.findViewById(R.id.ucoin);
        TextView pre = dialog.findViewById(R.id.upre);
        TextView over = dialog.findViewById(R.id.uover);
        TextView ht = dialog.findViewById(R.id.uht);
        TextView crc = dialog.findViewById(R.id.ucrc);
        TextView fix = dialog.findViewById(R.id.ufix);
        TextView all = dialog.findViewById(R.id.uall);
        ImageView cls = dialog.findViewById(R.id.cls);
        // Missing keys read as the empty string, which is not "false", so such a row shows blank
        // and stays unclickable.
        String iscorrect = AppPrefs.getInstance(activity.getBaseContext()).prefs.getString("iscorrect_enabled", "");
        String isfixed = AppPrefs.getInstance(activity.getBaseContext()).prefs.getString("isfixed_enabled", "");
        String isover = AppPrefs.getInstance(activity.getBaseContext()).prefs.getString("isover_enabled", "");
        String ishtft = AppPrefs.getInstance(activity.getBaseContext()).prefs.getString("ishtft_enabled", "");
        String ispremium = AppPrefs.getInstance(activity.getBaseContext()).prefs.getString("ispremium_enabled", "");
        String isall = AppPrefs.getInstance(activity.getBaseContext()).prefs.getString("isall_enabled", "");
        // Only the exact lowercase "false" counts; e.g. "False" or "true" is displayed as it is
        // stored.
        if (iscorrect.equals("false")) {
            iscorrect = activity.getResources().getString(R.string.abone_p);
            // crc and all both use DialogDismissClickListener; the other four rows each use a
            // different listener class.
            crc.setOnClickListener(new DialogDismissClickListener(activity, dialog));
        }

        if (isfixed.equals("false")) {
            isfixed = activity.getResources().getString(R.string.abone_p);
            fix.setOnClickListener(new DialogDismissOpenListener(activity, dialog));
        }

        if (isover.equals("false")) {
            isover = activity.getResources().getString(R.string.abone_p);
            over.setOnClickListener(new DismissAndShowTipsListener(activity, dialog));
        }

        if (ishtft.equals("false")) {
            ishtft = activity.getResources().getString(R.string.abone_p);
            ht.setOnClickListener(new DialogFragmentOpener(activity, dialog));
        }

        if (ispremium.equals("false")) {
            ispremium = activity.getResources().getString(R.string.abone_p);
            pre.setOnClickListener(new DialogOpenListener(activity, dialog));
        }

        if (isall.equals("false")) {
            isall = activity.getResources().getString(R.string.abone_p);
            all.setOnClickListener(new DialogDismissClickListener(activity, dialog));
        }

        // Reads the prefs through the activity itself here, while the flags above use its base
        // context.
        mail.setText("UA-USR-" + AppPrefs.getInstance(activity).prefs.getString("uuid", ""));
        coin.setText(AppPrefs.getInstance(activity).prefs.getString("ucoin", ""));
        pre.setText(ispremium);
        over.setText(isover);
        ht.setText(ishtft);
        crc.setText(iscorrect);
        fix.setText(isfixed);
        all.setText(isall);
        // show() comes last so every text and listener is in place before the dialog appears.
        cls.setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.show();
    }
}
