/*
 * An abstract base whose subclasses must supply ten operations over r10 calls, requests and tasks.
 * The remaining hooks have defaults: empty bodies, null or false results, 1000 from g, n10.a from
 * i, and a flag read from ey2.A.
 */
package unnamed;

import java.util.Set;

public abstract class m10 {
    public abstract pa2 m(qa2 request);

    public abstract uc2 b(r10 call, bg3 type, u21 continuation);

    public abstract void l(r10 call);

    public abstract void r(r10 call);

    public void o(Set keys) {
    }

    public en2 i() {
        return n10.a;
    }

    public l10 h() {
        return null;
    }

    public abstract t60 j();

    public long g() {
        return 1000L;
    }

    public boolean e() {
        return false;
    }

    public boolean f() {
        return false;
    }

    public boolean k() {
        return false;
    }

    public boolean d() {
        // The Boolean from ey2.A.get() is unboxed here, so a null stored there would throw
        // NullPointerException.
        return (Boolean) ey2.A.get();
    }

    public void c() {
    }

    public void p(o31 changed) {
    }

    public abstract void q(xx2 flags);

    public void u(o31 provider) {
    }

    public abstract zs s(k9 child);

    public void t() {
    }

    public abstract uc2 n(r10 call, bg3 type, uc2 task);

    public abstract void a(r10 scope, u21 request);

    public abstract void v(r10 call);
}
