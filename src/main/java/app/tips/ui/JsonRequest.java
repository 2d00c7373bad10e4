/*
 * Forwards the method, URL, JSON body and the success and error listeners unchanged to the
 * c.a.c.x.g_2 constructor.
 */
package app.tips.ui;

import com.dranenix.bettingtips.giris;

import org.json.JSONObject;

public class JsonRequest extends c.a.c.x.g_2 {
    public JsonRequest(giris ctx, int method, String url, JSONObject jsonRequest, c.a.c.q.b_2 listener, c.a.c.q.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
