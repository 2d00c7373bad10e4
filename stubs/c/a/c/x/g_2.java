// Stand-in for the HTTP request library's JSON object request: sends an optional JSON body
// and parses a 2xx answer as a JSONObject.
package c.a.c.x;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class g_2 extends c.a.c.o {
    private final String requestBody;
    private final c.a.c.q.b_2 listener;

    public g_2(int method, String url, JSONObject body, c.a.c.q.b_2 listener, c.a.c.q.a_2 errorListener) {
        super(method, url, errorListener);
        this.requestBody = body == null ? null : body.toString();
        this.listener = listener;
    }

    @Override
    protected byte[] body() {
        return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected String bodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected Object parseResponse(byte[] data) throws Exception {
        return new JSONObject(new String(data, StandardCharsets.UTF_8));
    }

    @Override
    protected void deliverResponse(Object response) {
        if (listener != null) {
            listener.a(response);
        }
    }
}
