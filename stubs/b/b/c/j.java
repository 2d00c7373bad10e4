// Stand-in for the support library's AppCompat activity base class: an Activity that
// owns one fragment manager.
package b.b.c;

import android.app.Activity;

import b.n.b.c0;

public class j extends Activity {
    private c0 fragmentManager;

    /** This activity's fragment manager, created on first use. */
    public c0 u() {
        if (fragmentManager == null) {
            fragmentManager = new c0(this);
        }
        return fragmentManager;
    }
}
