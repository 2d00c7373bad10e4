// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// acknowledge params.
package c.a.a.a;

public class a_2 {
    public String a;
}
