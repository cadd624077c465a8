package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.ReportWords;

public final class ReportSheetSendAction extends f31 implements e21 {

	@Override
	public final Object b() {
		zc2 sending = this.sending;
		// While a send is in flight, further calls do nothing. The flag is set before launching,
		// so repeated calls start one job.
		if (!(Boolean) sending.getValue()) {
			sending.setValue(Boolean.TRUE);
			zc2 errorMessage = this.errorMessage;
			// The previous error is cleared before each new attempt.
			errorMessage.setValue(null);
			ReportAiJob reportAiJob = new ReportAiJob(
                    this.service, this.content,
                    km3.i0((String) this.input.getValue()).toString(),
                    this.onDone, this.words, this.sheetState,
					errorMessage, sending,
					null);

			db0.G(this.scope, null, null, reportAiJob, 3);
		}
		return t14.a;
	}


	public final c70 scope;
	public final zc2 sending, errorMessage, input;
	public final CoreInterface service;
	public final AiContent content;
	public final e21 onDone;
	public final ReportWords words;
	public final zc2 sheetState;



	public ReportSheetSendAction(c70 scope, zc2 sending, zc2 errorMessage, zc2 input, CoreInterface service, AiContent content, e21 onDone, ReportWords words, zc2 sheetState) {
        // The descriptor lists the same nine parameter types in constructor order.
        super(0, LoadCallback.class, "send", "ReportSheet$send(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/belsalor/core/CoreInterface;Lapp/belsalor/core/AiContent;Lkotlin/jvm/functions/Function0;Lapp/belsalor/core/ReportWords;Landroidx/compose/runtime/MutableState;)V", 0);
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
