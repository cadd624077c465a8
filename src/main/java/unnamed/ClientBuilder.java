/*
 * Mutable settings holder for an HTTP client whose constructor fills in defaults: retries and fast
 * fallback on, redirects followed, no authentication or cookies, system DNS, the platform default
 * socket factory and 10000 for each of the connect, read and write timeouts. Fields without a
 * default, such as the proxy selector, TLS socket factory and trust manager, stay null until set.
 * The interceptor lists are final but mutable and start empty.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientBuilder {
    public RouteStore routeDatabase;
    public TaskQueue taskRunner;
    public PoolHolder connectionPool;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public ResourceKt chainCleaner;
    public RequestDispatcher dispatcher = new RequestDispatcher((byte) 5);
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public EventListenerFactory eventListenerFactory;
    public boolean retryOnFailure;
    public boolean fastFallback;
    public Defaults authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public Defaults cookieJar;
    public DnsResolver dns;
    public Defaults proxyAuthenticator;
    public SocketFactory socketFactory;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CertPinner certificatePinner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public char closeTimeout;
    public short minCompressSize;

    public ClientBuilder() {
        TimeZone utc = TimeZoneHolder.utc;
        this.eventListenerFactory = new EventListenerFactory();
        this.retryOnFailure = true;
        this.fastFallback = true;
        // The same no-authenticator object is stored again as proxyAuthenticator below, so both
        // start as one shared instance.
        Defaults noAuthenticator = this.authenticator = Defaults.noAuthenticator;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = Defaults.noCookies;
        this.dns = SystemDns.instance;
        this.proxyAuthenticator = noAuthenticator;
        Dispatchers2 platform = Dispatchers2.current;
        Dispatchers2.current.getClass();
        SocketFactory factory = SocketFactory.getDefault();
        // getClass throws NullPointerException if getDefault returned null, so socketFactory is
        // never null here.
        factory.getClass();
        this.socketFactory = factory;
        this.connectionSpecs = HttpClient.defaultConnectionSpecs;
        this.protocols = HttpClient.defaultProtocols;
        this.hostnameVerifier = CertificateHostnameVerifier.INSTANCE;
        this.certificatePinner = CertPinner.empty;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        // The char 0xEA60 is 60000; a char holds it because its range is 0 to 65535, where a short
        // would overflow.
        this.closeTimeout = '\uea60';
        this.minCompressSize = 1024;
    }
}
