/*
 * Decides, frame by frame, whether queued video frames are released, dropped or held. Frame
 * timestamps wait in a LongQueue, and render drains it while the VideoFrameReleaseController's
 * decideFrameAction allows, applying any offset or frame-size change recorded for that timestamp
 * first. Released frames update the output format, notify the sink's listener and render the
 * matching PendingBuffer, while dropped frames drop the matching codec buffer. The timestamp queue
 * and sink.pendingInputs must therefore stay in step, one entry each per frame.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

public final class VideoFrameScheduler {
    public final VideoFrameReleaseController timingController;
    public final FrameClock clock;
    public final FrameReleaseListener frameReleaser;
    public final FrameReleaseInfo buffer = new FrameReleaseInfo();
    public final FrameRendererState renderer;
    public final TimestampedQueue formatHistory = new TimestampedQueue((byte) 1);
    public final TimestampedQueue offsetHistory = new TimestampedQueue((byte) 1);

    public VideoFrameScheduler(FrameRendererState renderer, VideoFrameReleaseController timingController, FrameReleaseListener frameReleaser, FrameClock clock) {
        this.renderer = renderer;
        this.timingController = timingController;
        this.frameReleaser = frameReleaser;
        this.clock = clock;
        // Starts empty with 16 slots; the mask equals the capacity minus one and tail sits one
        // position before head.
        LongQueue queue = new LongQueue();
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        queue.values = new long[16];
        queue.capacityMask = 15;
        this.frameTimestamps = queue;
    }

    public final LongQueue frameTimestamps;
    public long lastPresentationTime = -9223372036854775807L;

    public long releaseTime = -9223372036854775807L;

    public long lastFrameTime = -9223372036854775807L;

    public long lastReportedTime;

    public FrameSize videoSize = FrameSize.UNKNOWN;

    public final void render(long positionUs, long elapsedRealtimeUs) {
        FrameRendererState state = this.renderer;
        FrameSink sink = (FrameSink) state.sink;
        while (true) {
            LongQueue timestamps = this.frameTimestamps;
            int size = timestamps.size;
            if (size == 0) {
                return;
            }
            if (size == 0) {
                Errors.emptyQueue();
                return;
            }
            // Peeks at the oldest timestamp without removing it; it leaves the queue only when the
            // frame is released or dropped.
            long frameTime = ((long[]) timestamps.values)[timestamps.head];
            Long offset = (Long) this.offsetHistory.pollFloor(frameTime);
            VideoFrameReleaseController controller = this.timingController;
            // Only an offset that differs from the last one recorded is taken, and it lowers the
            // controller's playback state to 2.
            if (offset != null && offset.longValue() != this.lastReportedTime) {
                this.lastReportedTime = offset;
                controller.lowerPlaybackState(2);
            }
            // The timestamp is scaled by 1000 before advancing the clock, e.g. 33366 becomes
            // 33366000.
            long frameTimeNs = 1000L * frameTime;
            FrameClock frameClock = this.clock;
            frameClock.advanceTo(frameTimeNs);
            long reported = this.lastReportedTime;
            long current = frameClock.currentTime();
            long lastUpdate = frameClock.lastUpdate;
            FrameReleaseInfo releaseInfo = this.buffer;
            int action = controller.decideFrameAction(frameTime, positionUs, elapsedRealtimeUs, reported, false, false, current, lastUpdate, releaseInfo);
            // Actions 4 and 5 report no timing; every other action passes the early amount from
            // releaseInfo to the release listener.
            if (action != 5 && action != 4) {
                this.frameReleaser.onFrameTiming(frameTime, releaseInfo.earlyUs);
            }
            // 0 and 1 release, 2 and 3 drop, 4 only records the presentation time, and 5 stops
            // until the next render call; any other value is reported as unexpected and also ends
            // the call.
            switch (action) {
                case 0:
                case 1:
                    this.lastPresentationTime = frameTime;
                    long k = timestamps.remove();
                    FrameSize frameSize = (FrameSize) this.formatHistory.pollFloor(k);
                    // The output format is rebuilt only when a known size different from the
                    // current one arrives, and the sink is told of it on its executor.
                    if (frameSize != null && !frameSize.equals(FrameSize.UNKNOWN) && !frameSize.equals(this.videoSize)) {
                        this.videoSize = frameSize;
                        FormatBuilder builder = new FormatBuilder();
                        builder.width = frameSize.width;
                        builder.height = frameSize.height;
                        builder.sampleMimeType = MimeTypeUtil.normalize("video/raw");
                        state.outputFormat = new MediaFormatInfo(builder);
                        sink.executor.execute(new SinkTask(state, frameSize, (byte) 11));
                    }
                    // Action 0 releases immediately, action 1 at the scheduled time.
                    boolean z = action == 0;
                    long nanoTime = z ? System.nanoTime() : releaseInfo.releaseTimeNs;
                    int i = controller.playbackState;
                    // The previous state is kept so the renderer task is posted only when the
                    // controller was not already in state 3 and an output surface exists.
                    controller.playbackState = 3;
                    controller.clock.getClass();
                    controller.lastReleaseTimeUs = MediaUtil.toMicros(SystemClock.elapsedRealtime());
                    if (i != 3 && sink.outputSurface != null) {
                        sink.executor.execute(new RendererTask(state, (byte) 0));
                    }
                    MediaFormatInfo format = (MediaFormatInfo) state.outputFormat;
                    // Before any size has arrived, an empty format is passed to the listener
                    // instead.
                    if (format == null) {
                        FormatBuilder emptyBuilder = new FormatBuilder();
                        format = new MediaFormatInfo(emptyBuilder);
                    }
                    sink.listener.onFrame(k, nanoTime, format, null);
                    // The pending input removed here is the one matched to the released timestamp,
                    // because both queues are consumed in the same order.
                    PendingBuffer pending = (PendingBuffer) sink.pendingInputs.remove();
                    pending.renderer.renderBuffer(pending.codec, pending.index, nanoTime);
                    break;
                case 2:
                case 3:
                    this.lastPresentationTime = frameTime;
                    timestamps.remove();
                    sink.executor.execute(new RendererTask(state, (byte) 1));
                    PendingBuffer dropped = (PendingBuffer) sink.pendingInputs.remove();
                    VideoRenderer videoRenderer = dropped.renderer;
                    CodecAdapter codec = dropped.codec;
                    int index = dropped.index;
                    // The drop is wrapped in a trace section and counted as one dropped buffer.
                    Trace.beginSection("dropVideoBuffer");
                    codec.dropBuffer(index);
                    Trace.endSection();
                    videoRenderer.recordDropped(0, 1);
                    break;
                case 4:
                    this.lastPresentationTime = frameTime;
                    break;
                case 5:
                    return;
                default:
                    Failures.unexpected(String.valueOf(action));
                    return;
            }
        }
    }
}
