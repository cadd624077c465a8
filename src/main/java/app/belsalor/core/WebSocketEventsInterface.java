/*
 * The receiving side of a socket, notified on open, text, binary data, close with a code and
 * reason, and failure. WebSocketEvents implements it by forwarding each event to native code.
 */
package app.belsalor.core;

public interface WebSocketEventsInterface {
    Companion COMPANION = Companion.$$INSTANCE;

    public void onOpen();
    public void onText(String text);
    public void onBinary(byte[] data);
    public void onClosed_vckuEUM(short code, String reason);
    public void onFailed(String message);
    @SuppressWarnings("unused")
    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
