package unnamed;

import android.net.Uri;

/** One resolved take: the file or network address, kept until expiresAt (epoch ms). */
public final class CachedUri {
    public final Uri uri;
    public final long expiresAt;

    public CachedUri(Uri uri, long expiresAt) {
        this.uri = uri;
        this.expiresAt = expiresAt;
    }
}
