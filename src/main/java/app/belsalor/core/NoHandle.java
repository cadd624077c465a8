/*
 * A stateless singleton: the private constructor makes INSTANCE its only object.
 */
package app.belsalor.core;

public final class NoHandle {
    public static final NoHandle INSTANCE = new NoHandle();

    private NoHandle() {
    }
}
