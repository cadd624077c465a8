/*
 * An enumeration of two values, PHONE and DESKTOP. ENTRIES is built once from values() when the
 * class loads, and getEntries returns that same list on every call. The Companion holds no state.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UnsentApp {
    PHONE,

    DESKTOP;



    /**
     * Built from values() once, so callers of getEntries share a single list in declaration order.
     */
    @SuppressWarnings("PrivatePropertyName")
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
