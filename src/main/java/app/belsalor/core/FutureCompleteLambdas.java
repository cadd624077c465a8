package app.belsalor.core;

import kotlin.jvm.functions.Function2;

/**
 * The complete steps that Core hands to Belsalor_coreKt.uniffiRustCallAsync, chosen by kind; each
 * kind forwards to one of Core's static bridges.
 */
public final class FutureCompleteLambdas implements Function2 {
    public final byte kind;

    public FutureCompleteLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object future, Object status) {
        // kind 26: appleTransactions
        return Core.appleTransactionsComplete((Long) future, (UniffiRustCallStatus) status);
    }
}
