package unnamed;

public final class PairedAction implements g21 {
    public final byte kind;
    public final g21 first;
    public final g21 second;

    public PairedAction(g21 first, g21 second, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(Object obj) {
        byte kind = this.kind;
        t14 unit = t14.a;
        switch (kind) {
            case 0:
                this.first.a(obj);
                this.second.a(obj);
                // The result of both calls is dropped; t14.a is always returned.
                return unit;
            default:
                this.first.a(obj);
                this.second.a(obj);
                return unit;
        }
    }
}
