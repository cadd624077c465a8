/*
 * One handler class serving four unrelated jobs, picked by the byte state fixed by whichever
 * constructor ran. Each constructor packs its arguments into the same generic fields, and
 * invokeSuspend casts them back to its branch's types, so a field's meaning depends on state.
 * Variant 0 handles an activity result and may launch a save task, variants 1 and 2 add keyed
 * items through ContentScope.item, and variant 3 launches an ElementAction in the stored scope.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.belsalor.core.AccountRole;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.DocumentBlock;
import app.belsalor.core.DocumentSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionLambda implements ClickHandler {
	public final byte state;
	public final Object input;
	public final CoroutineScope scope;
	public final Object context;
	public final Object callback;
	public final MutableState stateFlow;
	public final Object pairFlow;
	public final Object listFlow;
	public final Object sessionFlow;
	public final Object summaryFlow;
	public final MutableState titleFlow;

	/**
	 * Variant 3: this field layout matches the casts in the default branch of invokeSuspend, for
	 * example input holds the CoreInterface and context the text.
	 */
	public SessionLambda(CoroutineScope scope, ClickHandler callback, MutableState titleState, MutableState stateState, MutableState pairState, MutableState listState, MutableState sessionState, MutableState summaryState, CoreInterface coreInterface, String text) {
		super();
		this.state = 3;
		this.scope = scope;
		this.input = coreInterface;
		this.context = text;
		this.callback = callback;
		this.titleFlow = titleState;
		this.stateFlow = stateState;
		this.pairFlow = pairState;
		this.listFlow = listState;
		this.sessionFlow = sessionState;
		this.summaryFlow = summaryState;
	}

	@Override
	public final Object invokeSuspend(Object argument) {
		byte state = this.state;
		Unit unit = Unit.INSTANCE;
		Object summaryFlow = this.summaryFlow;
		Object sessionFlow = this.sessionFlow;
		Object listFlow = this.listFlow;
		Object pairFlow = this.pairFlow;
		Object callback = this.callback;
		Object context = this.context;
		Object input = this.input;
		// Each branch casts the shared fields to its own types, so a field read under another
		// state's layout would fail with ClassCastException.
		switch (state) {
			case 0: {
				RecordingSession session = (RecordingSession) input;
				Context appContext = (Context) context;
				Callback2 callbackFn = (Callback2) pairFlow;
				ClickHandler handler = (ClickHandler) callback;
				AllowanceRoot allowance = (AllowanceRoot) listFlow;
				AppDispatchers dispatchers = (AppDispatchers) sessionFlow;
				Launcher launcher = (Launcher) summaryFlow;
				ActivityResult result = (ActivityResult) argument;
				// Dereferences the argument so that a null result fails here with
				// NullPointerException.
				result.getClass();
				Intent data = result.data;
				int resultCode = result.resultCode;
				MutableState stateState = this.stateFlow;
				// -1 is Activity.RESULT_OK
				if (resultCode == -1 && data != null) {
					// Data and result code become the audio source, paired with the title
					// currently held in titleFlow, and the save task runs in the stored scope.
					AudioSource2 source = new AudioSource2(data, resultCode);
					String title = (String) this.titleFlow.getValue();
					AudioSceneEvent event = new AudioSceneEvent(source, title);
					CoroutineScope scope = this.scope;
					Dimensions.launch(scope, null, null, new SaveVocabWordTask(event, session, appContext, callbackFn, handler, scope, allowance, stateState, dispatchers, launcher, null), 3);
				} else {
					// A cancelled result, or one without data, clears the shared state instead.
					DelayKt.clearState(stateState);
				}
				return unit;
			}
			case 1: {
				AccountRole role = (AccountRole) input;
				CoreInterface coreInterface = (CoreInterface) context;
				MutableState pairState = (MutableState) pairFlow;
				MutableState callbackState = (MutableState) callback;
				ArrayList devices = (ArrayList) listFlow;
				MutableState sessionState = (MutableState) sessionFlow;
				MutableState summaryState = (MutableState) summaryFlow;
				ContentScope contentScope = (ContentScope) argument;
				contentScope.getClass();
				CoroutineScope scope = this.scope;
				MutableState titleState = this.titleFlow;
				MutableState stateState = this.stateFlow;
				// The pair section and the device list are added as two items keyed pair and
				// devices, in that order.
				ComposeContentLambda pairContent = new ComposeContentLambda(role, scope, coreInterface, titleState, stateState, pairState, callbackState, (byte) 1);
				ContentScope.item(contentScope, "pair", new ComposableLambda(-1491293780, true, pairContent));
				MultiBlockComposable deviceContent = new MultiBlockComposable(devices, sessionState, summaryState, (byte) 0);
				ContentScope.item(contentScope, "devices", new ComposableLambda(-8464491, true, deviceContent));
				return unit;
			}
			case 2: {
				DocumentSummary summary = (DocumentSummary) input;
				DocumentState document = (DocumentState) context;
				String text = (String) callback;
				Callback2 callbackFn = (Callback2) pairFlow;
				AppDispatchers dispatchers = (AppDispatchers) sessionFlow;
				BlockListState listState = (BlockListState) listFlow;
				CoreInterface coreInterface = (CoreInterface) summaryFlow;
				ContentScope contentScope = (ContentScope) argument;
				contentScope.getClass();
				CoroutineScope scope = this.scope;
				MutableState titleState = this.titleFlow;
				// Without a summary the facts and display items are left out, but the blocks and
				// the footer are still added.
				if (summary != null) {
					MultiBlockComposable facts = new MultiBlockComposable(summary, text, callbackFn, (byte) 6);
					ContentScope.item(contentScope, "facts", new ComposableLambda(-2113093445, true, facts));
					ScopedComposable display = new ScopedComposable(scope, dispatchers, titleState, (byte) 0);
					ContentScope.item(contentScope, "display", new ComposableLambda(1657638116, true, display));
				}

				// Blocks are read once from the document's current value, and the index counts
				// them so that the previous block can be looked up by position.
				List blocks = (List) document.blocks.getValue();
				Iterator iterator = blocks.iterator();
				int index = 0;
				while (iterator.hasNext()) {
					Object next = iterator.next();
					int nextIndex = index + 1;
					// Index turns negative only after it wraps past Integer.MAX_VALUE.
					if (index < 0) {
						IndexChecks.throwIndexOverflow();
						throw null;
					}

					DocumentBlock block = (DocumentBlock) next;
					// a page header precedes the first block of every non-zero page
					if (Integer.compareUnsigned(block.getPage_pVg5ArA(), 0) > 0 && (index == 0
							|| ((DocumentBlock) blocks.get(index - 1)).getPage_pVg5ArA() != block.getPage_pVg5ArA())) {
						// Keys use the block's seq, not its page number. Example: pages 0, 1, 1, 2
						// give headers before the blocks at index 1 and 3 only, since page 0 never
						// gets one and index 2 shares page 1 with index 1.
						String pageKey = StringConcat.concat("page-", UnsignedFormat.toText(block.getSeq_pVg5ArA()));
						IndexedComposable header = new IndexedComposable(block, index, (byte) 2);
						ContentScope.item(contentScope, pageKey, new ComposableLambda(-1654498946, true, header));
					}

					String blockKey = StringConcat.concat("block-", UnsignedFormat.toText(block.getSeq_pVg5ArA()));
					MutableState stateState = this.stateFlow;
					BlockComposable blockContent = new BlockComposable(block, document, listState, titleState, stateState, (byte) 4);
					ContentScope.item(contentScope, blockKey, new ComposableLambda(-131125341, true, blockContent));
					index = nextIndex;
				}

				// The footer gets the full block list and the summary, which may be null here.
				BlockComposable footer = new BlockComposable(summary, document, scope, coreInterface, blocks, (byte) 0);
				ContentScope.item(contentScope, "foot", new ComposableLambda(294742518, true, footer));
				return unit;
			}
			default: {
				// Default branch: the argument is only null-checked, ElementAction receives every
				// stored value, and the branch returns a NothingResult rather than Unit.
				CoreInterface coreInterface = (CoreInterface) input;
				String text = (String) context;
				ClickHandler handler = (ClickHandler) callback;
				MutableState pairState = (MutableState) pairFlow;
				MutableState listState = (MutableState) listFlow;
				MutableState sessionState = (MutableState) sessionFlow;
				MutableState summaryState = (MutableState) summaryFlow;
				((EffectScope) argument).getClass();
				MutableState titleState = this.titleFlow;
				MutableState stateState = this.stateFlow;
				ElementAction action = new ElementAction(null, handler, titleState, stateState, pairState, listState, sessionState, summaryState, coreInterface, text);
				Dimensions.launch(this.scope, null, null, action, 3);
				return new NothingResult();
			}
		}
	}

	/**
	 * Variant 0: holds the recording session, the app context and the helpers that the save task
	 * needs, read back in branch 0.
	 */
	public SessionLambda(MutableState titleState, CoroutineScope scope, RecordingSession session, Context appContext, Callback2 callbackFn, ClickHandler handler, AllowanceRoot allowance, MutableState stateState, AppDispatchers dispatchers, Launcher launcher) {
		this.state = 0;
		this.titleFlow = titleState;
		this.scope = scope;
		this.input = session;
		this.context = appContext;
		this.pairFlow = callbackFn;
		this.callback = handler;
		this.listFlow = allowance;
		this.stateFlow = stateState;
		this.sessionFlow = dispatchers;
		this.summaryFlow = launcher;
	}

	/**
	 * Variant 1: the role, core interface and device list feed the pair and devices items.
	 */
	public SessionLambda(AccountRole role, CoroutineScope scope, CoreInterface coreInterface, MutableState titleState, MutableState stateState, MutableState pairState, MutableState callbackState, ArrayList devices, MutableState sessionState, MutableState summaryState) {
		this.state = 1;
		this.input = role;
		this.scope = scope;
		this.context = coreInterface;
		this.titleFlow = titleState;
		this.stateFlow = stateState;
		this.pairFlow = pairState;
		this.callback = callbackState;
		this.listFlow = devices;
		this.sessionFlow = sessionState;
		this.summaryFlow = summaryState;
	}

	/**
	 * Variant 2: the summary may be null, the document supplies the block list, and the core
	 * interface is passed on to the footer.
	 */
	public SessionLambda(DocumentSummary summary, DocumentState document, String text, Callback2 callbackFn, CoroutineScope scope, AppDispatchers dispatchers, MutableState titleState, BlockListState listState, MutableState stateState, CoreInterface coreInterface) {
		this.state = 2;
		this.input = summary;
		this.context = document;
		this.callback = text;
		this.pairFlow = callbackFn;
		this.scope = scope;
		this.sessionFlow = dispatchers;
		this.titleFlow = titleState;
		this.listFlow = listState;
		this.stateFlow = stateState;
		this.summaryFlow = coreInterface;
	}
}
