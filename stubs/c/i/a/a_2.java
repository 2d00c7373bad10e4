// Plain stand-in for a library call the app makes with its activity; the service
// behind it isn't rebuilt here and its purpose isn't shown by the caller.
package c.i.a;

import android.app.Activity;

public class a_2 {
    private a_2() {
    }

    /** Does nothing. */
    public static void b(Activity activity) {
    }
}
