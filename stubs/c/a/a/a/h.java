// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// consume params.
package c.a.a.a;

public class h {
    public String a;
}
