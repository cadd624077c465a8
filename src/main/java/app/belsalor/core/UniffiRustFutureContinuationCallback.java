package app.belsalor.core;

import com.sun.jna.Callback;

/**
 * Native code calls callback with a data value and a one-byte poll result.
 */
public interface UniffiRustFutureContinuationCallback extends Callback {
    public void callback(long data, byte pollResult);

}
