// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// shared billing results.
package c.a.a.a;

public class r {
    public static final g_2 OK = new g_2(0, "");
    public static final g_2 f = new g_2(5, "Invalid SKU type.");
    public static final g_2 l = new g_2(-1, "Service disconnected.");
    public static final g_2 SERVICE_TIMEOUT = new g_2(-3, "Timeout communicating with service.");
}
