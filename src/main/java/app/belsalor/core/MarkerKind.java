package app.belsalor.core;

import unnamed.DefaultConstructorMarker;
import unnamed.Modifiers;
import unnamed.ObservableList;

/**
 * Declaration order fixes ordinal() and the order of getEntries(), so append new kinds rather than
 * inserting them.
 */
public enum MarkerKind {
    STAR,
    UNCLEAR,
    TODO;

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
