/*
 * Zero-argument function reference to the report sheet's send step, bound to the sheet's state
 * holders and services. When invoked with no send in progress, it sets the sending flag, clears
 * the last error and launches a ReportAiJob in the given scope. The job gets the trimmed input and
 * the same state holders, so it can report back through them. Both paths return Unit.
 */
package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.ReportWords;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReportSheetSendAction extends FunctionReferenceImpl implements Function0 {

	@Override
	public final Object invoke() {
		MutableState sending = this.sending;
		// The sending flag guards against a second job: while it holds true, further invokes do
		// nothing.
		if (!(Boolean) sending.getValue()) {
			sending.setValue(Boolean.TRUE);
			MutableState errorMessage = this.errorMessage;
			// Cleared before launch so an earlier attempt's error is not left in place while the
			// new request runs.
			errorMessage.setValue(null);
			ReportAiJob reportAiJob = new ReportAiJob(
                    this.service, this.content,
                    this.onDone, this.words, this.sheetState,
					errorMessage, sending,
                    StringsKt.trim((CharSequence) this.input.getValue()).toString());

			// The lambda ignores its scope argument and hands only the continuation on to the job.
			CoroutineRunner.launch(this.scope, null, null, (Function2) (scope, completion) -> reportAiJob.invoke((Continuation) completion), 3);
		}
		return Unit.INSTANCE;
	}


	public final CoroutineScope scope;
	public final MutableState sending, errorMessage, input;
	public final CoreInterface service;
	public final AiContent content;
	public final Function0 onDone;
	public final ReportWords words;
	public final MutableState sheetState;



	public ReportSheetSendAction(CoroutineScope scope, MutableState sending, MutableState errorMessage, MutableState input, CoreInterface service, AiContent content, Function0 onDone, ReportWords words, MutableState sheetState) {
        // Arity 0, owner class, name and JVM signature describe the referenced send function to
        // FunctionReferenceImpl.
        super(0, ReportSheetContent.class, "send", "ReportSheet$send(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/belsalor/core/CoreInterface;Lapp/belsalor/core/AiContent;Lkotlin/jvm/functions/Function0;Lapp/belsalor/core/ReportWords;Landroidx/compose/runtime/MutableState;)V", 0);
		this.scope = scope;
		this.sending = sending;
		this.errorMessage = errorMessage;
		this.input = input;
		this.service = service;
		this.content = content;
		this.onDone = onDone;
		this.words = words;
		this.sheetState = sheetState;
    }
}
