// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// billing result (response code and debug message).
package c.a.a.a;

public class g_2 {
    public int a;
    public String b;

    public g_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
