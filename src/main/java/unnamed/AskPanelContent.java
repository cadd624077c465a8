/*
 * Compose content block, called as a three-argument function with a ColumnScope, a Composer and
 * change flags, that lays out an ask panel: a weighted lazy list above a row holding a text field
 * and a send button. The list content, the text setter and two AskInputAction callbacks are kept
 * with rememberedValue and rebuilt only when the instances they capture change. The session list,
 * input text, expanded state and flag state are shared by the list content and both actions. Only
 * kind 0 is drawn; any other kind throws.
 */
package unnamed;

import app.belsalor.core.CoreInterface;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AskPanelContent implements Function3
{
    /**
     * Selects the branch in invoke; the constructor sets 0, and any other value makes invoke throw
     * UnsupportedOperationException.
     */
    public final byte kind;

    public final Object target;

    /**
     * Holds the text field's String; it is read for the field value and the blank check, and
     * written through the remembered StateUpdaters.
     */
    public final MutableState inputState;

    public final CoroutineScope coroutineScope;

    public final SnapshotStateList state;

    public final CoreInterface core;

    public final Object handler;

    public final Object label;

    /**
     * Read as a Boolean in invoke; while it is true the send button is disabled.
     */
    public final MutableState expandedState;

    public final Object options;

    public final MutableState flagState;

    public final LazyListState scope;

    public final Object callback;

    public final Object secondaryLabel;

    /**
     * Kind 0: an `AskInput` target with click and action handlers, and a `FocusRequester` in `options` that
     * is bound to the input field.
     */
    public AskPanelContent( LazyListState scope, Function1 label, Function1 secondaryLabel, AskInput target, CoreInterface core, Function0 callback, SnapshotStateList state, MutableState expandedState, MutableState flagState, MutableState inputState, FocusRequester options, Function1 handler, CoroutineScope coroutineScope ) {
        super();
        this.kind = 0;
        this.scope = scope;
        this.label = label;
        this.secondaryLabel = secondaryLabel;
        this.target = target;
        this.core = core;
        this.callback = callback;
        this.state = state;
        this.expandedState = expandedState;
        this.flagState = flagState;
        this.inputState = inputState;
        this.options = options;
        this.handler = handler;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke( Object scopeArg, Object composerArg, Object changedArg ) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion emptyModifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Object options = this.options;
        Object callback = this.callback;
        Object target = this.target;
        Object handler = this.handler;
        Object secondaryLabel = this.secondaryLabel;
        Object label = this.label;
        switch ( kind ) {
            case 0: {
                Function1 primaryHandler = (Function1) label;
                Function1 secondaryHandler = (Function1) secondaryLabel;
                AskInput askTarget = (AskInput) target;
                Function0 action = (Function0) callback;
                FocusRequester scrollState = (FocusRequester) options;
                Function1 inputHandler = (Function1) handler;
                ColumnScope containerScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When changed & 6 is zero the caller left the scope's status open, so the
                // composer is asked: 4 marks it changed, 2 unchanged. Example: changed 0 with the
                // same scope gives dirty 2.
                int dirty = ( changed & 6 ) == 0 ? changed | ( composer.changed( containerScope ) ? 4 : 2 ) : changed;
                // Masking with 0x13 keeps bits 1, 2 and 16, and the first argument is false only
                // when the result is exactly 18; dirty 2 from the example gives 2, so the panel is
                // drawn. On a skip, skipToGroupEnd keeps the earlier output.
                if ( composer.shouldExecute( ( dirty & 0x13 ) != 18, dirty & 1 ) ) {
                    Modifier scopedModifier = containerScope.weight( emptyModifier, 1.0F, false );
                    Modifier fill = SizeModifiers.FillMaxWidth;
                    Modifier listModifier = TestTagKt.testTag( scopedModifier.then( fill ), "ask.list" );
                    boolean targetChanged = composer.changedInstance( askTarget );
                    CoreInterface core = this.core;
                    // The checks are joined with | rather than || so every changed call runs and
                    // the composer records each compared value, even after one has already
                    // reported a change.
                    boolean listInvalid = targetChanged | composer.changedInstance( core ) | composer.changed( primaryHandler ) | composer.changed( action ) | composer.changed( secondaryHandler );
                    Object listContent = composer.rememberedValue();
                    SnapshotStateList session = this.state;
                    MutableState expanded = this.expandedState;
                    MutableState flag = this.flagState;
                    // rememberedValue returns the empty sentinel on first composition, so the list
                    // content is built then and rebuilt whenever one of its captured inputs
                    // changed.
                    if ( listInvalid || listContent == empty ) {
                        listContent = new AskListContent( session, expanded, askTarget, core, primaryHandler, action, secondaryHandler, flag );
                        composer.updateRememberedValue( listContent );
                    }
                    // Weight 1 without fill lets the list take the height left above the input
                    // row; full width and the ask.list tag come from the modifier built above.
                    LazyDslKt.LazyColumn( listModifier, scope, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 508 );
                    boolean busy = (Boolean) expanded.getValue();
                    MutableState input = this.inputState;
                    // Example: busy false with input "  " is blank, so sending is off; "hi" turns
                    // it on; busy true turns it off whatever the text.
                    boolean sendEnabled = !busy && !StringsKt.isBlank( (String) input.getValue() );
                    // Input row: text field followed by the send button.
                    Modifier rowModifier = SizeKt.wrapContentHeight( Paddings.paddingWithDefaults( fill, 0.0F, 8.0F, 0.0F, 0.0F, 13 ), Alignment.Companion.getCenterVertically(), false );
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy( UiHelpers.spacedBy( 8.0F ), alignment, composer, 48 );
                    int keyHash = Long.hashCode( composer.getCompositeKeyHashCode() );
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier( composer, rowModifier );
                    // Opens the row's layout node, creating one only while inserting and reusing
                    // it otherwise. Policy, locals and key hash are set before init and the
                    // modifier after it; endNode below closes the node once both children are
                    // emitted.
                    composer.startReusableNode();
                    if ( composer.getInserting() ) {
                        composer.createNode( nodeFactory );
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set( ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy );
                    NodeUpdater.set( ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals );
                    Integer boxedHash = keyHash;
                    NodeUpdater.set( ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash );
                    NodeUpdater.init( composer );
                    NodeUpdater.set( ComposeUiNode.Companion.getSetModifier(), composer, materialized );
                    String inputValue = (String) input.getValue();
                    Object onValueChange = composer.rememberedValue();
                    // The setter captures only the input state, so it is remembered once with no
                    // change check.
                    if ( onValueChange == empty ) {
                        onValueChange = new StateUpdaters( input, (byte) 1 );
                        composer.updateRememberedValue( onValueChange );
                    }
                    Function1 valueSetter = (Function1) onValueChange;
                    String placeholder;
                    // A RecordInput picks one of two placeholder strings by isLesson; AskAllInput
                    // gets a third.
                    if ( askTarget instanceof RecordInput ) {
                        placeholder = ( (RecordInput) askTarget ).isLesson ? "\u95ee\u8fd9\u8282\u8bfe" : "\u95ee\u8fd9\u6b21\u5bf9\u8bdd";
                    } else {
                        // Any target other than a record or `AskAllInput` throws here, and the
                        // row node is left open.
                        if ( !askTarget.equals( AskAllInput.INSTANCE ) ) {
                            throw new NoWhenBranchMatchedException();
                        }
                        placeholder = "\u95ee\u6240\u6709\u8bfe\u548c\u5bf9\u8bdd";
                    }
                    // LayoutWeightElement(1, fill true) gives the field the row width the send
                    // button leaves, and the requester in options can move focus onto it.
                    Modifier inputModifier = TestTagKt.testTag( FocusRequesterModifierKt.focusRequester( new LayoutWeightElement( 1.0F, true ), scrollState ), "ask.input" );
                    CoroutineScope coroutineScope = this.coroutineScope;
                    // onSubmit and onSend use the same four change checks and captured state; they
                    // differ only in the last byte, 0 or 1, which selects the AskInputAction kind.
                    boolean inputInvalid = composer.changedInstance( coroutineScope ) | composer.changedInstance( askTarget ) | composer.changedInstance( core ) | composer.changed( inputHandler );
                    Object onSubmit = composer.rememberedValue();
                    if ( inputInvalid || onSubmit == empty ) {
                        onSubmit = new AskInputAction( input, coroutineScope, expanded, flag, askTarget, core, session, inputHandler, (byte) 0 );
                        composer.updateRememberedValue( onSubmit );
                    }
                    // onSubmit goes to the text field and onSend to the send button, so both paths
                    // run an AskInputAction over the same session and states.
                    UtilityHelpers.softTextField( inputValue, valueSetter, placeholder, inputModifier, null, 4, (Function0) onSubmit, 0.0F, null, null, false, composer, 196656, 0, 1936 );
                    boolean sendInvalid = composer.changedInstance( coroutineScope ) | composer.changedInstance( askTarget ) | composer.changedInstance( core ) | composer.changed( inputHandler );
                    Object onSend = composer.rememberedValue();
                    if ( sendInvalid || onSend == empty ) {
                        onSend = new AskInputAction( input, coroutineScope, expanded, flag, askTarget, core, session, inputHandler, (byte) 1 );
                        composer.updateRememberedValue( onSend );
                    }
                    AiChatScreens.renderSendButton( sendEnabled, (Function0) onSend, composer, 0 );
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException( "AskPanelContent kind " + kind );
        }
    }
}
