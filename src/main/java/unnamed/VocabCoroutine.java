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
 * One class carries several actions. The constructor used sets kind, kind picks the branch in
 * resume, and each constructor stores different types in the same shared fields.
 */
public final class VocabCoroutine implements ActionHandler {
    public final byte kind;
    public final Object scope;
    public final Object loadingFlag;
    public final Object core;
    public final Object input;
    public final Object callback;
    public final Object payload;
    public final Object secondaryState;

    /**
     * Builds kind 4. The fields are reused across kinds, so the casts in resume must match what
     * this constructor stored in each slot.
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

    @Override
    public final Object resume() {
        byte kind = this.kind;
        t14 unit = t14.a;
        Object callback = this.callback;
        Object scope = this.scope;
        Object core = this.core;
        Object secondaryState = this.secondaryState;
        Object loadingFlag = this.loadingFlag;
        Object payload = this.payload;
        Object input = this.input;
        switch (kind) {
            case 0: {
                Browser browser = (Browser) input;
                c70 coroutineScope = (c70) scope;
                zc2 pendingState = (zc2) loadingFlag;
                CoreInterface coreInterface = (CoreInterface) core;
                Transform2 transform = (Transform2) callback;
                zc2 resultState = (zc2) secondaryState;
                zc2 statusState = (zc2) payload;
                // The pending value is cleared before the launch, not when the launched work
                // finishes.
                pendingState.setValue(null);
                // The browser and device branches differ only in the input type and the byte
                // passed on: 3 here, 2 for the device.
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
                // Loading is set to true before the launch. Unlike kind 4, this branch does not
                // check the flag first, so repeated calls each start a deletion.
                loadingState.setValue(Boolean.TRUE);
                CoroutineRunner.launch(coroutineScope, null, null, new DeleteDocumentCoroutine(coreInterface, document, transform, otherTransform, resultState, loadingState, null, (byte) 3), 3);
                return unit;
            }
            // Kind 6 lands here, and so does any kind outside 0 to 5.
            default: {
                VocabExampleHolder vocabExampleHolder = (VocabExampleHolder) input;
                StateHolder stateHolder = (StateHolder) payload;
                zc2 selectionState = (zc2) loadingFlag;
                zc2 queryState = (zc2) secondaryState;
                CoreInterface coreInterface = (CoreInterface) core;
                c70 coroutineScope = (c70) scope;
                Transform2 transform = (Transform2) callback;
                // The selection and the query are reset before either list is filtered.
                selectionState.setValue(null);
                queryState.setValue("");
                VocabItem vocabItem = vocabExampleHolder.item;
                String id = vocabItem.getId();
                pl2 valueState = stateHolder.valueState;
                pl2 nameState = stateHolder.nameState;
                // Drop the deleted item from both lists
                Iterable iterable = (List) nameState.getValue();
                ArrayList arrayList;
                // A null list stays null rather than becoming empty. Kept items stay in order, and
                // every entry with a matching id is dropped, not just the first.
                if (iterable != null) {
                    arrayList = new ArrayList();
                    for (Object element : iterable) {
                        if (!Comparison.isEqual(((VocabExampleHolder) element).item.getId(), id)) {
                            arrayList.add(element);
                        }
                    }
                } else {
                    arrayList = null;
                }
                nameState.setValue(arrayList);
                Iterable iterable2 = (List) valueState.getValue();
                ArrayList arrayList2;
                if (iterable2 != null) {
                    arrayList2 = new ArrayList();
                    for (Object element : iterable2) {
                        if (!Comparison.isEqual(((VocabExampleHolder) element).item.getId(), id)) {
                            arrayList2.add(element);
                        }
                    }
                } else {
                    arrayList2 = null;
                }
                valueState.setValue(arrayList2);
                // Both lists are updated before the launch, so the removal shows before the delete
                // result is known.
                ValueLambdaFactory valueLambdaFactory = new ValueLambdaFactory(coreInterface, vocabExampleHolder, (byte) 2);
                // The success text wraps the deleted word. The failure text passed next is fixed.
                String concat = zj2.h("已删除「", vocabItem.getWord(), "」");
                CoroutineRunner.launch(coroutineScope, null, null, new ActionCoroutine(transform, concat, "删除失败", coreInterface, stateHolder, valueLambdaFactory, null), 3);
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
                // The same ref goes to both the task and the completion action.
                g23 ref = new g23();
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
                // Skips the launch while loading is already true, so repeated calls start only one
                // deletion. A null loading value throws on unboxing.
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
                // The error and message states go to launchOnce together with a fixed failure
                // text.
                AuthScreenKt.launchOnce((c70) scope, (zc2) payload, (zc2) callback, "发送失败，请重试", new ExportTask(accountManager, loadingState, shapeScheme, resultState, null, (byte) 3));
                return unit;
            }
        }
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

    public VocabCoroutine(VocabExampleHolder vocabExampleHolder, StateHolder stateHolder, zc2 selectionState, zc2 queryState, CoreInterface coreInterface, c70 coroutineScope, Transform2 transform) {
        this.kind = 6;
        this.input = vocabExampleHolder;
        this.payload = stateHolder;
        this.loadingFlag = selectionState;
        this.secondaryState = queryState;
        this.core = coreInterface;
        this.scope = coroutineScope;
        this.callback = transform;
    }

    /**
     * Used for kinds 0 and 1. With b = 0, obj must be a Browser; with b = 1, it must be a Device.
     * Any other b sends it to a branch that expects different field types.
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
}
