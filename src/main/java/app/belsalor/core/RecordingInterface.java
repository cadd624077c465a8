/*
 * Operations on one recording, each matched by a checksum query in IntegrityCheckingUniffiLib.
 * beforeSleep, recap and stop follow Kotlin's suspend-function calling convention: they take a
 * Continuation and return Object. That Object may be the coroutine-suspended marker instead of a
 * result, in which case the result arrives later through the continuation.
 */
package app.belsalor.core;

import kotlin.coroutines.Continuation;

public interface RecordingInterface {
    public static final Companion COMPANION = Companion.$$INSTANCE;

    Marker addMarker(MarkerKind kind);

    void audioInterrupted(InterruptReason reason);

    void audioResumed();

    Object beforeSleep(Continuation continuation);

    void clearMissed();

    String id();

    void note(String text);

    void pause();

    void pushAudio(byte[] chunk, long at);

    Object recap(Continuation continuation);

    void resume();

    void setAudioFormat(AudioFormat format);

    void setCaptionsShown(boolean on);

    void setCourse(String course);

    void setScreenLocked(boolean locked);

    void showEarlier();

    RecordingSnapshot snapshot();

    Object stop(Continuation continuation);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
