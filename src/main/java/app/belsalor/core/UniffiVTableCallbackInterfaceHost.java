/*
 * Describes, as a JNA structure, a native table of four callback entries: free, clone,
 * continuousMs and utcOffsetMinutes. The field order annotation sets their native positions. A
 * table is built either from four callbacks or with every entry null. uniffiSetValue$core copies
 * each of the four entries from another table.
 */
package app.belsalor.core;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Native code finds each callback by its position in this list, so reordering it changes which
 * callback runs.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "continuousMs", "utcOffsetMinutes"})
public class UniffiVTableCallbackInterfaceHost extends Structure {
    public UniffiVTableCallbackInterfaceHost() {
        // Mask 15 (binary 1111) sets all four bits, so every entry starts null.
        this(null, null, null, null, 15, null);
    }

    public UniffiVTableCallbackInterfaceHost(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceHostMethod0 uniffiCallbackInterfaceHostMethod0, UniffiCallbackInterfaceHostMethod1 uniffiCallbackInterfaceHostMethod1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i nulls free, 2 nulls clone, 4 nulls continuousMs and 8 nulls utcOffsetMinutes;
        // for example, i = 12 keeps free and clone and drops both host methods.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceHostMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceHostMethod1);
    }

    // Copies references, so afterwards both tables share the callback objects.
    public final void uniffiSetValue$core(UniffiVTableCallbackInterfaceHost other) {
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.continuousMs = other.continuousMs;
        this.utcOffsetMinutes = other.utcOffsetMinutes;
    }

    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiCallbackInterfaceClone uniffiClone;

    // Method0 is the continuousMs entry and Method1 the utcOffsetMinutes entry, matching the
    // constructor's assignments.
    public UniffiCallbackInterfaceHostMethod0 continuousMs;

    public UniffiCallbackInterfaceHostMethod1 utcOffsetMinutes;

    // Stores the four arguments unchanged; a null argument leaves its entry empty.
    public UniffiVTableCallbackInterfaceHost(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceHostMethod0 uniffiCallbackInterfaceHostMethod0, UniffiCallbackInterfaceHostMethod1 uniffiCallbackInterfaceHostMethod1) {
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.continuousMs = uniffiCallbackInterfaceHostMethod0;
        this.utcOffsetMinutes = uniffiCallbackInterfaceHostMethod1;
    }

    // Structure.ByValue makes JNA pass the table's bytes directly instead of a pointer.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceHost implements Structure.ByValue {
        public UniffiByValue() {
            // Mask 15 leaves all four entries null.
            this(null, null, null, null, 15, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceHostMethod0 uniffiCallbackInterfaceHostMethod0, UniffiCallbackInterfaceHostMethod1 uniffiCallbackInterfaceHostMethod1, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Uses the same bit mapping as the outer class, from bit 1 for free up to bit 8 for
            // utcOffsetMinutes.
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceHostMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceHostMethod1);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceHostMethod0 uniffiCallbackInterfaceHostMethod0, UniffiCallbackInterfaceHostMethod1 uniffiCallbackInterfaceHostMethod1) {
            // Hands all four callbacks to the outer constructor.
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceHostMethod0, uniffiCallbackInterfaceHostMethod1);
        }
    }
}
