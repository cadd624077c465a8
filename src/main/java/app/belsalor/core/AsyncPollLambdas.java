package app.belsalor.core;

import kotlin.jvm.functions.Function3;

/**
 * The poll steps that Core hands to Belsalor_coreKt.uniffiRustCallAsync, chosen by kind; each
 * kind forwards to one of Core's static bridges.
 */
public final class AsyncPollLambdas implements Function3 {
    public final byte kind;

    public AsyncPollLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object future, Object callback, Object data) {
        // kind 5: adoptToken
        return Core.adoptTokenPoll((Long) future, (UniffiRustFutureContinuationCallback) callback, (Long) data);
    }
}
