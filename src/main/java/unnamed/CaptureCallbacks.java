/*
 * Relays what the audio capture reports to the recording held in listener and mirrors it into the
 * state flow of the RecordingController held in codec. Interruptions and resumes clear the
 * on-screen interruption flag, a capture failure or a status message sets a hint, and the first
 * audio or an explicit resume clears it. The controller's captureFailed flag is shared:
 * onCaptureFailed sets it and resumeAudio reads and resets it. Each state change is a
 * compare-and-set loop, so a concurrent writer is never overwritten, and a null state stays null.
 */
package unnamed;

import app.belsalor.core.InterruptReason;
import app.belsalor.core.Recording;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Where the capture (AudioCaptureThread, ProjectionRecorder, AudioSilenceListener) hands its audio
 * and its interruptions: on to the recording, and into RecordingController's state. Moved here from
 * the R8-merged MediaCodecAdapter (its constructor (controller, recording)); codec is the
 * controller, listener the recording.
 */
public final class CaptureCallbacks {

    /**
     * Cast to RecordingController wherever it is used; it gives the state flow and the
     * captureFailed flag.
     */
    public Object codec;
    /**
     * Cast to Recording wherever it is used; it receives the audio and the interrupt and resume
     * calls.
     */
    public Object listener;

    public CaptureCallbacks(Object first, Object second) {
        this.codec = first;
        this.listener = second;
    }

    /**
     * Tells the recording first, then drops showsInterruption from the state if it is set; when it
     * is already false the state is left alone.
     */
    public final void interruptAudio(InterruptReason reason) {
        ((Recording) this.listener).audioInterrupted(reason);
        RecordingController controller = (RecordingController) this.codec;
        // This first read only decides whether to write; the loop reads again, so a change made in
        // between is kept.
        CaptionUiState current = (CaptionUiState) controller.getStateFlow().getValue();
        if (current != null && current.getShowsInterruption()) {
            MutableStateFlow state = controller.getStateFlow();
            Object expected;
            CaptionUiState previous;
            // Retry until the updated state is stored atomically
            do {
                // On a failed compareAndSet another thread stored a new state, so the copy is
                // rebuilt from that newer value.
                expected = state.getValue();
                previous = (CaptionUiState) expected;
            } while (!state.compareAndSet(expected,
                    previous != null
                    ? previous.withoutInterruption() : null));
        }
    }

    public final void resumeAudio() {
        RecordingController controller = (RecordingController) this.codec;
        // Read before the reset below, so audioResumed reaches the recording only after a failure;
        // a resume after a plain interruption does not call it.
        boolean failed = controller.captureFailed;
        MutableStateFlow state = controller.getStateFlow();
        if (failed) {
            ((Recording) this.listener).audioResumed();
        }
        controller.captureFailed = false;
        CaptionUiState current = (CaptionUiState) state.getValue();
        if (current != null && current.getShowsInterruption()) {
            Object expected;
            CaptionUiState previous;
            do {
                expected = state.getValue();
                previous = (CaptionUiState) expected;
            } while (!state.compareAndSet(expected,
                    previous != null
                    ? previous.withoutInterruption() : null));
        }
    }

    /**
     * Calls audioResumed every time, unlike resumeAudio, and clears both pendingHint and
     * hintShown.
     */
    public final void markAudioResumed() {
        ((Recording) this.listener).audioResumed();
        MutableStateFlow state = ((RecordingController) this.codec).getStateFlow();
        Object expected;
        CaptionUiState previous;
        do {
            expected = state.getValue();
            previous = (CaptionUiState) expected;
        } while (!state.compareAndSet(expected,
                previous != null
                ? previous.withoutHint() : null));
    }

    public final void onCaptureFailed() {
        RecordingController controller = (RecordingController) this.codec;
        // The flag is set before the recording hears of the failure, so a later resumeAudio knows
        // to report the resume.
        controller.captureFailed = true;
        ((Recording) this.listener).audioInterrupted(InterruptReason.FAILED);
        MutableStateFlow state = controller.getStateFlow();
        Object expected;
        CaptionUiState previous;
        do {
            expected = state.getValue();
            previous = (CaptionUiState) expected;
        } while (!state.compareAndSet(expected,
                previous != null
                ? previous.withHint("\u5f55\u4e0d\u5230\u624b\u673a\u58f0\u97f3\uff0c\u8bf7\u91cd\u8bd5") : null));
    }

    public final void pushAudioSamples(byte[] data, long timestamp) {
        ((Recording) this.listener).pushAudio(data, timestamp);
        RecordingController controller = (RecordingController) this.codec;
        CaptionUiState current = (CaptionUiState) controller.getStateFlow().getValue();
        // Runs on every buffer, so the common case without a hint costs one read and no write; the
        // first buffer after a hint clears it.
        if ((current != null ? current.getPendingHint() : null) != null) {
            MutableStateFlow state = controller.getStateFlow();
            Object expected;
            CaptionUiState previous;
            do {
                expected = state.getValue();
                previous = (CaptionUiState) expected;
            } while (!state.compareAndSet(expected,
                    previous != null
                    ? previous.withoutHint() : null));
        }
    }

    /**
     * withHint also clears showsInterruption; a null message leaves pendingHint null with
     * hintShown true.
     */
    public final void setStatusText(String message) {
        MutableStateFlow state = ((RecordingController) this.codec).getStateFlow();
        Object expected;
        CaptionUiState previous;
        do {
            expected = state.getValue();
            previous = (CaptionUiState) expected;
        } while (!state.compareAndSet(expected,
                previous != null
                ? previous.withHint(message) : null));
    }
}
