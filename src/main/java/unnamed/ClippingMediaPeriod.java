/*
 * Wraps another period and keeps what it reports inside a clip window from startUs to endUs; an
 * endUs of Long.MIN_VALUE means the window has no end. prepare registers this object as the
 * child's callback, so onPrepared and onContinueLoadingRequested come back here and are passed on
 * with this object as the source. selectTracks wraps each child stream in a ClippingStream and
 * decides whether a one-time discontinuity at the clipped start is pending. readDiscontinuity
 * reports that start once, then passes on clamped child discontinuities without repeats.
 * pendingStartUs, lastReportedUs and hasReachedEnd carry this state between selectTracks,
 * readDiscontinuity and seekWithinClip, and prepare must run before any callback arrives.
 */
package unnamed;

import java.util.Objects;

public final class ClippingMediaPeriod implements TextLayoutInfo, PeriodCallback {
    /**
     * Every call is delegated to this period, and the positions it returns are clamped on the way
     * out.
     */
    public final TextLayoutInfo wrappedPeriod;
    /**
     * Set by prepare; onPrepared and onContinueLoadingRequested dereference it.
     */
    public PeriodCallback callback;
    /**
     * Holds one slot per stream position passed to selectTracks, null where no stream is enabled.
     * It starts empty, so seekWithinClip has nothing to reset before the first selection.
     */
    public ClippingStream[] clippingStreams;
    /**
     * When set, onPrepared stays silent and maybeThrowPrepareError throws it instead.
     */
    public ClippingException clippingError;
    /**
     * Holds the position of the pending initial discontinuity, or -9223372036854775807L (one above
     * Long.MIN_VALUE) when none is pending.
     */
    public long pendingStartUs;
    /**
     * Holds the last clamped discontinuity handed out, so the same value is not reported twice in
     * a row.
     */
    public long lastReportedUs;
    public long startUs;
    public long endUs;
    /**
     * Set by markReleasing; the next selectTracks then sets hasReachedEnd, which turns shouldClip
     * off.
     */
    public boolean isReleasing;
    /**
     * Once true, shouldClip returns false, so the pending start is reported at most once.
     */
    public boolean hasReachedEnd;

