package app.belsalor.core;

import unnamed.DefaultConstructorMarker;
import unnamed.Modifiers;
import unnamed.ObservableList;

/**
 * Six constants with ordinals 0 to 5 in declared order. Inserting one shifts every ordinal after
 * it.
 */
public enum RecordSource {
    PHONE,
    CLASSROOM,
    IOS,
    ANDROID,
    WINDOWS,
    MAC;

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
