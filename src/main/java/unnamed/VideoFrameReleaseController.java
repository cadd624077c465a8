/*
 * Picks a numbered release action for each decoded video frame from how early it is, whether a
 * surface exists, the playback state and any join window. It also computes a vsync-aligned release
 * time. Callers set the surface, speed and state and call enable() before frames arrive.
 * decideFrameAction writes its timing into the given FrameInfo and smooths release times through
 * the shared FrameTimingEstimator. The pending values from one call become the reference for the
 * next frame.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;

public final class VideoFrameReleaseController {
    public final FrameTimingEstimator frameTimingEstimator;
    public final FrameRenderer renderer;
    public final short joiningTimeoutMs;
    private final long fullJoiningTimeoutMs;

    /**
     * Read by decideFrameAction's first-frame switch, where values outside 0 to 3 fail.
     */
    public int playbackState;
    public float playbackSpeed;
    public TimeSource clock;
    /**
     * Position at the first decision after starting. The value -9223372036854775807 is what this
     * class tests for as "not set", here and in the other time fields.
     */
    public long firstFrameTimeUs;
    public long joinDeadlineMs;
    public boolean hasSurface;
    public boolean frameDropped;
    public boolean joinRequested;
    public boolean started;
    /**
     * Despite the Ms suffix, this holds microseconds from PlaybackUtil.msToUs, and it is compared
     * against a microsecond clock.
     */
    public long startTimeMs;

    public VideoFrameReleaseController(Context context, FrameRenderer renderer, long timeoutMs) {
        this.renderer = renderer;
        this.joiningTimeoutMs = (short) timeoutMs;
        this.fullJoiningTimeoutMs = timeoutMs;
        this.frameTimingEstimator = new FrameTimingEstimator(context);
        playbackState = 0;
        firstFrameTimeUs = -9223372036854775807L;
        joinDeadlineMs = -9223372036854775807L;
        playbackSpeed = 1.0f;
        clock = TimeSource.DEFAULT;
    }

    // Returns the release action code for a frame; frameInfo receives the early time and the release time.
    public final int decideFrameAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs,
            long streamStartPositionUs, boolean isDecodeOnly, boolean isLastFrame, long frameDurationNs,
            long frameIndex, FrameInfo frameInfo) {
        // Both outputs are reset first, so an early return leaves releaseTimeNs unset.
        frameInfo.earlyUs = -9223372036854775807L;
        frameInfo.releaseTimeNs = -9223372036854775807L;
        boolean isStarted = started;
        if (isStarted && firstFrameTimeUs == -9223372036854775807L) {
            firstFrameTimeUs = positionUs;
        }
        // Media time until presentation is divided by speed to get wall time, and once started the
        // time elapsed since elapsedRealtimeUs was sampled is subtracted. For example, pts
        // 1,040,000, position 1,000,000 and speed 2 give 20,000 µs, and 5,000 µs elapsed leaves
        // 15,000.
        long earlyUs = (long) ((double) (presentationTimeUs - positionUs) / playbackSpeed);
        if (isStarted) {
            clock.getClass();
            earlyUs -= PlaybackUtil.msToUs(SystemClock.elapsedRealtime()) - elapsedRealtimeUs;
        }
        frameInfo.earlyUs = earlyUs;
        // Decode-only frames return 3 at once unless they are the last frame.
        if (isDecodeOnly && !isLastFrame) {
            return 3;
        }
        // Without a surface, a forced release gives 4 and a started frame less than 30 ms early
        // gives 3. Anything else sets frameDropped, which lets isWaitingForJoin report ready, and
        // returns 5.
        if (!hasSurface) {
            if (renderer.shouldForceRelease(earlyUs, positionUs, isLastFrame, true)) {
                return 4;
            }
            if (started && frameInfo.earlyUs < 30000L) {
                return 3;
            }
            frameDropped = true;
            return 5;
        }
        boolean releaseNow;
        // While a join deadline exists that was not requested, the first-frame shortcut is off.
        if (joinDeadlineMs != -9223372036854775807L && !joinRequested) {
            releaseNow = false;
        } else {
            switch (playbackState) {
                case 0:
                    releaseNow = started;
                    break;
                case 1:
                    releaseNow = true;
                    break;
                case 2:
                    // Case 2 waits until the position reaches the stream start.
                    releaseNow = positionUs >= streamStartPositionUs;
                    break;
                case 3:
                    clock.getClass();
                    long sinceStartUs = PlaybackUtil.msToUs(SystemClock.elapsedRealtime()) - startTimeMs;
                    // Case 3 releases at once only when started and the position has moved past
                    // the first frame. The frame must also be more than 30 ms late, and more than
                    // 100,000 µs must have passed since enable().
                    releaseNow = started && firstFrameTimeUs != -9223372036854775807L && firstFrameTimeUs != positionUs
                            && earlyUs < -30000L && sinceStartUs > 100000L;
                    break;
                default:
                    StateChecks.fail();
                    return 0;
            }
        }
        if (releaseNow) {
            return 0;
        }
        // Scheduling needs playback started and the position moved off the first frame; otherwise
        // the result is 5.
        if (started && positionUs != firstFrameTimeUs) {
            clock.getClass();
            long nanoTime = System.nanoTime();
            FrameTimingEstimator estimator = this.frameTimingEstimator;
            long releaseTimeNs = frameInfo.earlyUs * 1000L + nanoTime;
            long pendingPresentationTimeUs = estimator.pendingPresentationTimeUs;
            // A new presentation time promotes the previous call's pending values to the reference
            // used for prediction. Repeating the same frame keeps the old reference.
            if (presentationTimeUs != pendingPresentationTimeUs) {
                estimator.frameIndex = estimator.pendingFrameIndex;
                estimator.releaseTimeNs = estimator.pendingReleaseTimeNs;
                estimator.presentationTimeUs = pendingPresentationTimeUs;
                estimator.vsyncBiasNs = estimator.pendingVsyncBiasNs;
            }
            long lastFrameIndex = estimator.frameIndex;
            if (lastFrameIndex != -1L) {
                float elapsed;
                float speed;
                // Elapsed time is the index gap times the frame duration when that is known, else
                // the presentation gap in µs × 1000. Dividing by speed turns it into wall time.
                if (frameDurationNs != -9223372036854775807L) {
                    elapsed = (frameIndex - lastFrameIndex) * frameDurationNs;
                    speed = estimator.playbackSpeed;
                } else {
                    elapsed = (presentationTimeUs - estimator.presentationTimeUs) * 1000L;
                    speed = estimator.playbackSpeed;
                }
                long scaledElapsedNs = (long) (elapsed / speed);
                long predictedReleaseTimeNs = estimator.releaseTimeNs + scaledElapsedNs;
                // The prediction replaces the clock-based time when the two agree within 20 ms; a
                // larger gap resets the estimator's adjustment.
                if (Math.abs(releaseTimeNs - predictedReleaseTimeNs) <= 20000000L) {
                    releaseTimeNs = predictedReleaseTimeNs;
                } else {
                    estimator.resetAdjustment();
                }
            }
            estimator.pendingFrameIndex = frameIndex;
            estimator.pendingReleaseTimeNs = releaseTimeNs;
            estimator.pendingPresentationTimeUs = presentationTimeUs;
            VsyncSampler sampler = estimator.vsyncSampler;
            if (sampler != null) {
                long vsyncTimeNs = sampler.lastVsyncTimeNs;
                long vsyncDurationNs = estimator.vsyncSampler.vsyncDurationNs;
                if (vsyncTimeNs != -9223372036854775807L && vsyncDurationNs != -9223372036854775807L) {
                    // Snap the release time to a vsync, keeping a bias while the frame sits near the midpoint.
                    long nextVsyncNs = (releaseTimeNs - vsyncTimeNs) / vsyncDurationNs * vsyncDurationNs + vsyncTimeNs;
                    long previousVsyncNs;
                    // nextVsyncNs begins as the vsync at or before the release time, and the pair
                    // is then set to straddle it. With vsyncs at 0 every 16,666,667 ns and a
                    // release at 40,000,000, previous is 33,333,334 and next is 50,000,001.
                    if (releaseTimeNs <= nextVsyncNs) {
                        previousVsyncNs = nextVsyncNs - vsyncDurationNs;
                    } else {
                        previousVsyncNs = nextVsyncNs;
                        nextVsyncNs += vsyncDurationNs;
                    }
                    long toNextNs = nextVsyncNs - releaseTimeNs;
                    long sincePreviousNs = releaseTimeNs - previousVsyncNs;
                    long difference = Math.abs(toNextNs - sincePreviousNs);
                    long biasNs;
                    // Within a quarter period of the midpoint, a stored bias is kept; otherwise a
                    // new ±quarter is chosen that favours the nearer vsync. Between a quarter and
                    // a half the bias is zero, and near a vsync the stored bias is carried on. In
                    // the example, the difference of 3,333,335 is under the quarter of 4,166,666,
                    // so the bias is +4,166,666.
                    if (difference < vsyncDurationNs / 2L) {
                        long quarterNs = vsyncDurationNs / 4L;
                        if (difference < quarterNs) {
                            biasNs = estimator.vsyncBiasNs;
                            if (biasNs != 0L) {
                                estimator.pendingVsyncBiasNs = biasNs;
                            } else {
                                if (toNextNs < sincePreviousNs) {
                                    quarterNs = -quarterNs;
                                }
                                estimator.pendingVsyncBiasNs = quarterNs;
                                biasNs = quarterNs;
                            }
                        } else {
                            biasNs = 0L;
                            estimator.pendingVsyncBiasNs = 0L;
                        }
                    } else {
                        biasNs = estimator.vsyncBiasNs;
                        estimator.pendingVsyncBiasNs = biasNs;
                    }
                    // previous wins when toNext + bias ≥ sincePrevious, and the result is moved
                    // 80% of a period earlier. In the example, 10,000,001 + 4,166,666 ≥ 6,666,666,
                    // so the result is 33,333,334 − 13,333,333 = 20,000,001.
                    releaseTimeNs = (toNextNs + biasNs >= sincePreviousNs ? previousVsyncNs : nextVsyncNs)
                            - vsyncDurationNs * 80L / 100L;
                }
            }
            frameInfo.releaseTimeNs = releaseTimeNs;
            // earlyUs is recomputed from the adjusted release time, so the remaining checks use
            // the scheduled time.
            long adjustedEarlyUs = frameInfo.earlyUs = (releaseTimeNs - nanoTime) / 1000L;
            boolean joining = joinDeadlineMs != -9223372036854775807L && !joinRequested;
            if (renderer.shouldForceRelease(adjustedEarlyUs, positionUs, isLastFrame, joining)) {
                return 4;
            }
            long finalEarlyUs = frameInfo.earlyUs;
            // A frame more than 30 ms late that is not the last gives 3 while joining and 2
            // otherwise. A frame at most 50 ms early gives 1, and earlier frames get 5.
            if (finalEarlyUs < -30000L && !isLastFrame) {
                return joining ? 3 : 2;
            }
            if (finalEarlyUs <= 50000L) {
                return 1;
            }
        }
        return 5;
    }

    /**
     * With ready true, state 3 or a surfaceless dropped frame ends any join and reports true.
     * Otherwise it reports true only until the join deadline passes, and then clears the deadline.
     */
    public final boolean isWaitingForJoin(boolean ready) {
        if (ready && (playbackState == 3 || (frameDropped && !hasSurface))) {
            joinDeadlineMs = -9223372036854775807L;
            return true;
        }
        if (joinDeadlineMs == -9223372036854775807L) {
            return false;
        }
        clock.getClass();
        if (SystemClock.elapsedRealtime() < joinDeadlineMs) {
            return true;
        }
        joinDeadlineMs = -9223372036854775807L;
        return false;
    }

    public final void startJoining(boolean requested) {
        joinRequested = requested;
        long timeoutMs = this.fullJoiningTimeoutMs;
        long deadlineMs;
        // A non-positive timeout leaves no deadline, so no join window opens.
        if (timeoutMs > 0L) {
            clock.getClass();
            deadlineMs = SystemClock.elapsedRealtime() + timeoutMs;
        } else {
            deadlineMs = -9223372036854775807L;
        }
        joinDeadlineMs = deadlineMs;
    }

    public final void enable() {
        started = true;
        clock.getClass();
        startTimeMs = PlaybackUtil.msToUs(SystemClock.elapsedRealtime());
        FrameTimingEstimator estimator = this.frameTimingEstimator;
        estimator.started = true;
        // The estimator's adjustment is reset on every enable.
        estimator.resetAdjustment();
        if (!estimator.vsyncSamplerInitialized) {
            DisplayManager displayManager = (DisplayManager) estimator.context.getSystemService("display");
            VsyncSampler sampler = null;
            // The sampler is created once: DisplayVsyncListener on API 33 and above,
            // FrameCallbackVsyncSampler below. A missing DisplayManager or a Choreographer failure
            // leaves it null, and the initialized flag prevents later retries.
            createSampler: {
                if (displayManager != null) {
                    Choreographer choreographer;
                    try {
                        choreographer = Choreographer.getInstance();
                    } catch (RuntimeException e) {
                        AppLog.warn("VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error", e);
                        break createSampler;
                    }
                    sampler = Build.VERSION.SDK_INT >= 33 ? new DisplayVsyncListener(choreographer, displayManager)
                            : new FrameCallbackVsyncSampler(choreographer, displayManager);
                }
            }
            estimator.vsyncSampler = sampler;
            estimator.vsyncSamplerInitialized = true;
        }
        VsyncSampler currentSampler = estimator.vsyncSampler;
        if (currentSampler != null) {
            currentSampler.start();
        }
        estimator.updateFrameRate(false);
    }

    public final void setPlaybackState(int mode) {
        // Mode 0 sets state 1, mode 1 sets state 0, and mode 2 lowers it to at most 2. An unknown
        // mode fails before the estimator reset.
        switch (mode) {
            case 0:
                playbackState = 1;
                break;
            case 1:
                playbackState = 0;
                break;
            case 2:
                playbackState = Math.min(playbackState, 2);
                break;
            default:
                StateChecks.fail();
                return;
        }
        frameTimingEstimator.resetAdjustment();
    }

    public final void setOutputSurface(Surface surface) {
        hasSurface = surface != null;
        frameDropped = false;
        FrameTimingEstimator estimator = this.frameTimingEstimator;
        // Only a different surface clears and refreshes the estimator, but playbackState is capped
        // at 1 either way.
        if (estimator.surface != surface) {
            estimator.clearSurface();
            estimator.surface = surface;
            estimator.updateFrameRate(true);
        }
        playbackState = Math.min(playbackState, 1);
    }

    public final void setPlaybackSpeed(float speed) {
        // Speed must be positive, and an unchanged value returns before the estimator is touched.
        Checks.checkArgument(speed > 0.0f);
        if (speed == playbackSpeed) {
            return;
        }
        playbackSpeed = speed;
        FrameTimingEstimator estimator = this.frameTimingEstimator;
        estimator.playbackSpeed = speed;
        estimator.updateFrameRate(false);
    }
}
