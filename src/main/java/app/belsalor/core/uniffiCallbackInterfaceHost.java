/*
 * Lets the native core call back into a Java Host object. A table of four callbacks is built once,
 * kept in a static field and handed to the library by register$core. The library then calls those
 * entries with a long handle. Each entry resolves that handle through the handle map owned by
 * FfiConverterTypeHost and converts values with the FfiConverter singletons. It reports failure by
 * filling in the UniffiRustCallStatus, so no exception is thrown back into native code.
 */
package app.belsalor.core;

import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

import kotlin.ExceptionsKt;

public final class uniffiCallbackInterfaceHost {
   public static final uniffiCallbackInterfaceHost INSTANCE = new uniffiCallbackInterfaceHost();
   /**
    * The constructor arguments fill the table slots in order, so free and clone come first and
    * continuousMs and utcOffsetMinutes follow.
    */
   private static UniffiVTableCallbackInterfaceHost.UniffiByValue vtable = new UniffiVTableCallbackInterfaceHost.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, continuousMs.INSTANCE, utcOffsetMinutes.INSTANCE);

   private uniffiCallbackInterfaceHost() {
   }

   public final UniffiVTableCallbackInterfaceHost.UniffiByValue getVtable$core() {
      return vtable;
   }

   /**
    * This passes whatever table the static field holds at call time. A replacement made through
    * setVtable$core reaches the library only if it is made before this call.
    */
   public final void register$core(UniffiLib lib) {
      lib.uniffi_belsalor_core_fn_init_callback_vtable_host(vtable);
   }

   public final void setVtable$core(UniffiVTableCallbackInterfaceHost.UniffiByValue vtable) {
      uniffiCallbackInterfaceHost.vtable = vtable;
   }

   public static final class uniffiFree implements UniffiCallbackInterfaceFree {
      public static final uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long handle) {
         // Called when the native side drops its handle. Afterwards that handle no longer leads to
         // the Host object in the map.
         FfiConverterTypeHost.INSTANCE.getHandleMap$core().remove(handle);
      }
   }

   public static final class uniffiClone implements UniffiCallbackInterfaceClone {
      public static final uniffiClone INSTANCE = new uniffiClone();

      private uniffiClone() {
      }

      @Override
      public long callback(long handle) throws InternalException {
         // Gives the native side a second handle to the same Host. If the clone fails, the failure
         // surfaces as InternalException.
         return FfiConverterTypeHost.INSTANCE.getHandleMap$core().clone(handle);
      }
   }

   public static final class continuousMs implements UniffiCallbackInterfaceHostMethod0 {
      public static final continuousMs INSTANCE = new continuousMs();

      private continuousMs() {
      }

      @Override
      public void callback(long uniffiHandle, LongByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         String message;
         // The lookup and cast run before the try, so anything they throw is not turned into a
         // call status.
         Host it = (Host)FfiConverterTypeHost.INSTANCE.getHandleMap$core().get(uniffiHandle);

         try {
            // On success only the out value is written, and the call status keeps whatever the
            // caller put there.
            uniffiOutReturn.setValue(FfiConverterLong.INSTANCE.lower(it.continuousMs()));
         } catch (Exception e) {
            // code 1: declared error, code 2: unexpected error with its stack trace
            if (e instanceof HostException) {
               uniffiCallStatus.code = (byte)1;
               uniffiCallStatus.error_buf = FfiConverterTypeHostError.INSTANCE.lower((HostException)e);
            } else {
               message = "";

               try {
                  // If rendering the trace throws, the message stays empty and code 2 is still
                  // reported.
                  message = ExceptionsKt.stackTraceToString(e);
               } catch (Throwable ignored) {
               }

               uniffiCallStatus.code = (byte)2;
               uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
               return;
            }
         }

      }
   }

   public static final class utcOffsetMinutes implements UniffiCallbackInterfaceHostMethod1 {
      public static final utcOffsetMinutes INSTANCE = new utcOffsetMinutes();

      private utcOffsetMinutes() {
      }

      @Override
      public void callback(long uniffiHandle, long unixMillis, IntByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         String message;
         Host it = (Host)FfiConverterTypeHost.INSTANCE.getHandleMap$core().get(uniffiHandle);

         try {
            // unixMillis is lifted to a Java long before the call, and the int offset is lowered
            // on the way back. A HostException thrown here sets code 1 with the serialized error.
            // Any other Exception, for example an ArithmeticException, sets code 2 with its trace.
            // Throwables that are not Exceptions are not caught.
            uniffiOutReturn.setValue(FfiConverterInt.INSTANCE.lower(it.utcOffsetMinutes(FfiConverterLong.INSTANCE.lift(unixMillis))));
         } catch (Exception e) {
            // code 1: declared error, code 2: unexpected error with its stack trace
            if (e instanceof HostException) {
               uniffiCallStatus.code = (byte)1;
               uniffiCallStatus.error_buf = FfiConverterTypeHostError.INSTANCE.lower((HostException)e);
            } else {
               message = "";

               try {
                  message = ExceptionsKt.stackTraceToString(e);
               } catch (Throwable ignored) {
               }

               uniffiCallStatus.code = (byte)2;
               uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
               return;
            }
         }

      }
   }
}
