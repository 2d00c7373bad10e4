package app.tips.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranenix.bettingtips.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The app's stored settings and user fields, and the calls that refresh the user from the backend.
 */
public class AppPrefs {
    /** The user fields that the backend's answer carries and the screens read. */
    public static final String[] USER_KEYS = {"ucoin", "uban", "utel", "ubasket", "iscorrect_enabled", "isfixed_enabled",
            "isover_enabled", "ishtft_enabled", "ispremium_enabled", "isall_enabled"};

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static AppPrefs getInstance(Context context) {
        return new AppPrefs(context);
    }

    public void putString(String key, String value) {
        editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /** Asks the backend for the user's record and stores its fields. */
    public static void syncUser(b.b.c.j activity, String id, String value) {
        updateField(activity, id, "sync", value);
    }

    /** Sends the purchase-history value; the answer's user fields are stored too. */
    public static void updatePurchase(b.b.c.j activity, String id, String value) {
        updateField(activity, id, "history", value);
    }

    public static void updateField(b.b.c.j activity, String id, String field, String value) {
        final Context context = activity.getApplicationContext();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("vip", field);
        params.put("coin", value);
        String url = activity.getString(R.string.analyst_api) + "betplsuserupdate.php";
        c.a.c.q.b_2 storeUser = response -> {
            JSONObject user = (JSONObject) response;
            // A refused or failed update leaves the stored fields as they were.
            if (!user.optString("status").contains("Success")) {
                return;
            }
            AppPrefs appPrefs = getInstance(context);
            for (String key : USER_KEYS) {
                appPrefs.editor.putString(key, user.optString(key, ""));
            }
            appPrefs.editor.apply();
        };
        b.t.a_2.A(activity).a(new c.a.c.x.g_2(1, url, new JSONObject(params), storeUser, null) {
            @Override
            public Map<String, String> j() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", getAuthorization(context));
                return headers;
            }
        });
    }

    /** The Authorization value that the backend expects for the stored user. */
    public static String getAuthorization(Context context) {
        return "Bearer " + getInstance(context).prefs.getString("uuid", "");
    }
}
