/*
 * Three operations keyed by a name string, each declaring SecretException.Failed;
 * IntegrityCheckingUniffiLib declares a checksum query for each of them.
 */
package app.belsalor.core;

public interface SecretStore {
    public static final Companion COMPANION = Companion.$$INSTANCE;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    void delete(String name) throws SecretException.Failed;

    String get(String name) throws SecretException.Failed;

    void set(String name, String value) throws SecretException.Failed;
}
