package app.belsalor.core;

import unnamed.DefaultConstructorMarker;
import unnamed.Modifiers;
import unnamed.ObservableList;

/**
 * Declaration order fixes ordinal() and getEntries(), so OTHER stays last only as long as nothing
 * is appended after it.
 */
public enum ReportReason {
    WRONG,
    INAPPROPRIATE,
    OTHER;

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
