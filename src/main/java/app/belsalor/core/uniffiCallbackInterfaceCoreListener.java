/*
 * Supplies the callback table through which native code delivers events to a Java CoreListener.
 * onEvent finds the listener by handle, lifts the unsigned long and the CoreEvent from their
 * native forms, and calls the listener. clone and free manage the listener's handle-map entries.
 * register$core passes the current vtable to the native library.
 */
package app.belsalor.core;

import com.sun.jna.Pointer;

import kotlin.ExceptionsKt;
import kotlin.Unit;

public final class uniffiCallbackInterfaceCoreListener {
    public static final uniffiCallbackInterfaceCoreListener INSTANCE = new uniffiCallbackInterfaceCoreListener();
    /**
     * Kept in a static field, so the vtable and its three callback singletons stay reachable while
     * the class is loaded.
     */
    private static UniffiVTableCallbackInterfaceCoreListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceCoreListener.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onEvent.INSTANCE);

    private uniffiCallbackInterfaceCoreListener() {
    }

    public final UniffiVTableCallbackInterfaceCoreListener.UniffiByValue getVtable$core() {
        return vtable;
    }

    public final void register$core(UniffiLib uniffiLib) {
        uniffiLib.uniffi_belsalor_core_fn_init_callback_vtable_corelistener(vtable);
    }

    public final void setVtable$core(UniffiVTableCallbackInterfaceCoreListener.UniffiByValue uniffiByValue) {
        // Replaces the field only; the native side sees the new table only after a later
        // register$core.
        vtable = uniffiByValue;
    }

    public static final class onEvent implements UniffiCallbackInterfaceCoreListenerMethod0 {
        public static final onEvent INSTANCE = new onEvent();

        private onEvent() {
        }

        private static final Unit dispatchEvent(CoreListener coreListener, long rawValue, RustBuffer.ByValue byValue) {
            // rawValue is lifted through FfiConverterULong and the RustBuffer is lifted into a
            // CoreEvent before the listener is called.
            coreListener.onEvent_4PLdz1A(FfiConverterULong.INSTANCE.lift_I7RO_PI(rawValue), (CoreEvent) ((FfiConverterRustBuffer) FfiConverterTypeCoreEvent.INSTANCE).lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit consumeUnit(Unit unit) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, long rawValue, RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            // The lookup is outside the try, so only failures from the listener or from lifting
            // the arguments become a call status.
            CoreListener coreListener = (CoreListener) FfiConverterTypeCoreListener.INSTANCE.getHandleMap$core().get(handle);
            try {
                consumeUnit(dispatchEvent(coreListener, rawValue, byValue));
            } catch (Exception e) {
                // ListenerException is the declared error here and is reported with code 1. Other
                // Exceptions report code 2 with their stack trace text, or an empty string if that
                // text cannot be built.
                if (e instanceof ListenerException) {
                    uniffiRustCallStatus.code = (byte) 1;
                    uniffiRustCallStatus.error_buf = ((FfiConverterRustBuffer) FfiConverterTypeListenerError.INSTANCE).lower((Object) ((ListenerException) e));
                } else {
                    String stackTraceToString;
                    try {
                        stackTraceToString = ExceptionsKt.stackTraceToString(e);
                    } catch (Throwable ignored) {
                        stackTraceToString = "";
                    }
                    uniffiRustCallStatus.code = (byte) 2;
                    uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(stackTraceToString);
                }
            }
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            // Returns a new handle to the same listener entry in the handle map.
            return FfiConverterTypeCoreListener.INSTANCE.getHandleMap$core().clone(handle);
        }
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            // Removes the listener's handle entry once the native side frees it.
            FfiConverterTypeCoreListener.INSTANCE.getHandleMap$core().remove(handle);
        }
    }
}
