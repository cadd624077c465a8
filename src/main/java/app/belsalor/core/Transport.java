package app.belsalor.core;

import java.util.List;

/**
 * The app's network: the core hands each HTTP request over with the HttpReply to answer it
 * through, and opens web sockets through it.
 */
public interface Transport {
    void fetch(HttpRequest request, HttpReply reply) throws TransportException;

    WebSocketHandle openSocket(String url, List<HttpHeader> headers, WebSocketEvents events) throws TransportException;
}
