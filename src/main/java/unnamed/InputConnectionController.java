/*
 * Forwards a text field's editing state to the platform input method and holds the callbacks that
 * input connections use. Start, stop, show and hide requests become InputCommand entries in
 * requestQueue, and enqueueOperation posts at most one DeferredActionRunnable to the executor
 * while pendingRunnable is set, so calls made in a row share one run. Value changes are copied
 * into every ImeConnection still reachable through the weak references in connections, then
 * reported to InputMethodManager as a selection update, extracted text or a full restart. Layout
 * and cursor state for anchor reporting sits in editorStateHolder and is written under its lock.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class InputConnectionController implements TextInputHost {
    public final LazyLayoutSpec inputMethod;
    public final LazyValue inputMethodManagerLazy;
    public final View view;
    /**
     * Weak references to ImeConnection objects; entries whose referent was collected are skipped
     * wherever this class walks the list.
     */
    public final ArrayList connections;
    public Transform2 connectionFactory;
    public Transform2 editorInfoFactory;
    public boolean inputStarted;
    public EditingValue textFieldValue;
    public InputOptions imeAction;
    public final CursorAnchorMonitor editorStateHolder;
    /**
     * Set once a drain runnable has been handed to the executor; while it is non-null,
     * enqueueOperation only adds to requestQueue.
     */
    public DeferredActionRunnable pendingRunnable;
    public final UiExecutor executor;
    public final OperationQueue requestQueue;
    /**
     * Last cursor bounds in whole pixels; null after stopInput.
     */
    public Rect cursorRect;

    public InputConnectionController(View view, PositionSource positionSource, UiExecutor executor) {
        LazyLayoutSpec inputMethod = new LazyLayoutSpec(view);
        this.view = view;
        this.inputMethod = inputMethod;
        this.executor = executor;
        this.connectionFactory = new NewlineFormatter((byte) 29);
        this.editorInfoFactory = new DefaultEditorHandler((byte) 0);
        this.textFieldValue = new EditingValue(SelectionRange.ZERO, 4, "");
        this.imeAction = InputOptions.DEFAULT;
        this.connections = new ArrayList();
        this.inputMethodManagerLazy = UtilityHelpers.createLazyState(new DispatchTask(this, (byte) 23));
        this.editorStateHolder = new CursorAnchorMonitor(positionSource, this.inputMethod);
        this.requestQueue = new OperationQueue(new InputCommand[16]);
    }

    @Override
    public final void startInput(EditingValue value, InputOptions options, EditCommandHandler onEditCommand, ImeActionHandler onImeAction) {
        // Fields are set before the command is queued, so they are already in place when the
        // executor runs it.
        this.inputStarted = true;
        this.textFieldValue = value;
        this.imeAction = options;
        this.connectionFactory = onEditCommand;
        this.editorInfoFactory = onImeAction;
        this.enqueueOperation(InputCommand.StartInput);
    }

    @Override
    public final void requestStartInput() {
        this.enqueueOperation(InputCommand.StartInput);
    }

    @Override
    public final void stopInput() {
        // Handlers are replaced with new NewlineFormatter objects instead of null, so later calls
        // through connectionFactory or editorInfoFactory still find an object.
        this.inputStarted = false;
        this.connectionFactory = new NewlineFormatter((byte) 27);
        this.editorInfoFactory = new NewlineFormatter((byte) 28);
        this.cursorRect = null;
        this.enqueueOperation(InputCommand.StopInput);
    }

    @Override
    public final void showKeyboard() {
        this.enqueueOperation(InputCommand.ShowKeyboard);
    }

    @Override
    public final void hideKeyboard() {
        this.enqueueOperation(InputCommand.HideKeyboard);
    }

    @Override
    public final void updateTextFieldValue(EditingValue oldValue, EditingValue newValue) {
        // Compared with the value held before this call, not with oldValue; selectionChanged is
        // true when either the selection or the composition differs.
        boolean sameSelection = SelectionRange.rangesEqual(this.textFieldValue.selection, newValue.selection);
        boolean selectionChanged = !(sameSelection && Comparison.areEqual(this.textFieldValue.composition, newValue.composition));
        this.textFieldValue = newValue;
        int count = this.connections.size();
        for (int index = 0; index < count; index++) {
            // Every live connection gets newValue even when nothing is reported to the input
            // method below.
            ImeConnection connection = (ImeConnection) ((WeakReference) this.connections.get(index)).get();
            if (connection != null) {
                connection.currentValue = newValue;
            }
        }

        // Stored layout state belongs to the previous value, so it is dropped; transform falls
        // back to IDENTITY until updateInputState supplies new state.
        CursorAnchorMonitor holder = this.editorStateHolder;
        synchronized (holder.lock) {
            holder.value = null;
            holder.offsetMapping = null;
            holder.layoutSnapshot = null;
            holder.transform = DefaultTransforms.IDENTITY;
            holder.innerBounds = null;
            holder.outerBounds = null;
        }

        // Equal values mean the text is unchanged from the caller's view; only a selection or
        // composition change against the held value is reported, otherwise nothing is sent.
        // Example: held selection 3..3, new selection 1..4 with no composition gives
        // updateSelection(view, 1, 4, -1, -1).
        if (Comparison.areEqual(oldValue, newValue)) {
            if (selectionChanged) {
                LazyLayoutSpec inputMethod = this.inputMethod;
                int selectionStart = SelectionRange.startOf(newValue.selection);
                int selectionEnd = SelectionRange.endOf(newValue.selection);
                SelectionRange composition = this.textFieldValue.composition;
                // -1 marks the absence of a composition for both ends.
                int compositionStart = composition != null ? SelectionRange.startOf(composition.packedValue) : -1;
                int compositionEnd = composition != null ? SelectionRange.endOf(composition.packedValue) : -1;
                ((InputMethodManager) ((LazyValue) inputMethod.inputMethodManager).getValue())
                        .updateSelection((View) inputMethod.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                return;
            }
        } else {
            // A changed text, or a changed composition with the same selection, needs a fresh input connection
            if (oldValue != null && (!Comparison.areEqual(oldValue.annotatedText.text, newValue.annotatedText.text)
                    || SelectionRange.rangesEqual(oldValue.selection, newValue.selection) && !Comparison.areEqual(oldValue.composition, newValue.composition))) {
                LazyLayoutSpec inputMethod = this.inputMethod;
                ((InputMethodManager) ((LazyValue) inputMethod.inputMethodManager).getValue()).restartInput((View) inputMethod.view);
                return;
            }
            // Reached when oldValue is null or only the selection changed, for instance text "ab"
            // kept and the cursor moved from 2 to 1, even if the composition moved with it.
            int connectionCount = this.connections.size();
            for (int index = 0; index < connectionCount; index++) {
                ImeConnection connection = (ImeConnection) ((WeakReference) this.connections.get(index)).get();
                if (connection != null) {
                    EditingValue value = this.textFieldValue;
                    LazyLayoutSpec inputMethod = this.inputMethod;
                    // Inactive connections are skipped entirely, including the extracted-text
                    // update.
                    if (connection.active) {
                        connection.currentValue = value;
                        // Extracted text goes only to connections that asked to monitor it, tagged
                        // with the token they supplied.
                        if (connection.monitoringExtractedText) {
                            int token = connection.extractedTextToken;
                            ExtractedText extractedText = UtilityHelpers.toExtractedText(value);
                            ((InputMethodManager) ((LazyValue) inputMethod.inputMethodManager).getValue())
                                    .updateExtractedText((View) inputMethod.view, token, extractedText);
                        }
                        SelectionRange composition = value.composition;
                        long selection = value.selection;
                        int compositionStart = composition != null ? SelectionRange.startOf(composition.packedValue) : -1;
                        int compositionEnd = composition != null ? SelectionRange.endOf(composition.packedValue) : -1;
                        int selectionStart = SelectionRange.startOf(selection);
                        int selectionEnd = SelectionRange.endOf(selection);
                        ((InputMethodManager) ((LazyValue) inputMethod.inputMethodManager).getValue())
                                .updateSelection((View) inputMethod.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                    }
                }
            }
        }
    }

    @Override
    public final void updateCursorRect(RectBounds bounds) {
        // Each edge is rounded to an int on its own before the Rect is built.
        this.cursorRect = new Rect(ReaderUtil.safeRoundInt(bounds.left), ReaderUtil.safeRoundInt(bounds.top), ReaderUtil.safeRoundInt(bounds.right), ReaderUtil.safeRoundInt(bounds.bottom));
        // The view is asked to bring the cursor on screen only while the list has no entries; a
        // list holding only cleared references is not empty and skips this.
        if (this.connections.isEmpty()) {
            Rect rect = this.cursorRect;
            if (rect != null) {
                // A copy is passed so any change the view makes to the rectangle does not reach
                // cursorRect.
                this.view.requestRectangleOnScreen(new Rect(rect));
            }
        }

    }

    @Override
    public final void updateInputState(EditingValue value, OffsetMapping offsetMapping, TextLayoutSnapshot layoutSnapshot, DispatchFunction
            transform, RectBounds innerBounds, RectBounds outerBounds) {
        CursorAnchorMonitor holder = this.editorStateHolder;
        synchronized (holder.lock) {
            holder.value = value;
            holder.offsetMapping = offsetMapping;
            holder.layoutSnapshot = layoutSnapshot;
            holder.transform = transform;
            holder.innerBounds = innerBounds;
            holder.outerBounds = outerBounds;
            // All six fields are written under the lock before sendUpdate, so an update sees one
            // consistent set; it is sent only when monitoring is on or a request is waiting.
            if (holder.monitoringEnabled || holder.updatePending) {
                holder.sendUpdate();
            }
        }

    }

    /**
     * Several commands queued before the executor runs share one DeferredActionRunnable, so they
     * are handled together in queue order.
     */
    public final void enqueueOperation(InputCommand command) {
        this.requestQueue.add(command);
        if (this.pendingRunnable == null) {
            DeferredActionRunnable runnable = new DeferredActionRunnable(this, (byte) 4);
            this.executor.execute(runnable);
            this.pendingRunnable = runnable;
        }

    }
}
