/*
 * A Function0 whose invoke removes one vocabulary entry from local state and then launches
 * follow-up work for it. The constructor fixes kind at 6, so invoke always takes the default
 * branch. That branch clears the selection and query states and drops every entry with the target
 * item's id from the two StateHolder lists. It then launches an ActionCoroutine on the given scope
 * with the core, the StateHolder, a ValueLambdaFactory for the entry and two message strings. The
 * list edits happen synchronously, before the launch call.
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

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The fields are untyped Objects; loadingFlag holds the selection state and secondaryState the
 * query state, as the constructor assigns them.
 */
public final class VocabCoroutine implements Function0 {
    public final byte kind;
    public final Object scope;
    public final Object loadingFlag;
    public final Object core;
    public final Object input;
    public final Object callback;
    public final Object payload;
    public final Object secondaryState;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object scope = this.scope;
        Object core = this.core;
        Object secondaryState = this.secondaryState;
        Object loadingFlag = this.loadingFlag;
        Object payload = this.payload;
        Object input = this.input;
        // Kinds 0 to 5 throw; the single constructor always sets 6, so only the default branch is
        // reached.
        switch (kind) {
            case 0: case 1: case 2: case 3: case 4: case 5:
                throw new UnsupportedOperationException("kind moved to VocabCoroutineKinds");
            default: {
                VocabExampleHolder vocabExampleHolder = (VocabExampleHolder) input;
                StateHolder stateHolder = (StateHolder) payload;
                MutableState selectionState = (MutableState) loadingFlag;
                MutableState queryState = (MutableState) secondaryState;
                CoreInterface coreInterface = (CoreInterface) core;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Function1 transform = (Function1) callback;
                // The selection becomes null and the query an empty string before either list is
                // touched.
                selectionState.setValue(null);
                queryState.setValue("");
                VocabItem vocabItem = vocabExampleHolder.item;
                String id = vocabItem.getId();
                MutableState valueState = stateHolder.valueState;
                MutableState nameState = stateHolder.nameState;
                // Drop the deleted item from both lists
                Iterable iterable = (List) nameState.getValue();
                // Filtering builds a new list that keeps only entries whose item id differs, and a
                // null list stays null. For [a:1, b:2, c:1] and id 1 the result is [b], so all
                // duplicates are removed. Intrinsics.areEqual also accepts null ids.
                ArrayList arrayList;
                if (iterable != null) {
                    arrayList = new ArrayList();
                    for (Object element : iterable) {
                        if (!Intrinsics.areEqual(((VocabExampleHolder) element).item.getId(), id)) {
                            arrayList.add(element);
                        }
                    }
                } else {
                    arrayList = null;
                }
                // Whenever the list was non-null, a fresh ArrayList is set even if nothing
                // matched, so the state receives a new instance.
                nameState.setValue(arrayList);
                Iterable iterable2 = (List) valueState.getValue();
                ArrayList arrayList2;
                if (iterable2 != null) {
                    arrayList2 = new ArrayList();
                    for (Object element : iterable2) {
                        if (!Intrinsics.areEqual(((VocabExampleHolder) element).item.getId(), id)) {
                            arrayList2.add(element);
                        }
                    }
                } else {
                    arrayList2 = null;
                }
                valueState.setValue(arrayList2);
                ValueLambdaFactory valueLambdaFactory = new ValueLambdaFactory(coreInterface, vocabExampleHolder, (byte) 2);
                // The first message embeds the word's text and reads "deleted «word»"; the second
                // reads "delete failed".
                String concat = "已删除「" + vocabItem.getWord() + "」";
                CoroutineRunner.launch(coroutineScope, null, null, new ActionCoroutine(transform, concat, "删除失败", coreInterface, stateHolder, valueLambdaFactory, null), 3);
                return unit;
            }
        }
    }

    public VocabCoroutine(VocabExampleHolder vocabExampleHolder, StateHolder stateHolder, MutableState selectionState, MutableState queryState, CoreInterface coreInterface, CoroutineScope coroutineScope, Function1 transform) {
        this.kind = 6;
        this.input = vocabExampleHolder;
        this.payload = stateHolder;
        this.loadingFlag = selectionState;
        this.secondaryState = queryState;
        this.core = coreInterface;
        this.scope = coroutineScope;
        this.callback = transform;
    }
}
