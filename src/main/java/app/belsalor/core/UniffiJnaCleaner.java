package app.belsalor.core;

import com.sun.jna.internal.Cleaner;

import java.util.Objects;

/**
 * Implements UniffiCleaner on top of a JNA Cleaner obtained when this object is created.
 */
final class UniffiJnaCleaner implements UniffiCleaner {
    private final com.sun.jna.internal.Cleaner cleaner = com.sun.jna.internal.Cleaner.getCleaner();
    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable action) {
        // Throws NullPointerException if JNA returns no handle; otherwise it wraps the handle in a
        // UniffiJnaCleanable.
        return new UniffiJnaCleanable(Objects.requireNonNull(this.cleaner.register(value, action)));
    }
}
