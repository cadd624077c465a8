package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

/**
 * Runs on completion, not on cancelling. The handle gets only the signal, not the throwable.
 */
public final class CallbackErrorHandler extends JobNode {
	public final DisposableHandle callback;

	@Override
	public final boolean getOnCancelling() {
		return false;
	}

	public CallbackErrorHandler(DisposableHandle callback) {
		this.callback = callback;
	}

	@Override
	public final void invoke(Throwable error) {
		this.callback.dispose();
	}
}
