/*
 * Request subclass that keeps the ListFragment only to build headers. Its j override returns a
 * JSON content type and an Authorization value from AppPrefs.getAuthorization, read again each
 * time the headers are built.
 */
package app.tips.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.tips.ui.util.AppPrefs;

/**
 * The coin purchase sent to tkucoin.php, with the user's Authorization header.
 */
public class PurchaseRequest extends c.a.c.x.g_2 {
    public final ListFragment fragment;

    public PurchaseRequest(ListFragment fragment, int method, String url, JSONObject body, c.a.c.q.b_2 listener, c.a.c.q.a_2 errorListener) {
        super(method, url, body, listener, errorListener);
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
