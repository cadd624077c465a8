/*
 * Lets the native core send HTTP requests and open WebSocket connections through a Java Transport.
 * The static table lists free, clone, fetch and openSocket, and register$core hands it to the
 * library. Each later call carries a handle resolved through the handle map of
 * FfiConverterTypeTransport. Both methods also receive cbHandle, which is lifted into a Java
 * HttpReply or WebSocketEvents object. That object is how the Transport talks back to native code.
 * A TransportException becomes status code 1, and any other Exception becomes code 2.
 */
package app.belsalor.core;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.LongByReference;

import kotlin.ExceptionsKt;

public final class uniffiCallbackInterfaceTransport {
   public static final uniffiCallbackInterfaceTransport INSTANCE = new uniffiCallbackInterfaceTransport();
   /**
    * Slots are filled in constructor order: free, clone, fetch, openSocket.
    */
   private static UniffiVTableCallbackInterfaceTransport.UniffiByValue vtable = new UniffiVTableCallbackInterfaceTransport.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, fetch.INSTANCE, openSocket.INSTANCE);

   private uniffiCallbackInterfaceTransport() {
   }

   public final UniffiVTableCallbackInterfaceTransport.UniffiByValue getVtable$core() {
      return vtable;
   }

   public final void register$core(UniffiLib lib) {
      // This registers the table held at call time, so any setVtable$core call must come first.
      lib.uniffi_belsalor_core_fn_init_callback_vtable_transport(vtable);
   }

   public final void setVtable$core(UniffiVTableCallbackInterfaceTransport.UniffiByValue vtable) {
      uniffiCallbackInterfaceTransport.vtable = vtable;
   }

   public static final class uniffiFree implements UniffiCallbackInterfaceFree {
      public static final uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long handle) {
         // After removal the handle no longer resolves to this Transport for fetch or openSocket.
         FfiConverterTypeTransport.INSTANCE.getHandleMap$core().remove(handle);
      }
   }

   public static final class uniffiClone implements UniffiCallbackInterfaceClone {
      public static final uniffiClone INSTANCE = new uniffiClone();

      private uniffiClone() {
      }

      @Override
      public long callback(long handle) throws InternalException {
         // The result is a new handle to the same Transport, and each handle is later released
         // through free.
         return FfiConverterTypeTransport.INSTANCE.getHandleMap$core().clone(handle);
      }
   }

   public static final class fetch implements UniffiCallbackInterfaceTransportMethod0 {
      public static final fetch INSTANCE = new fetch();

      private fetch() {
      }

      @Override
      public void callback(
         long uniffiHandle,
         RustBuffer.ByValue reqJson,
         long cbHandle,
         Pointer pointer,
         UniffiRustCallStatus uniffiCallStatus
      ) {
         String message;
         // The lookup runs outside the try, so its failures do not reach uniffiCallStatus.
         Transport it = (Transport)FfiConverterTypeTransport.INSTANCE.getHandleMap$core().get(uniffiHandle);

         try {
            // The request is lifted from reqJson and the reply object from cbHandle, and both go
            // to fetch. No result is written through the pointer argument. A normal return leaves
            // the call status untouched, and the response itself is given to the HttpReply.
            it.fetch(
               FfiConverterTypeHttpRequest.INSTANCE.lift(reqJson),
               FfiConverterTypeHttpReply.INSTANCE.lift(cbHandle)
            );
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

               // error_buf carries the trace text, or an empty string if building it failed.
               uniffiCallStatus.code = (byte)2;
               uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
               return;
            }
         }
      }
   }

   public static final class openSocket implements UniffiCallbackInterfaceTransportMethod1 {
      public static final openSocket INSTANCE = new openSocket();

      private openSocket() {
      }

      @Override
      public void callback(
         long uniffiHandle,
         RustBuffer.ByValue url,
         RustBuffer.ByValue headers,
         long cbHandle,
         LongByReference uniffiOutReturn,
         UniffiRustCallStatus uniffiCallStatus
      ) {
         String message;
         Transport it = (Transport)FfiConverterTypeTransport.INSTANCE.getHandleMap$core().get(uniffiHandle);

         try {
            // The URL and header list are lifted from their buffers, and a WebSocketEvents object
            // is lifted from cbHandle. The returned WebSocketHandle is the object later reached
            // through the WebSocketHandle callback table.
            WebSocketHandle ret = it.openSocket(
               FfiConverterString.INSTANCE.lift(url),
               FfiConverterSequenceTypeHttpHeader.INSTANCE.lift(headers),
               FfiConverterTypeWebSocketEvents.INSTANCE.lift(cbHandle)
            );
            // The out value is written only after openSocket returns, so it stays unset whenever
            // an exception is caught.
            uniffiOutReturn.setValue(FfiConverterTypeWebSocketHandle.INSTANCE.lower(ret));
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
}
