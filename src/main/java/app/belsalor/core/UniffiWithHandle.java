/*
 * A stateless singleton token; WebSocketEvents takes it to choose the constructor that adopts an
 * existing native handle.
 */
package app.belsalor.core;

public final class UniffiWithHandle {
    public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

    private UniffiWithHandle() {
    }
}
