package unnamed;

import app.belsalor.core.TransportException;
import app.belsalor.core.WebSocketHandle;

public final class WebSocketAdapter implements WebSocketHandle {
   public final vx2 socket;

   public WebSocketAdapter(vx2 socket) {
      this.socket = socket;
   }

   /**
    * Returns the bytes queued on the socket, read under its lock. Any failure reports 0 instead of
    * throwing.
    */
   @Override
   public final long bufferedBytes_s_VKNKU() {
      Object result;
      try {
         vx2 socket = this.socket;
         long queued;
         synchronized(socket) {
            queued = socket.q;
         }

         result = new LongBox(queued);
      } catch (Throwable error) {
         result = new Failure2(error);
      }

      if (result instanceof Failure2) {
         result = new LongBox(0L);
      }

      return ((LongBox)result).value;
   }

   @Override
   public final void close_xj2QHRw(short code) {
      vx2 socket = this.socket;
      // Widens the short as unsigned: (short) -1 becomes 65535, and 1000 stays 1000.
      int closeCode = code & '\uffff';

      Object result;
      try {
         // Errors are swallowed throughout. A failed close attempt counts as not accepted.
         result = socket.b(closeCode, null);
      } catch (Throwable error) {
         try {
            result = new Failure2(error);
         } catch (Throwable failure) {
            return;
         }
      }

      try {
         Boolean fallback = Boolean.FALSE;
         if (result instanceof Failure2) {
            result = fallback;
         }

         // If the close frame was not accepted, cancel the connection outright.
         if (!(Boolean)result) {
            mx2 connection = socket.h;
            connection.getClass();
            connection.c();
         }
      } catch (Throwable ignored) {
      }
   }

   @Override
   public final void sendBinary(byte[] bytes) throws TransportException.Other {
      // A null array throws NullPointerException here, outside the try, so it is not wrapped in
      // TransportException.
      bytes.getClass();

      boolean sent;
      try {
         vx2 socket = this.socket;
         as empty = as.m;
         // Opcode 2 is a binary frame and opcode 1, below, a text frame, per the WebSocket
         // protocol.
         sent = socket.f(2, EmptyMarker.s(bytes));
      } catch (Exception error) {
         throw new TransportException.Other(ExceptionMessages.d(error));
      }

      if (!sent) {
         throw new TransportException.Other("not sent: the socket is closing or its queue is full");
      }
   }

   @Override
   public final void sendText(String text) throws TransportException.Other {
      text.getClass();

      boolean sent;
      try {
         vx2 socket = this.socket;
         as empty = as.m;
         sent = socket.f(1, EmptyMarker.m(text));
      } catch (Exception error) {
         throw new TransportException.Other(ExceptionMessages.d(error));
      }

      if (!sent) {
         throw new TransportException.Other("not sent: the socket is closing or its queue is full");
      }
   }
}
