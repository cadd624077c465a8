package app.belsalor.core;

/**
 * Converts an error buffer into a value of type E.
 */
public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(RustBuffer.ByValue errorBuf);
}
