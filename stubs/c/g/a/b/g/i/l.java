// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// shared empty list.
package c.g.a.b.g.i;

import java.util.Collections;
import java.util.List;

public class l {
    @SuppressWarnings("rawtypes")
    public static final List g = Collections.emptyList();
}
