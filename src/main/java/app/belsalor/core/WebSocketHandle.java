/*
 * The sending side of a socket: send text or bytes, either of which may throw
 * TransportException.Other, close with a code, and report how many bytes are still buffered.
 */
package app.belsalor.core;

public interface WebSocketHandle {
    Companion COMPANION = Companion.$$INSTANCE;

    public void sendText(String text) throws TransportException.Other;
    public void sendBinary(byte[] data) throws TransportException.Other;
    public void close_xj2QHRw(short code);
    public long bufferedBytes_s_VKNKU();
    @SuppressWarnings("unused")
    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
