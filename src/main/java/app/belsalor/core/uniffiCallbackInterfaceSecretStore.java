/*
 * Lets the native core read, write and remove secrets through a Java SecretStore. The static table
 * holds free, clone and the get, set and delete callbacks, and register$core hands it to the
 * library. Each later call carries a handle, which the handle map of FfiConverterTypeSecretStore
 * resolves to the store object. Keys and values arrive as RustBuffer values and are lifted to
 * Strings before the store is called. A SecretException becomes status code 1, and any other
 * Exception becomes code 2.
 */
package app.belsalor.core;

import com.sun.jna.Pointer;

import kotlin.ExceptionsKt;

public final class uniffiCallbackInterfaceSecretStore {
   public static final uniffiCallbackInterfaceSecretStore INSTANCE = new uniffiCallbackInterfaceSecretStore();
   /**
    * Slots are filled in constructor order: free, clone, then get, set and delete.
    */
   private static UniffiVTableCallbackInterfaceSecretStore.UniffiByValue vtable = new UniffiVTableCallbackInterfaceSecretStore.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, get.INSTANCE, set.INSTANCE, delete.INSTANCE);

   private uniffiCallbackInterfaceSecretStore() {
   }

   public final UniffiVTableCallbackInterfaceSecretStore.UniffiByValue getVtable$core() {
      return vtable;
   }

   public final void register$core(UniffiLib lib) {
      // This registers the table currently in the static field. Call setVtable$core first if a
      // different table should be used.
      lib.uniffi_belsalor_core_fn_init_callback_vtable_secretstore(vtable);
   }

   /**
    * The assignment only changes the static field, so it affects register$core calls made after
    * it.
    */
   public final void setVtable$core(UniffiVTableCallbackInterfaceSecretStore.UniffiByValue vtable) {
      uniffiCallbackInterfaceSecretStore.vtable = vtable;
   }

   public static final class uniffiFree implements UniffiCallbackInterfaceFree {
      public static final uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long handle) {
         // Removing the entry means the handle no longer resolves to this store for any of the
         // method callbacks below.
         FfiConverterTypeSecretStore.INSTANCE.getHandleMap$core().remove(handle);
      }
   }

   public static final class uniffiClone implements UniffiCallbackInterfaceClone {
      public static final uniffiClone INSTANCE = new uniffiClone();

      private uniffiClone() {
      }

      @Override
      public long callback(long handle) throws InternalException {
         // The returned handle is a second key for the same store, and free is expected once for
         // each handle.
         return FfiConverterTypeSecretStore.INSTANCE.getHandleMap$core().clone(handle);
      }
   }

   public static final class get implements UniffiCallbackInterfaceSecretStoreMethod0 {
      public static final get INSTANCE = new get();

      private get() {
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue key, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         String message;
         // The lookup and cast sit outside the try, so a failure there is not reported through
         // uniffiCallStatus.
         SecretStore it = (SecretStore)FfiConverterTypeSecretStore.INSTANCE.getHandleMap$core().get(uniffiHandle);

         try {
            // A null result from SecretStore.get is lowered by FfiConverterOptionalString as the
            // absent case. A missing key therefore comes back as an empty optional, not as an
            // error. The lowered buffer is placed into the caller's RustBuffer through
            // setValue$core.
            uniffiOutReturn.setValue$core(FfiConverterOptionalString.INSTANCE.lower(it.get(FfiConverterString.INSTANCE.lift(key))));
         } catch (Exception e) {
            // code 1: declared error, code 2: unexpected error with its stack trace
            if (e instanceof SecretException) {
               uniffiCallStatus.code = (byte)1;
               uniffiCallStatus.error_buf = FfiConverterTypeSecretError.INSTANCE.lower((SecretException)e);
            } else {
               message = "";

               try {
                  // If producing the trace fails, the empty message is still sent with code 2.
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

   public static final class set implements UniffiCallbackInterfaceSecretStoreMethod1 {
      public static final set INSTANCE = new set();

      private set() {
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue key, RustBuffer.ByValue value, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         String message;
         SecretStore it = (SecretStore)FfiConverterTypeSecretStore.INSTANCE.getHandleMap$core().get(uniffiHandle);

         try {
            // set has no result, so uniffiOutReturn is never written. Success shows only as a call
            // status left as the caller set it.
            it.set(FfiConverterString.INSTANCE.lift(key), FfiConverterString.INSTANCE.lift(value));
         } catch (Exception e) {
            // code 1: declared error, code 2: unexpected error with its stack trace
            if (e instanceof SecretException) {
               uniffiCallStatus.code = (byte)1;
               uniffiCallStatus.error_buf = FfiConverterTypeSecretError.INSTANCE.lower((SecretException)e);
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

   public static final class delete implements UniffiCallbackInterfaceSecretStoreMethod2 {
      public static final delete INSTANCE = new delete();

      private delete() {
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue key, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         String message;
         SecretStore it = (SecretStore)FfiConverterTypeSecretStore.INSTANCE.getHandleMap$core().get(uniffiHandle);

         try {
            // Only the key is lifted, and no result is written. A SecretException thrown here is
            // reported as code 1 with the serialized SecretException.
            it.delete(FfiConverterString.INSTANCE.lift(key));
         } catch (Exception e) {
            // code 1: declared error, code 2: unexpected error with its stack trace
            if (e instanceof SecretException) {
               uniffiCallStatus.code = (byte)1;
               uniffiCallStatus.error_buf = FfiConverterTypeSecretError.INSTANCE.lower((SecretException)e);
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
