/*
 * Adapts a JNA cleanable handle to the UniffiCleaner.Cleanable interface, delegating each clean()
 * call to it.
 */
package app.belsalor.core;

import com.sun.jna.internal.Cleaner;

final class UniffiJnaCleanable implements UniffiCleaner.Cleanable {

    private final Cleaner.Cleanable cleanable;
    public UniffiJnaCleanable(Cleaner.Cleanable cleanable) {
        this.cleanable = cleanable;
    }
    @Override
    public void clean() {
        this.cleanable.clean();
    }
}
