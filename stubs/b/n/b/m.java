// Stand-in for the support library's fragment base class: arguments, host attachment
// and the view-building hook.
package b.n.b;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    /** Arguments. */
    public Bundle i;
    /** Host; null while not attached. */
    public z v;
    /** Cached layout inflater. */
    public LayoutInflater N;

    public m() {
    }

    /** Builds this fragment's view; the base class has none. */
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Context o() {
        z host = v;
        return host == null ? null : host.e;
    }

    public Activity k() {
        z host = v;
        return host == null ? null : host.activity;
    }

    public Resources C() {
        return r0().getResources();
    }

    public final String G(int resId) {
        return C().getString(resId);
    }

    public Context r0() {
        Context context = o();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public Activity q0() {
        Activity activity = k();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public void w0(Bundle args) {
        i = args;
    }

    public LayoutInflater n0(Bundle state) {
        N = LayoutInflater.from(r0());
        return N;
    }
}
