/*
 * Describes, as a JNA structure, a native table of three callback entries: free, clone and
 * onEvent. Their native positions follow the field order annotation. A table is either filled from
 * three callbacks or left with null entries. uniffiSetValue$core copies all three entries from
 * another table.
 */
package app.belsalor.core;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Positions here are what native code indexes, so this list must match the order the native side
 * expects.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onEvent"})
public class UniffiVTableCallbackInterfaceCoreListener extends Structure {
    public UniffiVTableCallbackInterfaceCoreListener() {
        // Mask 7 (binary 111) marks all three arguments as defaulted, giving null in each entry.
        this(null, null, null, 7, null);
    }

    public UniffiVTableCallbackInterfaceCoreListener(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCoreListenerMethod0 uniffiCallbackInterfaceCoreListenerMethod0, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i nulls free, bit 2 nulls clone and bit 4 nulls onEvent; for example, i = 3
        // keeps only onEvent.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceCoreListenerMethod0);
    }

    // Reference copy: this table and other afterwards hold the same callback objects.
    public final void uniffiSetValue$core(UniffiVTableCallbackInterfaceCoreListener other) {
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.onEvent = other.onEvent;
    }

    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiCallbackInterfaceClone uniffiClone;

    public UniffiCallbackInterfaceCoreListenerMethod0 onEvent;

    // No null checks are made, so a missing callback becomes an empty entry.
    public UniffiVTableCallbackInterfaceCoreListener(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCoreListenerMethod0 uniffiCallbackInterfaceCoreListenerMethod0) {
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.onEvent = uniffiCallbackInterfaceCoreListenerMethod0;
    }

    // Implementing Structure.ByValue has JNA copy the table into calls rather than passing its
    // address.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceCoreListener implements Structure.ByValue {
        public UniffiByValue() {
            // Mask 7 again leaves every entry null.
            this(null, null, null, 7, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCoreListenerMethod0 uniffiCallbackInterfaceCoreListenerMethod0, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceCoreListenerMethod0);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCoreListenerMethod0 uniffiCallbackInterfaceCoreListenerMethod0) {
            // Delegates to the outer constructor so that assignment stays in one place.
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceCoreListenerMethod0);
        }
    }
}
