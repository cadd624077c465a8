/*
 * Two constants, F32 and I16, with no fields or behavior; entries lists them once, in declaration
 * order.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SampleEncoding {
    F32,
    I16;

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
