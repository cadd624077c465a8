/*
 * Builds the body of a report form inside a column. It shows a FlowRow of reason choices drawn by
 * a composable lambda over words and sentState, and a note field bound to noteState. An error line
 * appears when errorState holds a message, and a send button's label and loading content follow
 * sendingState. Each callback is kept with remember and rebuilt only when the inputs it is keyed
 * on change. The ReportSheetSendAction receives the shared states, the service and the onDone
 * callback.
 */
package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.ReportWords;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ReportSheetContent implements Function3 {
    public final MutableState noteState;
    public final int mode;
    public final ReportWords words;
    public final MutableState errorState;
    public final CoroutineScope scope;
    public final CoreInterface service;
    public final AiContent content;
    public final MutableState sentState;
    public final Function0 onDone;
    public final MutableState sendingState;

    public ReportSheetContent(final MutableState noteState, final int mode, final ReportWords words, final MutableState errorState, final CoroutineScope scope, final CoreInterface service, final AiContent content, final MutableState sentState, final Function0 onDone, final MutableState sendingState) {
        this.noteState = noteState;
        this.mode = mode;
        this.words = words;
        this.errorState = errorState;
        this.scope = scope;
        this.service = service;
        this.content = content;
        this.sentState = sentState;
        this.onDone = onDone;
        this.sendingState = sendingState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ColumnScope composeScope = (ColumnScope) o;
        final Composer composer = (Composer) o2;
        // o3 is the caller's changed-flags Integer; the check below reads its 0x11 bits.
        final int intValue = (int) o3;
        composeScope.getClass();
        // Composer.shouldExecute gets false as its first argument only when the masked bits are
        // exactly 0x10, as with flags 0x10 or 0x12. In the skipped case, skipToGroupEnd replaces
        // the body.
        if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
            Modifier fill = SizeModifiers.FillMaxWidth;
            Modifier modifier = SemanticsModifierKt.semantics(fill, false, new NewlineFormatter((byte)3));
            // Remembered without keys, so the ClickCallback created on the first run is reused for
            // as long as this call site stays composed.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new ClickCallback((byte)16);
                composer.updateRememberedValue(remembered);
            }
            MutableState sentState;
            ReportWords words;
            // The row carries two semantics layers, the test tag report.reason and spacedBy(8.0f).
            // Its children come from a remembered composable lambda keyed 1258227515 that captures
            // words and sentState, both assigned here for use further down.
            FlowLayoutKt.FlowRow(TestTagKt.testTag(SemanticsModifierKt.semantics(modifier, false, (Function1) remembered), "report.reason"), UiHelpers.spacedBy(8.0f), null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1258227515, true, new ComposeLambda(words = this.words, sentState = this.sentState, (byte)9), composer, 54), composer, 1572864, 60);
            MutableState noteState = this.noteState;
            String s = (String) noteState.getValue();
            int mode = this.mode;
            // The non-short-circuit | makes both changed calls run every time, so each key's
            // stored value stays current. The DispatchingFunction is rebuilt when either noteState
            // or mode changes.
            boolean noteChanged = composer.changed(noteState) | composer.changed(mode);
            Object remembered2 = composer.rememberedValue();
            if (noteChanged || remembered2 == empty) {
                remembered2 = new DispatchingFunction(mode, noteState, (byte)1);
                composer.updateRememberedValue(remembered2);
            }
            Function1 transform2 = (Function1) remembered2;
            String placeholder = words.getPlaceholder();
            Modifier base = Modifier.Companion;
            // The field shows noteState's text and words' placeholder, and its edits go to the
            // remembered DispatchingFunction. It is wrapped in paddingWithDefaults with 12.0f and
            // tagged report.note.
            UtilityHelpers.textField(s, transform2, placeholder, TestTagKt.testTag(Paddings.paddingWithDefaults(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), "report.note"), null, null, false, null, false, 3, 0.0f, 0.0f, null, composer, 805306368, 0, 7664);
            MutableState errorState = this.errorState;
            String errorMessage = (String) errorState.getValue();
            // The two branches use different replace-group keys, so the composer treats the error
            // and no-error layouts as distinct groups.
            if (errorMessage == null) {
                composer.startReplaceGroup(701989540);
            }
            else {
                composer.startReplaceGroup(701989541);
                Controls.errorText(errorMessage, TestTagKt.testTag(Paddings.paddingWithDefaults(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), "report.error"), null, composer, 0, 4);
            }
            composer.endReplaceGroup();
            MutableState sendingState = this.sendingState;
            String s2;
            // The button label follows sendingState, switching from words.getSend to
            // words.getSending while it holds true.
            if (((Boolean) sendingState.getValue()).booleanValue()) {
                s2 = words.getSending();
            }
            else {
                s2 = words.getSend();
            }
            // The send action is rebuilt when one of the eight checked inputs changes, or when
            // nothing has been remembered yet.
            boolean sendChanged = composer.changed(errorState) | composer.changed(noteState) | composer.changedInstance(this.scope) | composer.changedInstance(this.service) | composer.changedInstance(this.content) | composer.changed(sentState) | composer.changed(this.onDone) | composer.changedInstance(words);
            Object remembered3 = composer.rememberedValue();
            if (sendChanged || remembered3 == empty) {
                remembered3 = new ReportSheetSendAction(this.scope, sendingState, errorState, noteState, this.service, this.content, this.onDone, words, sentState);
                composer.updateRememberedValue(remembered3);
            }
            Function0 onAction = (Function0) remembered3;
            Modifier modifier3 = TestTagKt.testTag(Paddings.paddingWithDefaults(fill, 0.0f, 20.0f, 0.0f, 0.0f, 13), "report.send");
            final float buttonSize = HomeAllowanceKt.ButtonHeight;
            ComposableLambda loadingContent;
            // Loading content exists only while sending; the other branch still opens and closes a
            // group with its own key and passes null.
            if (((Boolean) sendingState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1269584246);
                loadingContent = ComposableLambdaKt.rememberComposableLambda(722937250, true, new WeeklyStatsBlock(words, (byte)26), composer, 54);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(702464925);
                composer.endReplaceGroup();
                loadingContent = null;
            }
            UtilityHelpers.button(s2, onAction, modifier3, ButtonVariant.Primary, null, false, buttonSize, 0.0f, null, 0.0f, loadingContent, false, null, 0.0f, composer, 3072, 0, 15280);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
