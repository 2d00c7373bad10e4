// Stand-in for the support library's fragment transaction base class.
package b.n.b;

public abstract class k0 {
    /** Replaces whatever fragment is in the container with this one. */
    public abstract k0 e(int containerViewId, m fragment);

    /** Commits the transaction. */
    public abstract int c();
}
