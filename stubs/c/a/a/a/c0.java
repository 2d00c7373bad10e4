// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// time-out of a purchase history query.
package c.a.a.a;

import java.util.ArrayList;

public class c0 implements Runnable {
    private final n listener;

    public c0(n listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(r.SERVICE_TIMEOUT, new ArrayList<>());
    }
}