    public ClippingMediaPeriod(TextLayoutInfo wrappedPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs,
                               int flags) {
        this.wrappedPeriod = wrappedPeriod;
        this.clippingStreams = new ClippingStream[0];
        // With the flag on, the clip start is pending from construction, so shouldClip is already
        // true before any track selection.
        this.pendingStartUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.lastReportedUs = -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void reevaluatePosition(long positionUs) {
        this.wrappedPeriod.reevaluatePosition(positionUs);
    }

    @Override
    public final boolean continueLoading(LoadInfo loadInfo) {
        return this.wrappedPeriod.continueLoading(loadInfo);
    }

    @Override
    public final boolean isLoading() {
        return this.wrappedPeriod.isLoading();
    }

    @Override
    public final long getNextLoadPositionUs() {
        long positionUs = this.wrappedPeriod.getNextLoadPositionUs();
        // A child value of Long.MIN_VALUE passes through as Long.MIN_VALUE.
        if (positionUs != Long.MIN_VALUE) {
            long endUs = this.endUs;
            if (endUs != Long.MIN_VALUE) {
                // A position at or past the clip end is reported as Long.MIN_VALUE. With endUs
                // 10_000_000 and a child value of 12_000_000, the result is Long.MIN_VALUE.
                if (positionUs < endUs) {
                    return positionUs;
                }
            } else {
                return positionUs;
            }
        }

        return Long.MIN_VALUE;
    }

    @Override
    public final long getBufferedPositionUs() {
        // Same rule as getNextLoadPositionUs: a buffered position at or past endUs is reported as
        // Long.MIN_VALUE.
        long positionUs = this.wrappedPeriod.getBufferedPositionUs();
        if (positionUs != Long.MIN_VALUE) {
            long endUs = this.endUs;
            if (endUs != Long.MIN_VALUE) {
                if (positionUs < endUs) {
                    return positionUs;
                }
            } else {
                return positionUs;
            }
        }

        return Long.MIN_VALUE;
    }

    @Override
    public final long seekToUs(long positionUs, SeekParameters seekParameters) {
        // A seek to the exact clip start returns startUs without asking the child to seek.
        if (positionUs == this.startUs) {
            return this.startUs;
        } else {
            // The before-tolerance is bounded by the range 0 to positionUs - startUs. With startUs
            // 5_000_000 and positionUs 6_000_000, that range is 0 to 1_000_000, so the child
            // cannot snap back out of the window.
            long toleranceBeforeUs = Util.constrainValue(seekParameters.toleranceBeforeUs, 0L, positionUs - this.startUs);
            long endUs = this.endUs;
            long maxAfterUs;
            // Without a clip end, the after-tolerance gets no upper bound.
            if (endUs == Long.MIN_VALUE) {
                maxAfterUs = Long.MAX_VALUE;
            } else {
                maxAfterUs = endUs - positionUs;
            }

            long toleranceAfterUs = Util.constrainValue(seekParameters.toleranceAfterUs, 0L, maxAfterUs);
            // The caller's SeekParameters object is reused when neither tolerance changed.
            seekParameters = toleranceBeforeUs == seekParameters.toleranceBeforeUs && toleranceAfterUs == seekParameters.toleranceAfterUs ? seekParameters : new SeekParameters(toleranceBeforeUs, toleranceAfterUs);
            return this.wrappedPeriod.seekToUs(positionUs, seekParameters);
        }
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        // Reports this wrapper rather than the child source, so the owner sees only the clipped
        // period.
        this.callback.onContinueLoadingRequested(this);
    }

    @Override
    public final long seekWithinClip(long positionUs) {
        // A seek cancels any pending initial discontinuity, and each wrapped stream drops its own
        // pending flag, so no stale start is reported after the seek.
        this.pendingStartUs = -9223372036854775807L;
        ClippingStream[] streams = this.clippingStreams;
        int count = streams.length;

        for (int i = 0; i < count; ++i) {
            ClippingStream stream = streams[i];
            if (stream != null) {
                stream.discontinuityPending = false;
            }
        }

        positionUs = this.wrappedPeriod.seekWithinClip(positionUs);
        long startUs = this.startUs;
        long endUs = this.endUs;
        // Clamps the child's result into the window. With startUs 5_000_000, endUs 20_000_000 and
        // a child answer of 4_000_000, the method returns 5_000_000.
        positionUs = Math.max(positionUs, startUs);
        if (endUs != Long.MIN_VALUE) {
            positionUs = Math.min(positionUs, endUs);
        }

        return positionUs;
    }

    @Override
    public final void onPrepared(TextLayoutInfo period) {
        // While a clipping error is held, preparation is not reported, leaving
        // maybeThrowPrepareError to surface the error.
        if (this.clippingError != null) {
            return;
        }

        this.callback.onPrepared(this);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.wrappedPeriod.discardBuffer(positionUs);
    }

    @Override
    public final long readDiscontinuity() {
        if (this.shouldClip()) {
            // Marks the pending start consumed before recursing. The recursive call then takes the
            // else branch and reads the child once.
            this.hasReachedEnd = true;
            long initialDiscontinuityUs = this.pendingStartUs;
            this.pendingStartUs = -9223372036854775807L;
            this.lastReportedUs = initialDiscontinuityUs;
            long childDiscontinuityUs = this.readDiscontinuity();
            // A child discontinuity wins over the pending start. Otherwise the pending start is
            // returned, and lastReportedUs already holds it.
            return childDiscontinuityUs != -9223372036854775807L ? childDiscontinuityUs : initialDiscontinuityUs;
        } else {
            long discontinuityUs = this.wrappedPeriod.readDiscontinuity();
            if (discontinuityUs != -9223372036854775807L) {
                long startUs = this.startUs;
                long endUs = this.endUs;
                // Child discontinuities are clamped into the window: one at 3_000_000 with startUs
                // 5_000_000 becomes 5_000_000.
                long clampedUs = Math.max(discontinuityUs, startUs);
                if (endUs != Long.MIN_VALUE) {
                    clampedUs = Math.min(clampedUs, endUs);
                }

                // A clamped value equal to the last reported one is dropped, so two child
                // discontinuities that both clamp to startUs yield a single report.
                if (clampedUs != this.lastReportedUs) {
                    this.lastReportedUs = clampedUs;
                    return clampedUs;
                }
            }

            return -9223372036854775807L;
        }
    }

    /**
     * True only while a start position is pending and hasReachedEnd has not yet been set.
     */
    public final boolean shouldClip() {
        return this.pendingStartUs != -9223372036854775807L && !this.hasReachedEnd;
    }

    @Override
    public final void markReleasing() {
        this.isReleasing = true;
        this.wrappedPeriod.markReleasing();
    }

    @Override
    public final void maybeThrowPrepareError() {
        try {
            ClippingException error = this.clippingError;
            if (error != null) {
                // Throwing inside the try sends the stored error through sneakyThrow, the same
                // path as a child failure.
                throw error;
            }
            this.wrappedPeriod.maybeThrowPrepareError();
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from the child, leaves this method without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.wrappedPeriod.getTrackGroups();
    }

    @Override
    public final void prepare(PeriodCallback callback, long positionUs) {
        // Stored before the child is prepared, because the child reports back to this object and
        // onPrepared dereferences callback.
        this.callback = callback;
        this.wrappedPeriod.prepare(this, positionUs);
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleSource[] streams, boolean[] streamResetFlags, long positionUs) {
        // Each incoming stream must be a ClippingStream or null, since it is cast below. The child
        // only ever sees the unwrapped sampleStream entries.
        this.clippingStreams = new ClippingStream[streams.length];
        SampleSource[] childStreams = new SampleSource[streams.length];

        SampleSource childStream;
        for (int i = 0; i < streams.length; ++i) {
            ClippingStream[] clippingStreams = this.clippingStreams;
            clippingStreams[i] = (ClippingStream) streams[i];
            ClippingStream stream = clippingStreams[i];
            if (stream != null) {
                childStream = stream.sampleStream;
            } else {
                childStream = null;
            }

            childStreams[i] = childStream;
        }

        // The child may replace, clear or keep entries of childStreams, and the rewrapping loop
        // below works from what it leaves.
        long enablePositionUs = this.wrappedPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        long endUs = this.endUs;
        // The returned position is never earlier than requested and never past endUs. With
        // positionUs 2_000_000, a child answer of 1_500_000 and endUs 10_000_000, the result is
        // 2_000_000.
        long correctedPositionUs = Math.max(enablePositionUs, positionUs);
        if (endUs != Long.MIN_VALUE) {
            correctedPositionUs = Math.min(correctedPositionUs, endUs);
        }

        boolean anyDiscontinuity = false;

        for (int i = 0; i < streams.length; ++i) {
            childStream = childStreams[i];
            if (childStream == null) {
                this.clippingStreams[i] = null;
            } else {
                ClippingStream stream = this.clippingStreams[i];
                // Only a new or changed child stream gets a fresh wrapper; an unchanged stream
                // keeps its existing ClippingStream and flag.
                if (stream == null || stream.sampleStream != childStream) {
                    boolean discontinuity;
                    if (this.shouldClip()) {
                        boolean needsDiscontinuity;
                        // While clipping, a discontinuity is needed in two cases: the child
                        // enabled earlier than asked, or it enabled at a nonzero time on a format
                        // whose samples are not all sync samples. A null selection or a zero
                        // enable position needs none.
                        if (enablePositionUs < positionUs) {
                            needsDiscontinuity = true;
                        } else if (enablePositionUs != 0L) {
                            TrackSelection selection = selections[i];
                            if (selection != null) {
                                TrackFormat format = selection.getSelectedFormat();
                                needsDiscontinuity = !MimeTypeHelper.allSamplesAreSyncSamples(format.sampleMimeType, format.codecs);
                            } else {
                                needsDiscontinuity = false;
                            }
                        } else {
                            needsDiscontinuity = false;
                        }
                        discontinuity = needsDiscontinuity;
                    } else {
                        discontinuity = false;
                    }

                    this.clippingStreams[i] = new ClippingStream(this, Objects.requireNonNull(childStreams[i]), discontinuity);
                    anyDiscontinuity |= discontinuity;
                }
            }

            // Writes the wrapper, or null, back so the caller holds ClippingStreams for the next
            // selectTracks call.
            streams[i] = this.clippingStreams[i];
        }

        // If any stream was flagged, the corrected position becomes the pending start; otherwise
        // nothing is pending.
        this.pendingStartUs = anyDiscontinuity ? correctedPositionUs : -9223372036854775807L;
        // After markReleasing, the pending start is marked consumed, so readDiscontinuity will not
        // report it.
        if (this.isReleasing) {
            this.hasReachedEnd = true;
        }

        return correctedPositionUs;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked exceptions pass without
        // a throws clause. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
