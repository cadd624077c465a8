/*
 * Wraps a native host object, reached through a long handle, and forwards calls to it. Each public
 * method raises an atomic call counter, clones the handle, makes the native call, checks the
 * returned status and then lowers the counter again. The counter starts at 1 for the owner's own
 * reference, and destroy or close drops that reference once. Whichever step brings the count to 0
 * runs the registered cleanable, which frees the native object. After that, every call fails with
 * IllegalStateException. Instances built with NoHandle have handle 0 and no cleanable.
 */
package app.belsalor.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class HostImpl implements Disposable, AutoCloseable, Host
{
	public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
	/**
	 * Set by the first destroy, so the owner's reference is dropped at most one time.
	 */
	private final AtomicBoolean wasDestroyed;
	/**
	 * Holds the owner's reference plus the calls in progress; 0 means the native object has been
	 * released.
	 */
	private final AtomicLong callCounter;
	/**
	 * Native object handle; 0 marks a placeholder with nothing behind it.
	 */
	private final long handle;
	/**
	 * Frees the native object when cleaned; it is null for placeholders, hence the null checks
	 * before every clean.
	 */
	private final UniffiCleaner.Cleanable cleanable;

	public HostImpl(UniffiWithHandle marker, long handle)
	{
		this.wasDestroyed = new AtomicBoolean(false);
		this.callCounter = new AtomicLong(1L);
		this.handle = handle;
		// The clean action holds only the handle value, not this object, so registering it does
		// not keep this instance reachable.
		this.cleanable = UniffiLib.INSTANCE.getCLEANER$core().register(this, new UniffiCleanAction(this.handle));
	}

	// Keeps the call counter raised while the block runs, so the native object is not freed under it
	public final <R> R callWithHandle$core(Function1 block)
	{
		// Retry loop: the compare-and-set below fails if another thread changed the counter
		// between the read and the update, and the count is then read again.
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				break;
			}
			// Guards the increment, since adding 1 to Long.MAX_VALUE would wrap to a negative
			// count.
			if (count == Long.MAX_VALUE) {
				Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" call counter would overflow"));
				return null;
			}
			if (this.callCounter.compareAndSet(count, 1L + count)) {
				try {
					// The block receives a fresh clone of the handle, not the stored one.
					return (R) block.invoke(this.uniffiCloneHandle());
				} finally {
					// If destroy ran while this call was in flight, this decrement is the one that
					// reaches 0, so the release happens here. Example: the count is 1, the call
					// raises it to 2, destroy lowers it to 1, and this finally lowers it to 0 and
					// cleans.
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}
			}
		}
		// Reached only when the counter read 0, that is, after the object was released.
		Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" object has already been destroyed"));
		return null;
	}

	@Override
	public synchronized void close()
	{
		this.destroy();
	}

	@Override
	public long continuousMs()
	{
		FfiConverterLong converter = FfiConverterLong.INSTANCE;
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				break;
			}
			if (count == Long.MAX_VALUE) {
				Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" call counter would overflow"));
				return 0L;
			}
			if (this.callCounter.compareAndSet(count, 1L + count)) {
				long result;
				try {
					long clonedHandle = this.uniffiCloneHandle();
					HostException.ErrorHandler handler = HostException.ErrorHandler;
					UniffiRustCallStatus status = new UniffiRustCallStatus();
					// The native method gets a cloned handle, and the status is checked before the
					// result is lifted, so a native error raises instead of returning the raw
					// value.
					result = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_host_continuous_ms(clonedHandle, status);
					Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}
				// Lifting runs after the counter is lowered, because it needs only the raw value.
				return converter.lift(result);
			}
		}
		Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" object has already been destroyed"));
		return 0L;
	}

	@Override
	public void destroy()
	{
		// Only the first destroy or close passes the compare-and-set, so repeated calls cannot
		// take the counter below the calls still in flight.
		if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
			UniffiCleaner.Cleanable cleanable = this.cleanable;
			if (cleanable != null) {
				cleanable.clean();
			}
		}
	}

	public final UniffiCleaner.Cleanable getCleanable()
	{
		return this.cleanable;
	}

	public final long getHandle()
	{
		return this.handle;
	}

	public final long uniffiCloneHandle()
	{
		try {
			// A placeholder has no native object to clone, so this throws InternalException. In
			// the call methods, the finally block still restores the counter.
			if (this.handle == 0L) {
				throw new InternalException("uniffiCloneHandle() called on NoHandle object");
			} else {
				UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
				UniffiRustCallStatus status = new UniffiRustCallStatus();
				long clonedHandle = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_clone_host(this.handle, status);
				Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
				return clonedHandle;
			}
		} catch (Throwable error) {
			// Any failure, checked ones included, is rethrown as the same throwable without
			// wrapping.
			throw sneakyThrow(error);
		}
	}

	@Override
	public int utcOffsetMinutes(long timestamp)
	{
		FfiConverterInt converter = FfiConverterInt.INSTANCE;
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				break;
			}
			if (count == Long.MAX_VALUE) {
				Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" call counter would overflow"));
				return 0;
			}
			if (this.callCounter.compareAndSet(count, 1L + count)) {
				int result;
				try {
					long clonedHandle = this.uniffiCloneHandle();
					HostException.ErrorHandler handler = HostException.ErrorHandler;
					UniffiRustCallStatus status = new UniffiRustCallStatus();
					// The timestamp is lowered through the long converter, and the int result is
					// lifted back after the status check.
					result = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_host_utc_offset_minutes(clonedHandle,
							FfiConverterLong.INSTANCE.lower(timestamp), status);
					Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}
				return converter.lift(result);
			}
		}
		Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" object has already been destroyed"));
		return 0;
	}

	// Placeholder instance without a native object behind it
	public HostImpl(NoHandle marker)
	{
		this.wasDestroyed = new AtomicBoolean(false);
		this.callCounter = new AtomicLong(1L);
		this.handle = 0L;
		this.cleanable = null;
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked, so the original throwable itself is thrown; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}

	public static final class Companion
	{
		private Companion()
		{
		}

		/**
		 * The marker argument is unused; the static Companion field is built through this
		 * constructor.
		 */
		public Companion(DefaultConstructorMarker marker)
		{
		}
	}

	private static final class UniffiCleanAction implements Runnable
	{
		private final long handle;

		public void run()
		{
			// Placeholders have handle 0 and nothing to free.
			if (this.handle == 0L) {
				return;
			}
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus status = new UniffiRustCallStatus();
			// Frees the native object, and the status is checked afterwards with the null-error
			// handler.
			UniffiLib.INSTANCE.uniffi_belsalor_core_fn_free_host(this.handle, status);
			Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
		}

		public UniffiCleanAction(long handle)
		{
			this.handle = handle;
		}
	}
}
