// Stand-in for the HTTP request library's entry point that creates a request queue.
package b.t;

import android.content.Context;

public class a_2 {
    public static c.a.c.p A(Context context) {
        return new c.a.c.p();
    }
}
