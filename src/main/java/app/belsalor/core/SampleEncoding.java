package app.belsalor.core;

import unnamed.DefaultConstructorMarker;
import unnamed.Modifiers;
import unnamed.ObservableList;

/**
 * Two constants, F32 at ordinal 0 and I16 at ordinal 1. Swapping them swaps both ordinals and the
 * order of getEntries().
 */
public enum SampleEncoding {
    F32,
    I16;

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
