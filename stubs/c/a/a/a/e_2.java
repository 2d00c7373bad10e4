// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// connection state listener.
package c.a.a.a;

public interface e_2 {
    void a();

    void b(g_2 result);
}
