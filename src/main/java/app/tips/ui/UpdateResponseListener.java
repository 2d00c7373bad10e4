/*
 * Handles the JSON reply to a user update sent from VipMatchesFragment. If "status" contains
 * "Success" as a case-sensitive substring, it calls AppPrefs.syncUser with the stored "uuid" and
 * "0". Any other status, or a reply without a "status" string, builds the same alert: app name,
 * network-offline text and an OK button that only dismisses.
 */
package app.tips.ui;

import android.util.Log;

import com.dranenix.bettingtips.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.tips.ui.util.AppPrefs;

public final class UpdateResponseListener implements c.a.c.q.b_2 {
    public final VipMatchesFragment fragment;

    public UpdateResponseListener(VipMatchesFragment vipMatchesFragment) {
        this.fragment = vipMatchesFragment;
    }

    @Override
    public final void a(Object object) {
        // The cast expects the request to deliver a JSONObject; any other type throws
        // ClassCastException here.
        JSONObject response = (JSONObject) object;

        try {
            Log.d("yeni", response.toString());
            if (response.getString("status").contains("Success")) {
                AppPrefs.syncUser((b.b.c.j) fragment.r0(), AppPrefs.getInstance(fragment.o()).prefs.getString("uuid", ""), "0");
            } else {
                b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(fragment.r0());
                builder.a.e = fragment.G(R.string.app_name);
                builder.a.g = fragment.G(R.string.network_offline);
                builder.b(fragment.G(R.string.ok), DismissDialogClickListener.INSTANCE);
                builder.c();
            }
        } catch (JSONException e) {
            b.b.c.g_2.a_2 errorBuilder = new b.b.c.g_2.a_2(fragment.r0());
            errorBuilder.a.e = fragment.G(R.string.app_name);
            errorBuilder.a.g = fragment.G(R.string.network_offline);
            errorBuilder.b(fragment.G(R.string.ok), DismissDialogListener.INSTANCE);
            errorBuilder.c();
        }
    }
}
