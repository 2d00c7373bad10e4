/*
 * Request used by VipMatchesFragment whose constructor hands every argument except the fragment to
 * the superclass unchanged.
 */
package app.tips.ui;

import android.content.Context;

import app.tips.ui.util.AppPrefs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuthorizedRequest extends c.a.c.x.g_2 {
    public final VipMatchesFragment fragment;

    public AuthorizedRequest(VipMatchesFragment fragment, int i, String url, JSONObject body, c.a.c.q.b_2 successListener, c.a.c.q.a_2 errorListener) {
        super(i,url,body,successListener, errorListener);
        this.fragment = fragment;
    }

    /**
     * Builds a new header map on every call: a JSON UTF-8 content type plus the Authorization
     * value AppPrefs returns for the fragment's r0() context.
     */
    @Override
    public Map<String, String> j() {
        Map headers = new HashMap();
        headers.put("Content-Type", "application/json; charset=utf-8");
        Context context = this.fragment.r0();
        headers.put("Authorization", AppPrefs.getAuthorization(context));
        return headers;
    }
}
