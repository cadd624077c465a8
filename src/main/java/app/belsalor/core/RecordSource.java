package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Six constants with no fields or behavior; entries lists them once, in declaration order, so
 * getEntries returns PHONE first and MAC last.
 */
public enum RecordSource {
    PHONE,
    CLASSROOM,
    IOS,
    ANDROID,
    WINDOWS,
    MAC;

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
