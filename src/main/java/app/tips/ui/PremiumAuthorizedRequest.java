/*
 * Extends g_2 and keeps the SubscriptionFragment for j(). Each call of j() returns a new map
 * holding a JSON content type and an Authorization value from
 * AppPrefs.getAuthorization(fragment.r0()). All other constructor arguments go to g_2 unchanged.
 */
package app.tips.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.tips.ui.util.AppPrefs;
import c.a.c.q.a_2;
import c.a.c.q.b_2;
import c.a.c.x.g_2;

public class PremiumAuthorizedRequest extends g_2 {

    public final SubscriptionFragment fragment;

    public PremiumAuthorizedRequest(SubscriptionFragment fragment, int method, String url, JSONObject jsonRequest, b_2 listener, a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Authorization", AppPrefs.getAuthorization(fragment.r0()));
        return headers;
    }
}
