package app.belsalor.core;

import unnamed.DefaultMarker;
import unnamed.Modifiers;
import unnamed.ObservableList;

public enum UnsentApp {
    PHONE,

    DESKTOP;



    /**
     * Built once at class load from values(), which lists constants in declaration order.
     * getEntries returns this same object every time.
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
