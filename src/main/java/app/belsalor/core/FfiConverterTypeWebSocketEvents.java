/*
 * Converts WebSocketEvents objects to and from the 64-bit handles passed across the native
 * boundary. lower asks the object for a handle through uniffiCloneHandle, and lift wraps a handle
 * in a new WebSocketEvents. read and write carry that handle as one long in a ByteBuffer. The
 * Object-typed overrides cast and delegate to the typed methods, and the RustBuffer methods fall
 * back to the FfiConverter defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWebSocketEvents implements FfiConverter {
   public static final FfiConverterTypeWebSocketEvents INSTANCE = new FfiConverterTypeWebSocketEvents();

   private FfiConverterTypeWebSocketEvents() {
   }

   public Long lower(WebSocketEvents events) {
      return events.uniffiCloneHandle();
   }

   public WebSocketEvents lift(long handle) {
      return new WebSocketEvents(UniffiWithHandle.INSTANCE, handle);
   }

   @Override
   public WebSocketEvents read(ByteBuffer buffer) {
      return this.lift(buffer.getLong());
   }

   public long allocationSize(WebSocketEvents events) {
      // The size is fixed because only the long handle is written, whatever the object holds.
      return (long)8;
   }

   public void write(WebSocketEvents events, ByteBuffer buffer) {
      buffer.putLong(this.lower(events).longValue());
   }

   @Override
   public long allocationSize(Object value) {
      return allocationSize((WebSocketEvents)value);
   }

   @Override
   public Object lift(Object value) {
      return lift(((Number)value).longValue());
   }

   @Override
   public Object lower(Object value) {
      return lower((WebSocketEvents)value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      write((WebSocketEvents)value, buffer);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer((WebSocketEvents)value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(WebSocketEvents events) {
      return FfiConverter.super.lowerIntoRustBuffer(events);
   }

   @Override
   public WebSocketEvents liftFromRustBuffer(RustBuffer.ByValue value) {
      return (WebSocketEvents)FfiConverter.super.liftFromRustBuffer(value);
   }
}
