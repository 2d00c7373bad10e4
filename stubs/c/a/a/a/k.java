// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// SKU details query params.
package c.a.a.a;

import java.util.List;

public class k {
    public String a;
    public List<String> b;
}
