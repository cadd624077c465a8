/*
 * Draws one of several list-item blocks for a lazy column, choosing the block by a byte variant
 * and three captured objects whose types depend on that variant. Each call receives the item
 * scope, the Composer and the changed flags, and it either composes the block or skips to the
 * group end. The two error branches show an ErrorBanner with a retry callback that is kept in the
 * composer's remembered slot. The count branch shows a SectionHeading whose label depends on
 * whether a search query is present.
 */
package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.AiKind;
import app.belsalor.core.Browser;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Device;
import app.belsalor.core.DocumentSummary;
import app.belsalor.core.Gap;
import app.belsalor.core.Marker;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.RecordStatus;
import app.belsalor.core.RecordSummary;
import app.belsalor.core.Scene;
import app.belsalor.core.SyncState;
import app.belsalor.core.Belsalor_coreKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/* Composable content blocks; the variant selects which block is drawn. */
public final class MultiBlockComposable implements Function3 {
    /**
     * Chooses the branch in invoke: 4 is the courseware error banner, 5 is the count heading, and
     * any value not listed in the switch takes the vocabulary error branch.
     */
    public final byte variant;
    /**
     * The three captures are untyped, and each branch casts them to its own types, so a variant
     * paired with the wrong objects fails with a ClassCastException inside invoke.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Casts the three arguments to LazyItemScope, Composer and an Integer of change flags, then
     * runs the chosen branch and always returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean forced = false;
        // Each branch opens a block scope, so it can declare locals with the same names as the
        // other branches.
        switch (variant) {
            case 0: case 1: case 2: case 3: case 6: case 7: case 8: case 10: case 11: case 12:
                throw new UnsupportedOperationException("variant moved to MultiBlockComposableKinds");
            case 4:
                {
                    CourseUiState coursewareState = (CourseUiState) first;
                    CoroutineScope controller = (CoroutineScope) second;
                    AccountManager session = (AccountManager) third;
                    LazyItemScope columnScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The block composes unless the flags masked with 0x11 equal exactly 16; when
                    // it does not compose, skipToGroupEnd keeps the output from the previous
                    // composition.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String error = (String) coursewareState.errorText.getValue();
                        // The changed() checks are joined with a non-short-circuit OR so that all
                        // three always run and each one takes its slot in the composition.
                        boolean inputsChanged = composer.changed(controller) | composer.changed(session) | composer.changed(coursewareState);
                        Object onRetry = composer.rememberedValue();
                        // The retry action is rebuilt only when one of its three inputs changed or
                        // the slot is still empty, so it keeps the same identity across
                        // recompositions.
                        if (inputsChanged || onRetry == empty) {
                            onRetry = new CoursewareRetryAction(controller, session, coursewareState, (byte) 9);
                            composer.updateRememberedValue(onRetry);
                        }
                        ErrorBanner.show(error, "courseware.retry", (Function0) onRetry, null, 0.0F, composer, 48, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String query = (String) second;
                    ArrayList matches = (ArrayList) first;
                    List words = (List) third;
                    LazyItemScope columnScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // With the query "ab" and three matches, the label uses matches.size(),
                        // which is 3; with an empty query it uses words.size() instead, and
                        // matches is ignored.
                        SectionHeading.show(query.length() > 0 ? "\u627e\u5230 " + matches.size() + " \u4e2a"
                                : words.size() + " \u4e2a\u8bcd", Paddings.paddingWithDefaults(Modifier.Companion, 0.0F, 32.0F, 0.0F, 0.0F, 13), 0.0F,
                                null, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for every variant not listed above, including negative bytes, and it
                    // reads its error text from vocabState.textState.
                    StateHolder vocabState = (StateHolder) first;
                    CoroutineScope controller = (CoroutineScope) second;
                    CoreInterface core = (CoreInterface) third;
                    LazyItemScope columnScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : forced, changed & 1)) {
                        String error = (String) vocabState.textState.getValue();
                        boolean inputsChanged = composer.changed(controller) | composer.changed(core) | composer.changed(vocabState);
                        Object onRetry = composer.rememberedValue();
                        if (inputsChanged || onRetry == empty) {
                            onRetry = new VocabRetryAction(controller, core, vocabState, (byte) 1);
                            composer.updateRememberedValue(onRetry);
                        }
                        ErrorBanner.show(error, "vocab.retry", (Function0) onRetry, null, 0.0F, composer, 48, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes the captures in first, second, third order along with any variant.
     */
    public MultiBlockComposable(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The parameter order differs from the other constructor: the query comes first as second, and
     * the variant is fixed at 5 so that the count-heading branch runs.
     */
    public MultiBlockComposable(String second, ArrayList first, List third) {
        variant = 5;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
