/*
 * Supplies the callback table through which native code asks a Java AacEncoderFactory for new
 * encoders. clone and free manage the factory's handle-map entries. create looks up the factory,
 * calls it, and hands the new encoder back as a handle. register$core passes the current vtable to
 * the native library.
 */
package app.belsalor.core;

import com.sun.jna.ptr.LongByReference;

import kotlin.ExceptionsKt;
import kotlin.Unit;

public final class uniffiCallbackInterfaceAacEncoderFactory {
    public static final uniffiCallbackInterfaceAacEncoderFactory INSTANCE = new uniffiCallbackInterfaceAacEncoderFactory();
    /**
     * Kept in a static field, so the vtable and its three callback singletons stay reachable while
     * the class is loaded.
     */
    private static UniffiVTableCallbackInterfaceAacEncoderFactory.UniffiByValue vtable = new UniffiVTableCallbackInterfaceAacEncoderFactory.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, create.INSTANCE);

    private uniffiCallbackInterfaceAacEncoderFactory() {
    }

    public final UniffiVTableCallbackInterfaceAacEncoderFactory.UniffiByValue getVtable$core() {
        return vtable;
    }

    public final void register$core(UniffiLib uniffiLib) {
        uniffiLib.uniffi_belsalor_core_fn_init_callback_vtable_aacencoderfactory(vtable);
    }

    /**
     * Replaces the field only; the native side sees the new table only after a later
     * register$core.
     */
    public final void setVtable$core(UniffiVTableCallbackInterfaceAacEncoderFactory.UniffiByValue uniffiByValue) {
        vtable = uniffiByValue;
    }

    public static final class create implements UniffiCallbackInterfaceAacEncoderFactoryMethod0 {
        public static final create INSTANCE = new create();

        private create() {
        }

        private static final AacEncoder createEncoder(AacEncoderFactory aacEncoderFactory) {
            return aacEncoderFactory.create();
        }

        private static final Unit writeHandle(LongByReference longByReference, AacEncoder aacEncoder) {
            // Lowering the encoder through FfiConverterTypeAacEncoder yields a long handle, which
            // is written into the out-parameter for the native caller.
            longByReference.setValue(FfiConverterTypeAacEncoder.INSTANCE.lower(aacEncoder));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, LongByReference longByReference, UniffiRustCallStatus uniffiRustCallStatus) {
            // The lookup is outside the try, so only failures from create or from lowering the
            // encoder are reported through the status.
            AacEncoderFactory aacEncoderFactory = (AacEncoderFactory) FfiConverterTypeAacEncoderFactory.INSTANCE.getHandleMap$core().get(handle);
            try {
                writeHandle(longByReference, createEncoder(aacEncoderFactory));
            } catch (Exception e) {
                // EncoderException gives code 1 with the lowered error. Any other Exception gives
                // code 2 with its stack trace text, or an empty string if that text cannot be
                // built.
                if (e instanceof EncoderException) {
                    uniffiRustCallStatus.code = (byte) 1;
                    uniffiRustCallStatus.error_buf = ((FfiConverterRustBuffer) FfiConverterTypeEncoderError.INSTANCE).lower((Object) ((EncoderException) e));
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
            // Returns a new handle to the same factory entry in the handle map.
            return FfiConverterTypeAacEncoderFactory.INSTANCE.getHandleMap$core().clone(handle);
        }
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            // Removes the factory's handle entry once the native side frees it.
            FfiConverterTypeAacEncoderFactory.INSTANCE.getHandleMap$core().remove(handle);
        }
    }
}
