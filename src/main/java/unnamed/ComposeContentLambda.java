/*
 * A Compose content lambda (Function3) whose invoke draws one of several UI pieces chosen by
 * caseId. The meaning of the captured fieldA to fieldE depends on the case. Only p2 (the Composer)
 * and p3 (the change bits) are read; p1 is ignored. Each drawing case first asks the composer
 * whether it must run, and otherwise skips to the end of its group so the previous output is
 * reused. Case 2 and the default case build their callbacks once, keep them in the composer's
 * remembered slots, and rebuild them only when a captured input changes.
 */
package unnamed;

import android.view.View;

import app.belsalor.core.CoreInterface;
import app.belsalor.core.DocumentBlock;
import app.belsalor.core.DocumentSummary;
import app.belsalor.core.MarkerKind;
import app.belsalor.core.Notes;
import app.belsalor.core.OriginalLang;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.RecordSummary;
import app.belsalor.core.Scene;
import app.belsalor.core.Belsalor_coreKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentLambda implements Function3 {
    /**
     * Ids 2 and 6 are handled by their own cases. Any id without a case of its own, including the
     * 7 set by the first constructor, falls through to the default error-banner branch.
     */
    public final byte caseId;
    // Captured values; what each one holds depends on caseId.
    public final Object fieldA;
    public final Object fieldB;
    public final Object fieldC;
    public final Object fieldD;
    public final Object fieldE;

    /**
     * The field order differs from the parameter order: the scope goes into fieldC and the handler
     * into fieldB. This matches the casts in the default branch.
     */
    public ComposeContentLambda(String text, CoroutineScope myScope, RecordHandler self, CoreInterface core, MutableState selectedRecords) {
        this.caseId = 7;
        this.fieldA = text;
        this.fieldC = myScope;
        this.fieldB = self;
        this.fieldD = core;
        this.fieldE = selectedRecords;
    }

    /**
     * The caller must pass objects whose types match the casts of the chosen case. Otherwise
     * invoke throws ClassCastException.
     */
    public ComposeContentLambda(Object fieldA, Object fieldB, Object fieldC, Object fieldD, Object fieldE, byte caseId) {
        this.caseId = caseId;
        this.fieldA = fieldA;
        this.fieldB = fieldB;
        this.fieldC = fieldC;
        this.fieldD = fieldD;
        this.fieldE = fieldE;
    }

    public ComposeContentLambda(List labels, String referenceInfo, Map userNames, Scene categoryRef, MutableState selectedProblem) {
        this.caseId = 5;
        this.fieldE = labels;
        this.fieldA = referenceInfo;
        this.fieldB = userNames;
        this.fieldC = categoryRef;
        this.fieldD = selectedProblem;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The composer returns this sentinel from rememberedValue when nothing has been stored in
        // the slot yet. Comparing against it by identity detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (caseId) {
            case 2: {
                LinkedHashMap map = (LinkedHashMap) this.fieldA;
                MutableState state = (MutableState) this.fieldB;
                Function1 callback = (Function1) this.fieldC;
                CoreInterface core = (CoreInterface) this.fieldD;
                MutableState state2 = (MutableState) this.fieldE;
                Composer $composer = (Composer) p2;
                int $force = (Integer) p3;

                // The mask keeps bits 0 and 4. The first argument is false only when exactly bit 4
                // is set, so $force 16 gives false, while 17 or 0 give true.
                if ($composer.shouldExecute(($force & 0x11) != 16, $force & 1)) {
                    // The non-short-circuit | makes every changed call run on each composition,
                    // and each call updates its slot. With || the later calls could be skipped and
                    // the slots would drift. state2 is not part of this key.
                    boolean changed = $composer.changedInstance(map) | $composer.changed(state) | $composer.changed(callback) | $composer.changedInstance(core);
                    Object z2 = $composer.rememberedValue();

                    if (changed || z2 == empty) {
                        z2 = new MapUpdateBlock(map, callback, state, core, state2, null);
                        $composer.updateRememberedValue(z2);
                    }
                    Function2 evaluateCondition2 = (Function2) z2;
                    // The second remembered slot is keyed only on state. Slots are read in call
                    // order, so these two remember blocks must stay in this order.
                    boolean stateChanged = $composer.changed(state);
                    Object content4 = $composer.rememberedValue();

                    if (stateChanged || content4 == empty) {
                        content4 = new CreateNoteLambda(state, (byte) 20);
                        $composer.updateRememberedValue(content4);
                    }
                    GlossaryComposables.GlossaryEditDialog(null, evaluateCondition2, null, (Function0) content4, Paddings.paddingWithDefaults(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), $composer, 390, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
                throw new UnsupportedOperationException("kind moved to ComposeContentLambdaKinds");
            case 6: {
                Composer $composer = (Composer) p2;
                int $force = (Integer) p3;

                if ($composer.shouldExecute(($force & 0x11) != 16, $force & 1)) {
                    // The Section body is a remembered composable lambda with a fixed key, so the
                    // composer can reuse it across recompositions. The lambda wraps
                    // ScreenContentLambda built from the five captured values.
                    RecordUiKt.Section("术语", 0.0f, ComposableLambdaKt.rememberComposableLambda(-533669135, true, new ScreenContentLambda((Notes) this.fieldA, (Map) this.fieldB, (RecordDetail) this.fieldC, (Function1) this.fieldD, (Function1) this.fieldE, 0, (byte) 6), $composer, 54), $composer, 390, 2);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.fieldC;
                RecordHandler handler = (RecordHandler) this.fieldB;
                CoreInterface core = (CoreInterface) this.fieldD;
                MutableState selectedRecords = (MutableState) this.fieldE;
                Composer $composer = (Composer) p2;
                int $force = (Integer) p3;

                if ($composer.shouldExecute(($force & 0x11) != 16, $force & 1)) {
                    // This uses the same keyed-remember pattern as case 2. The retry action is
                    // rebuilt only when the scope, handler, core or selection state changes.
                    boolean changed = $composer.changedInstance(scope) | $composer.changed(handler) | $composer.changedInstance(core) | $composer.changed(selectedRecords);
                    Object z2 = $composer.rememberedValue();

                    if (changed || z2 == empty) {
                        z2 = new RecordsActionLambda(scope, selectedRecords, handler, core, (byte) 1);
                        $composer.updateRememberedValue(z2);
                    }
                    // The banner receives fieldA as its text, the literal "records.retry" and the
                    // cached action as its Function0.
                    ErrorBanner.show((String) this.fieldA, "records.retry", (Function0) z2, null, 0.0f, $composer, 48, 24);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
