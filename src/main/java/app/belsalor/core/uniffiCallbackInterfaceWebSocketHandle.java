/*
 * Lets the native core drive a WebSocket connection held by a Java WebSocketHandle: sending text
 * or binary frames, closing with a code and reading how many bytes are buffered. The static table
 * holds free, clone and these four methods, and register$core gives it to the library. Every call
 * arrives with a handle that the handle map of FfiConverterTypeWebSocketHandle resolves to the
 * object. Failures go back through UniffiRustCallStatus: a TransportException sets code 1, and any
 * other Exception sets code 2 with its trace.
 */
package app.belsalor.core;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.LongByReference;

import kotlin.ExceptionsKt;

public final class uniffiCallbackInterfaceWebSocketHandle {
   public static final uniffiCallbackInterfaceWebSocketHandle INSTANCE = new uniffiCallbackInterfaceWebSocketHandle();
   /**
    * Slots are filled in constructor order: free, clone, sendText, sendBinary, close,
    * bufferedBytes.
    */
   private static UniffiVTableCallbackInterfaceWebSocketHandle.UniffiByValue vtable = new UniffiVTableCallbackInterfaceWebSocketHandle.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, sendText.INSTANCE, sendBinary.INSTANCE, close.INSTANCE, bufferedBytes.INSTANCE);

   private uniffiCallbackInterfaceWebSocketHandle() {
   }

   public final UniffiVTableCallbackInterfaceWebSocketHandle.UniffiByValue getVtable$core() {
      return vtable;
   }

   public final void register$core(UniffiLib lib) {
      // This registers whatever table the static field holds when it is called.
      lib.uniffi_belsalor_core_fn_init_callback_vtable_websockethandle(vtable);
   }

   public final void setVtable$core(UniffiVTableCallbackInterfaceWebSocketHandle.UniffiByValue vtable) {
      // The assignment only changes the static field, so it matters only for register$core calls
      // that come after it.
      uniffiCallbackInterfaceWebSocketHandle.vtable = vtable;
   }

   public static final class uniffiFree implements UniffiCallbackInterfaceFree {
      public static final uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long handle) {
         // Every method callback here looks up this same map, so after removal the handle no
         // longer leads to the connection object.
         FfiConverterTypeWebSocketHandle.INSTANCE.getHandleMap$core().remove(handle);
      }
   }

   public static final class uniffiClone implements UniffiCallbackInterfaceClone {
      public static final uniffiClone INSTANCE = new uniffiClone();

      private uniffiClone() {
      }

      @Override
      public long callback(long handle) throws InternalException {
         // The result is another handle to the same connection, released separately through free.
         return FfiConverterTypeWebSocketHandle.INSTANCE.getHandleMap$core().clone(handle);
      }
   }

   public static final class sendText implements UniffiCallbackInterfaceWebSocketHandleMethod0 {
      public static final sendText INSTANCE = new sendText();

      private sendText() {
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue data, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         String message;
         // The lookup and cast run before the try, so an exception they throw is not turned into a
         // call status.
         WebSocketHandle it = (WebSocketHandle)FfiConverterTypeWebSocketHandle.INSTANCE.getHandleMap$core().get(uniffiHandle);

         try {
            // The data buffer is lifted to a String. sendText has no result, so uniffiOutReturn is
            // never written.
            it.sendText(FfiConverterString.INSTANCE.lift(data));
         } catch (Exception e) {
            // code 1: declared error, code 2: unexpected error with its stack trace
            if (e instanceof TransportException) {
               uniffiCallStatus.code = (byte)1;
               uniffiCallStatus.error_buf = FfiConverterTypeTransportError.INSTANCE
                  .lower((TransportException)e);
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

   public static final class sendBinary implements UniffiCallbackInterfaceWebSocketHandleMethod1 {
      public static final sendBinary INSTANCE = new sendBinary();

      private sendBinary() {
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue data, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         String message;
         WebSocketHandle it = (WebSocketHandle)FfiConverterTypeWebSocketHandle.INSTANCE.getHandleMap$core().get(uniffiHandle);

         try {
            // This follows the same path as sendText, except the buffer is lifted with
            // FfiConverterByteArray into a byte array.
            it.sendBinary(FfiConverterByteArray.INSTANCE.lift(data));
         } catch (Exception e) {
            // code 1: declared error, code 2: unexpected error with its stack trace
            if (e instanceof TransportException) {
               uniffiCallStatus.code = (byte)1;
               uniffiCallStatus.error_buf = FfiConverterTypeTransportError.INSTANCE
                  .lower((TransportException)e);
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

   public static final class close implements UniffiCallbackInterfaceWebSocketHandleMethod2 {
      public static final close INSTANCE = new close();

      private close() {
      }

      @Override
      public void callback(long uniffiHandle, short code, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         String message;
         WebSocketHandle it = (WebSocketHandle)FfiConverterTypeWebSocketHandle.INSTANCE.getHandleMap$core().get(uniffiHandle);

         try {
            // The code arrives as a 16-bit Java short, and FfiConverterUShort.lift_BwKQO78 reads
            // it as the unsigned value that close_xj2QHRw takes. A code such as 1000 passes
            // through as 1000.
            it.close_xj2QHRw(FfiConverterUShort.INSTANCE.lift_BwKQO78(code));
         } catch (Exception e) {
            // code 1: declared error, code 2: unexpected error with its stack trace
            if (e instanceof TransportException) {
               uniffiCallStatus.code = (byte)1;
               uniffiCallStatus.error_buf = FfiConverterTypeTransportError.INSTANCE
                  .lower((TransportException)e);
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

   public static final class bufferedBytes implements UniffiCallbackInterfaceWebSocketHandleMethod3 {
      public static final bufferedBytes INSTANCE = new bufferedBytes();

      private bufferedBytes() {
      }

      @Override
      public void callback(long uniffiHandle, LongByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         String message;
         WebSocketHandle it = (WebSocketHandle)FfiConverterTypeWebSocketHandle.INSTANCE.getHandleMap$core().get(uniffiHandle);

         try {
            // The count comes back from bufferedBytes_s_VKNKU as a plain long.
            long ret = it.bufferedBytes_s_VKNKU();
            // The out parameter is written only if bufferedBytes_s_VKNKU returned normally.
            uniffiOutReturn.setValue(FfiConverterULong.INSTANCE.lower_VKZWuLQ(ret));
         } catch (Exception e) {
            // code 1: declared error, code 2: unexpected error with its stack trace
            if (e instanceof TransportException) {
               uniffiCallStatus.code = (byte)1;
               uniffiCallStatus.error_buf = FfiConverterTypeTransportError.INSTANCE
                  .lower((TransportException)e);
            } else {
               message = "";

               try {
                  // A failure while building the trace leaves the message empty, and code 2 is
                  // still set.
                  message = ExceptionsKt.stackTraceToString(e);
               } catch (Throwable ignored) {
               }

               uniffiCallStatus.code = (byte)2;
               // The native side receives code 2 with this text in error_buf, so no exception
               // crosses the boundary.
               uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
               return;
            }
         }

      }
   }
}
