// Stand-in for the HTTP request library's response listener.
package c.a.c.q;

public interface b_2 {
    void a(Object response);
}
