/*
 * An enumeration of four values: RECORDING, CLOSED, AUDIO and NEVER. The list in ENTRIES is
 * created once from values() and handed back unchanged by getEntries. The Companion carries no
 * fields.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UnsentReason {
    RECORDING,

    CLOSED,

    AUDIO,

    NEVER;



    /**
     * Created once at class load, in declaration order; RECORDING is first and NEVER is last.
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
