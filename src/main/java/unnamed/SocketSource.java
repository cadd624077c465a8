/*
 * Reads bytes from a socket's input stream into a segmented sink and closes the input side on
 * close. Each blocking call is bracketed by timeout.i() and timeout.j(), and when j() reports true
 * the failure is rethrown through timeout.l. Checked IOExceptions escape the undeclared interface
 * methods via sneakyThrow. The AtomicInteger in socket.l is shared with whatever handles the other
 * side, and the socket itself is closed only once the state reaches 3.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements wj3 {

  public final pp3 socket;
  public final InputStream input;
  public final jj3 timeout;

  public SocketSource(pp3 socket) throws IOException {
    this.socket = socket;
    Socket s = (Socket) socket.k;
    this.input = s.getInputStream();
    this.timeout = new jj3(s);
  }

  /**
   * Returns 0 for a zero request, -1 at end of stream, and otherwise the number of bytes read. A
   * read never exceeds the tail segment's free space out of 8192. For example, a tail holding 8000
   * bytes limits a 10000-byte request to 192.
   */
  @Override public final long l(long byteCount, xq sink) {
    try {
      if (byteCount == 0L) return 0L;
      jj3 timeout = this.timeout;
      timeout.f();
      va3 tail = sink.z(1);
      long bytesRead = Math.min(byteCount, 8192 - tail.c);
      int readBytes;
      try {
        timeout.i();
        try {
          try {
            readBytes = input.read(tail.a, tail.c, (int) bytesRead);
          } catch (IOException e) {
            throw timeout.j() ? timeout.l(e) : e;
          }
        } catch (Throwable e) {
          timeout.j();
          throw e;
        }
        if (timeout.j()) {
          throw timeout.l(null);
        }
      } catch (AssertionError e) {
        if (qc4.a(e)) throw new IOException(e);
        throw e;
      }
      // When the tail claimed for this read holds no data (b equals c), sink.j is replaced by
      // tail.a() and the segment goes to ya3.a, so no empty segment remains in the sink.
      if (readBytes == -1) {
        if (tail.b == tail.c) {
          sink.j = tail.a();
          ya3.a(tail);
        }
        return -1;
      }
      tail.c += readBytes;
      sink.k += readBytes;
      return readBytes;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override public final rv3 a() {
    return timeout;
  }

  @Override public final void close() {
    try {
      pp3 socket = this.socket;
      jj3 timeout = this.timeout;
      timeout.i();
      shutdown: {
        try {
          try {
            AtomicInteger state = (AtomicInteger) socket.l;
            Socket s = (Socket) socket.k;
            while (true) {
              // A compare-and-set loop sets bit 2, retrying if another thread changed the state
              // first. If bit 2 was already set, updated is 0 and the method ends without touching
              // the socket. If the socket type rejects shutdownInput, the stream is closed
              // instead.
              int flags = state.get();
              int updated;
              // Bit 2 marks the input side as closed
              if ((flags & 2) != 0) {
                updated = 0;
              } else {
                updated = flags | 2;
                if (!state.compareAndSet(flags, updated)) {
                  continue;
                }
              }
              if (updated != 0) {
                if (updated == 3) {
                  s.close();
                  break;
                }
                if (!s.isClosed() && !s.isInputShutdown()) {
                  try {
                    s.shutdownInput();
                    break;
                  } catch (UnsupportedOperationException e) {
                    input.close();
                    break;
                  }
                }
              }
              // This path skips the timeout check below and only calls timeout.j(); the other
              // breaks reach the check that may raise a timeout.
              break shutdown;
            }
          } catch (IOException e) {
            throw timeout.j() ? timeout.l(e) : e;
          }
        } catch (Throwable e) {
          timeout.j();
          throw e;
        }
        if (timeout.j()) {
          throw timeout.l(null);
        }
        return;
      }
      timeout.j();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override public final String toString() {
    return "source(" + socket.k + ")";
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
