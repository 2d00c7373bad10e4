package app.tips.ui;

import android.util.Log;

import com.dranenix.bettingtips.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.tips.ui.util.AppPrefs;

/**
 * Handles the reply to the phone-number update queued by PhoneNumberSubmitListener.
 */
public final class UpdateResponseListener implements c.a.c.q.b_2 {
    public final VipMatchesFragment fragment;

    public UpdateResponseListener(VipMatchesFragment vipMatchesFragment) {
        this.fragment = vipMatchesFragment;
    }

    @Override
    public final void a(Object object) {
        VipMatchesFragment vipMatchesFragment = this.fragment;
        JSONObject response = (JSONObject) object;

        try {
            Log.d("yeni", response.toString());
            // This is a case-sensitive substring match, so any status containing "Success" counts.
            // A missing "status" key throws and lands in the catch.
            if (response.getString("status").contains("Success")) {
                AppPrefs.syncUser((b.b.c.j) vipMatchesFragment.r0(), AppPrefs.getInstance(vipMatchesFragment.o()).prefs.getString("uuid", ""), "0");
            } else {
                b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(vipMatchesFragment.r0());
                builder.a.e = vipMatchesFragment.G(R.string.app_name);
                builder.a.g = vipMatchesFragment.G(R.string.network_offline);
                builder.b(vipMatchesFragment.G(R.string.ok), DismissDialogClickListener.INSTANCE);
                builder.c();
            }
        } catch (JSONException e) {
            // Parse failures show the same offline message as a non-success status.
            b.b.c.g_2.a_2 errorBuilder = new b.b.c.g_2.a_2(vipMatchesFragment.r0());
            errorBuilder.a.e = vipMatchesFragment.G(R.string.app_name);
            errorBuilder.a.g = vipMatchesFragment.G(R.string.network_offline);
            errorBuilder.b(vipMatchesFragment.G(R.string.ok), DismissDialogListener.INSTANCE);
            errorBuilder.c();
        }
    }
}
