/*
 * Turns an error buffer into a fixed InternalException through one shared instance, created once
 * in the static block.
 */
package app.belsalor.core;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE;

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    public InternalException lift(RustBuffer.ByValue errorBuf) {
        // Frees the buffer without reading it, so the content of the error never reaches the
        // exception.
        RustBuffer.Companion.free$core(errorBuf);
        return new InternalException("Unexpected CALL_ERROR");
    }

    static {
        UniffiNullRustCallStatusErrorHandler instance = new UniffiNullRustCallStatusErrorHandler();
        INSTANCE = instance;
    }
}
