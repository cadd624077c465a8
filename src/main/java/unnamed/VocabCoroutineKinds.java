/*
 * Builds and resumes a coroutine class that packs six jobs into one set of slots, chosen by kind.
 * Kinds 0 and 1 act on a Browser or a Device through ActionCoroutine, 2 and 4 launch
 * DeleteDocumentCoroutine, 3 runs a RecordDetailCoroutine and 5 an ExportTask. Each constructor
 * files its arguments into input, scope, loadingFlag, core, callback, secondaryState and payload,
 * and resume casts them back by kind. A slot's type therefore changes with the kind, so a
 * constructor and its case must agree slot for slot.
 */
package unnamed;

import app.belsalor.core.Browser;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Device;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.RecordSummary;
import app.belsalor.core.VocabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * VocabCoroutine's kinds 0-5 (browser and device sign-outs, document and record deletes, a record
 * question, the report send) with their constructors, moved out verbatim (left out of the build): they run over
 * obfuscated and missing types (gw3, cx2, h83, DeleteDocumentCoroutine ...). Kind 6 (a vocab word's delete) stays in VocabCoroutine.
 */
final class VocabCoroutineKinds {
    /**
     * Kind 4 puts the second Transform2 in input and the first in callback; case 4 reads callback
     * back as transform and input as otherTransform.
     */
    public VocabCoroutine(c70 coroutineScope, zc2 loadingState, Transform2 transform, Transform2 otherTransform, gw3 accountManager, RecordSummary recordSummary, ActionHandler actionHandler) {
        this.kind = 4;
        this.scope = coroutineScope;
        this.loadingFlag = loadingState;
        this.callback = transform;
        this.input = otherTransform;
        this.secondaryState = accountManager;
        this.payload = recordSummary;
        this.core = actionHandler;
    }

    public VocabCoroutine(c70 coroutineScope, zc2 loadingState, CoreInterface coreInterface, cx2 document, Transform2 transform, Transform2 otherTransform, zc2 resultState) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.loadingFlag = loadingState;
        this.core = coreInterface;
        this.input = document;
        this.callback = transform;
        this.payload = otherTransform;
        this.secondaryState = resultState;
    }

    /**
     * Kind 5 keeps the ShapeScheme in core and its two extra states in payload and callback, which
     * case 5 hands straight to launchOnce.
     */
    public VocabCoroutine(gw3 accountManager, zc2 loadingState, ShapeScheme shapeScheme, zc2 resultState, c70 coroutineScope, zc2 errorState, zc2 messageState) {
        this.kind = 5;
        this.input = accountManager;
        this.loadingFlag = loadingState;
        this.core = shapeScheme;
        this.secondaryState = resultState;
        this.scope = coroutineScope;
        this.payload = errorState;
        this.callback = messageState;
    }

    /**
     * Takes its kind as b. Its layout, with a Browser or a Device in input and the pending state
     * in loadingFlag, is the one cases 0 and 1 read, so any other b would make resume cast these
     * slots as another kind's.
     */
    public VocabCoroutine(Object obj, c70 coroutineScope, zc2 pendingState, CoreInterface coreInterface, Transform2 transform, zc2 resultState, zc2 statusState, byte b) {
        this.kind = b;
        this.input = obj;
        this.scope = coroutineScope;
        this.loadingFlag = pendingState;
        this.core = coreInterface;
        this.callback = transform;
        this.secondaryState = resultState;
        this.payload = statusState;
    }

    /**
     * Kind 3 puts the loader in scope and the account in loadingFlag, so here the slot names say
     * nothing of their content.
     */
    public VocabCoroutine(String text, h83 loader, gw3 accountManager, RecordDetail recordDetail, String extraText, Transform2 resultHandler, Transform2 errorHandler) {
        this.kind = 3;
        this.input = text;
        this.scope = loader;
        this.loadingFlag = accountManager;
        this.secondaryState = recordDetail;
        this.payload = extraText;
        this.callback = resultHandler;
        this.core = errorHandler;
    }

    @Override
    public final Object resume() {
        switch (kind) {
            case 0: {
                Browser browser = (Browser) input;
                c70 coroutineScope = (c70) scope;
                zc2 pendingState = (zc2) loadingFlag;
                CoreInterface coreInterface = (CoreInterface) core;
                Transform2 transform = (Transform2) callback;
                zc2 resultState = (zc2) secondaryState;
                zc2 statusState = (zc2) payload;
                // The pending value is cleared here, before the coroutine is launched, not inside
                // it.
                pendingState.setValue(null);
                // The byte given to ActionCoroutine differs by target: 3 for the browser here, 2
                // for the device in case 1. Its other arguments line up the same in both cases.
                CoroutineRunner.launch(coroutineScope, null, null, new ActionCoroutine(coreInterface, browser, transform, resultState, statusState, null, (byte) 3), 3);
                return unit;
            }
            case 1: {
                Device device = (Device) input;
                c70 coroutineScope = (c70) scope;
                zc2 pendingState = (zc2) loadingFlag;
                CoreInterface coreInterface = (CoreInterface) core;
                Transform2 transform = (Transform2) callback;
                zc2 resultState = (zc2) secondaryState;
                zc2 statusState = (zc2) payload;
                pendingState.setValue(null);
                CoroutineRunner.launch(coroutineScope, null, null, new ActionCoroutine(coreInterface, device, transform, resultState, statusState, null, (byte) 2), 3);
                return unit;
            }
            case 2: {
                c70 coroutineScope = (c70) scope;
                zc2 loadingState = (zc2) loadingFlag;
                CoreInterface coreInterface = (CoreInterface) core;
                cx2 document = (cx2) input;
                Transform2 transform = (Transform2) callback;
                Transform2 otherTransform = (Transform2) payload;
                zc2 resultState = (zc2) secondaryState;
                // Loading is set before the launch, and the same loadingState also goes into
                // DeleteDocumentCoroutine, so the coroutine gets the state object this call has
                // just set.
                loadingState.setValue(Boolean.TRUE);
                CoroutineRunner.launch(coroutineScope, null, null, new DeleteDocumentCoroutine(coreInterface, document, transform, otherTransform, resultState, loadingState, null, (byte) 3), 3);
                return unit;
            }
            case 3: {
                String text = (String) input;
                h83 loader = (h83) scope;
                gw3 accountManager = (gw3) loadingFlag;
                RecordDetail recordDetail = (RecordDetail) secondaryState;
                String extraText = (String) payload;
                Transform2 resultHandler = (Transform2) callback;
                Transform2 errorHandler = (Transform2) core;
                // One new g23 per resume goes to both RecordDetailCoroutine and SceneStartAction
                // and is the only value the two share; since it is made here, two calls never
                // share one.
                g23 ref = new g23();
                // RecordDetailCoroutine takes extraText before text, the reverse of the
                // constructor's order.
                Modifiers.launchTask(loader, new RecordDetailCoroutine(ref, accountManager, recordDetail, extraText, text, null), new SceneStartAction(ref, resultHandler, errorHandler, (byte) 19));
                return unit;
            }
            case 4: {
                c70 coroutineScope = (c70) scope;
                zc2 loadingState = (zc2) loadingFlag;
                Transform2 transform = (Transform2) callback;
                Transform2 otherTransform = (Transform2) input;
                gw3 accountManager = (gw3) secondaryState;
                RecordSummary recordSummary = (RecordSummary) payload;
                ActionHandler actionHandler = (ActionHandler) core;
                // Only a false loading value starts the delete, and it is set TRUE before
                // launching. Example: on two taps in a row, the first sets TRUE and launches, and
                // the second reads TRUE and returns without a second launch.
                if (!((Boolean) loadingState.getValue()).booleanValue()) {
                    loadingState.setValue(Boolean.TRUE);
                    CoroutineRunner.launch(coroutineScope, null, null, new DeleteDocumentCoroutine(transform, otherTransform, accountManager, recordSummary, actionHandler, loadingState, null), 3);
                }
                return unit;
            }
            case 5: {
                gw3 accountManager = (gw3) input;
                zc2 loadingState = (zc2) loadingFlag;
                ShapeScheme shapeScheme = (ShapeScheme) core;
                zc2 resultState = (zc2) secondaryState;
                // The scope, the states held in payload and callback, and the failure text
                // 发送失败，请重试 go to launchOnce, together with an ExportTask of kind 3 over the
                // account, loading, shape and result slots.
                AuthScreenKt.launchOnce((c70) scope, (zc2) payload, (zc2) callback, "发送失败，请重试", new ExportTask(accountManager, loadingState, shapeScheme, resultState, null, (byte) 3));
                return unit;
            }
        }
    }
}
