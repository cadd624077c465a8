package app.belsalor.core;

import unnamed.DefaultConstructorMarker;
import unnamed.Modifiers;
import unnamed.ObservableList;

/**
 * Reordering these constants changes ordinal(), values() and getEntries(). The entries list is
 * built once, and every call returns that same list.
 */
public enum InterruptReason {
    CALL,
    OTHER,
    MUTED,
    LOST,
    FAILED;

    private static final ObservableList entries = Modifiers.entriesOf(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
