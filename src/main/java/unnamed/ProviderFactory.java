/*
 * b() depends on kind: 0 creates an EmptyBase, passes it to owner.a().h and returns it; 1 returns
 * a new ai2; any other kind calls owner.n.b() and returns t14.a.
 */
package unnamed;

public final class ProviderFactory implements e21 {
    public final byte kind;
    public final q82 owner;

    public ProviderFactory(q82 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        byte kind = this.kind;
        q82 owner = this.owner;
        switch (kind) {
            case 0:
                EmptyBase emptyBase = new EmptyBase();
                owner.a().h(emptyBase);
                return emptyBase;
            case 1:
                return new ai2(new s(owner, (byte) 12));
            default:
                owner.n.b();
                return t14.a;
        }
    }
}
