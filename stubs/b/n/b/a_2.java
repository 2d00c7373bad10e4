// Stand-in for the support library's fragment transaction ("back stack record"):
// replace operations, carried out synchronously on commit.
package b.n.b;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends k0 {
    private final c0 manager;
    private final List<Object[]> replaces = new ArrayList<>();
    private boolean committed;

    public a_2(c0 manager) {
        this.manager = manager;
    }

    @Override
    public k0 e(int containerViewId, m fragment) {
        replaces.add(new Object[] {containerViewId, fragment});
        return this;
    }

    /**
     * Each replace runs at once on commit here, unlike the support library, whose commit only
     * schedules the transaction on the main thread and also drives each fragment's lifecycle
     * callbacks.
     */
    @Override
    public int c() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        z host = manager.getHost();
        Activity activity = host.activity;
        for (Object[] op : replaces) {
            int containerViewId = (Integer) op[0];
            m fragment = (m) op[1];
            View found = activity.findViewById(containerViewId);
            if (!(found instanceof ViewGroup)) {
                throw new IllegalArgumentException("No ViewGroup container with id 0x"
                        + Integer.toHexString(containerViewId) + " for fragment " + fragment);
            }
            ViewGroup container = (ViewGroup) found;
            m old = manager.put(containerViewId, fragment);
            if (old != null && old != fragment) {
                old.v = null;
            }
            fragment.v = host;
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = fragment.T(inflater, container, null);
            container.removeAllViews();
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
            }
        }
        return -1;
    }
}
