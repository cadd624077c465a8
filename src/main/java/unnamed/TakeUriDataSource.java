/*
 * Wraps an upstream DataSource and rewrites take URIs on open. Segment 0 is an id and segment 1 an
 * unsigned number; together they become a real file or network URI, fetched through SourceLoader
 * on the IO dispatcher when the SourceCache entry is absent or expired. Each failure publishes a
 * message in PlaybackService.sharedPlaybackLabel before throwing TakeSourceException, and a
 * successful fetch clears that label. Every other DataSource method forwards to upstream.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import app.belsalor.core.AudioSource;
import app.belsalor.core.Belsalor_coreKt;
import app.belsalor.playback.PlaybackService;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.UInt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Resolves "belsalor-take" URIs to a cached file or network address before opening upstream; any
 * other scheme is opened upstream unchanged.
 */
public final class TakeUriDataSource implements DataSource {
    public final SourceCache urlCache;
    public final DataSource upstream;
    /**
     * Set just before upstream.open is called, even if that call then throws, and cleared on
     * close. close forwards to upstream only while it is set.
     */
    public boolean opened;

    public TakeUriDataSource(DataSource dataSource, SourceCache sourceCache) {
        this.upstream = dataSource;
        this.urlCache = sourceCache;
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws IOException {
        if (this.opened) {
            this.opened = false;
            this.upstream.close();
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        DataSpec dataSpec2 = dataSpec;
        SourceCache sourceCache = this.urlCache;
        String scheme = dataSpec.uri.getScheme();
        // Any other scheme, including a null one, skips straight to opening the original spec.
        if (Intrinsics.areEqual(scheme, "belsalor-take")) {
            List<String> pathSegments = dataSpec.uri.getPathSegments();
            // A URI with no path segments fails here, before any parsing.
            String orNull = (String) CollectionsKt.getOrNull(pathSegments, 0);
            if (orNull == null) {
                String message = "暂时无法获取录音，请稍后再试";
                TakeSourceException takeSourceException = new TakeSourceException(message, null);
                String sharedPlaybackLabel = PlaybackService.sharedPlaybackLabel;
                PlaybackService.sharedPlaybackLabel = message;
                throw takeSourceException;
            }
            List<String> pathSegments2 = dataSpec.uri.getPathSegments();
            // A missing second segment falls through to the shared error at the end of this block.
            String orNull2 = (String) CollectionsKt.getOrNull(pathSegments2, 1);
            if (orNull2 != null) {
                CharsKt.checkRadix(10);
                // Parses the segment as an unsigned decimal int; null on bad input or overflow.
                UInt box = null;
                int length = orNull2.length();
                if (length != 0) {
                    char first = orNull2.charAt(0);
                    // A first character below '0' is skipped only if it is '+' and more characters
                    // follow. A lone '+' or a leading '-' leaves box null.
                    int index = first < '0' ? 1 : 0;
                    if (index == 0 || (length != 1 && first == '+')) {
                        int parsed = 0;
                        int limit = 119304647;
                        while (true) {
                            if (index >= length) {
                                box = Belsalor_coreKt.boxUInt(parsed);
                                break;
                            }
                            int digit = Character.digit((int) orNull2.charAt(index), 10);
                            // Any non-digit character, including a second sign, stops parsing with
                            // box still null.
                            if (digit < 0) {
                                break;
                            }
                            // When the value exceeds the current limit, the limit is widened once
                            // to 429496729, the largest value that still fits after multiplying by
                            // 10. Exceeding that stops parsing.
                            if (Integer.compareUnsigned(parsed, limit) > 0) {
                                if (limit != 119304647) {
                                    break;
                                }
                                limit = 429496729;
                                if (Integer.compareUnsigned(parsed, 429496729) > 0) {
                                    break;
                                }
                            }
                            int times10 = parsed * 10;
                            parsed = digit + times10;
                            // A sum that wraps past 32 bits comes out unsigned-smaller than
                            // times10. For example, "4294967296" wraps to 0 and is rejected, while
                            // "4294967295" is accepted.
                            if (Integer.compareUnsigned(parsed, times10) < 0) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                if (box != null) {
                    int m = Belsalor_coreKt.unboxUInt(box);
                    String sharedPlaybackLabel2 = PlaybackService.sharedPlaybackLabel;
                    String str = "/";
                    // Cache key is the first segment, "/", then the number as formatted by
                    // Integer.toUnsignedString.
                    String format = orNull + str + Integer.toUnsignedString(m);
                    CachedUri cachedUri = (CachedUri) ((ConcurrentHashMap) sourceCache.entries).get(format);
                    // A missing entry, or one whose expiresAt is at or before the current time,
                    // triggers a blocking fetch.
                    if (cachedUri == null || cachedUri.expiresAt <= System.currentTimeMillis()) {
                        AudioSource audioSource;
                        try {
                            SourceLoader sourceLoader = new SourceLoader(sourceCache, orNull, m, null);
                            // runBlocking holds the calling thread until SourceLoader completes on
                            // Dispatchers.IO.
                            audioSource = (AudioSource) BuildersKt.runBlocking(Dispatchers.getIO(), sourceLoader);
                        } catch (InterruptedException e) {
                            InterruptedIOException interruptedIOException = new InterruptedIOException();
                            interruptedIOException.initCause(e);
                            throw interruptedIOException;
                        } catch (Exception e2) {
                            String formatWithPrefix = ErrorMessages.describe("出错了，请重试", e2);
                            TakeSourceException takeSourceException4 = new TakeSourceException(formatWithPrefix, e2);
                            String sharedPlaybackLabel6 = PlaybackService.sharedPlaybackLabel;
                            PlaybackService.sharedPlaybackLabel = formatWithPrefix;
                            throw takeSourceException4;
                        }
                        String path = audioSource.getPath();
                        String url = audioSource.getUrl();
                        Uri uri;
                        // A local path takes precedence over a URL. With neither present, open
                        // fails.
                        if (path != null) {
                            uri = Uri.fromFile(new File(path));
                        } else {
                            if (url == null) {
                                String message3 = "暂时无法获取录音，请稍后再试";
                                TakeSourceException takeSourceException3 = new TakeSourceException(message3, null);
                                PlaybackService.sharedPlaybackLabel = message3;
                                throw takeSourceException3;
                            }
                            uri = Uri.parse(url);
                        }
                        String expiresAt = audioSource.getExpiresAt();
                        long expiresAtMillis;
                        // A missing or unparsable expiry keeps the entry valid indefinitely
                        // through Long.MAX_VALUE. For example, an expiry at epoch millisecond
                        // 1000000 is stored as 400000.
                        if (expiresAt != null) {
                            Long parsedMillis;
                            try {
                                // The cached address is dropped ten minutes before the source expires.
                                parsedMillis = Instant.parse(expiresAt).toEpochMilli() - 600000L;
                            } catch (Throwable e) {
                                parsedMillis = null;
                            }
                            if (parsedMillis != null) {
                                expiresAtMillis = parsedMillis;
                            } else {
                                expiresAtMillis = Long.MAX_VALUE;
                            }
                        } else {
                            expiresAtMillis = Long.MAX_VALUE;
                        }
                        String sharedPlaybackLabel5 = PlaybackService.sharedPlaybackLabel;
                        // A successful fetch clears any earlier error label before the entry is
                        // cached.
                        PlaybackService.sharedPlaybackLabel = null;
                        cachedUri = new CachedUri(Objects.requireNonNull(uri), expiresAtMillis);
                        ((ConcurrentHashMap) sourceCache.entries).put(format, cachedUri);
                    }
                    Uri target = cachedUri.uri;
                    // withUri replaces only the URI and keeps the rest of the spec, such as
                    // position and length.
                    dataSpec2 = dataSpec.withUri(target);
                    this.opened = true;
                    return this.upstream.open(dataSpec2);
                }
            }
            // Reached when the second segment is missing or is not a valid unsigned int.
            String message4 = "暂时无法获取录音，请稍后再试";
            TakeSourceException takeSourceException5 = new TakeSourceException(message4, null);
            String sharedPlaybackLabel7 = PlaybackService.sharedPlaybackLabel;
            PlaybackService.sharedPlaybackLabel = message4;
            throw takeSourceException5;
        }
        // Non-take URIs are opened unchanged.
        this.opened = true;
        return this.upstream.open(dataSpec2);
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final int read(byte[] bArr, int n, int n2) throws IOException {
        return this.upstream.read(bArr, n, n2);
    }
}
