package app.tips.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dranenix.bettingtips.R;

import java.io.File;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

/**
 * Runs stubs/server.py on the port of @string/analyst_api with a fresh copy of its data file, and
 * waits for answers by idling the main looper.
 */
public final class Backend {
    static Process server;
    static File data;

    /** Starts the backend on a copy of stubs/data.json, first changed by edit when given. */
    public static void start(Edit edit) throws Exception {
        stop();
        JSONObject json = new JSONObject(new String(Files.readAllBytes(new File("stubs/data.json").toPath()), StandardCharsets.UTF_8));
        if (edit != null) {
            edit.apply(json);
        }
        data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        int port = port();
        server = new ProcessBuilder("python3", "stubs/server.py", "--port", "" + port, "--data", data.getPath())
                .redirectErrorStream(true).redirectOutput(new File("target/backend.log")).start();
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                Thread.sleep(50);
            }
        }
        throw new AssertionError("backend did not start");
    }

    public static void stop() throws InterruptedException {
        if (server != null) {
            server.destroy();
            server.waitFor();
            server = null;
        }
    }

    static int port() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.analyst_api)).getPort();
    }

    /** The backend's data file as it stands now. */
    public static JSONObject data() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
    }

    /** Adds a user with the given id and flags the way the backend stores them. */
    public static JSONObject user(JSONObject json, String id) throws Exception {
        JSONObject flags = new JSONObject();
        for (String flag : new String[] {"correct", "fixed", "under", "htft", "premium", "all", "basket"}) {
            flags.put(flag, "false");
        }
        JSONObject user = new JSONObject().put("id", id).put("email", id + "@example.com").put("password", "")
                .put("phone", "false").put("coin", "0").put("ban", "false").put("history", "").put("flags", flags);
        json.getJSONArray("users").put(user);
        return user;
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public interface Edit {
        void apply(JSONObject data) throws Exception;
    }
}
