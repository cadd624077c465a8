package app.belsalor.core;

import kotlin.jvm.functions.Function1;

/**
 * The free and lift steps that Core hands to Belsalor_coreKt.uniffiRustCallAsync, chosen by
 * kind; each kind forwards to one of Core's static bridges.
 */
public final class FreeAndLiftLambdas implements Function1 {
    public final byte kind;

    public FreeAndLiftLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 14:
                return Core.adoptTokenLambda3((Long) arg);
            case 15:
                return Core.adoptTokenLift((RustBuffer.ByValue) arg);
            case 5:
                return Core.appleTransactionsFree((Long) arg);
            default:  // kind 11
                return Core.appleTransactionsLift((RustBuffer.ByValue) arg);
        }
    }
}
