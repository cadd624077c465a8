/*
 * Connects the i44 in renderer to the u44 sink interface, drawing straight onto an output Surface
 * with no processing stage in between. o records format changes and f records frames. Both write
 * into the o44 tracker in timestamps, keyed after the last queued timestamp i. h flushes those
 * queues down to their newest entries, t sets an end marker, and c compares j against that marker.
 * i, s and q throw UnsupportedOperationException.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class SurfaceVideoRenderer implements u44 {

  /**
   * Equals Long.MIN_VALUE + 1, so it stays distinct from the Long.MIN_VALUE that t stores.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  public final i44 renderer;
  public final j44 clock;
  public final o44 timestamps;
  public final ArrayDeque pendingInputs;
  public final pv0 frameRateEstimator;
  public Surface outputSurface;
  public f11 format;
  public long streamOffsetUs;
  public s44 state;
  public Executor executor;
  public g44 listener;

  /**
   * renderer, clock and the frame-rate estimator are shared with the o44 tracker, so changes made
   * here are seen there. executor and listener start as yf and ze0 instances until e and p replace
   * them.
   */
  public SurfaceVideoRenderer(
          i44 renderer,
          j44 clock,
          ip3 displayHelper) {
    this.renderer = renderer;
    this.clock = clock;
    renderer.k = displayHelper;
    frameRateEstimator = new pv0(new s3(renderer, (byte) 7));
    timestamps = new o44(new jg0(this), renderer, clock,
        frameRateEstimator);
    pendingInputs = new ArrayDeque<>();
    e11 firstFormat = new e11();
    format = new f11(firstFormat);
    streamOffsetUs = TIME_UNSET;
    state = s44.a;
    executor = new yf((byte) 1);
    listener = new ze0();
  }

  @Override
  public void r(Surface outputSurface, ph3 outputResolution) {
    this.outputSurface = outputSurface;
    renderer.f(outputSurface);
  }

  @Override
  public Surface b() {
    return outputSurface;
  }

  @Override
  public void a() {
    outputSurface = null;
    renderer.f(null);
  }

  @Override
  public void i(List list) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void o(f11 format, long baseTimestampUs, int baseTimestampOffset,
      List metadata) {
    z72.o(metadata.isEmpty());
    // A size change is queued to take effect just after the last queued frame (i + 1), or from 0
    // when nothing has been queued.
    if (format.w != this.format.w
        || format.x != this.format.x) {
      timestamps.d.a(
          timestamps.i == TIME_UNSET
              ? 0L
              : timestamps.i + 1,
          new v44(format.w, format.x));
    }
    // A new frame rate clears the estimator's history and reseeds it with the format's rate.
    if (format.B != this.format.B) {
      pv0 estimator = frameRateEstimator;
      float frameRate = format.B;
      estimator.f = frameRate;
      estimator.a.c();
      estimator.b.c();
      estimator.c = false;
      estimator.d = TIME_UNSET;
      estimator.e = 0;
      estimator.c();
    }
    this.format = format;
    if (baseTimestampUs != streamOffsetUs) {
      // While frame times are still buffered (d nonzero), the new offset is queued to apply after
      // the last frame, or at Long.MIN_VALUE / 2 when none is recorded. Otherwise it applies
      // immediately through m.
      if (timestamps.f.d != 0) {
        timestamps.e.a(
            timestamps.i == TIME_UNSET
                ? -4611686018427387904L
                : timestamps.i + 1,
            baseTimestampUs);
      } else {
        timestamps.b.e(baseTimestampOffset);
        timestamps.m = baseTimestampUs;
      }
      streamOffsetUs = baseTimestampUs;
    }
  }

  @Override
  public void h(boolean resetPosition) {
    if (resetPosition) {
      i44 renderer2 = renderer;
      n44 buffer = renderer2.b;
      buffer.b();
      renderer2.f = TIME_UNSET;
      renderer2.e = Math.min(
          renderer2.e, 1);
      renderer2.h = TIME_UNSET;
      renderer2.m = false;
    }
    clock.b();
    o44 timestamps = this.timestamps;
    yl2 inputStreamQueue = timestamps.d;
    ep0 intervals = timestamps.f;
    intervals.b = 0;
    intervals.c = -1;
    intervals.d = 0;
    timestamps.i = TIME_UNSET;
    timestamps.j = TIME_UNSET;
    timestamps.k = TIME_UNSET;
    yl2 outputStreamQueue = timestamps.e;
    // Keep only the most recent queued entry of each queue
    if (outputStreamQueue.q() > 0) {
      z72.f(outputStreamQueue.q() > 0);
      while (outputStreamQueue.q() > 1) {
        outputStreamQueue.l();
      }
      Object latest = outputStreamQueue.l();
      timestamps.m = (Long) latest;
    }
    if (inputStreamQueue.q() > 0) {
      z72.f(inputStreamQueue.q() > 0);
      while (inputStreamQueue.q() > 1) {
        inputStreamQueue.l();
      }
      Object latest = inputStreamQueue.l();
      inputStreamQueue.a(0L, (v44) latest);
    }
    pendingInputs.clear();
  }

  @Override
  public void e(sz1 listener) {
    // From here on, the callback that f posts runs on mj0.INSTANCE instead of the initial
    // executor.
    this.state = listener;
    executor = mj0.INSTANCE;
  }

  @Override
  public void p(g44 callback) {
    this.listener = callback;
  }

  @Override
  public void k(long positionUs, long elapsedRealtimeUs) throws t44 {
    try {
      if (false) {
        throw (ns0) null;
      }
      timestamps.a(positionUs, elapsedRealtimeUs);
    } catch (ns0 e) {
      // An ns0 raised by timestamps.a is rethrown as t44 carrying the current format.
      throw new t44(e, format);
    }
  }

  @Override
  public void s(long offsetUs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean g(f11 format) {
    return true;
  }

  @Override
  public boolean u() {
    return true;
  }

  @Override
  public boolean c() {
    // Returns true only after t has set the marker k and j has reached it. For example, k = 5000
    // with j = 5000 gives true, and an unset k always gives false.
    long lastTimestamp = timestamps.k;
    return lastTimestamp != TIME_UNSET && timestamps.j == lastTimestamp;
  }

  @Override
  public void v() {
    i44 renderer2 = renderer;
    // Raises the renderer's stage from 0 to 1 and leaves any higher value alone.
    if (renderer2.e == 0) {
      renderer2.e = 1;
    }
  }

  @Override
  public boolean m(boolean enabled) {
    return renderer.b(enabled);
  }

  @Override
  public void l(boolean enabled) {
    renderer.c(enabled);
  }

  @Override
  public boolean f(long firstPts,
      tz1 ioDispatcher) {
    pendingInputs.add(ioDispatcher);
    ep0 intervals = timestamps.f;
    int count = intervals.d;
    long[] values = (long[]) intervals.f;
    // Double the circular buffer when it is full
    if (count == values.length) {
      int newCapacity = values.length << 1;
      if (newCapacity < 0) {
        ud2.d();
        return false;
      }
      long[] grown = new long[newCapacity];
      int head = intervals.b;
      int headLength = values.length - head;
      System.arraycopy(values, head, grown, 0, headLength);
      System.arraycopy((long[]) intervals.f, 0, grown, headLength, head);
      intervals.b = 0;
      count = intervals.d;
      intervals.c = count - 1;
      intervals.f = grown;
      intervals.e = newCapacity - 1;
      values = grown;
    }
    intervals.c = (intervals.c + 1) & intervals.e;
    values[intervals.c] = firstPts;
    intervals.d = count + 1;
    timestamps.i = firstPts;
    timestamps.k = TIME_UNSET;
    executor.execute(new s(this, (byte) 18));
    return true;
  }

  @Override
  public void q() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void t() {
    long lastTimestamp = timestamps.i;
    if (lastTimestamp == TIME_UNSET) {
      lastTimestamp = Long.MIN_VALUE;
      timestamps.i = Long.MIN_VALUE;
      timestamps.j = Long.MIN_VALUE;
    }
    timestamps.k = lastTimestamp;
  }

  @Override
  public void w(int inputMode) {
    n44 buffer = renderer.b;
    // An unchanged mode is ignored; a new one is stored and then buffer.c(true) is called.
    if (buffer.i == inputMode) {
      return;
    }
    buffer.i = inputMode;
    buffer.c(true);
  }

  @Override
  public void d(float speed) {
    renderer.g(speed);
  }

  @Override
  public void j() {
    // Clears the clock, the renderer flags and the buffer's pending item, if any, before
    // buffer.a() runs.
    clock.b();
    renderer.d = false;
    renderer.h = TIME_UNSET;
    n44 buffer = renderer.b;
    buffer.d = false;
    k44 pending = buffer.c;
    if (pending != null) {
      pending.b();
    }
    buffer.a();
  }

  @Override
  public void release() {
  }

  @Override
  public void n() {
    clock.b();
    renderer.d();
  }
}
