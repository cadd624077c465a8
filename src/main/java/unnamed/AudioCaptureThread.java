/*
 * Captures microphone audio on a dedicated thread and hands it to a CaptureCallbacks adapter as 40
 * ms PCM16 chunks, each stamped with the boot-clock time of its last frame. start() sets the
 * running flag, registers the silence listener and starts the thread; stop() clears the flag,
 * wakes any back-off wait through the shared lock and joins the thread. run() loops over sessions:
 * it opens an AudioRecord at the first rate that works, reads until stop, a restart request, an
 * error or long silence, then either reopens at once or reports the loss and waits with a doubling
 * back-off before trying again.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTimestamp;
import android.os.Build;
import android.os.SystemClock;

import app.belsalor.core.InterruptReason;
import app.belsalor.core.Recording;
import app.belsalor.core.SampleEncoding;

import java.util.Arrays;

/**
 * The microphone capture: a thread running {@link #run} (AudioRecord from the voice-recognition
 * source, mono PCM16, reopened with back-off; moved here from the R8-merged DispatchRunnable, kind 8)
 * that hands each chunk to the adapter, plus an AudioSilenceListener that reports when another app or a call silences it.
 */
public final class AudioCaptureThread implements CaptureSource, Runnable {
    /** The rates tried in order; the first that opens wins. */
    public static final int[] sampleRates = {16000, 48000, 44100};

    /**
     * The adapter gets every chunk, the status text and the interrupt and resume calls; run()
     * casts its codec field to RecordingController and its listener field to Recording.
     */
    public final CaptureCallbacks adapter;
    public final AudioManager audioManager;
    public volatile boolean running;
    /**
     * When set, the read loop ends its session without reporting a loss and shouldRetry stops
     * waiting; run() clears it at the start of each session.
     */
    public volatile boolean restartRequested;
    public volatile boolean silenced;
    /**
     * While true, run() does not call markAudioResumed after it recovers from an interruption.
     */
    public volatile boolean pendingFlag;
    /**
     * The AudioRecord of the session being read, or null between sessions; the finally block
     * clears it before the recorder is released.
     */
    public volatile AudioRecord record;
    private final AudioSilenceListener silenceListener = new AudioSilenceListener(this);
    /**
     * Pairs shouldRetry's timed wait with stop's notifyAll, so stop ends a back-off at once
     * instead of after up to 20 s.
     */
    private final Object lock = new Object();
    private Thread thread;

    public AudioCaptureThread(Context context, CaptureCallbacks adapter) {
        this.adapter = adapter;
        this.audioManager = context.getSystemService(AudioManager.class);
    }

    @Override
    public void start() {
        // Set before the thread starts, so the thread's first loop check already sees true.
        running = true;
        // registerAudioRecordingCallback needs API 29; older releases rely on the silent-buffer
        // check in run().
        if (Build.VERSION.SDK_INT >= 29) {
            audioManager.registerAudioRecordingCallback(silenceListener, null);
        }
        thread = new Thread(this, "belsalor-mic");
        thread.start();
    }

