/*
 * Wraps a java.lang.ref.Cleaner.Cleanable as a UniffiCleaner.Cleanable; clean forwards to it, and
 * the JDK runs the registered action at most once however many times clean is called.
 */
package app.belsalor.core;

import java.lang.ref.Cleaner;

final class JavaLangRefCleanable implements UniffiCleaner.Cleanable {
    private final Cleaner.Cleanable cleanable;

    public JavaLangRefCleanable(Cleaner.Cleanable cleanable) {
        this.cleanable = cleanable;
    }

    public final Cleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    @Override // app.belsalor.core.UniffiCleaner.Cleanable
    public void clean() {
        this.cleanable.clean();
    }
}
