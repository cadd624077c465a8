package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Eleven constants, STARTING first and FAILED last, with no fields or behavior; entries lists them
 * once, in declaration order, so inserting a constant shifts the position of every later one.
 */
public enum RecordingStatus {
    STARTING,
    CONNECTING,
    LISTENING,
    RECONNECTING,
    OFFLINE,
    MUTED,
    PAUSED,
    STOPPING,
    STOPPED,
    CAPTIONS_OFF,
    FAILED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
