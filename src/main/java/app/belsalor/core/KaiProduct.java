/*
 * Three constants with no fields or behavior; getEntries returns them as a list built once, in
 * declaration order.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum KaiProduct {
    TRANSLATE,
    CLASSROOM,
    LISTEN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Companion holds nothing; its public constructor ignores the marker argument and delegates to
     * the private one.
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
