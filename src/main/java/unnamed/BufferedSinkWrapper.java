/*
 * Collects writes in a private Buffer and forwards them to the wrapped Sink, so small writes are
 * batched. Every write method checks closed, writes into buffer and then calls
 * emitCompleteSegments, which passes on only filled segments. flush and close push whatever
 * remains. close forwards the buffer, closes the sink and marks the wrapper closed even if either
 * step throws.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedSinkWrapper implements BufferedSink {
    public final Sink sink;
    public final Buffer buffer;

    public boolean closed;

    public BufferedSinkWrapper(Sink sink) {
        super();
        if (sink == null) {
            throw new NullPointerException("sink == null");
        }
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    /**
     * Forwards every buffered byte except those in a partly filled, owned last segment. For
     * example, 10000 buffered bytes whose last segment spans pos 0 to limit 1808 send 8192 bytes
     * and keep 1808 buffered.
     */
    public BufferedSink emitCompleteSegments() {
        if (this.closed) {
            CoroutineErrors.throwClosed("closed");
            return null;
        } else {
            Buffer b = this.buffer;
            long completeBytes = b.size;
            // An empty buffer sends nothing, and its head is never read.
            if (completeBytes == 0L) {
                completeBytes = 0L;
            } else {
                Segment head = b.head;
                Segment prev = head.prev;
                // The segment before head is the last one. It is held back only while it has a
                // limit below 8192 and is owned by this buffer.
                if (prev.limit < 8192 && prev.owner) {
                    completeBytes -= (long) (prev.limit - prev.pos);
                }
            }

            if (completeBytes > 0L) {
                this.sink.s(completeBytes, b);
            }

            return this;
        }
    }

    @Override
    public void close() {
        Throwable thrown;
        Sink sink = this.sink;
        if (!this.closed) {
            thrown = null;
            try {
                Buffer buffer = this.buffer;
                long size = buffer.size;
                // Remaining bytes go out before the sink is closed. A failure here is kept so that
                // the sink still gets closed.
                if (size > 0L) {
                    sink.s(size, buffer);
                }
            } catch (Throwable t) {
                thrown = t;
            }

            try {
                sink.close();
            } catch (Throwable closeThrown) {
                // The first failure wins, so a close failure is reported only when writing
                // succeeded.
                if (thrown == null) {
                    thrown = closeThrown;
                }
            }

            // closed is set before rethrowing, so a second close call does nothing even after a
            // failure.
            this.closed = true;
            if (thrown != null) {
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public void flush() {
        if (!this.closed) {
            Buffer buffer = this.buffer;
            long size = buffer.size;
            Sink sink = this.sink;

            // Everything buffered is sent, not just complete segments, before the sink's own
            // flush.
            if (size > 0L) {
                sink.s(size, buffer);
            }
            sink.flush();
        } else {
            CoroutineErrors.throwClosed("closed");
        }
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public void s(long byteCount, Buffer source) {
        source.getClass();
        if (!this.closed) {
            this.buffer.s(byteCount, source);
            this.emitCompleteSegments();
        } else {
            CoroutineErrors.throwClosed("closed");
        }
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public int write(ByteBuffer source) {
        source.getClass();
        int write;
        if (!this.closed) {
            write = this.buffer.write(source);
            this.emitCompleteSegments();
            return write;
        } else {
            CoroutineErrors.throwClosed("closed");
            return 0;
        }
    }

    public BufferedSink writeByte(int b) {
        if (!this.closed) {
            this.buffer.D(b);
            this.emitCompleteSegments();
            return this;
        } else {
            CoroutineErrors.throwClosed("closed");
            return null;
        }
    }

    public BufferedSink writeInt(int i) {
        if (!this.closed) {
            this.buffer.G(i);
            this.emitCompleteSegments();
            return this;
        } else {
            CoroutineErrors.throwClosed("closed");
            return null;
        }
    }

    @Override
    public BufferedSink writeUtf8(String string) {
        if (!this.closed) {
            this.buffer.writeUtf8(string);
            this.emitCompleteSegments();
            return this;
        } else {
            CoroutineErrors.throwClosed("closed");
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
