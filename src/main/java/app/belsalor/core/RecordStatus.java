package app.belsalor.core;

import unnamed.DefaultConstructorMarker;
import unnamed.Modifiers;
import unnamed.ObservableList;

/**
 * Five constants with ordinals 0 to 4 in declared order. Moving one changes its ordinal and its
 * place in getEntries().
 */
public enum RecordStatus {
    RECORDING,
    DONE,
    REFINING,
    REFINED,
    FILLING;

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
