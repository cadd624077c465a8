/*
 * Describes, as a JNA structure, a native table of five callback entries: free, clone, get, set
 * and delete. The field order annotation places them in native memory, and native code reaches
 * each callback through that position. A table is built from five callbacks or with every entry
 * null. uniffiSetValue$core copies all five entries from another table by reference.
 */
package app.belsalor.core;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Changing this list moves entries in native memory, so native code reading by position would
 * reach the wrong callback.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "get", "set", "delete"})
public class UniffiVTableCallbackInterfaceSecretStore extends Structure {
    public UniffiVTableCallbackInterfaceSecretStore() {
        // Mask 31 (binary 11111) sets all five bits, so every entry starts null.
        this(null, null, null, null, null, 31, null);
    }

    public UniffiVTableCallbackInterfaceSecretStore(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceSecretStoreMethod0 uniffiCallbackInterfaceSecretStoreMethod0, UniffiCallbackInterfaceSecretStoreMethod1 uniffiCallbackInterfaceSecretStoreMethod1, UniffiCallbackInterfaceSecretStoreMethod2 uniffiCallbackInterfaceSecretStoreMethod2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of i replaces its argument with null: 1 is free, 2 clone, 4 get, 8 set and
        // 16 delete. For example, i = 24 drops set and delete and keeps the first three. The last
        // parameter is not read.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod1, (i & 16) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod2);
    }

    // After this call both tables point at the same five callback objects; nothing is duplicated.
    public final void uniffiSetValue$core(UniffiVTableCallbackInterfaceSecretStore other) {
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.get = other.get;
        this.set = other.set;
        this.delete = other.delete;
    }

    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiCallbackInterfaceClone uniffiClone;

    // Method0 to Method2 map to get, set and delete in that order, as assigned in the constructor
    // below.
    public UniffiCallbackInterfaceSecretStoreMethod0 get;

    public UniffiCallbackInterfaceSecretStoreMethod1 set;

    public UniffiCallbackInterfaceSecretStoreMethod2 delete;

    // Assigns each argument to its entry without checks, so nulls are kept.
    public UniffiVTableCallbackInterfaceSecretStore(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceSecretStoreMethod0 uniffiCallbackInterfaceSecretStoreMethod0, UniffiCallbackInterfaceSecretStoreMethod1 uniffiCallbackInterfaceSecretStoreMethod1, UniffiCallbackInterfaceSecretStoreMethod2 uniffiCallbackInterfaceSecretStoreMethod2) {
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.get = uniffiCallbackInterfaceSecretStoreMethod0;
        this.set = uniffiCallbackInterfaceSecretStoreMethod1;
        this.delete = uniffiCallbackInterfaceSecretStoreMethod2;
    }

    // The Structure.ByValue marker has JNA copy the table into a call instead of passing a pointer
    // to it.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceSecretStore implements Structure.ByValue {
        public UniffiByValue() {
            // Mask 31 again leaves all five entries null.
            this(null, null, null, null, null, 31, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceSecretStoreMethod0 uniffiCallbackInterfaceSecretStoreMethod0, UniffiCallbackInterfaceSecretStoreMethod1 uniffiCallbackInterfaceSecretStoreMethod1, UniffiCallbackInterfaceSecretStoreMethod2 uniffiCallbackInterfaceSecretStoreMethod2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Uses the same bit-to-entry mapping as the outer class, from bit 1 for free to bit 16
            // for delete.
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod1, (i & 16) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod2);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceSecretStoreMethod0 uniffiCallbackInterfaceSecretStoreMethod0, UniffiCallbackInterfaceSecretStoreMethod1 uniffiCallbackInterfaceSecretStoreMethod1, UniffiCallbackInterfaceSecretStoreMethod2 uniffiCallbackInterfaceSecretStoreMethod2) {
            // Delegates to the outer constructor, which performs the field assignments.
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceSecretStoreMethod0, uniffiCallbackInterfaceSecretStoreMethod1, uniffiCallbackInterfaceSecretStoreMethod2);
        }
    }
}
