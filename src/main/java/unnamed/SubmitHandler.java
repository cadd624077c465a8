/*
 * A click handler that only acts when enabled is true. It marks loadingState true, clears
 * sentState to an empty string, and launches on scope a RecordAction that wraps an ExportTask
 * built from the action and input states. When enabled is false it does nothing, and both paths
 * return Unit.
 */
package unnamed;

public final class SubmitHandler implements ActionHandler
{
	public final boolean enabled;
	public final SuspendFunction action;
	public final MutableState textState;
	public final MutableState errorState;
	public final MutableState inputState;
	public final CoroutineScope scope;
	public final MutableState loadingState;
	public final MutableState sentState;
	
	public SubmitHandler(final boolean enabled, final SuspendFunction action, final MutableState textState, final MutableState errorState, final MutableState inputState, final CoroutineScope scope, final MutableState loadingState, final MutableState sentState) {
		this.enabled = enabled;
		this.action = action;
		this.textState = textState;
		this.errorState = errorState;
		this.inputState = inputState;
		this.scope = scope;
		this.loadingState = loadingState;
		this.sentState = sentState;
	}
	
	@Override
	public final Object invoke() {
		if (this.enabled) {
			// The task exists and both state writes happen before launch is called, so the states
			// are already updated when the coroutine is handed off.
			final ExportTask task = new ExportTask(this.action, this.textState, this.errorState, this.inputState, null, (byte)1);
			(this.loadingState).setValue(true);
			(this.sentState).setValue("");
			final CoroutineScope scope = this.scope;
			final RecordAction recordAction = new RecordAction(task, this.sentState, this.loadingState, null, (byte)17);
			CoroutineRunner.launch(scope, null, null, recordAction, 3);
		}
		return Unit.a;
	}
}
