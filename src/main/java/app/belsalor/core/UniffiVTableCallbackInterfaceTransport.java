/*
 * A JNA structure that holds four callback slots: free, clone, fetch and openSocket. Native code
 * reads these slots as a table of function pointers. Three constructors fill the slots. The plain
 * one assigns each argument. The masked one nulls each argument whose bit is set. The no-argument
 * one nulls all four. uniffiSetValue$core copies every slot from another table. UniffiByValue is
 * the same layout, marked so that JNA passes it by value.
 */
package app.belsalor.core;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA lays the fields out in memory in exactly this order, so reordering the names here changes
 * which native slot each callback fills.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "fetch", "openSocket"})
public class UniffiVTableCallbackInterfaceTransport extends Structure {
    public UniffiVTableCallbackInterfaceTransport(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceTransportMethod0 fetch, UniffiCallbackInterfaceTransportMethod1 openSocket) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.fetch = fetch;
        this.openSocket = openSocket;
    }
    public UniffiVTableCallbackInterfaceTransport(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceTransportMethod0 fetch, UniffiCallbackInterfaceTransportMethod1 openSocket, int $mask, DefaultConstructorMarker $marker) {
        // Each mask bit nulls one argument: 1 nulls uniffiFree, 2 nulls uniffiClone, 4 nulls fetch
        // and 8 nulls openSocket. For example, a mask of 5 (1|4) gives null free and fetch slots
        // but keeps clone and openSocket. The marker argument is never read; it only makes this
        // signature distinct.
        this(((($mask & 1) != 0) ? ((UniffiCallbackInterfaceFree) null): uniffiFree), ((($mask & 2) != 0) ? ((UniffiCallbackInterfaceClone) null): uniffiClone), ((($mask & 4) != 0) ? ((UniffiCallbackInterfaceTransportMethod0) null): fetch), ((($mask & 8) != 0) ? ((UniffiCallbackInterfaceTransportMethod1) null): openSocket));
    }

    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceTransportMethod0 fetch;
    public UniffiCallbackInterfaceTransportMethod1 openSocket;

    public UniffiVTableCallbackInterfaceTransport() {
        // A mask of 15 is 1|2|4|8, so every slot starts null until it is assigned or copied in
        // with uniffiSetValue$core.
        this((UniffiCallbackInterfaceFree) null, (UniffiCallbackInterfaceClone) null, (UniffiCallbackInterfaceTransportMethod0) null, (UniffiCallbackInterfaceTransportMethod1) null, 15, (DefaultConstructorMarker) null);
    }

     // Overwrites all four Java fields with other's values. other must be non-null, or the first
     // read throws NullPointerException.
     public final void uniffiSetValue$core(UniffiVTableCallbackInterfaceTransport other) {
        
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.fetch = other.fetch;
        this.openSocket = other.openSocket;
        }
    
    // Implementing JNA's ByValue marker makes the structure go across the native boundary as a
    // copied value instead of as a pointer to it.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceTransport implements ByValue {
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceTransportMethod0 fetch, UniffiCallbackInterfaceTransportMethod1 openSocket) {
            super(uniffiFree, uniffiClone, fetch, openSocket);
        }
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceTransportMethod0 fetch, UniffiCallbackInterfaceTransportMethod1 openSocket, int $mask, DefaultConstructorMarker $marker) {
            this(((($mask & 1) != 0) ? ((UniffiCallbackInterfaceFree) null): uniffiFree), ((($mask & 2) != 0) ? ((UniffiCallbackInterfaceClone) null): uniffiClone), ((($mask & 4) != 0) ? ((UniffiCallbackInterfaceTransportMethod0) null): fetch), ((($mask & 8) != 0) ? ((UniffiCallbackInterfaceTransportMethod1) null): openSocket));
        }

        public UniffiByValue() {
            // Passes mask 15, so every slot is null, matching the outer class's no-argument
            // constructor.
            this(null, null, null, null, 15, null);
        }
    }
}
