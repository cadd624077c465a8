package unnamed;

public final class DispatchedAdapter implements z92 {
    public static final DispatchedAdapter INSTANCE = new DispatchedAdapter((byte) 0);
    public final byte kind;

    public DispatchedAdapter(byte b) {
        this.kind = b;
    }

    @Override
    public final t60 k(t60 context) {
        return oc4.C(this, context);
    }

    @Override
    public final r60 m(s60 key) {
        return oc4.u(this, key);
    }

    @Override
    public final Object p(u21 operation, Object initial) {
        // Folds by applying operation to initial and this element alone.
        return operation.e(initial, this);
    }

    @Override
    public final t60 u(s60 key) {
        return oc4.z(this, key);
    }

    @Override
    public final float v() {
        // Kind 0, which INSTANCE uses, gives 0.0f; any other kind gives 1.0f.
        byte b = this.kind;
        if (b != 0) {
            return 1.0f;
        }
        return 0.0f;
    }
}
