package unnamed;

public final class lz0 extends k92 implements kz0 {
    public iz0 x;

    @Override
    public final void I0() {
        // x must be set before I0 or J0 runs. Both pass this same instance to x.a.
        this.x.a.b(this);
    }

    @Override
    public final void J0() {
        this.x.a.j(this);
    }
}
