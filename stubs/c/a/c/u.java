// Stand-in for the HTTP request library's error: a message and the HTTP status (-1 when none).
package c.a.c;

public class u extends Exception {
    public final int statusCode;

    public u(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public u(String message, Throwable cause) {
        super(message, cause);
        this.statusCode = -1;
    }
}
