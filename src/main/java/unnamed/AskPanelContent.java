package unnamed;

import app.belsalor.core.CoreInterface;

/**
 * Composable body of the ask panel. `kind` records which constructor filled the fields. `label`,
 * `secondaryLabel`, `target`, `callback`, `handler` and `options` hold different types per kind,
 * so the casts in `invoke` hold only for the matching kind.
 */
public final class AskPanelContent implements ComposeLambda
{
    public final byte kind;

    public final Object target;

    public final MutableState inputState;

    public final CoroutineScope coroutineScope;

    public final AskSession state;

    public final CoreInterface core;

    public final Object handler;

    public final Object label;

    public final MutableState expandedState;

    public final Object options;

    public final MutableState flagState;

    public final ChatScope scope;

    public final Object callback;

    public final Object secondaryLabel;

    /**
     * Kind 0: an `AskTarget` with click and action handlers, and a `ScrollState` in `options` that
     * is bound to the input field.
     */
    public AskPanelContent( ChatScope scope, ClickHandler label, ClickHandler secondaryLabel, AskTarget target, CoreInterface core, ActionHandler callback, AskSession state, MutableState expandedState, MutableState flagState, MutableState inputState, ScrollState options, ClickHandler handler, CoroutineScope coroutineScope ) {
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
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        EmptyMarker empty = ComposerKeys.EMPTY;
        Object options = this.options;
        Object callback = this.callback;
        Object target = this.target;
        Object handler = this.handler;
        Object secondaryLabel = this.secondaryLabel;
        Object label = this.label;
        switch ( kind ) {
            case 0: {
                ClickHandler primaryHandler = (ClickHandler) label;
                ClickHandler secondaryHandler = (ClickHandler) secondaryLabel;
                AskTarget askTarget = (AskTarget) target;
                ActionHandler action = (ActionHandler) callback;
                ScrollState scrollState = (ScrollState) options;
                ClickHandler inputHandler = (ClickHandler) handler;
                ContainerScope containerScope = (ContainerScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bits 6 clear means the caller gave no change info for the scope, so the composer
                // is asked. For example, changed = 0 with an unchanged scope gives dirty = 2.
                int dirty = ( changed & 6 ) == 0 ? changed | ( composer.changed( containerScope ) ? 4 : 2 ) : changed;
                // Skips only when the masked bits equal 18. With dirty = 2, 2 & 0x13 = 2, which is
                // not 18, so the body runs.
                if ( composer.shouldExecute( dirty & 1, ( dirty & 0x13 ) != 18 ) ) {
                    Modifier scopedModifier = containerScope.fillParent( emptyModifier, false );
                    FillElement fill = SizeDefaults.FILL;
                    Modifier listModifier = Tags.testTag( scopedModifier.then( fill ), "ask.list" );
                    boolean targetChanged = composer.changedInstance( askTarget );
                    CoreInterface core = this.core;
                    // Uses `|` rather than `||` so every `changed` call runs on each pass. Each
                    // call records its own slot, and short-circuiting would shift later slots.
                    boolean listInvalid = targetChanged | composer.changedInstance( core ) | composer.changed( primaryHandler ) | composer.changed( action ) | composer.changed( secondaryHandler );
                    // Remembered slots are read by position, so these reads must happen in the
                    // same order on every composition.
                    Object listContent = composer.rememberedValue();
                    AskSession session = this.state;
                    MutableState expanded = this.expandedState;
                    MutableState flag = this.flagState;
                    // The list content is rebuilt when any key above changes. Other captured
                    // states keep the instances from the last rebuild.
                    if ( listInvalid || listContent == empty ) {
                        listContent = new AskListContent( session, expanded, askTarget, core, primaryHandler, action, secondaryHandler, flag );
                        composer.updateRememberedValue( listContent );
                    }
                    LazyLists.lazyColumn( 0, 508, null, null, null, null, (ClickHandler) listContent, composer, scope, listModifier, null, false );
                    boolean busy = (Boolean) expanded.getValue();
                    MutableState input = this.inputState;
                    // Sending needs the panel not busy and the text not blank. A value of only
                    // spaces leaves the button disabled.
                    boolean sendEnabled = !busy && !Strings.isBlank( (String) input.getValue() );
                    // Input row: text field followed by the send button.
                    Modifier rowModifier = ContentSizes.wrap( Paddings.paddingDefault( fill, 0.0F, 8.0F, 0.0F, 0.0F, 13 ), 3 );
                    VerticalAlignment alignment = UiConstants.ROW_ALIGNMENT;
                    MeasurePolicy rowPolicy = Rows.rowMeasurePolicy( new SpacedArrangement( 8.0F, true, new SimpleTriePrefixTree( (byte) 4 ) ), alignment, composer, 48 );
                    int keyHash = Long.hashCode( composer.compoundKeyHash );
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = Widgets.materialize( composer, rowModifier );
                    // Creates the row node on first insertion and reuses it afterwards. It must
                    // stay paired with `composer.end(true)` below.
                    composer.startReusableNode();
                    if ( composer.inserting ) {
                        composer.createNode( nodeFactory );
                    } else {
                        composer.useNode();
                    }
                    Updaters.set( UiConstants.SET_MEASURE_POLICY, composer, rowPolicy );
                    Updaters.set( UiConstants.SET_LOCALS, composer, locals );
                    Integer boxedHash = keyHash;
                    Updaters.set( UiConstants.SET_KEY_HASH, composer, boxedHash );
                    Updaters.applyKeyHash( composer );
                    Updaters.set( UiConstants.SET_MODIFIER, composer, materialized );
                    String inputValue = (String) input.getValue();
                    Object onValueChange = composer.rememberedValue();
                    // Built only while the slot is empty, so it keeps the input state from the
                    // first composition.
                    if ( onValueChange == empty ) {
                        onValueChange = new StateUpdaters( input, (byte) 1 );
                        composer.updateRememberedValue( onValueChange );
                    }
                    ClickHandler valueSetter = (ClickHandler) onValueChange;
                    String placeholder;
                    // Each supported target type picks its own placeholder text.
                    if ( askTarget instanceof ScopedAskTarget ) {
                        placeholder = ( (ScopedAskTarget) askTarget ).isLesson ? "\u95ee\u8fd9\u8282\u8bfe" : "\u95ee\u8fd9\u6b21\u5bf9\u8bdd";
                    } else {
                        // Any target other than a scoped one or `AllAskTarget` stops composing
                        // here, and the row node is left open.
                        if ( !askTarget.equals( AllAskTarget.INSTANCE ) ) {
                            Invariants.failNoBranch();
                            return null;
                        }
                        placeholder = "\u95ee\u6240\u6709\u8bfe\u548c\u5bf9\u8bdd";
                    }
                    // Weight 1 with fill gives the field all row width not used by the send
                    // button. The 8dp spacing sits between them.
                    Modifier inputModifier = Tags.testTag( ModifierBindings.bind( new WeightElement( 1.0F, true ), scrollState ), "ask.input" );
                    CoroutineScope coroutineScope = this.coroutineScope;
                    // The submit and send actions share these keys, so both are rebuilt together.
                    // The session and states they capture are not keys.
                    boolean inputInvalid = composer.changedInstance( coroutineScope ) | composer.changedInstance( askTarget ) | composer.changedInstance( core ) | composer.changed( inputHandler );
                    Object onSubmit = composer.rememberedValue();
                    if ( inputInvalid || onSubmit == empty ) {
                        // The trailing byte distinguishes the submit action (0) from the
                        // send-button action (1).
                        onSubmit = new AskInputAction( input, coroutineScope, expanded, flag, askTarget, core, session, inputHandler, (byte) 0 );
                        composer.updateRememberedValue( onSubmit );
                    }
                    Widgets.textField( inputValue, valueSetter, placeholder, inputModifier, null, 4, (ActionHandler) onSubmit, ( (Typography) composer.consume( ThemeLocals.LOCAL_TYPOGRAPHY ) ).inputStyle, null, null, false, composer, 196656, 0, 1808 );
                    boolean sendInvalid = composer.changedInstance( coroutineScope ) | composer.changedInstance( askTarget ) | composer.changedInstance( core ) | composer.changed( inputHandler );
                    Object onSend = composer.rememberedValue();
                    if ( sendInvalid || onSend == empty ) {
                        onSend = new AskInputAction( input, coroutineScope, expanded, flag, askTarget, core, session, inputHandler, (byte) 1 );
                        composer.updateRememberedValue( onSend );
                    }
                    AiChatScreens.renderSendButton( sendEnabled, (ActionHandler) onSend, composer, 0 );
                    composer.end( true );
                } else {
                    // When skipped, the previously emitted list and input row stay as they were.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                String primaryText = (String) label;
                String secondaryText = (String) secondaryLabel;
                MutableState handlerState = (MutableState) handler;
                Courseware courseware = (Courseware) target;
                MutableState inputText = (MutableState) callback;
                MutableState optionsState = (MutableState) options;
                ContainerScope containerScope = (ContainerScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                if ( ( dirty & 6 ) == 0 ) {
                    dirty |= composer.changed( containerScope ) ? 4 : 2;
                }
                if ( composer.shouldExecute( dirty & 1, ( dirty & 0x13 ) != 18 ) ) {
                    Modifier scopedModifier = containerScope.fillParent( emptyModifier, false );
                    FillElement fill = SizeDefaults.FILL;
                    Modifier listModifier = Tags.testTag( scopedModifier.then( fill ), "ask.list" );
                    boolean textChanged = composer.changed( primaryText );
                    CoreInterface core = this.core;
                    // Kind 1 keys the list only on the two label strings and `core`. States passed
                    // in are captured from the first build.
                    boolean listInvalid = textChanged | composer.changedInstance( core ) | composer.changed( secondaryText );
                    Object listContent = composer.rememberedValue();
                    AskSession session = this.state;
                    MutableState expanded = this.expandedState;
                    MutableState flag = this.flagState;
                    MutableState input = this.inputState;
                    if ( listInvalid || listContent == empty ) {
                        listContent = new AskListContent( session, expanded, primaryText, core, secondaryText, flag, input, handlerState );
                        composer.updateRememberedValue( listContent );
                    }
                    LazyLists.lazyColumn( 0, 508, null, null, null, null, (ClickHandler) listContent, composer, scope, listModifier, null, false );
                    // Input row: text field followed by the send button.
                    Modifier rowModifier = ContentSizes.wrap( Paddings.paddingDefault( fill, 0.0F, 8.0F, 0.0F, 0.0F, 13 ), 3 );
                    VerticalAlignment alignment = UiConstants.ROW_ALIGNMENT;
                    MeasurePolicy rowPolicy = Rows.rowMeasurePolicy( new SpacedArrangement( 8.0F, true, new SimpleTriePrefixTree( (byte) 4 ) ), alignment, composer, 48 );
                    int keyHash = Long.hashCode( composer.compoundKeyHash );
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = Widgets.materialize( composer, rowModifier );
                    composer.startReusableNode();
                    if ( composer.inserting ) {
                        composer.createNode( nodeFactory );
                    } else {
                        composer.useNode();
                    }
                    Updaters.set( UiConstants.SET_MEASURE_POLICY, composer, rowPolicy );
                    Updaters.set( UiConstants.SET_LOCALS, composer, locals );
                    Integer boxedHash = keyHash;
                    Updaters.set( UiConstants.SET_KEY_HASH, composer, boxedHash );
                    Updaters.applyKeyHash( composer );
                    Updaters.set( UiConstants.SET_MODIFIER, composer, materialized );
                    String inputValue = (String) inputText.getValue();
                    Object onValueChange = composer.rememberedValue();
                    if ( onValueChange == empty ) {
                        onValueChange = new StateUpdaters( inputText, (byte) 23 );
                        composer.updateRememberedValue( onValueChange );
                    }
                    ClickHandler valueSetter = (ClickHandler) onValueChange;
                    // Unlike kind 0, this input field is not bound to a scroll state.
                    Modifier inputModifier = Tags.testTag( new WeightElement( 1.0F, true ), "ask.input" );
                    CoroutineScope coroutineScope = this.coroutineScope;
                    boolean inputInvalid = composer.changedInstance( coroutineScope ) | composer.changedInstance( courseware ) | composer.changedInstance( core ) | composer.changed( secondaryText );
                    Object onSubmit = composer.rememberedValue();
                    if ( inputInvalid || onSubmit == empty ) {
                        onSubmit = new CoursewareInputAction( inputText, session, coroutineScope, expanded, handlerState, flag, input, optionsState, courseware, core, secondaryText, (byte) 0 );
                        composer.updateRememberedValue( onSubmit );
                    }
                    Widgets.textField( inputValue, valueSetter, "\u95ee\u8fd9\u4efd\u8bfe\u4ef6", inputModifier, null, 4, (ActionHandler) onSubmit, ( (Typography) composer.consume( ThemeLocals.LOCAL_TYPOGRAPHY ) ).inputStyle, null, null, false, composer, 197040, 0, 1808 );
                    // Read after the text field, from the same states, so it reflects the value
                    // shown in the field.
                    boolean sendEnabled = !( (Boolean) expanded.getValue() ) && !Strings.isBlank( (String) inputText.getValue() );
                    boolean sendInvalid = composer.changedInstance( coroutineScope ) | composer.changedInstance( courseware ) | composer.changedInstance( core ) | composer.changed( secondaryText );
                    Object onSend = composer.rememberedValue();
                    if ( sendInvalid || onSend == empty ) {
                        onSend = new CoursewareInputAction( inputText, session, coroutineScope, expanded, handlerState, flag, input, optionsState, courseware, core, secondaryText, (byte) 1 );
                        composer.updateRememberedValue( onSend );
                    }
                    AiChatScreens.renderSendButton( sendEnabled, (ActionHandler) onSend, composer, 0 );
                    composer.end( true );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: a `Courseware` target. `label` and `secondaryLabel` are strings, and `handler`,
     * `callback` and `options` are `MutableState`s.
     */
    public AskPanelContent( ChatScope scope, String label, CoreInterface core, String secondaryLabel, AskSession state, MutableState expandedState, MutableState flagState, MutableState inputState, MutableState handler, CoroutineScope coroutineScope, Courseware target, MutableState callback, MutableState options ) {
        super();
        this.kind = 1;
        this.scope = scope;
        this.label = label;
        this.core = core;
        this.secondaryLabel = secondaryLabel;
        this.state = state;
        this.expandedState = expandedState;
        this.flagState = flagState;
        this.inputState = inputState;
        this.handler = handler;
        this.coroutineScope = coroutineScope;
        this.target = target;
        this.callback = callback;
        this.options = options;
    }

}
