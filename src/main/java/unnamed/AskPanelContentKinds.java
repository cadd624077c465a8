/*
 * Builds the ask sheet for a course document inside a lazy-list container: a list of earlier
 * answers, then a row with the question field and a send button. The constructor stores kind 1
 * together with the states that the list and the two input actions share. invoke reads those
 * states and checks the Compose changed flags, then either emits the content or skips the group.
 * The text field, the submit action and the send button all read and write the same input state,
 * and the list and both actions share the session, expanded, flag and input states.
 */
package unnamed;

import app.belsalor.core.CoreInterface;

/**
 * AskPanelContent's kind 1 (the ask sheet of a course document: its constructor and its case), moved
 * out verbatim and left out of the build: nothing built constructs it, and it needs the missing
 * CoursewareInputAction and AskListContent's document form.
 */
public final class AskPanelContentKinds {
    /**
     * Kind 1: a `Courseware` target. `label` and `secondaryLabel` are strings, and `handler`,
     * `callback` and `options` are `MutableState`s.
     */
    public AskPanelContent( ChatScope scope, String label, CoreInterface core, String secondaryLabel, AskSession state, MutableState expandedState, MutableState flagState, MutableState inputState, MutableState handler, CoroutineScope coroutineScope, Courseware target, MutableState callback, MutableState options ) {
        super();
        // invoke has only a default case, so the stored kind does not change which content it
        // builds.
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

    public final Object invoke( Object scopeArg, Object composerArg, Object changedArg ) {
        switch ( kind ) {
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
                // When the caller reported nothing about the container scope (bits 2 and 4 both
                // clear), the composer is asked: 4 marks the scope changed and 2 marks it
                // unchanged.
                if ( ( dirty & 6 ) == 0 ) {
                    dirty |= composer.changed( containerScope ) ? 4 : 2;
                }
                // The body is skipped only when the masked bits equal 18, which means scope
                // unchanged (2) plus bit 16, with bit 1 clear. For example, dirty 20 gives 20 &
                // 0x13 = 16, so the body runs, while dirty 18 skips to the group end.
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
                    // The list content is built on the first run, when the slot holds empty, and
                    // again whenever a label or the core changes. Otherwise the remembered
                    // AskListContent keeps the session and states it was first built with.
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
                    // The row's layout node has to be created on insert, or reused on
                    // recomposition, before the updaters below set its measure policy, locals, key
                    // hash and modifier. composer.end(true) then closes this node.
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
                    // The value setter is remembered once, with no keys, so it keeps writing to
                    // the input state seen on the first build.
                    if ( onValueChange == empty ) {
                        onValueChange = new StateUpdaters( inputText, (byte) 23 );
                        composer.updateRememberedValue( onValueChange );
                    }
                    ClickHandler valueSetter = (ClickHandler) onValueChange;
                    // Unlike kind 0, this input field is not bound to a scroll state.
                    Modifier inputModifier = Tags.testTag( new WeightElement( 1.0F, true ), "ask.input" );
                    CoroutineScope coroutineScope = this.coroutineScope;
                    // The keyboard submit and the send button get separate CoursewareInputAction
                    // instances, built alike except for the last byte. Both are rebuilt when the
                    // coroutine scope, the courseware, the core or the secondary label changes.
                    boolean inputInvalid = composer.changedInstance( coroutineScope ) | composer.changedInstance( courseware ) | composer.changedInstance( core ) | composer.changed( secondaryText );
                    Object onSubmit = composer.rememberedValue();
                    if ( inputInvalid || onSubmit == empty ) {
                        onSubmit = new CoursewareInputAction( inputText, session, coroutineScope, expanded, handlerState, flag, input, optionsState, courseware, core, secondaryText, (byte) 0 );
                        composer.updateRememberedValue( onSubmit );
                    }
                    // The field shows inputText's current value and writes each edit through the
                    // remembered setter. Its placeholder is the fixed string given here, and its
                    // style is the input style of the typography the composition provides.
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
                    // Send is enabled only while expanded holds false and the field is not blank.
                    // Typed text of just spaces, for example, keeps the button disabled.
                    AiChatScreens.renderSendButton( sendEnabled, (ActionHandler) onSend, composer, 0 );
                    composer.end( true );
                } else {
                    // Skipping leaves the nodes and remembered values from the last run in place.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
