/*
 * Wraps an optional li3 delegate as a snapshot. Queries and the m and n calls go to the delegate,
 * or to the global snapshot ri3.j when the delegate is null. The e method returns a context that
 * was combined once, at construction. The u method merges an incoming context with that stored one
 * before it asks the delegate for a nested result.
 */
package unnamed;

// Snapshot that forwards to a delegate (or the global snapshot) while using its own merged read observer.
public final class ContextWrapper extends li3 {
    public final li3 delegate;
    public final boolean isRoot;
    public final boolean cancelsDelegate;
    public g21 context;
    public final long creationTime;

    public ContextWrapper(li3 delegate, g21 context, boolean isRoot, boolean cancelsDelegate) {
        super(0L, pi3.n);
        this.delegate = delegate;
        this.isRoot = isRoot;
        this.cancelsDelegate = cancelsDelegate;
        g21 emptyContext;
        // Fall back to the global snapshot's observer when the delegate has none.
        if (delegate == null || (emptyContext = delegate.e()) == null) {
            emptyContext = ri3.j.e;
        }
        // Combines the caller's context with the fallback one through ri3.i under the isRoot flag.
        // The result is stored, returned by e, and merged again in u.
        this.context = ri3.i(context, emptyContext, isRoot);
        this.creationTime = f82.f();
    }

    @Override
    public final void c() {
        // Marks this wrapper as closed first. The delegate is closed as well only when
        // cancelsDelegate was set at construction.
        c = true;
        if (cancelsDelegate) {
            li3 snapshot = this.delegate;
            if (snapshot != null) {
                snapshot.c();
            }
        }
    }

    @Override
    public final pi3 d() {
        return delegateOrEmpty().d();
    }

    @Override
    public final g21 e() {
        return this.context;
    }

    @Override
    public final boolean f() {
        return delegateOrEmpty().f();
    }

    @Override
    public final long g() {
        return delegateOrEmpty().g();
    }

    @Override
    public final g21 i() {
        return null;
    }

    @Override
    public final void k() {
        g04.z0();
        throw null;
    }

    @Override
    public final void l() {
        g04.z0();
        throw null;
    }

    @Override
    public final void m() {
        delegateOrEmpty().m();
    }

    @Override
    public final void n(ql3 event) {
        delegateOrEmpty().n(event);
    }

    @Override
    public final li3 u(g21 context) {
        g21 merged = ri3.i(context, this.context, true);
        // A non-root wrapper asks the delegate with no context and applies the merged context
        // itself through ri3.e. A root wrapper hands the merged context straight to the delegate.
        if (!this.isRoot) {
            return ri3.e(delegateOrEmpty().u(null), merged, true);
        }
        return delegateOrEmpty().u(merged);
    }

    // The delegate, or the global snapshot when there is none.
    public final li3 delegateOrEmpty() {
        li3 snapshot = this.delegate;
        return snapshot == null ? ri3.j : snapshot;
    }
}
