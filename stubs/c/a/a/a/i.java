// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// consume listener.
package c.a.a.a;

public interface i {
    void a(g_2 result, String purchaseToken);
}
