// Stand-in for the boom menu library's piece click listener.
package c.j.a.c;

public interface j {
    void a(int index);
}
