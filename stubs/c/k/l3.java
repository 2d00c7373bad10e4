// Plain stand-in for the OneSignal push-notification service, which isn't rebuilt
// here: it only keeps the log levels, context and app id it is given.
package c.k;

import android.content.Context;

public class l3 {
    public enum r { VERBOSE, NONE }

    public static r g_4 = r.NONE;
    public static r f = r.NONE;

    private static Context context;
    private static String appId;

    private l3() {
    }

    /** Init: keeps the (application) context. */
    public static void z(Context ctx) {
        Context app = ctx == null ? null : ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    /** Keeps the app id. */
    public static void O(String id) {
        appId = id;
    }
}
