/*
 * Function1 that passes one argument to two functions in turn and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairedAction implements Function1 {
    public final byte kind;
    public final Function1 first;
    public final Function1 second;

    public PairedAction(Function1 first, Function1 second, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches make the same calls, so kind does not change behavior. first runs to
        // completion before second, and an exception from first means second is never called.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                this.first.invoke(obj);
                this.second.invoke(obj);
                // The result of both calls is dropped; Unit.INSTANCE is always returned.
                return unit;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return unit;
        }
    }
}
