/*
 * Forwards rendered frames to an output sink and holds a link to a child proxy, both set through
 * handleMessage. Release and stop requests are passed down the chain of children.
 */
package unnamed;

import android.media.MediaFormat;

public final class VideoSinkProxy implements RenderSink, VideoListener {
    public RenderSink outputSink;
    public VideoSinkProxy child;

    @Override // unnamed.RenderSink
    public void render(long releaseTimeUs, long releaseTimeNs, Frame format, MediaFormat mediaFormat) {
        // Frames are dropped until message 7 has set an output sink.
        RenderSink sink = this.outputSink;
        if (sink != null) {
            sink.render(releaseTimeUs, releaseTimeNs, format, mediaFormat);
        }
    }

    @Override
    public void handleMessage(int messageType, Object payload) {
        // Message 7 sets the output sink and message 8 sets the child; the payload is cast, so a
        // payload of the wrong type throws ClassCastException. Message 10000 with a non-null
        // payload reports an error, and all other messages are ignored.
        if (messageType != 7) {
            if (messageType != 8) {
                if (messageType == 10000 && payload != null) {
                    ErrorLogger.reportError();
                    return;
                }
                return;
            }
            this.child = (VideoSinkProxy) payload;
            return;
        }
        this.outputSink = (RenderSink) payload;
    }

    public void releaseChain() {
        VideoSinkProxy videoRenderer = this.child;
        if (videoRenderer != null) {
            videoRenderer.releaseChain();
        }
    }

    public void stopChain() {
        VideoSinkProxy videoRenderer = this.child;
        if (videoRenderer != null) {
            videoRenderer.stopChain();
        }
    }
}
