/*
 * Describes, as a JNA structure, a native table of six callback entries: free, clone, configure,
 * encode, finish and release. Native code reads the entries in the order set by the field order
 * annotation, so that list fixes the memory layout. A table is built either with all six callbacks
 * supplied or with every entry null. uniffiSetValue$core copies every entry from another table
 * into this one.
 */
package app.belsalor.core;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Reordering this list moves entries in native memory, and native code reading by position would
 * then reach the wrong callback.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "configure", "encode", "finish", "release"})
public class UniffiVTableCallbackInterfaceAacEncoder extends Structure {
    public UniffiVTableCallbackInterfaceAacEncoder() {
        // Mask 63 (binary 111111) sets all six bits, so every entry starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    // Each set bit of i replaces the matching argument with null: 1 is free, 2 clone, 4 configure,
    // 8 encode, 16 finish and 32 release. For example, i = 5 nulls free and configure and keeps
    // the other four. The last parameter is not read.
    public UniffiVTableCallbackInterfaceAacEncoder(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAacEncoderMethod0 uniffiCallbackInterfaceAacEncoderMethod0, UniffiCallbackInterfaceAacEncoderMethod1 uniffiCallbackInterfaceAacEncoderMethod1, UniffiCallbackInterfaceAacEncoderMethod2 uniffiCallbackInterfaceAacEncoderMethod2, UniffiCallbackInterfaceAacEncoderMethod3 uniffiCallbackInterfaceAacEncoderMethod3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceAacEncoderMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceAacEncoderMethod1, (i & 16) != 0 ? null : uniffiCallbackInterfaceAacEncoderMethod2, (i & 32) != 0 ? null : uniffiCallbackInterfaceAacEncoderMethod3);
    }

    // Only references are copied, so both tables then point at the same callback objects.
    public final void uniffiSetValue$core(UniffiVTableCallbackInterfaceAacEncoder other) {
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.configure = other.configure;
        this.encode = other.encode;
        this.finish = other.finish;
        this.release = other.release;
    }

    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiCallbackInterfaceClone uniffiClone;

    // The Method0 to Method3 types map to configure, encode, finish and release in that order, as
    // the constructor below assigns them.
    public UniffiCallbackInterfaceAacEncoderMethod0 configure;

    public UniffiCallbackInterfaceAacEncoderMethod1 encode;

    public UniffiCallbackInterfaceAacEncoderMethod2 finish;

    public UniffiCallbackInterfaceAacEncoderMethod3 release;

    // Stores each argument in its field without checks, so a null argument leaves that entry
    // empty.
    public UniffiVTableCallbackInterfaceAacEncoder(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAacEncoderMethod0 uniffiCallbackInterfaceAacEncoderMethod0, UniffiCallbackInterfaceAacEncoderMethod1 uniffiCallbackInterfaceAacEncoderMethod1, UniffiCallbackInterfaceAacEncoderMethod2 uniffiCallbackInterfaceAacEncoderMethod2, UniffiCallbackInterfaceAacEncoderMethod3 uniffiCallbackInterfaceAacEncoderMethod3) {
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.configure = uniffiCallbackInterfaceAacEncoderMethod0;
        this.encode = uniffiCallbackInterfaceAacEncoderMethod1;
        this.finish = uniffiCallbackInterfaceAacEncoderMethod2;
        this.release = uniffiCallbackInterfaceAacEncoderMethod3;
    }

    // Implementing Structure.ByValue makes JNA copy the whole table into a call instead of passing
    // its address.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceAacEncoder implements Structure.ByValue {
        public UniffiByValue() {
            // As in the outer class, mask 63 leaves all six entries null.
            this(null, null, null, null, null, null, 63, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAacEncoderMethod0 uniffiCallbackInterfaceAacEncoderMethod0, UniffiCallbackInterfaceAacEncoderMethod1 uniffiCallbackInterfaceAacEncoderMethod1, UniffiCallbackInterfaceAacEncoderMethod2 uniffiCallbackInterfaceAacEncoderMethod2, UniffiCallbackInterfaceAacEncoderMethod3 uniffiCallbackInterfaceAacEncoderMethod3, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Uses the same bit-to-entry mapping as the outer class: bit 1 is free and bit 32 is
            // release.
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceAacEncoderMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceAacEncoderMethod1, (i & 16) != 0 ? null : uniffiCallbackInterfaceAacEncoderMethod2, (i & 32) != 0 ? null : uniffiCallbackInterfaceAacEncoderMethod3);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAacEncoderMethod0 uniffiCallbackInterfaceAacEncoderMethod0, UniffiCallbackInterfaceAacEncoderMethod1 uniffiCallbackInterfaceAacEncoderMethod1, UniffiCallbackInterfaceAacEncoderMethod2 uniffiCallbackInterfaceAacEncoderMethod2, UniffiCallbackInterfaceAacEncoderMethod3 uniffiCallbackInterfaceAacEncoderMethod3) {
            // Delegates to the outer table's full constructor, so all field assignment happens in
            // one place.
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceAacEncoderMethod0, uniffiCallbackInterfaceAacEncoderMethod1, uniffiCallbackInterfaceAacEncoderMethod2, uniffiCallbackInterfaceAacEncoderMethod3);
        }
    }
}
