/*
 * Implements UniffiCleaner with a java.lang.ref.Cleaner created per instance, backed by its own
 * daemon thread; register wraps each registration in a JavaLangRefCleanable.
 */
package app.belsalor.core;

import java.lang.ref.Cleaner;

final class JavaLangRefCleaner implements UniffiCleaner {
    private final Cleaner cleaner;

    public JavaLangRefCleaner() {
        this.cleaner = Cleaner.create();
    }

    public final Cleaner getCleaner() {
        return this.cleaner;
    }

    @Override // app.belsalor.core.UniffiCleaner
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        // The task runs once value becomes phantom reachable, or earlier if clean is called on the
        // returned handle. A task that refers to value keeps it reachable, so that task would
        // never run on its own.
        Cleaner.Cleanable cleanableRegister = this.cleaner.register(value, cleanUpTask);
        return new JavaLangRefCleanable(cleanableRegister);
    }
}
