// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// acknowledge listener.
package c.a.a.a;

public interface b {
    void a(g_2 result);
}
