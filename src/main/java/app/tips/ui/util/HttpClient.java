/*
 * URL-encodes the name-value pairs as a UTF-8 form and sends them with the given method. One
 * timeout covers both connecting and reading. It reads the whole answer into a string. Any
 * IOException, from connecting, writing, or reading an error status, is logged with the URL and
 * becomes an empty string.
 */
package app.tips.ui.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Form-encoded requests for the list screens. It blocks, so callers run it off the main thread.
 */
public class HttpClient {

    /** Returns the answer's body, or "" when the request fails, which callers' JSON parsing rejects. */
    public String post(String url, String method, List<NameValuePair> params, int timeoutMs) {
        try {
            StringBuilder form = new StringBuilder();
            for (NameValuePair pair : params) {
                // The separator goes before every pair but the first, so pairs a=1 and b=2 give
                // "a=1&b=2".
                if (form.length() > 0) {
                    form.append('&');
                }
                // A null value is sent as an empty value, for example "a=".
                String value = pair.getValue() == null ? "" : pair.getValue();
                form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            // Output has to be enabled before getOutputStream is called, or that call fails.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The try block closes the stream, so the whole form is written before the answer is
            // read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // Reads in chunks of up to 8192 bytes until read returns -1 at the end of the
                // stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The body is decoded as UTF-8 whatever charset the answer declares.
            return body.toString("UTF-8");
        } catch (IOException e) {
            Log.d("HttpClient", url + ": " + e);
            return "";
        }
    }
}
