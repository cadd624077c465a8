/*
 * A reference-counted snapshot that refuses writes: refCount starts at 1, k raises it, and l
 * lowers it and calls a at zero. c runs at most once, drops this snapshot's own count and then
 * calls o under the ri3.c lock, and u builds a nested ie2 from this snapshot.
 */
package unnamed;

public final class ReadOnlySnapshot extends li3 {
    public final g21 parent;
    public int refCount;

    public ReadOnlySnapshot(long id, pi3 bitmaskSource, g21 parent) {
        super(id, bitmaskSource);
        this.parent = parent;
        this.refCount = 1;
    }

    @Override
    public final void c() {
        if (!this.c) {
            l();
            this.c = true;
            synchronized (ri3.c) {
                o();
            }
        }
    }

    @Override
    public final g21 e() {
        return this.parent;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final g21 i() {
        return null;
    }

    @Override
    public final void k() {
        this.refCount++;
    }

    @Override
    public final void l() {
        // After one k call, two l calls are needed before a runs, taking the count from 2 to 1 and
        // then from 1 to 0.
        int remaining = this.refCount - 1;
        this.refCount = remaining;
        if (remaining == 0) {
            a();
        }
    }

    @Override
    public final void m() {

    }

    @Override
    public final void n(ql3 state) {
        d93 current = ri3.a;
        // Every write through n fails, whatever state is passed.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final li3 u(g21 observer) {
        ri3.v(this);
        return new ie2(this.b, this.a, ri3.i(observer, this.parent, true), this);
    }
}
