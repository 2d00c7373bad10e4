// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// abstract billing client.
package c.a.a.a;

import android.app.Activity;

public abstract class c_2 {
    public abstract void e(e_2 listener);

    public abstract boolean b();

    public abstract void d(k params, l listener);

    public abstract g_2 c(Activity activity, f_2 params);

    public abstract void a(a_2 params, b listener);

    public abstract void g(h params, i listener);
}
