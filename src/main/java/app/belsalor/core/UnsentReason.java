package app.belsalor.core;

import unnamed.DefaultMarker;
import unnamed.Modifiers;
import unnamed.ObservableList;

public enum UnsentReason {
    RECORDING,

    CLOSED,

    AUDIO,

    NEVER;



    /**
     * Built once at class load from values(), which lists constants in declaration order.
     * Reordering the constants changes the order of the entries.
     */
    @SuppressWarnings("PrivatePropertyName")
    private static final ObservableList ENTRIES = Modifiers.entriesOf(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static ObservableList getEntries() {
        return ENTRIES;
    }
}
