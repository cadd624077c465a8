/*
 * Android platform layer for a TLS client: it picks the TLS socket handlers the device supports,
 * builds certificate chain cleaners, reads ECH retry data from handshake failures and tracks
 * unclosed response bodies. The constructor fixes the handler list once in priority order, and
 * configureTls and selectProtocol both use the first handler that matches the socket. Several
 * paths check SDK_INT, with thresholds 29, 30 and 37 choosing between platform APIs and the
 * PlatformBase fallbacks.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.net.ssl.EchConfigList;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.io.EOFException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends PlatformBase implements ContextAware {
    public static final boolean isAtLeastQ = Build.VERSION.SDK_INT >= 29;
    /**
     * Null until setContext is called.
     */
    public Context context;
    public final ArrayList providers;

    @Override
    public final void setContext(Context context) {
        this.context = context;
    }

    public AndroidPlatform() {
        AndroidTlsHandler newestHandler;
        int i = Build.VERSION.SDK_INT;
        if (i >= 37) {
            newestHandler = new AndroidTlsHandler((byte) 1);
        } else {
            newestHandler = null;
        }
        // Array order sets priority: the SDK 37 handler, the SDK 29 handler, then the three
        // deferred handlers. listOfNotNull drops the version-gated nulls, so on SDK 30 the list
        // starts with the SDK 29 handler.
        TlsSocketHandler[] elements = new TlsSocketHandler[5];
        elements[0] = newestHandler;
        elements[1] = i >= 29 ? new AndroidTlsHandler((byte) 0) : null;
        elements[2] = new DeferredTlsHandler(PlayProviderTls.factory);
        elements[3] = new DeferredTlsHandler(ConscryptTls.factory);
        elements[4] = new DeferredTlsHandler(BouncyCastleTls.factory);
        ArrayList filterList = CollectionHelpers.listOfNotNull(elements);
        ArrayList arrayList = new ArrayList();
        Iterator it = filterList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only handlers whose isSupported returns true are kept, so the list can end up empty
            // and both lookups then find nothing.
            if (((TlsSocketHandler) next).isSupported()) {
                arrayList.add(next);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final ResourceKt buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        ExtensionsChainCleaner extensionsCleaner;
        X509TrustManagerExtensions x509TrustManagerExtensions;
        // X509TrustManagerExtensions throws IllegalArgumentException for trust managers it cannot
        // wrap; that case falls through to the index-based cleaner.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException e) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            extensionsCleaner = new ExtensionsChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        } else {
            extensionsCleaner = null;
        }
        if (extensionsCleaner != null) {
            return extensionsCleaner;
        }
        // Building the issuer index is flagged to StrictMode as a slow call.
        StrictMode.noteSlowCall("buildTrustRootIndex");
        X509Certificate[] acceptedIssuers = x509TrustManager.getAcceptedIssuers();
        // The accepted issuers are copied into a new array before the index is built from them.
        CertificateIndex certificateIndex = new CertificateIndex((X509Certificate[]) Arrays.copyOf(acceptedIssuers, acceptedIssuers.length));
        return new IndexedChainCleaner(certificateIndex);
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list, ByteSequence protocols) throws EOFException, NoSuchMethodException {
        // First-match search in priority order; when nothing matches, the socket is left
        // unconfigured.
        Iterator it = this.providers.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((TlsSocketHandler) found).matchesSocket(sSLSocket)) {
                break;
            }
        }
        TlsSocketHandler handler = (TlsSocketHandler) found;
        if (handler != null) {
            handler.configure(sSLSocket, str, list, protocols);
        }
    }

    @Override
    public final EchRetryConfig parseEchRetryConfig(SSLException sSLException) {
        // Only SDK 37 and later, and only when the failure is an ECH rejection, can yield retry
        // data; every other path returns null.
        if (Build.VERSION.SDK_INT >= 37 && EchCompat.isEchRejection(sSLException)) {
            String publicHostname = EchCompat.rejection(sSLException).getPublicHostname();
            if (publicHostname != null) {
                HostPattern blockedHosts = EchRetryConfig.blockedHosts;
                EchConfigList retryConfigList = EchCompat.rejection(sSLException).getRetryConfigList();
                byte[] bytes;
                ByteSequence configBytes;
                // Retry configs are optional: a missing list or byte array leaves configBytes null
                // but still allows a result.
                if (retryConfigList != null && (bytes = retryConfigList.toBytes()) != null) {
                    ByteSequence emptyBytes = ByteSequence.empty;
                    configBytes = EmptyMarker.byteStringOf(bytes);
                } else {
                    configBytes = null;
                }
                // Only accept a canonical public host that is neither local nor blocked.
                String host = HostNames.canonicalize(publicHostname);
                if (host != null && !HostNames.localHosts.matches(host) && !EchRetryConfig.blockedHosts.matches(host)) {
                    // The result keeps the original publicHostname, not the canonical form used
                    // for the checks.
                    return new EchRetryConfig(configBytes, publicHostname);
                }
            }
        }
        return null;
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        Iterator it = this.providers.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((TlsSocketHandler) found).matchesSocket(sSLSocket)) {
                break;
            }
        }
        TlsSocketHandler handler = (TlsSocketHandler) found;
        if (handler != null) {
            // Asks the matching handler for the socket's selected protocol; with no match the
            // result is null.
            return handler.selectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final Object createCallCloseGuard() {
        if (Build.VERSION.SDK_INT >= 30) {
            // On SDK 30 and later the platform CloseGuard is opened with a hint naming the close
            // call expected, and logCloseableLeak later warns if it is still open.
            CloseGuard closeGuard = new CloseGuard();
            closeGuard.open("response.body().close()");
            return closeGuard;
        }
        return super.createCallCloseGuard();
    }

    @Override
    public final void logCloseableLeak(String str, Object obj) {
        // The object must be the CloseGuard from createCallCloseGuard on the same SDK level, or
        // the cast throws ClassCastException.
        if (Build.VERSION.SDK_INT >= 30) {
            ((CloseGuard) obj).warnIfOpen();
        } else {
            super.logCloseableLeak(str, obj);
        }
    }
}
