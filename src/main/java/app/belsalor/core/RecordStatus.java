package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Five constants, RECORDING first and FILLING last, with no fields or behavior; getEntries returns
 * them as a list built once from values().
 */
public enum RecordStatus {
    RECORDING,
    DONE,
    REFINING,
    REFINED,
    FILLING;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Companion is empty; its marker constructor only delegates to the private one.
     */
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
