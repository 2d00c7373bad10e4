// Stand-in for the HTTP request library's retry policy: time-out (0 = none), retries, backoff.
package c.a.c;

public class f_2 {
    final int timeoutMs;
    final int maxRetries;
    final float backoffMultiplier;

    public f_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