    @Override
    public void stop() {
        running = false;
        if (Build.VERSION.SDK_INT >= 29) {
            audioManager.unregisterAudioRecordingCallback(silenceListener);
        }
        synchronized (lock) {
            lock.notifyAll();
        }
        Thread current = thread;
        // Skips the join when stop runs on the capture thread itself, which would otherwise wait
        // on its own end; elsewhere it waits at most 1 s, since the read loop sees the cleared
        // flag only between reads.
        if (current != null && current != Thread.currentThread()) {
            try {
                current.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits delayMs before the next attempt to open the microphone; false once capture was stopped. */
    public boolean shouldRetry(long delayMs) {
        synchronized (lock) {
            long until = System.currentTimeMillis() + delayMs;
            // Rechecks the deadline after each wake, so a spurious wake-up does not end the wait
            // early, while stop or a restart request ends it at once.
            while (running && !restartRequested) {
                long left = until - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    return false;
                }
            }
        }
        // Returns true after a restart request or a full wait, and false only once stop has
        // cleared the flag.
        return running;
    }

    @Override
    public void run() {
                AudioCaptureThread audioCaptureThread = this;
                // -19 is the platform's urgent-audio thread priority.
                android.os.Process.setThreadPriority(-19);
                boolean captured = false;
                boolean interrupted = false;
                long retryDelayMs = 2000;
                while (audioCaptureThread.running) {
                    // A restart request also restarts the back-off at 2 s.
                    if (audioCaptureThread.restartRequested) {
                        retryDelayMs = 2000;
                    }
                    audioCaptureThread.restartRequested = false;
                    int[] sampleRates = AudioCaptureThread.sampleRates;
                    AudioRecord audioRecord = null;
                    int rateIndex = 0;
                    while (true) {
                        // 3 is the length of sampleRates, so 16000, 48000 and 44100 are tried in
                        // that order.
                        if (rateIndex >= 3) {
                            break;
                        }
                        int rate = sampleRates[rateIndex];
                        int minBufferSize = AudioRecord.getMinBufferSize(rate, 16, 2);
                        if (minBufferSize > 0) {
                            try {
                                // Source 6 is voice recognition; mask 16 and encoding 2 give mono
                                // PCM16. The buffer holds at least 200 ms: at 16000 Hz, 16000 * 2
                                // / 5 = 6400 bytes, which is 0.2 s at 32000 bytes per second,
                                // unless twice the minimum size is larger.
                                audioRecord = new AudioRecord.Builder().setAudioSource(6).setAudioFormat(new AudioFormat.Builder().setSampleRate(rate).setChannelMask(16).setEncoding(2).build()).setBufferSizeInBytes(Math.max(minBufferSize * 2, (rate * 2) / 5)).build();
                            } catch (Exception ignored) {
                                audioRecord = null;
                            }
                            if (audioRecord != null) {
                                // State 1 means initialized; a recorder that failed to initialize
                                // is released and the next rate is tried.
                                if (audioRecord.getState() == 1) {
                                    break;
                                }
                                audioRecord.release();
                                audioRecord = null;
                            }
                        }
                        rateIndex++;
                    }
                    if (audioRecord == null) {
                        CaptureCallbacks captureCallbacks = audioCaptureThread.adapter;
                        // Once any audio has been delivered, a failure to reopen is reported as an
                        // interruption; before that the user only sees the microphone status text.
                        if (captured) {
                            captureCallbacks.interruptAudio(InterruptReason.FAILED);
                            interrupted = true;
                        } else {
                            captureCallbacks.setStatusText("麦克风打不开，请检查麦克风权限，或关掉正在使用麦克风的 App。");
                        }
                        if (!audioCaptureThread.shouldRetry(retryDelayMs)) {
                            return;
                        }
                        // Back-off runs 2, 4, 8, 16, then 20 s and stays there until a chunk is
                        // read or a restart is requested.
                        retryDelayMs *= 2;
                        if (retryDelayMs > 20000) {
                            retryDelayMs = 20000;
                        }
                    } else {
                        audioCaptureThread.record = audioRecord;
                        int sampleRate = audioRecord.getSampleRate();
                        CaptureCallbacks captureCallbacks = audioCaptureThread.adapter;
                        app.belsalor.core.AudioFormat audioFormat = new app.belsalor.core.AudioFormat(sampleRate, (byte) 1, SampleEncoding.I16, true, null);
                        // The format goes to the listener only when it differs from the
                        // controller's active one, so reopening at the same rate sends nothing.
                        if (!audioFormat.equals(((RecordingController) captureCallbacks.codec).activeFormat)) {
                            ((Recording) captureCallbacks.listener).setAudioFormat(audioFormat);
                            ((RecordingController) captureCallbacks.codec).activeFormat = audioFormat;
                        }
                        // One 40 ms chunk: at 16000 Hz, 640 frames, or 1280 bytes.
                        byte[] buffer = new byte[(sampleRate / 25) * 2];
                        AudioTimestamp audioTimestamp = new AudioTimestamp();
                        int bufferCount = 0;
                        boolean lost;
                        try {
                            audioRecord.startRecording();
                            long framesRead = 0;
                            long silentFrames = 0;
                            while (true) {
                                if (!audioCaptureThread.running || audioCaptureThread.restartRequested) {
                                    lost = false;
                                    break;
                                }
                                int read = audioRecord.read(buffer, 0, buffer.length);
                                if (read <= 0) {
                                    // -6 is the dead-object error; any negative result ends the
                                    // session as lost, while a zero-length read just tries again.
                                    if (read == -6 || read < 0) {
                                        lost = true;
                                        break;
                                    }
                                    continue;
                                }
                                framesRead += read / 2;
                                CaptureCallbacks sampleCallbacks = audioCaptureThread.adapter;
                                // The chunk is copied because the buffer is reused by the next
                                // read.
                                byte[] copyOf = Arrays.copyOf(buffer, read);
                                long timeMs;
                                // Timebase 1 is the boot clock, the same clock as elapsedRealtime,
                                // so both branches give comparable times. Example: framesRead
                                // 1280, framePosition 1000, rate 16000 gives 279 frames, about
                                // 17.4 ms after nanoTime.
                                if (audioRecord.getTimestamp(audioTimestamp, 1) == 0) {
                                    // Time of the last frame in this chunk, derived from the device timestamp.
                                    timeMs = ((framesRead - 1 - audioTimestamp.framePosition) * 1000000000L / sampleRate + audioTimestamp.nanoTime) / 1000000L;
                                } else {
                                    timeMs = SystemClock.elapsedRealtime();
                                }
                                sampleCallbacks.pushAudioSamples(copyOf, timeMs);
                                captured = true;
                                // After 12 chunks, 480 ms of steady audio at any rate, the adapter
                                // is told audio resumed; this happens once per session.
                                if (++bufferCount == 12) {
                                    audioCaptureThread.adapter.resumeAudio();
                                    if (interrupted && !audioCaptureThread.pendingFlag) {
                                        audioCaptureThread.adapter.markAudioResumed();
                                    }
                                    interrupted = false;
                                }
                                // Any delivered chunk restarts the back-off at 2 s for the next
                                // failure.
                                retryDelayMs = 2000;
                                if (Build.VERSION.SDK_INT < 29) {
                                    // Older releases hand out silent buffers when another app holds the mic; reopen after 2 s of silence.
                                    int index = 0;
                                    while (index < read && buffer[index] == 0) {
                                        index++;
                                    }
                                    // A chunk counts toward silence only when every byte is zero;
                                    // one nonzero byte resets the count.
                                    silentFrames = index >= read ? silentFrames + (read / 2) : 0L;
                                    // 2 s of frames: 32000 at 16000 Hz. Ending here with lost
                                    // false reopens the recorder at once, without a report or a
                                    // wait.
                                    if (silentFrames >= sampleRate * 2000L / 1000L) {
                                        lost = false;
                                        break;
                                    }
                                }
                            }
                        } catch (IllegalStateException ignored) {
                            // startRecording and read throw this on a recorder in the wrong state;
                            // it is treated like a read error.
                            lost = true;
                        } finally {
                            // Stopping may throw on a recorder that never started, so its failure
                            // is ignored and release still runs.
                            audioCaptureThread.record = null;
                            try {
                                audioRecord.stop();
                            } catch (Throwable ignored) {
                            }
                            audioRecord.release();
                        }
                        // A loss is reported only when capture is still wanted and no restart was
                        // asked for: as LOST if this session delivered audio, as FAILED if an
                        // earlier session did, and otherwise as the status text.
                        if (!audioCaptureThread.restartRequested && lost && audioCaptureThread.running) {
                            CaptureCallbacks statusCallbacks = audioCaptureThread.adapter;
                            if (bufferCount > 0) {
                                statusCallbacks.interruptAudio(InterruptReason.LOST);
                                interrupted = true;
                            } else if (!captured) {
                                statusCallbacks.setStatusText("麦克风打不开，请检查麦克风权限，或关掉正在使用麦克风的 App。");
                            } else {
                                statusCallbacks.interruptAudio(InterruptReason.FAILED);
                                interrupted = true;
                            }
                            if (!audioCaptureThread.shouldRetry(retryDelayMs)) {
                                return;
                            }
                            retryDelayMs *= 2;
                            if (retryDelayMs > 20000) {
                                retryDelayMs = 20000;
                            }
                        }
                    }
                }
                return;
    }
}
