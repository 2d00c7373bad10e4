// Stand-in for the support library's fragment manager: remembers which fragment sits
// in which container view id of one activity.
package b.n.b;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class c0 {
    private final z host;
    private final Map<Integer, m> fragments = new HashMap<>();

    public c0(Activity activity) {
        this.host = new z(activity);
    }

    public z getHost() {
        return host;
    }

    /** The fragment currently shown in that container, or null. */
    public m findFragmentById(int containerViewId) {
        return fragments.get(containerViewId);
    }

    m put(int containerViewId, m fragment) {
        return fragments.put(containerViewId, fragment);
    }
}
