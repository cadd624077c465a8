/*
 * Forwards b(callback, i) to a g62 target, choosing the call by kind. Kind 1 calls q0 directly.
 * Every other kind calls s0 with a fixed number and a handler made by g62.x0 from an OpcodeHandler
 * with a fixed code: for example, kind 2 passes 3 and code 22, and any kind above 5 passes 7 and
 * code 19.
 */
package unnamed;

public final class RemoteCallAdapter implements c62 {
    public final byte kind;
    public final g62 target;

    public RemoteCallAdapter(g62 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(o32 callback, int i) {
        byte kind = this.kind;
        g62 target = this.target;
        switch (kind) {
            case 0:
                target.s0(callback, i, 11, g62.x0(new OpcodeHandler((byte) 18)));
                return;
            case 1:
                target.q0(callback, i);
                return;
            case 2:
                target.s0(callback, i, 3, g62.x0(new OpcodeHandler((byte) 22)));
                return;
            case 3:
                target.s0(callback, i, 12, g62.x0(new OpcodeHandler((byte) 20)));
                return;
            case 4:
                target.s0(callback, i, 1, g62.x0(new OpcodeHandler((byte) 17)));
                return;
            case 5:
                target.s0(callback, i, 9, g62.x0(new OpcodeHandler((byte) 21)));
                return;
            default:
                target.s0(callback, i, 7, g62.x0(new OpcodeHandler((byte) 19)));
                return;
        }
    }
}
