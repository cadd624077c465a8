package unnamed;

import app.belsalor.core.WebSocketEvents;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/** Hands a web socket's events on to the core's WebSocketEvents. */
public final class SocketEventsListener extends WebSocketListener {
    public final WebSocketEvents events;

    /** kind is the tag the compiled call site passes; this class has one job. */
    public SocketEventsListener(WebSocketEvents events, byte kind) {
        this.events = events;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        events.onOpen();
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        events.onText(text);
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        events.onBinary(bytes.toByteArray());
    }

    /** The peer's close is answered with a normal close, so that onClosed follows. */
    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        events.onClosed_vckuEUM((short) code, reason);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable error, Response response) {
        events.onFailed(ExceptionMessages.describe(error));
    }
}
