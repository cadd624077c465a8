/*
 * Snapshot tied to a parent and holding its own read observer. The constructor calls parent.k(),
 * and c() calls parent.l() and then o() under the ri3.c lock. After the first c(), the flag c
 * makes later calls return at once. u builds a sibling with the same id and a, an observer from
 * ri3.i, and the same parent.
 */
package unnamed;

public final class NestedSnapshot extends Snapshot {
    public final Transform2 readObserver;
    public final Snapshot parent;

    public NestedSnapshot(long id, BitmaskSource bitmaskSource, Transform2 transform2, Snapshot snapshot) {
        super(id, bitmaskSource);
        this.readObserver = transform2;
        this.parent = snapshot;
        snapshot.k();
    }

    @Override
    public final void c() {
        Snapshot snapshot = this.parent;
        if (this.c) {
            return;
        }
        if (this.b != snapshot.g()) {
            a();
        }
        snapshot.l();
        this.c = true;
        synchronized (ri3.c) {
            o();
        }
    }

    @Override
    public final Transform2 e() {
        return this.readObserver;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final Snapshot u(Transform2 transform2) {
        return new NestedSnapshot(this.b, this.a, ri3.i(transform2, this.readObserver, true), this.parent);
    }
}
