/*
 * Sends one call about the target's c to a pa1 remote, with the call chosen by mode and sequence
 * passed through.
 */
package unnamed;

import android.os.RemoteException;

public final class m02 implements y02 {
    public final byte mode;
    public final b12 target;
    public final float amount;

    public m02(b12 target, float amount, byte mode) {
        this.mode = mode;
        this.target = target;
        this.amount = amount;
    }

    @Override
    public final void c(pa1 remote, int sequence) throws RemoteException {
        byte b = this.mode;
        float f = this.amount;
        b12 owner = this.target;
        // Mode 0 calls O with the amount and mode 1 calls P. Any other mode calls u without the
        // amount when target.d0() is at least 6, and otherwise falls back to P. For example, mode
        // 2 with d0() returning 5 calls P.
        switch (b) {
            case 0 -> remote.O(owner.c, sequence, f);
            case 1 -> remote.P(owner.c, sequence, f);
            default -> {
                if (owner.d0() >= 6) {
                    remote.u(owner.c, sequence);
                } else {
                    remote.P(owner.c, sequence, f);
                }
            }
        }
    }
}
