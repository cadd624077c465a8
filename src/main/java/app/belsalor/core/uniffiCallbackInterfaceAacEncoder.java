/*
 * Supplies the table of callbacks through which native code drives a Java AacEncoder. free and
 * clone manage entries in FfiConverterTypeAacEncoder's handle map. configure, encode, finish and
 * release each look the encoder up by handle, call it, and write the result or the error back
 * through out-parameters. A declared EncoderException is reported with status code 1 and the
 * lowered error; any other Exception gets code 2 and its stack trace as a string. register$core
 * passes the current vtable to the native library through its init function.
 */
package app.belsalor.core;

import com.sun.jna.Pointer;

import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.Unit;

public final class uniffiCallbackInterfaceAacEncoder {
    public static final uniffiCallbackInterfaceAacEncoder INSTANCE = new uniffiCallbackInterfaceAacEncoder();
    /**
     * Kept in a static field, which keeps the vtable and the callback singletons it points to
     * reachable for as long as the class is loaded.
     */
    private static UniffiVTableCallbackInterfaceAacEncoder.UniffiByValue vtable = new UniffiVTableCallbackInterfaceAacEncoder.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, configure.INSTANCE, encode.INSTANCE, finish.INSTANCE, release.INSTANCE);

    private uniffiCallbackInterfaceAacEncoder() {
    }

    public final UniffiVTableCallbackInterfaceAacEncoder.UniffiByValue getVtable$core() {
        return vtable;
    }

    public final void register$core(UniffiLib uniffiLib) {
        uniffiLib.uniffi_belsalor_core_fn_init_callback_vtable_aacencoder(vtable);
    }

    /**
     * Changes only this field; the native library sees the new table only if register$core is
     * called afterwards.
     */
    public final void setVtable$core(UniffiVTableCallbackInterfaceAacEncoder.UniffiByValue uniffiByValue) {
        vtable = uniffiByValue;
    }

    public static final class configure implements UniffiCallbackInterfaceAacEncoderMethod0 {
        public static final configure INSTANCE = new configure();

        private configure() {
        }

        private static final AacSetup configureEncoder(AacEncoder aacEncoder, int i, int i2) throws EncoderException.Failed, EncoderException.Unsupported {
            // Both ints arrive as raw native values and are lifted through FfiConverterUInt into
            // unsigned arguments before configure is called.
            return aacEncoder.configure_feOb9K0(FfiConverterUInt.INSTANCE.lift_OGnWXxg(i), FfiConverterUInt.INSTANCE.lift_OGnWXxg(i2));
        }

        private static final Unit writeSetup(RustBuffer rustBuffer, AacSetup aacSetup) {
            // The AacSetup is lowered into a RustBuffer, whose value is stored in the out-buffer
            // supplied by the native caller.
            rustBuffer.setValue$core(((FfiConverterRustBuffer) FfiConverterTypeAacSetup.INSTANCE).lower((Object) aacSetup));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, int i, int i2, RustBuffer rustBuffer, UniffiRustCallStatus uniffiRustCallStatus) {
            // The lookup sits outside the try, so only failures from the encoder call or from
            // lowering its result are turned into a call status.
            AacEncoder aacEncoder = (AacEncoder) FfiConverterTypeAacEncoder.INSTANCE.getHandleMap$core().get(handle);
            try {
                writeSetup(rustBuffer, configureEncoder(aacEncoder, i, i2));
            } catch (Exception e) {
                // EncoderException is the declared error type here: code 1 tells the native side
                // that error_buf holds the lowered error value.
                if (e instanceof EncoderException) {
                    uniffiRustCallStatus.code = (byte) 1;
                    uniffiRustCallStatus.error_buf = ((FfiConverterRustBuffer) FfiConverterTypeEncoderError.INSTANCE).lower((Object) ((EncoderException) e));
                } else {
                    // Any other Exception becomes code 2 with its stack trace as the message. If
                    // building that text throws in turn, an empty string is sent so the status is
                    // still filled in. Only Exception is caught, so an Error escapes the callback.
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

    public static final class encode implements UniffiCallbackInterfaceAacEncoderMethod1 {
        public static final encode INSTANCE = new encode();

        private encode() {
        }

        private static final List encodeBytes(AacEncoder aacEncoder, RustBuffer.ByValue byValue) throws EncoderException.Failed {
            // The incoming RustBuffer is lifted into a byte array and passed to encode, which
            // returns a list.
            return aacEncoder.encode((byte[]) ((FfiConverterRustBuffer) FfiConverterByteArray.INSTANCE).lift(byValue));
        }

        private static final Unit writeEncoded(RustBuffer rustBuffer, List list) {
            // The list is lowered as a sequence of byte arrays and stored in the native caller's
            // out-buffer.
            rustBuffer.setValue$core(((FfiConverterRustBuffer) FfiConverterSequenceByteArray.INSTANCE).lower((Object) list));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, RustBuffer.ByValue byValue, RustBuffer rustBuffer, UniffiRustCallStatus uniffiRustCallStatus) {
            AacEncoder aacEncoder = (AacEncoder) FfiConverterTypeAacEncoder.INSTANCE.getHandleMap$core().get(handle);
            try {
                writeEncoded(rustBuffer, encodeBytes(aacEncoder, byValue));
            } catch (Exception e) {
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

    public static final class finish implements UniffiCallbackInterfaceAacEncoderMethod2 {
        public static final finish INSTANCE = new finish();

        private finish() {
        }

        private static final List finishEncoder(AacEncoder aacEncoder) throws EncoderException.Failed {
            // finish takes no input; its returned list is written back the same way as encode's
            // output.
            return aacEncoder.finish();
        }

        private static final Unit writeFinished(RustBuffer rustBuffer, List list) {
            rustBuffer.setValue$core(((FfiConverterRustBuffer) FfiConverterSequenceByteArray.INSTANCE).lower((Object) list));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, RustBuffer rustBuffer, UniffiRustCallStatus uniffiRustCallStatus) {
            AacEncoder aacEncoder = (AacEncoder) FfiConverterTypeAacEncoder.INSTANCE.getHandleMap$core().get(handle);
            try {
                writeFinished(rustBuffer, finishEncoder(aacEncoder));
            } catch (Exception e) {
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

    public static final class release implements UniffiCallbackInterfaceAacEncoderMethod3 {
        public static final release INSTANCE = new release();

        private release() {
        }

        private static final Unit releaseEncoder(AacEncoder aacEncoder) {
            // release returns nothing, so on success no buffer is written and the call status is
            // not touched.
            aacEncoder.release();
            return Unit.INSTANCE;
        }

        private static final Unit consumeUnit(Unit unit) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            AacEncoder aacEncoder = (AacEncoder) FfiConverterTypeAacEncoder.INSTANCE.getHandleMap$core().get(handle);
            try {
                consumeUnit(releaseEncoder(aacEncoder));
            } catch (Exception e) {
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
            // Gives the native side a second handle to the same encoder entry in the handle map.
            return FfiConverterTypeAacEncoder.INSTANCE.getHandleMap$core().clone(handle);
        }
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            // Removes this handle's entry from the handle map when the native side frees it.
            FfiConverterTypeAacEncoder.INSTANCE.getHandleMap$core().remove(handle);
        }
    }
}
