/*
 * Converts WebSocketHandle values to and from 64-bit handles, for both native-backed objects and
 * Java-side implementations. lower returns the handle of a WebSocketHandleImpl, and stores any
 * other implementation in the static handleMap, sending the key that insert returns. lift checks
 * the low bit to choose between wrapping the handle and calling handleMap.remove, so a map-backed
 * value comes back as the same Java object. read and write carry the handle as 8 bytes, and the
 * Object overrides cast and delegate.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWebSocketHandle implements FfiConverter {
   public static final FfiConverterTypeWebSocketHandle INSTANCE = new FfiConverterTypeWebSocketHandle();
   /**
    * Static, so every use of INSTANCE shares one registry of lowered Java implementations.
    */
   private static final UniffiHandleMap<WebSocketHandle> handleMap = new UniffiHandleMap<>();

   private FfiConverterTypeWebSocketHandle() {
   }

   /**
    * Exposes the same map that lower and lift use, so other code can see the registered objects.
    */
   public final UniffiHandleMap<WebSocketHandle> getHandleMap$core() {
      return handleMap;
   }

   public Long lower(WebSocketHandle handle) {
      if (handle instanceof WebSocketHandleImpl) {
         return ((WebSocketHandleImpl)handle).uniffiCloneHandle();
      }
      // A Java implementation has no native handle of its own, so the key from the map stands in
      // for it on the wire.
      return handleMap.insert(handle);
   }

   // Handles with the low bit clear belong to Rust objects; the others are kept in the local handle map.
   public WebSocketHandle lift(long handle) {
      // A map-backed handle is passed to remove rather than to a lookup, so lifting it a second
      // time goes back to the map again instead of reusing an earlier result.
      return (WebSocketHandle)(((handle & (long)1) == 0L) ? new WebSocketHandleImpl(UniffiWithHandle.INSTANCE, handle) : handleMap.remove(handle));
   }

   @Override
   public WebSocketHandle read(ByteBuffer buffer) {
      return this.lift(buffer.getLong());
   }

   public long allocationSize(WebSocketHandle handle) {
      return (long)8;
   }

   public void write(WebSocketHandle handle, ByteBuffer buffer) {
      buffer.putLong(this.lower(handle).longValue());
   }

   @Override
   public long allocationSize(Object value) {
      return allocationSize((WebSocketHandle)value);
   }

   @Override
   public Object lift(Object value) {
      return lift(((Number)value).longValue());
   }

   @Override
   public Object lower(Object value) {
      return lower((WebSocketHandle)value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      write((WebSocketHandle)value, buffer);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer((WebSocketHandle)value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(WebSocketHandle handle) {
      return FfiConverter.super.lowerIntoRustBuffer(handle);
   }

   @Override
   public WebSocketHandle liftFromRustBuffer(RustBuffer.ByValue value) {
      return (WebSocketHandle)FfiConverter.super.liftFromRustBuffer(value);
   }
}
