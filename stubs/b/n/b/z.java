// Stand-in for the support library's fragment host: the activity (and its context)
// that attached fragments live in.
package b.n.b;

import android.app.Activity;
import android.content.Context;

public class z {
    public final Context e;
    public final Activity activity;

    public z(Activity activity) {
        this.activity = activity;
        this.e = activity;
    }
}
