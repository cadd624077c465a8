/*
 * Three constants, WRONG, INAPPROPRIATE and OTHER, with no fields or behavior; getEntries returns
 * them as one list built when the enum initializes.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ReportReason {
    WRONG,
    INAPPROPRIATE,
    OTHER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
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
