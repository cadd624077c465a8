package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a TakePlayer method, as the player bar and TakePlayer pass them: kind 8 and 10
 * toggle(), kind 9 nextSpeed(). References to the same method of the same player are equal.
 */
public final class FunctionRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TakePlayer player = (TakePlayer) getBoundReceiver();
        if (kind == 9) {
            player.nextSpeed();
        } else {
            player.toggle();
        }
        return Unit.INSTANCE;
    }
}
