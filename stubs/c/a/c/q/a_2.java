// Stand-in for the HTTP request library's error listener.
package c.a.c.q;

public interface a_2 {
    void a(c.a.c.u error);
}
