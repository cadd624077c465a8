package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.ReportWords;

/**
 * Body of the report sheet: a reason row, a note field, an error line shown only when there is a
 * message, and a send button. Every state holder comes from the caller and is shared with the send
 * action.
 */
public final class ReportSheetContent implements ComposeBlock {
    public final MutableState noteState;
    public final int mode;
    public final ReportWords words;
    public final MutableState errorState;
    public final CoroutineScope scope;
    public final CoreInterface service;
    public final AiContent content;
    public final MutableState sentState;
    public final ActionHandler onDone;
    public final MutableState sendingState;

    public ReportSheetContent(final MutableState noteState, final int mode, final ReportWords words, final MutableState errorState, final CoroutineScope scope, final CoreInterface service, final AiContent content, final MutableState sentState, final ActionHandler onDone, final MutableState sendingState) {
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
        final ComposeScope composeScope = (ComposeScope) o;
        final Composer composer = (Composer) o2;
        final int intValue = (int) o3;
        composeScope.getClass();
        // When this check fails, the else branch below skips the whole body and nothing is drawn.
        if (composer.O(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            FillModifier fill = SizeModifiers.fill;
            Modifier modifier = ClickableModifier.apply(fill, false, new NewlineFormatter((byte)3));
            Object remembered = composer.L();
            EmptyValue empty = ComposerCompanion.EMPTY;
            // This click callback depends on no captured value, so it is built once and reused.
            if (remembered == empty) {
                remembered = new ClickCallback((byte)16);
                composer.g0(remembered);
            }
            MutableState sentState;
            ReportWords words;
            // The assignments inside this call also set the locals words and sentState, which the
            // note field, the error text and the send button read further down.
            CoroutineRunner.row(ResourceMarker.tag(ClickableModifier.apply(modifier, false, (Transform2) remembered), "report.reason"), new SpacedArrangement(8.0f, true, new CoroutineErrors((byte)4)), null, null, 0, 0, DtsAudioUtils.composableLambda(1258227515, new ComposeLambda(words = this.words, sentState = this.sentState, (byte)9), composer), composer, 1572864, 60);
            MutableState noteState = this.noteState;
            String s = (String) noteState.getValue();
            int mode = this.mode;
            // The note handler is rebuilt when noteState or mode changes, so it never keeps an old
            // mode.
            boolean noteChanged = composer.f(noteState) | composer.d(mode);
            Object remembered2 = composer.L();
            if (noteChanged || remembered2 == empty) {
                remembered2 = new DispatchingFunction(mode, noteState, (byte)1);
                composer.g0(remembered2);
            }
            Transform2 transform2 = (Transform2) remembered2;
            String placeholder = words.getPlaceholder();
            BaseModifier base = BaseModifier.INSTANCE;
            UtilityHelpers.renderFieldRing(s, transform2, placeholder, ResourceMarker.tag(Modifiers.padding(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), "report.note"), null, null, false, null, false, 3, 0.0f, 0.0f, null, composer, 805306368, 0, 7664);
            MutableState errorState = this.errorState;
            String errorMessage = (String) errorState.getValue();
            // A null error shows nothing. Only a non-null message renders the error text under the
            // note field.
            if (errorMessage == null) {
                composer.X(701989540);
            }
            else {
                composer.X(701989541);
                ErrorText.show(errorMessage, ResourceMarker.tag(Modifiers.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), "report.error"), UiHelpers.styleFor(((ColorScheme)composer.j(ThemeLocals.colors)).l, composer), composer, 0, 0);
            }
            composer.p(false);
            MutableState sendingState = this.sendingState;
            String s2;
            // The button label switches to the sending text for as long as sendingState is true.
            if (((Boolean) sendingState.getValue()).booleanValue()) {
                s2 = words.getSending();
            }
            else {
                s2 = words.getSend();
            }
            // The send action is rebuilt when any captured state, scope, service, content,
            // callback or words changes, or when nothing is stored yet. This keeps it from writing
            // to old state holders or calling an outdated service.
            boolean sendChanged = composer.f(errorState) | composer.f(noteState) | composer.h(this.scope) | composer.h(this.service) | composer.h(this.content) | composer.f(sentState) | composer.f(this.onDone) | composer.h(words);
            Object remembered3 = composer.L();
            if (sendChanged || remembered3 == empty) {
                remembered3 = new ReportSheetSendAction(this.scope, sendingState, errorState, noteState, this.service, this.content, this.onDone, words, sentState);
                composer.g0(remembered3);
            }
            ActionHandler onAction = (ActionHandler) (ComposableFunc) remembered3;
            Modifier modifier3 = ResourceMarker.tag(Modifiers.padding(fill, 0.0f, 20.0f, 0.0f, 0.0f, 13), "report.send");
            final float buttonSize = ((ThemeSpacing)composer.j(ThemeLocals.spacing)).button;
            ComposableContent loadingContent;
            // Loading content exists only while sending. Otherwise null goes to the button.
            if (((Boolean) sendingState.getValue()).booleanValue()) {
                composer.X(1269584246);
                loadingContent = DtsAudioUtils.composableLambda(722937250, new WeeklyStatsBlock(words, (byte)26), composer);
                composer.p(false);
            }
            else {
                composer.X(702464925);
                composer.p(false);
                loadingContent = null;
            }
            UtilityHelpers.drawToggleButton(s2, onAction, modifier3, ButtonVariant.Primary, null, false, buttonSize, 0.0f, null, 0.0f, loadingContent, false, null, 0.0f, composer, 3072, 0, 15280);
        }
        else {
            composer.R();
        }
        return Unit.a;
    }
}
