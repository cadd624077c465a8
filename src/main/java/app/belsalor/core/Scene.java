/*
 * Three constants with no fields or behavior; getEntries returns LECTURE, TALK and WATCH as a list
 * built once from values().
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Scene {
    LECTURE,
    TALK,
    WATCH;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Companion holds nothing; its marker constructor only delegates to the private one.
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
