package app.belsalor.core;

import kotlin.jvm.functions.Function2;

/**
 * The complete steps that Core hands to Belsalor_coreKt.uniffiRustCallAsync, chosen by kind; each
 * kind forwards to one of Core's static bridges.
 */
public final class AsyncCompleteLambdas implements Function2 {
    public final byte kind;

    public AsyncCompleteLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object future, Object status) {
        // kind 3: adoptToken
        return Core.adoptTokenLambda2((Long) future, (UniffiRustCallStatus) status);
    }
}
