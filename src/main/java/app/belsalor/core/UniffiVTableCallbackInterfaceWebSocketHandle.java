/*
 * A JNA structure that lays out six callback slots for a socket handle: free, clone, sendText,
 * sendBinary, close and bufferedBytes. Native code calls through these slots in that declared
 * order. Three constructors build it. The plain one stores each argument. The masked one replaces
 * each argument whose mask bit is set with null. The empty one nulls everything.
 * uniffiSetValue$core copies all six slots at once from another table. UniffiByValue keeps the
 * same fields but is passed by value.
 */
package app.belsalor.core;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The strings must name the fields exactly, and their order sets the native memory layout. Moving
 * sendText after sendBinary, for example, would swap which function native code reaches at each
 * offset.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "sendText", "sendBinary", "close", "bufferedBytes"})
public class UniffiVTableCallbackInterfaceWebSocketHandle extends Structure {
    public UniffiVTableCallbackInterfaceWebSocketHandle(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceWebSocketHandleMethod0 sendText, UniffiCallbackInterfaceWebSocketHandleMethod1 sendBinary, UniffiCallbackInterfaceWebSocketHandleMethod2 close, UniffiCallbackInterfaceWebSocketHandleMethod3 bufferedBytes) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.sendText = sendText;
        this.sendBinary = sendBinary;
        this.close = close;
        this.bufferedBytes = bufferedBytes;
    }
    public UniffiVTableCallbackInterfaceWebSocketHandle(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceWebSocketHandleMethod0 sendText, UniffiCallbackInterfaceWebSocketHandleMethod1 sendBinary, UniffiCallbackInterfaceWebSocketHandleMethod2 close, UniffiCallbackInterfaceWebSocketHandleMethod3 bufferedBytes, int $mask, DefaultConstructorMarker $marker) {
        // Bits map to slots by position: 1 for uniffiFree, 2 for uniffiClone, 4 for sendText, 8
        // for sendBinary, 16 for close and 32 for bufferedBytes. For example, mask 48 (16|32)
        // nulls close and bufferedBytes while keeping the other four. The marker is ignored.
        this(((($mask & 1) != 0) ? ((UniffiCallbackInterfaceFree) null): uniffiFree), ((($mask & 2) != 0) ? ((UniffiCallbackInterfaceClone) null): uniffiClone), ((($mask & 4) != 0) ? ((UniffiCallbackInterfaceWebSocketHandleMethod0) null): sendText), ((($mask & 8) != 0) ? ((UniffiCallbackInterfaceWebSocketHandleMethod1) null): sendBinary), ((($mask & 16) != 0) ? ((UniffiCallbackInterfaceWebSocketHandleMethod2) null): close), ((($mask & 32) != 0) ? ((UniffiCallbackInterfaceWebSocketHandleMethod3) null): bufferedBytes));
    }

    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceWebSocketHandleMethod0 sendText;
    public UniffiCallbackInterfaceWebSocketHandleMethod1 sendBinary;
    public UniffiCallbackInterfaceWebSocketHandleMethod2 close;
    public UniffiCallbackInterfaceWebSocketHandleMethod3 bufferedBytes;

    public UniffiVTableCallbackInterfaceWebSocketHandle() {
        // Mask 63 is all six bits (1+2+4+8+16+32), so every slot begins null.
        this((UniffiCallbackInterfaceFree) null, (UniffiCallbackInterfaceClone) null, (UniffiCallbackInterfaceWebSocketHandleMethod0) null, (UniffiCallbackInterfaceWebSocketHandleMethod1) null, (UniffiCallbackInterfaceWebSocketHandleMethod2) null, (UniffiCallbackInterfaceWebSocketHandleMethod3) null, 63, (DefaultConstructorMarker) null);
    }

     // Copies each of the six callback references from other, replacing whatever this table held.
     // A null other throws NullPointerException on the first access.
     public final void uniffiSetValue$core(UniffiVTableCallbackInterfaceWebSocketHandle other) {
        
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.sendText = other.sendText;
        this.sendBinary = other.sendBinary;
        this.close = other.close;
        this.bufferedBytes = other.bufferedBytes;
        }
    
    // The ByValue marker tells JNA to pass this structure's contents directly rather than a
    // pointer, with the field order it inherits.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceWebSocketHandle implements ByValue {
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceWebSocketHandleMethod0 sendText, UniffiCallbackInterfaceWebSocketHandleMethod1 sendBinary, UniffiCallbackInterfaceWebSocketHandleMethod2 close, UniffiCallbackInterfaceWebSocketHandleMethod3 bufferedBytes) {
            super(uniffiFree, uniffiClone, sendText, sendBinary, close, bufferedBytes);
        }
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceWebSocketHandleMethod0 sendText, UniffiCallbackInterfaceWebSocketHandleMethod1 sendBinary, UniffiCallbackInterfaceWebSocketHandleMethod2 close, UniffiCallbackInterfaceWebSocketHandleMethod3 bufferedBytes, int $mask, DefaultConstructorMarker $marker) {
            // Applies the same bit-to-slot mapping as the outer masked constructor before
            // delegating to the plain one.
            this(((($mask & 1) != 0) ? ((UniffiCallbackInterfaceFree) null): uniffiFree), ((($mask & 2) != 0) ? ((UniffiCallbackInterfaceClone) null): uniffiClone), ((($mask & 4) != 0) ? ((UniffiCallbackInterfaceWebSocketHandleMethod0) null): sendText), ((($mask & 8) != 0) ? ((UniffiCallbackInterfaceWebSocketHandleMethod1) null): sendBinary), ((($mask & 16) != 0) ? ((UniffiCallbackInterfaceWebSocketHandleMethod2) null): close), ((($mask & 32) != 0) ? ((UniffiCallbackInterfaceWebSocketHandleMethod3) null): bufferedBytes));
        }

        public UniffiByValue() {
            // Mask 63 nulls all six slots, like the outer no-argument constructor.
            this(null, null, null, null, null, null, 63, null);
        }
    }
}
