package app.belsalor.core;

import kotlin.jvm.functions.Function1;

/**
 * The free and lift steps that Core hands to Belsalor_coreKt.uniffiRustCallAsync, chosen by
 * kind; each kind forwards to one of Core's static bridges.
 */
public final class ReleaseAndLiftLambdas implements Function1 {
    public final byte kind;

    public ReleaseAndLiftLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 4:
                return Core.freeAppleShopHandle((Long) arg);
            default:  // kind 5
                return Core.appleShopLift((RustBuffer.ByValue) arg);
        }
    }
}
