/*
 * Wraps an OkHttp RealWebSocket as a WebSocketHandle. A failed read of the queue size counts as 0.
 * Close sends a close frame and cancels the call when the frame is refused or closing throws. Both
 * send methods turn an exception or a refused send into TransportException.Other.
 */
package unnamed;

import app.belsalor.core.TransportException;
import app.belsalor.core.WebSocketHandle;

import kotlin.Result;

import okhttp3.Call;
import okhttp3.internal.ws.RealWebSocket;
import okio.ByteString;

public final class WebSocketAdapter implements WebSocketHandle {
   public final RealWebSocket socket;

   public WebSocketAdapter(RealWebSocket socket) {
      this.socket = socket;
   }

   @Override
   public final long bufferedBytes_s_VKNKU() {
      Object result;
      try {
         RealWebSocket socket = this.socket;
         long queued;
         // Reads queueSize while holding the socket's monitor.
         synchronized(socket) {
            queued = socket.queueSize();
         }

         result = Long.valueOf(queued);
      } catch (Throwable error) {
         result = new Result.Failure(error);
      }

      // Any failure caught above reports 0 buffered bytes instead of throwing.
      if (result instanceof Result.Failure) {
         result = Long.valueOf(0L);
      }

      return (Long)result;
   }

   @Override
   public final void close_xj2QHRw(short code) {
      RealWebSocket socket = this.socket;
      // The mask reads the short as unsigned: (short)-1 becomes 65535, while 1000 stays 1000.
      int closeCode = code & '\uffff';

      Object result;
      try {
         result = socket.close(closeCode, null);
      } catch (Throwable error) {
         try {
            result = new Result.Failure(error);
         } catch (Throwable failure) {
            return;
         }
      }

      try {
         Boolean fallback = Boolean.FALSE;
         if (result instanceof Result.Failure) {
            result = fallback;
         }

         // If the close frame was not accepted, cancel the connection outright.
         if (!(Boolean)result) {
            Call connection = socket.getCall$okhttp();
            connection.getClass();
            connection.cancel();
         }
      } catch (Throwable ignored) {
      }
   }

   @Override
   public final void sendBinary(byte[] bytes) throws TransportException.Other {
      // Null bytes throw NullPointerException here, outside the try, so it escapes as it is.
      bytes.getClass();

      boolean sent;
      try {
         RealWebSocket socket = this.socket;
         ByteString empty = ByteString.EMPTY;
         sent = socket.send(ByteString.of(bytes));
      } catch (Exception error) {
         // Only Exception is caught, so an Error thrown by send goes up unchanged.
         throw new TransportException.Other(ExceptionMessages.describe(error));
      }

      // A false result means the message was refused without an exception, and it is reported the
      // same way.
      if (!sent) {
         throw new TransportException.Other("not sent: the socket is closing or its queue is full");
      }
   }

   @Override
   public final void sendText(String text) throws TransportException.Other {
      text.getClass();

      boolean sent;
      try {
         RealWebSocket socket = this.socket;
         ByteString empty = ByteString.EMPTY;
         sent = socket.send(text);
      } catch (Exception error) {
         throw new TransportException.Other(ExceptionMessages.describe(error));
      }

      if (!sent) {
         throw new TransportException.Other("not sent: the socket is closing or its queue is full");
      }
   }
}
