// Stand-in for the HTTP request library's base request: performs the HTTP exchange with
// HttpURLConnection, retrying on time-outs as the retry policy says.
package c.a.c;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public abstract class o {
    private final int method;
    private final String url;
    private final c.a.c.q.a_2 errorListener;
    public f_2 n = new f_2(2500, 1, 1f);

    public o(int method, String url, c.a.c.q.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public Map<String, String> j() {
        return new HashMap<>();
    }

    /** The body to send, or null for none. */
    protected byte[] body() {
        return null;
    }

    protected String bodyContentType() {
        return null;
    }

    /** Turns a 2xx answer's bytes into the response object; throws when it can't. */
    protected abstract Object parseResponse(byte[] data) throws Exception;

    /** Hands a parsed response to the listener (main thread). */
    protected abstract void deliverResponse(Object response);

    void deliverError(u error) {
        if (errorListener != null) {
            errorListener.a(error);
        }
    }

    Object perform() throws u {
        f_2 policy = n != null ? n : new f_2(2500, 1, 1f);
        int timeout = policy.timeoutMs;
        int retriesLeft = policy.maxRetries;
        while (true) {
            try {
                return performOnce(timeout);
            } catch (SocketTimeoutException e) {
                if (retriesLeft <= 0) {
                    throw new u("Timed out: " + e.getMessage(), e);
                }
                retriesLeft--;
                // Each retry multiplies the time-out by the backoff, so the default 1f keeps it at
                // 2500 ms. The real library adds time-out × backoff instead, giving 5000 ms on the
                // first retry.
                timeout = (int) (timeout * policy.backoffMultiplier);
            } catch (IOException e) {
                throw new u("Connection failed: " + e, e);
            }
        }
    }

    private Object performOnce(int timeout) throws IOException, u {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(Math.max(timeout, 0));
            conn.setReadTimeout(Math.max(timeout, 0));
            conn.setUseCaches(false);
            // Any method code other than 1 is sent as GET here, while the real library also sends
            // PUT, DELETE, HEAD, OPTIONS, TRACE and PATCH for its other codes.
            conn.setRequestMethod(method == 1 ? "POST" : "GET");
            byte[] body = body();
            if (body != null && bodyContentType() != null) {
                conn.setRequestProperty("Content-Type", bodyContentType());
            }
            Map<String, String> headers = j();
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (body != null) {
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = conn.getResponseCode();
            if (code < 200 || code > 299) {
                // The error body is dropped here, while the real library keeps it in the error's
                // network response.
                readAll(conn.getErrorStream());
                throw new u("HTTP " + code, code);
            }
            byte[] data = readAll(conn.getInputStream());
            try {
                return parseResponse(data);
            } catch (Exception e) {
                throw new u("Unparsable response: " + e.getMessage(), code);
            }
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = s.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        }
    }
}
