// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// logging helper.
package c.g.a.b.g.i;

import android.util.Log;

public class a_2 {
    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }
}
