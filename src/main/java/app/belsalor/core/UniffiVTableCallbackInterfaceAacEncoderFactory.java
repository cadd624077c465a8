/*
 * Describes, as a JNA structure, a native table of three callback entries: free, clone and create.
 * The field order annotation fixes their positions in native memory. A table is built with the
 * three callbacks or with all of them null, and uniffiSetValue$core copies all three from another
 * table.
 */
package app.belsalor.core;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Native code reads these entries by position, so changing this order changes which callback sits
 * where.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "create"})
public class UniffiVTableCallbackInterfaceAacEncoderFactory extends Structure {
    public UniffiVTableCallbackInterfaceAacEncoderFactory() {
        // Mask 7 (binary 111) sets all three bits, so every entry starts null.
        this(null, null, null, 7, null);
    }

    public UniffiVTableCallbackInterfaceAacEncoderFactory(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAacEncoderFactoryMethod0 uniffiCallbackInterfaceAacEncoderFactoryMethod0, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i nulls free, bit 2 nulls clone and bit 4 nulls create; for example, i = 4
        // keeps free and clone but drops create.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceAacEncoderFactoryMethod0);
    }

    // Both tables end up sharing the same callback objects.
    public final void uniffiSetValue$core(UniffiVTableCallbackInterfaceAacEncoderFactory other) {
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.create = other.create;
    }

    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiCallbackInterfaceClone uniffiClone;

    public UniffiCallbackInterfaceAacEncoderFactoryMethod0 create;

    // Arguments are stored as given, including nulls.
    public UniffiVTableCallbackInterfaceAacEncoderFactory(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAacEncoderFactoryMethod0 uniffiCallbackInterfaceAacEncoderFactoryMethod0) {
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.create = uniffiCallbackInterfaceAacEncoderFactoryMethod0;
    }

    // The Structure.ByValue marker makes JNA pass the table's contents, not a pointer to it.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceAacEncoderFactory implements Structure.ByValue {
        public UniffiByValue() {
            // Mask 7 again leaves all three entries null.
            this(null, null, null, 7, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAacEncoderFactoryMethod0 uniffiCallbackInterfaceAacEncoderFactoryMethod0, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceAacEncoderFactoryMethod0);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAacEncoderFactoryMethod0 uniffiCallbackInterfaceAacEncoderFactoryMethod0) {
            // Passes straight to the outer constructor, which assigns the fields.
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceAacEncoderFactoryMethod0);
        }
    }
}
