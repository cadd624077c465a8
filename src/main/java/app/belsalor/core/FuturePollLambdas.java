package app.belsalor.core;

import kotlin.jvm.functions.Function3;

/**
 * The poll steps that Core hands to Belsalor_coreKt.uniffiRustCallAsync, chosen by kind; each
 * kind forwards to one of Core's static bridges.
 */
public final class FuturePollLambdas implements Function3 {
    public final byte kind;

    public FuturePollLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object future, Object callback, Object data) {
        switch (this.kind) {
            case 0:
                return Core.appleShopPoll((Long) future, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            default:  // kind 26
                return Core.appleTransactionsLambda1((Long) future, (UniffiRustFutureContinuationCallback) callback, (Long) data);
        }
    }
}
