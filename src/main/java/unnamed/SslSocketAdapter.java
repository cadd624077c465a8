/*
 * Pairs a support check for an SSLSocket with creating its TLS handler.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    boolean isSupported(SSLSocket sslSocket);

    TlsSocketHandler createSession(SSLSocket sslSocket) throws NoSuchMethodException;
}
