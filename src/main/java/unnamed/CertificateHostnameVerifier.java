/*
 * Checks a TLS host name against the subject alternative names of the peer's first certificate.
 * verify rejects non-ASCII host names, reads the leaf certificate and returns false on
 * SSLException. matchesHostname compares IP literals with IP-address entries after canonicalising
 * both. For any other host it compares DNS entries case-insensitively, allowing a single leading
 * wildcard label. INSTANCE is a shared stateless instance.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.internal._HostnamesCommonKt;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Each certificate entry is a list of a type code and a value; only entries whose type equals
     * i and whose value is non-null are kept. A certificate without the extension, or one that
     * fails to parse, yields an empty list.
     */
    public static List getSubjectAlternativeNames(X509Certificate x509Certificate, int i) {
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return CollectionsKt.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            for (List<?> list : subjectAlternativeNames) {
                if (list != null && list.size() >= 2 && Intrinsics.areEqual(list.get(0), i)) {
                    Object obj = list.get(1);
                    if (obj != null) {
                        arrayList.add((String) obj);
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException e) {
            return CollectionsKt.emptyList();
        }
    }

    // The UTF-8 byte count equals the char count only for pure ASCII input.
    public static boolean isAscii(String input) {
        int length = input.length();
        int length2 = input.length();
        if (length2 >= 0) {
            if (length2 > input.length()) {
                String message = new StringBuilder("endIndex > string.length: ").append(length2).append(" > ").append(input.length()).toString();
                throw new IllegalArgumentException(message.toString());
            }
            long j = 0;
            int i2 = 0;
            while (i2 < length2) {
                char cCharAt = input.charAt(i2);
                if (cCharAt < 128) {
                    j++;
                } else {
                    long size;
                    if (cCharAt < 2048) {
                        size = 2;
                    } else {
                        // A high surrogate followed by a low surrogate counts as one 4-byte
                        // character and both chars are skipped; a lone surrogate counts 1.
                        if (cCharAt >= 55296 && cCharAt <= 57343) {
                            int i3 = i2 + 1;
                            char cCharAt2 = i3 < length2 ? input.charAt(i3) : (char) 0;
                            if (cCharAt <= 56319 && cCharAt2 >= 56320 && cCharAt2 <= 57343) {
                                j += 4;
                                i2 += 2;
                                continue;
                            }
                            j++;
                            i2 = i3;
                            continue;
                        }
                        size = 3;
                    }
                    j += size;
                }
                i2++;
            }
            // Example: "aé" has 2 chars but encodes to 1 + 2 = 3 bytes, so it is not ASCII.
            return length == ((int) j);
        }
        Errors.illegalArgument("endIndex < beginIndex: " + length2 + " < 0");
        return false;
    }

    public static boolean matchesHostname(String str, X509Certificate x509Certificate) {
        String strToLowerCase = str;
        if (_HostnamesCommonKt.canParseAsIpAddress(strToLowerCase)) {
            String strNormalizeIp = _HostnamesCommonKt.toCanonicalHost(strToLowerCase);
            if (strNormalizeIp == null) {
                return false;
            }
            // Type 7 entries are IP addresses. Both sides are canonicalised, so different
            // spellings of the same address compare equal.
            List subjectAlternativeNames = getSubjectAlternativeNames(x509Certificate, 7);
            if (subjectAlternativeNames.isEmpty()) {
                return false;
            }
            Iterator it = subjectAlternativeNames.iterator();
            while (it.hasNext()) {
                if (strNormalizeIp.equals(_HostnamesCommonKt.toCanonicalHost((String) it.next()))) {
                    return true;
                }
            }
            return false;
        }
        if (isAscii(strToLowerCase)) {
            strToLowerCase = strToLowerCase.toLowerCase(Locale.US);
        }
        // Type 2 entries are DNS names; the host was lowercased above only when it is ASCII.
        List subjectAlternativeNames2 = getSubjectAlternativeNames(x509Certificate, 2);
        if (subjectAlternativeNames2.isEmpty()) {
            return false;
        }
        Iterator it2 = subjectAlternativeNames2.iterator();
        while (it2.hasNext()) {
            String str2 = (String) it2.next();
            boolean z = false;
            // Empty names, a leading dot, or a trailing double dot on either side leave z false
            // for that entry.
            if (strToLowerCase.length() == 0 || StringsKt.startsWith(strToLowerCase, ".", false) || strToLowerCase.endsWith("..") || str2 == null || str2.length() == 0 || StringsKt.startsWith(str2, ".", false) || str2.endsWith("..")) {
            } else {
                String hostname = strToLowerCase;
                // Both names get a trailing dot so absolute and relative forms compare equal.
                if (!hostname.endsWith(".")) {
                    hostname = hostname.concat(".");
                }
                if (!str2.endsWith(".")) {
                    str2 = str2.concat(".");
                }
                if (isAscii(str2)) {
                    str2 = str2.toLowerCase(Locale.US);
                }
                if (!StringsKt.contains(str2, "*", false)) {
                    z = hostname.equals(str2);
                } else if (StringsKt.startsWith(str2, "*.", false) && StringsKt.indexOf(str2, '*', 1, false) == -1 && hostname.length() >= str2.length() && !"*.".equals(str2)) {
                    String strSubstring = str2.substring(1);
                    if (hostname.endsWith(strSubstring)) {
                        int length = hostname.length() - strSubstring.length();
                        if (length <= 0 || StringsKt.lastIndexOf(hostname, '.', length - 1, false) == -1) {
                            z = true;
                        }
                    }
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        String str2 = str;
        // Non-ASCII host names are rejected before any certificate is read.
        if (!isAscii(str2)) {
            return false;
        }
        try {
            Certificate certificate = sSLSession.getPeerCertificates()[0];
            return matchesHostname(str2, (X509Certificate) certificate);
        } catch (SSLException e) {
            return false;
        }
    }
}
