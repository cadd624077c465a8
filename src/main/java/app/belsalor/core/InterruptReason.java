/*
 * Five constants that RecordingInterface.audioInterrupted takes as its argument, with entries
 * giving them as a list in declaration order.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum InterruptReason {
    CALL,
    OTHER,
    MUTED,
    LOST,
    FAILED;

    /**
     * Built once from values() when the enum initializes, so getEntries returns the same list on
     * every call.
     */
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
