/*
 * Resumes a suspended coroutine when native code reports a future's poll result: the handle's
 * continuation is removed from the shared map, then resumed with that byte.
 */
package app.belsalor.core;

import kotlin.coroutines.Continuation;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {}

    @Override
    public void callback(long handle, byte pollResult) {
        ((Continuation) Belsalor_coreKt.getUniffiContinuationHandleMap().remove(handle)).resumeWith(pollResult);
    }
}
