/*
 * Billing connection listener for the giris activity. a() ignores a lost connection, and b()
 * starts a subs query on the activity's billingClient that reports to a new PurchaseHandler.
 */
package app.tips.ui;

import android.text.TextUtils;

import com.dranenix.bettingtips.giris;

import java.util.concurrent.Future;

public class SubscriptionQuery implements c.a.a.a.e_2 {
    public final giris activity;

    public SubscriptionQuery(giris girisActivity) {
        activity = girisActivity;
    }

    @Override
    public void a() {
        // Nothing to do when the billing connection is lost.
    }

    @Override
    public void b(c.a.a.a.g_2 p0) {
        c.a.a.a.c_2 client = activity.billingClient;
        PurchaseHandler handler = new PurchaseHandler(this);
        c.a.a.a.d_2 clientImpl = (c.a.a.a.d_2) client;
        c.a.a.a.g_2 errorResult;
        // When clientImpl.b() is false, the handler gets c.a.c.a.r.l right away and no query is
        // scheduled.
        if (!clientImpl.b()) {
            errorResult = c.a.a.a.r.l;
        } else if (TextUtils.isEmpty("subs")) {
            c.g.a.b.g.i.a_2.f("BillingClient", "Please provide a valid SKU type.");
            errorResult = c.a.a.a.r.f;
        } else {
            // Query the subscription history; the handler is called when it finishes.
            if ((Future) clientImpl.i(new c.a.a.a.m(clientImpl, "subs", handler), 30000L, new c.a.a.a.c0(handler), clientImpl.f()) != null) {
                return;
            }
            // A null Future means the query was not scheduled, so the handler gets clientImpl.h()
            // as the error instead.
            errorResult = clientImpl.h();
        }
        // Each failure path reports here with c.g.a.b.g.i.l.g as the second argument. A scheduled
        // query returns early and leaves the callback to the query task.
        handler.a(errorResult, c.g.a.b.g.i.l.g);
    }
}
