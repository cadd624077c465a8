package unnamed;

/**
 * Errors are never rethrown. The callback gets only the signal, not the throwable.
 */
public final class CallbackErrorHandler extends ErrorHandlerBase {
	public final ErrorCallback callback;

	@Override
	public final boolean shouldRethrow() {
		return false;
	}

	public CallbackErrorHandler(ErrorCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onError(Throwable error) {
		this.callback.invoke();
	}
}
