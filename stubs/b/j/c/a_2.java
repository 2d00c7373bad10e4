// Stand-in for the support library's ContextCompat: only its shared lock object.
package b.j.c;

public class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}
