/*
 * Wraps a native HTTP reply object, reached through a long handle, that takes body bytes through
 * chunk, a response through done and a failure tag and detail through failed, and answers
 * isCancelled. Every call follows one path: raise the atomic call counter, clone the handle, lower
 * the arguments through their converters, call the native function, check the returned status,
 * then lower the counter. The counter starts at 1 for the owner's reference, which destroy or
 * close drops once. Whichever step takes the count to 0 runs the cleanable that frees the native
 * object, and calls after that throw IllegalStateException. Placeholders made with NoHandle have
 * handle 0 and no cleanable.
 */
package app.belsalor.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class HttpReply implements Disposable, AutoCloseable, HttpReplyInterface
{
	public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
	/**
	 * Flipped once by destroy, so the owner's share of the counter is removed a single time.
	 */
	private final AtomicBoolean wasDestroyed;
	/**
	 * Counts the owner's reference plus each call in progress; at 0 the native reply has been
	 * freed and no call may start.
	 */
	private final AtomicLong callCounter;
	/**
	 * Native reply handle; 0 marks a placeholder.
	 */
	private final long handle;
	/**
	 * Runs the free action for the handle; it is null for placeholders.
	 */
	private final UniffiCleaner.Cleanable cleanable;

	public HttpReply(UniffiWithHandle marker, long handle)
	{
		this.wasDestroyed = new AtomicBoolean(false);
		this.callCounter = new AtomicLong(1L);
		this.handle = handle;
		// The registered action keeps only the handle number, so this wrapper can still become
		// unreachable and be cleaned.
		this.cleanable = UniffiLib.INSTANCE.getCLEANER$core().register(this, new UniffiCleanAction(this.handle));
	}

	// Keeps the call counter raised while the block runs, so the native object is not freed under it
	public final <R> R callWithHandle$core(Function1 block)
	{
		// Read, check, then compare-and-set; a lost race with another thread simply loops and
		// reads the new count.
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				break;
			}
			// Refuses to increment past Long.MAX_VALUE, where the count would wrap negative.
			if (count == Long.MAX_VALUE) {
				Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" call counter would overflow"));
				return null;
			}
			if (this.callCounter.compareAndSet(count, 1L + count)) {
				try {
					// The block is handed a newly cloned handle, while the counter stays raised
					// until it returns or throws.
					return (R) block.invoke(this.uniffiCloneHandle());
				} finally {
					// The last holder to leave frees the object: if destroy already dropped the
					// owner's reference, this decrement reaches 0 and cleans.
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}
			}
		}
		// Only a counter of 0 ends the loop this way, meaning the object was already released.
		Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" object has already been destroyed"));
		return null;
	}

	@Override
	public void chunk(byte[] bytes)
	{
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				break;
			}
			if (count == Long.MAX_VALUE) {
				Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" call counter would overflow"));
				return;
			}
			// Once this succeeds, the finally below always lowers the counter again, even if
			// cloning or the native call throws.
			if (this.callCounter.compareAndSet(count, 1L + count)) {
				try {
					long clonedHandle = this.uniffiCloneHandle();
					UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
					UniffiRustCallStatus status = new UniffiRustCallStatus();
					// The byte array is lowered through the byte-array converter before the native
					// call, and any error status raises through the status check.
					UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_httpreply_chunk(clonedHandle,
							FfiConverterByteArray.INSTANCE.lower(bytes), status);
					Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}
				// Returns directly; the loop repeats only when the compare-and-set lost a race.
				return;
			}
		}
		Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" object has already been destroyed"));
	}

	@Override
	public synchronized void close()
	{
		this.destroy();
	}

	@Override
	public void destroy()
	{
		// A second destroy or close fails the compare-and-set and does nothing, so the counter is
		// never lowered twice for the owner.
		if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
			UniffiCleaner.Cleanable cleanable = this.cleanable;
			if (cleanable != null) {
				cleanable.clean();
			}
		}
	}

	@Override
	public void done(HttpResponse response)
	{
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				break;
			}
			if (count == Long.MAX_VALUE) {
				Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" call counter would overflow"));
				return;
			}
			if (this.callCounter.compareAndSet(count, 1L + count)) {
				try {
					long clonedHandle = this.uniffiCloneHandle();
					UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
					UniffiRustCallStatus status = new UniffiRustCallStatus();
					// The response is lowered through its type converter and passed with the
					// cloned handle.
					UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_httpreply_done(clonedHandle,
							FfiConverterTypeHttpResponse.INSTANCE.lower(response), status);
					Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}
				return;
			}
		}
		Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" object has already been destroyed"));
	}

	@Override
	public void failed(TransportFailure tag, String detail)
	{
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				break;
			}
			if (count == Long.MAX_VALUE) {
				Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" call counter would overflow"));
				return;
			}
			if (this.callCounter.compareAndSet(count, 1L + count)) {
				try {
					long clonedHandle = this.uniffiCloneHandle();
					UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
					UniffiRustCallStatus status = new UniffiRustCallStatus();
					// The tag and the detail string are each lowered through their own converters,
					// in the order the native function takes them.
					UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_httpreply_failed(clonedHandle,
							FfiConverterTypeTransportFailure.INSTANCE.lower(tag),
							FfiConverterString.INSTANCE.lower(detail), status);
					Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}
				return;
			}
		}
		Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" object has already been destroyed"));
	}

	public final UniffiCleaner.Cleanable getCleanable()
	{
		return this.cleanable;
	}

	public final long getHandle()
	{
		return this.handle;
	}

	@Override
	public boolean isCancelled()
	{
		// Converter for the byte the native call returns into a boolean.
		FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				break;
			}
			if (count == Long.MAX_VALUE) {
				Intrinsics.throwIllegalState(this.getClass().getSimpleName().concat(" call counter would overflow"));
				return false;
			}
			if (this.callCounter.compareAndSet(count, 1L + count)) {
				byte result;
				try {
					long clonedHandle = this.uniffiCloneHandle();
					UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
					UniffiRustCallStatus status = new UniffiRustCallStatus();
					// The native call returns a raw byte; it is lifted only after the status check
					// and after the counter is lowered.
					result = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_httpreply_is_cancelled(clonedHandle, status);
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
		return false;
	}

	public final long uniffiCloneHandle()
	{
		try {
			// A placeholder has nothing to clone, so this throws InternalException; the caller's
			// finally still restores the counter.
			if (this.handle == 0L) {
				throw new InternalException("uniffiCloneHandle() called on NoHandle object");
			} else {
				UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
				UniffiRustCallStatus status = new UniffiRustCallStatus();
				long clonedHandle = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_clone_httpreply(this.handle, status);
				Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
				return clonedHandle;
			}
		} catch (Throwable error) {
			// Rethrows the same throwable, checked or not, without wrapping it.
			throw sneakyThrow(error);
		}
	}

	// Placeholder instance without a native object behind it
	public HttpReply(NoHandle marker)
	{
		// Starts with the owner's count of 1 like a real instance, so destroy and the call paths
		// behave the same; with no cleanable, reaching 0 frees nothing.
		this.wasDestroyed = new AtomicBoolean(false);
		this.callCounter = new AtomicLong(1L);
		this.handle = 0L;
		this.cleanable = null;
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast lets the caught throwable escape as is; the declared return type only
		// allows writing throw at the call site.
		throw (T) thrown;
	}

	public static final class Companion
	{
		private Companion()
		{
		}

		/**
		 * The marker argument is ignored; the static Companion field is built through this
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
			// Handle 0 has no native reply to free.
			if (this.handle == 0L) {
				return;
			}
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus status = new UniffiRustCallStatus();
			// Frees the native reply, then checks the status with the null-error handler.
			UniffiLib.INSTANCE.uniffi_belsalor_core_fn_free_httpreply(this.handle, status);
			Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
		}

		public UniffiCleanAction(long handle)
		{
			this.handle = handle;
		}
	}
}
