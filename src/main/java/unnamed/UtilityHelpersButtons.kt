/*
 * Builds the app's shared text fields, buttons, selector, switch and slider by driving the
 * Composer directly, so Java screens can call them as static methods under their JvmName names.
 * Each composable entry opens a restart group and merges the caller's changed bits with its own
 * comparisons into dirty bits. It skips its body when every compared slot reads unchanged;
 * otherwise it resolves the arguments marked in its defaults mask, where it has one, and emits
 * layout nodes by hand. Remembered slots (focus flags, interaction sources, lambdas) are read in a
 * fixed order on every pass, so adding, removing or reordering a rememberedValue call moves every
 * slot after it. When the composer hands back a scope, each entry registers a restart lambda that
 * calls it again with the resolved values, and private builders supply the measure, draw,
 * semantics and select lambdas it remembers.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import kotlinx.coroutines.CoroutineScope

/**
 * The built part of UtilityHelpers.kt (the rest of that file is left out), under the names the
 * first commit's callers use: the search field (renderSegmentLabel), the ask field (softTextField),
 * the loading line (loadingLabel), the outlined text field (textField), the text button
 * (renderTextButton), the link row (renderSegmentedText), the button (button), the segmented
 * selector (renderSegmentedSelector), the switch (renderSwitchControl) and the level slider
 * (renderSegmentedDial).
 */
abstract class UtilityHelpers {

    companion object {

        /**
         * Search field: forwards to softTextField with AppIcons.fieldIcon and imeAction 3. It
         * passes changed1 6, which marks focusHighlight static; in softTextField, (6 and 6) is not
         * 0, so dirty1 stays 6 and focusHighlight is taken as passed (true).
         */
        @JvmStatic
        @JvmName("renderSegmentLabel")
        fun iconTextField(text: String, onValueChange: (String) -> Unit, testTag: String?, modifier: Modifier, composer: Composer, changed: Int) {
            // The group key must stay unique to this function. Both branches below reach
            // endRestartGroup, which closes this group.
            composer.startRestartGroup(353912913)
            // Slot 0 (text, bits 1-3) and slot 1 (onValueChange, bits 4-6) are always compared,
            // whatever the caller said: 4 or 32 means different, 2 or 16 means same. The testTag
            // slot (bits 7-9) keeps only the caller's bits.
            var dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changedInstance(onValueChange)) 32 else 16)
            // The modifier slot (bits 10-12, mask 0xc00) is compared only when the caller left it
            // uncertain (both bits clear).
            if ((changed and 0xc00) == 0) {
                // 2048 marks the modifier as different and 1024 as same.
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // 0x493 picks the force bit and the low marker bit of the text, onValueChange, testTag
            // and modifier slots, and 1170 is all four reading "same" with bit 0 clear. testTag is
            // never compared here, so a skip needs the caller to mark it same.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // Default mask 960 sets the onAction, minHeight, keyboardOptions and style bits.
                // Those take softTextField's defaults, while focus highlight is passed on.
                softTextField(
                    text, onValueChange, testTag, modifier, AppIcons.fieldIcon.value, 3, null, 0.0f, null, null, true, composer,
                    (dirty and 0xe) or 0x30000 or (dirty and 0x70) or 0x180 or (dirty and 0x1c00), 6, 960,
                )
            } else {
                // Nothing changed: the composer keeps the nodes and slots from the previous pass.
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when no recomposition scope was recorded for this
            // group, and then no restart lambda is needed.
            val scope = composer.endRestartGroup()
            // With a scope, the composer stores a lambda that reruns this function when state it
            // read changes.
            if (scope != null) {
                // ComposableCall receives the same five arguments and this call's changed value,
                // and serves as the restart lambda.
                scope.updateScope(ComposableCall(text, onValueChange, testTag, modifier, changed) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Rounded input with an optional icon, a 1.5 dp border while focused and, with
         * focusHighlight on, a surface background while focused instead of the fill colour.
         * Defaults mask bits: 0x10 icon, 0x40 onAction, 0x80 minHeight, 0x100 keyboardOptions,
         * 0x200 style, 0x400 focusHighlight. Parameter slots in changed run text, onValueChange,
         * testTag, modifier, icon, imeAction, onAction, minHeight, keyboardOptions and style at 3
         * bits each from bit 1; focusHighlight is slot 0 of changed1.
         */
        @JvmStatic
        fun softTextField(
            text: String,
            onValueChange: (String) -> Unit,
            testTag: String?,
            modifier: Modifier,
            icon: ImageVector?,
            imeAction: Int,
            onAction: (() -> Unit)?,
            minHeight: Float,
            keyboardOptions: KeyboardOptions?,
            style: TextStyle?,
            focusHighlight: Boolean,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            // Key for this function's restart group; the endRestartGroup near the end closes it on
            // both paths.
            composer.startRestartGroup(-794313697)
            // The text slot is compared only when the caller's bits 1-2 are clear; otherwise the
            // caller's verdict stands.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            // onValueChange is a lambda, so it is compared by instance (changedInstance), not by
            // equals.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
            }
            // testTag slot, bits 7-9: 256 different, 128 same.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(testTag)) 256 else 128)
            }
            // modifier slot, bits 10-12.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // A defaulted icon marks its slot static (0x6000), so it never counts as changed and
            // is not compared.
            val iconDefault = defaults and 0x10
            var currentIcon = icon
            // The 0x6000 below sets both marker bits of slot 4 (bits 13-14), the static pattern.
            if (iconDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 16384 else 8192)
            }
            // imeAction slot, bits 16-18 (0x30000): 131072 different, 65536 same.
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(imeAction)) 131072 else 65536)
            }
            // A defaulted onAction marks slot 6 (0x180000) static.
            val actionDefault = defaults and 0x40
            var currentAction = onAction
            if (actionDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                // onAction is compared by instance: a new lambda every composition reads as
                // different.
                dirty = dirty or (if (composer.changedInstance(onAction)) 1048576 else 524288)
            }
            // A defaulted minHeight (0x80) is marked same (4194304) without a comparison;
            // otherwise 8388608 marks a changed height.
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changed(minHeight)) 8388608 else 4194304)
            }
            // 0x6000000 marks the keyboardOptions slot static, so keyboardOptions never counts
            // toward a rerun of the body.
            var dirtyAll = dirty or 0x6000000
            // When the caller gave no bits for style, the style slot is set to same (0x10000000,
            // inside 0x16000000) without a comparison, next to the keyboardOptions static mark.
            if ((changed and 0x30000000) == 0) {
                dirtyAll = dirty or 0x16000000
            }
            // focusHighlight lives in changed1: a default gives 6 (static); otherwise it is
            // compared only when the caller left bits 1-2 clear.
            val highlightDefault = defaults and 0x400
            val dirty1 = if (highlightDefault != 0) {
                6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changed(focusHighlight)) 4 else 2)
            } else {
                changed1
            }
            // These start as the passed values and are replaced by defaults inside the body; the
            // restart lambda at the end captures whatever they end up holding.
            var currentHighlight = focusHighlight
            var currentHeight = minHeight
            // Assigned on every path (defaults-valid, defaults and skip), so the restart lambda
            // always has a value.
            val currentOptions: KeyboardOptions?
            val currentStyle: TextStyle?
            if (composer.shouldExecute((dirtyAll and 0x12492493) != 306783378 || (dirty1 and 3) != 2, dirtyAll and 1)) {
                // Defaults are resolved inside a defaults group, so that on a later pass the
                // composer can report through defaultsInvalid whether they still hold.
                composer.startDefaults()
                // effective is dirtyAll with the slots of theme-derived defaults cleared; the
                // remember checks below read it.
                val effective: Int
                // Only the dirty bits are adjusted when defaults from a previous pass are still
                // valid. keyboardOptions and style are kept as passed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    // Skips the rest of the defaults group; the values passed in are taken as
                    // already resolved.
                    composer.skipToGroupEnd()
                    // 0xfe3fffff clears the minHeight slot (bits 22-24) when it was defaulted, and
                    // 0x8fffffff always clears the style slot (bits 28-30), so those slots read
                    // uncertain to the checks below.
                    effective = (if ((defaults and 0x80) != 0) dirtyAll and 0xfe3fffff.toInt() else dirtyAll) and 0x8fffffff.toInt()
                    // On this path the passed options and style are the resolved ones from the
                    // previous pass.
                    currentOptions = keyboardOptions
                    currentStyle = style
                } else {
                    // Default values: no icon, no action, minimum height 44, focusHighlight off.
                    if (iconDefault != 0) {
                        // A defaulted icon means no icon in the decoration.
                        currentIcon = null
                    }
                    if (actionDefault != 0) {
                        // A defaulted onAction means KeyboardActions.Default below.
                        currentAction = null
                    }
                    if ((defaults and 0x80) != 0) {
                        // The minHeight slot is cleared here too, because the height no longer
                        // comes from the caller.
                        dirtyAll = dirtyAll and 0xfe3fffff.toInt()
                        currentHeight = 44.0f
                    }
                    // 0x100 swaps in KeyboardOptions.Default; otherwise the passed options, which
                    // may be null, go to merge below.
                    currentOptions = if ((defaults and 0x100) != 0) KeyboardOptions.Default else keyboardOptions
                    // 0x200 reads the theme typography and takes its body style;
                    // ThemeLocals.typography must be provided, or the cast fails.
                    currentStyle = if ((defaults and 0x200) != 0) (composer.consume(ThemeLocals.typography) as TextStyles).body else style
                    // The style slot is cleared on this path as well, whichever style was chosen.
                    effective = dirtyAll and 0x8fffffff.toInt()
                    if (highlightDefault != 0) {
                        // A defaulted focusHighlight is off: the background stays the fill colour
                        // when focused.
                        currentHighlight = false
                    }
                }
                // Closes the defaults group opened by startDefaults; the reads below run on every
                // executed pass.
                composer.endDefaults()
                // ThemeLocals.colors and ThemeLocals.dimens must be provided, or these casts fail.
                val colors = composer.consume(ThemeLocals.colors) as ColorScheme
                // The field's corner radius comes from the theme dimens, so every soft field
                // shares one shape.
                val shape = Controls.rounded((composer.consume(ThemeLocals.dimens) as AppDimens).cornerRadius)
                // First remembered slot of the body: the focus flag, created once as false and
                // updated by the focus callback below.
                var focusValue = composer.rememberedValue()
                val emptyMarker = Composer.Empty
                // Composer.Empty marks a slot never written, which happens on the first
                // composition.
                if (focusValue === emptyMarker) {
                    focusValue = mutableStateOf(false)
                    composer.updateRememberedValue(focusValue)
                }
                // The cast holds because this slot only ever holds the MutableState written just
                // above.
                val focused = focusValue as MutableState<Boolean>
                // The background changes on focus only when focusHighlight is on. The 1.5 border
                // below appears on focus either way.
                val fieldColor: Long = if (currentHighlight && focused.value as Boolean) colors.surface else colors.fill
                // Animates toward the chosen colour under the label "soft-field"; the 48 and 4
                // flags go to the helper as given.
                val animatedField = KotlinComposeCalls.animateColor(fieldColor, "soft-field", composer, 48, 4)
                // The cursor is drawn in the primary text colour.
                val cursorBrush = Controls.solid(colors.textPrimary)
                // The imeAction argument is merged into the options on every pass.
                val options = Controls.keyboardOptions(imeAction, 0, 0, 7).merge(currentOptions)
                // Each branch opens a replace group with its own key, so switching between having
                // and not having an onAction swaps groups instead of misreading the remembered
                // lambda.
                val actions: KeyboardActions
                if (currentAction == null) {
                    composer.startReplaceGroup(1168750886)
                    composer.endReplaceGroup()
                    // With no action the default keyboard actions are used and nothing is
                    // remembered.
                    actions = KeyboardActions.Default
                } else {
                    composer.startReplaceGroup(1168751334)
                    // 0x380000 is the onAction slot; 1048576 is its "different" pattern, so the
                    // lambda is rebuilt only when the caller passed a new instance.
                    val actionChanged = if ((0x380000 and effective) == 1048576) 1 else 0
                    var actionBlock = composer.rememberedValue()
                    // The lambda is also built on the first pass, when the slot is still empty.
                    if (actionChanged != 0 || actionBlock === emptyMarker) {
                        // It captures currentAction, non-null on this branch, which is why the
                        // double-bang cannot fail here.
                        actionBlock = { _: KeyboardActionScope -> currentAction!!.invoke() }
                        composer.updateRememberedValue(actionBlock)
                    }
                    // The cast holds because this slot holds only the lambda written above.
                    val handler = actionBlock as KeyboardActionScope.() -> Unit
                    // One handler serves all six keyboard actions, so any action triggers
                    // onAction.
                    actions = KeyboardActions(handler, handler, handler, handler, handler, handler)
                    // Closes the replace group of the action branch.
                    composer.endReplaceGroup()
                }
                // The minimum height is currentHeight dp and NaN leaves the maximum unbounded;
                // FillMaxWidth comes after the caller's modifier.
                val sized = SizeModifiers.heightIn(modifier.then(SizeModifiers.FillMaxWidth), currentHeight, Float.NaN)
                // The focus callback is remembered once; it writes the same focused state on every
                // pass, so it never needs rebuilding.
                var focusBlock = composer.rememberedValue()
                // Built only on the first pass, when the slot is empty.
                if (focusBlock === emptyMarker) {
                    focusBlock = { state: FocusState -> focused.value = state.isFocused }
                    composer.updateRememberedValue(focusBlock)
                }
                // Clipping to the rounded shape first lets the animated colour be painted with
                // RectangleShape and still show rounded corners.
                val fieldModifier = UiHelpers.background(
                    UiHelpers.clip(sized.onFocusChanged(focusBlock as (FocusState) -> Unit), shape),
                    (animatedField.value as Color).value.toLong(),
                    RectangleShape,
                )
                // Chosen per pass from the focus flag, so the border appears and disappears with
                // focus.
                val border: Modifier
                // Focused: a 1.5 dp border in textPrimary using the field's shape.
                if (focused.value as Boolean) {
                    val borderColor = colors.textPrimary
                    val borderBrush = Controls.solid(borderColor)
                    border = Controls.border(Modifier, 1.5f, borderBrush, shape)
                } else {
                    // Unfocused: an empty modifier, so no border is drawn.
                    border = Modifier
                }
                // The border is chained after the background and clip, so it follows the rounded
                // outline.
                val bordered = fieldModifier.then(border)
                // 0x380 is the testTag slot and 256 its "different" pattern; only then is the
                // semantics block rebuilt.
                val tagChanged = if ((effective and 0x380) != 256) 0 else 1
                // Slot order: focus flag, action lambda (when present), focus callback, then this
                // block.
                var tagBlock = composer.rememberedValue()
                if (tagChanged != 0 || tagBlock === emptyMarker) {
                    // testTag is set as the content description, not as a testTag semantics value,
                    // and is left out when null.
                    tagBlock = { receiver: SemanticsPropertyReceiver -> if (testTag != null) receiver.contentDescription = testTag }
                    composer.updateRememberedValue(tagBlock)
                }
                // The decoration comes from SearchBarContent with the resolved highlight, height
                // and icon; the text and onValueChange slot bits pass on through effective and 0xe
                // and 0x70.
                KotlinComposeCalls.textField(
                    text, onValueChange, bordered.semantics(false, tagBlock as SemanticsPropertyReceiver.() -> Unit), false, currentStyle, options, actions, true, 0, 0, null, null,
                    cursorBrush,
                    KotlinComposeCalls.rememberTransitionState(1927614274, SearchBarContent(currentHighlight, text, currentHeight, currentIcon, colors, onValueChange, testTag), composer),
                    composer,
                    (effective and 0xe) or 0x6000000 or (effective and 0x70), 15896,
                )
            } else {
                // Skipped: nothing is emitted, and the options and style below are the passed
                // ones, which the restart lambda reuses.
                composer.skipToGroupEnd()
                // Assigned here too, so the restart lambda has a value on every path.
                currentOptions = keyboardOptions
                currentStyle = style
            }
            // Closes the restart group opened at the start of the function.
            val scope = composer.endRestartGroup()
            // A null scope means the body read no state that could invalidate this group.
            if (scope != null) {
                // changed or 1 sets bit 0 and hands back resolved values, so the next pass takes
                // the branch that keeps them, unless the composer reports defaultsInvalid.
                scope.updateScope { c, _ ->
                    softTextField(
                    text, onValueChange, testTag, modifier, currentIcon, imeAction, currentAction, currentHeight, currentOptions, currentStyle,
                    currentHighlight, c, changed or 1, changed1, defaults,
                )
                }
            }
        }

        /**
         * Loading line: a LOADING_LINE_HEIGHT dp track that runs from one window edge to the other
         * across the list's side padding, with a moving band unless motion is reduced.
         */
        @JvmStatic
        @JvmName("loadingLabel")
        fun animatedPlaceholder(tag: String, modifier: Modifier?, composer: Composer, changed: Int) {
            // Key of this function's restart group.
            composer.startRestartGroup(-1099550197)
            // 0x30 marks the modifier slot static, so only the tag slot (from the caller's bits)
            // and the force bit decide whether the body runs.
            val dirty = changed or 0x30
            // Set on both paths and handed to the restart lambda.
            val resultModifier: Modifier?
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // ThemeLocals.colors must be provided.
                val colors = composer.consume(ThemeLocals.colors) as ColorScheme
                // The centring margin on wide windows. For example, a window 800 dp wide gives
                // (800 - 640) / 2 = 80, and a phone gives 0.
                val safeStart = ZoomInfo.current(composer).leftInset
                // The safe-drawing padding supplies the system-bar and cutout insets for each
                // side.
                val padding = KotlinComposeCalls.safeDrawingPadding(composer)
                // The layout direction decides which side counts as start below.
                val direction = composer.consume(LocalLayoutDirection) as LayoutDirection
                // Start side begins at the centring margin and grows to the safe inset when that
                // is larger: margin 0 and inset 32 give 32, margin 80 and inset 24 give 80.
                var startInset = Dp(safeStart)
                val ltr = LayoutDirection.Ltr
                // Each side takes the larger of the centring margin and the matching safe-drawing inset.
                // In right-to-left layout, start and end are read from the opposite sides.
                val startValue = if (direction == ltr) padding.calculateLeftPadding(direction) else padding.calculateRightPadding(direction)
                // startCandidate is the start-side safe inset in dp.
                val startCandidate = startValue
                // Dp.compareTo compares the dp values; the larger of the two wins.
                if (startInset.compareTo(startCandidate) < 0) {
                    startInset = startCandidate
                }
                // The end side uses the same centring margin, since it is symmetric.
                var endInset = Dp(safeStart)
                // In right-to-left layout the left padding is the end side.
                val endValue = if (direction == ltr) padding.calculateRightPadding(direction) else padding.calculateLeftPadding(direction)
                val endCandidate = endValue
                // Same rule as the start side: the larger inset wins.
                if (endInset.compareTo(endCandidate) < 0) {
                    endInset = endCandidate
                }
                // ThemeLocals.reducedMotion decides whether a shimmer exists at all.
                val reducedMotion = composer.consume(ThemeLocals.reducedMotion) as Boolean
                // Marker for empty remembered slots, used by the remember checks below.
                val emptyMarker = Composer.Empty
                val shimmer: State<Float>?
                if (reducedMotion) {
                    // With reduced motion no transition is created and the draw block gets a null
                    // shimmer. Both branches still open a replace group so the slots stay apart.
                    composer.startReplaceGroup(1016053618)
                    // Closes the empty replace group of the reduced-motion branch.
                    composer.endReplaceGroup()
                    // A null shimmer makes shimmerDraw paint only the track.
                    shimmer = null
                } else {
                    // This branch opens a replace group under its own key, so the transition's
                    // slots stay inside this group.
                    composer.startReplaceGroup(-105769236)
                    // The infinite transition belongs to this composition and lives as long as
                    // this group.
                    val transition = KotlinComposeCalls.infiniteTransition(composer)
                    // The shimmer runs from 0 to 1 on a linear tween of 1400 and repeats. It is
                    // torn down by the disposable effect keyed on it.
                    val tween = tween<Float>(1400, 0, LinearEasing)
                    // infiniteRepeatable restarts the tween from 0 after every 1400 ms cycle.
                    val repeatable = infiniteRepeatable(tween)
                    // The shimmer starts at 0, with the band just off the start edge.
                    val initial: Float = 0.0f
                    // It ends at 1, with the band just off the end edge.
                    val target: Float = 1.0f
                    // The returned State is read inside the draw block, so a new frame redraws
                    // without recomposing.
                    shimmer = KotlinComposeCalls.animateFloat(transition, initial, target, repeatable, composer)
                    // Closes the replace group of the animated branch.
                    composer.endReplaceGroup()
                }
                // Compared by value, so the measure lambda is rebuilt only when an inset actually
                // changes.
                val start = startInset.value
                val startChanged = composer.changed(start)
                // Compared the same way as the start inset.
                val end = endInset.value
                // Both changed calls must run every pass, which is why the non-short-circuiting or
                // is used.
                val insetsChanged = startChanged or composer.changed(end)
                // First remembered slot of the body: the measure lambda.
                var measure = composer.rememberedValue()
                if (insetsChanged || measure === emptyMarker) {
                    // insetMeasure widens the line by both insets and shifts it left by the start
                    // inset.
                    measure = insetMeasure(start, end)
                    composer.updateRememberedValue(measure)
                }
                // The cast holds because this slot only ever holds the lambda from insetMeasure.
                val layout = measure as MeasureScope.(Measurable, Constraints) -> MeasureResult
                // The chain starts from an empty Modifier; the same value goes to the restart
                // lambda.
                resultModifier = Modifier
                // clipToBounds keeps the band from drawing outside the line where it starts and
                // ends off the edges.
                val clipped = resultModifier.layout(layout).clipToBounds()
                // The semantics block is remembered without a key, so it is built on the first
                // pass only.
                var tagBlock = composer.rememberedValue()
                if (tagBlock === emptyMarker) {
                    // The tag becomes the content description of the line.
                    tagBlock = { receiver: SemanticsPropertyReceiver -> receiver.contentDescription = tag }
                    composer.updateRememberedValue(tagBlock)
                }
                // The semantics are applied after the layout and clip, on the widened line.
                val tagged = clipped.semantics(false, tagBlock as SemanticsPropertyReceiver.() -> Unit)
                // The draw block is rebuilt when the colors or the shimmer instance change.
                val drawChanged = composer.changed(colors) or composer.changed(shimmer)
                // Third remembered slot: the draw lambda.
                var draw = composer.rememberedValue()
                if (drawChanged || draw === emptyMarker) {
                    // shimmerDraw captures the shimmer State, not its value, so the lambda stays
                    // valid across frames.
                    draw = shimmerDraw(colors, shimmer)
                    composer.updateRememberedValue(draw)
                }
                // The canvas draws with the remembered lambda on the tagged, widened line.
                KotlinComposeCalls.canvas(tagged, draw as DrawScope.() -> Unit, composer, 0)
            } else {
                // Skipped: the previous line stays, and the passed modifier goes to the restart
                // lambda.
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            // Closes the restart group.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // changed or 1 forces the restarted call to run its body.
                scope.updateScope { c, _ -> animatedPlaceholder(tag, resultModifier, c, changed or 1) }
            }
        }

        /**
         * loadingLabel's measure: the line spans the list's width plus [start] and [end] (the side padding the panel
         * gives its list), from the window's one edge to the other, [LOADING_LINE_HEIGHT] high.
         */
        private fun insetMeasure(start: Float, end: Float): MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
            val startPx = Dp(start).roundToPx()
            val placeable = measurable.measure(Constraints.fixed(constraints.maxWidth + startPx + Dp(end).roundToPx(), Dp(LOADING_LINE_HEIGHT).roundToPx()))
            layout(constraints.maxWidth, placeable.height) { placeable.place(-startPx, 0) }
        }

        /**
         * loadingLabel's draw: a track in the scheme's fill, and a band a third of its width in the border colour that
         * runs across it as [shimmer] goes from 0 to 1 (no band under reduced motion, where [shimmer] is null).
         */
        private fun shimmerDraw(colors: ColorScheme, shimmer: State<Float>?): DrawScope.() -> Unit = {
            drawRect(Color(colors.fill.toULong()))
            if (shimmer != null) {
                // The band is a third of the line's width.
                val band = size.width / 3f
                // x is shimmer × (width + band) − band, so it runs from −band to width. With width
                // 300 and band 100, shimmer 0.5 gives 0.5 × 400 − 100 = 100.
                drawRect(Color(colors.border.toULong()), Offset(shimmer.value * (size.width + band) - band, 0f), Size(band, size.height))
            }
        }

        /**
         * Height of the loading line in dp, applied through insetMeasure's fixed constraints.
         */
        private const val LOADING_LINE_HEIGHT = 3f

        /**
         * Outlined field: a ring drawn behind the content whose colour animates with focus,
         * password masking, an autofill content type, and the testTag text shown as a label while
         * empty. Defaults mask bits: 0x10 keyboardOptions, 0x20 keyboardActions, 0x40 password,
         * 0x80 hint, 0x200 maxLines, 0x400 minHeight, 0x800 borderWidth, 0x1000 style. minHeight,
         * borderWidth and style are slots 0-2 of changed1.
         */
        @JvmStatic
        @JvmName("textField")
        fun outlinedField(
            text: String,
            onValueChange: (String) -> Unit,
            testTag: String,
            modifier: Modifier,
            keyboardOptions: KeyboardOptions?,
            keyboardActions: KeyboardActions?,
            password: Boolean,
            hint: ContentType?,
            singleLineFlag: Boolean,
            maxLines: Int,
            minHeight: Float,
            borderWidth: Float,
            style: TextStyle?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            // Key of this function's restart group.
            composer.startRestartGroup(1874112578)
            // Text is always compared, and the result is ORed with the caller's bits.
            var dirty = (if (composer.changed(text)) 4 else 2) or changed
            // onValueChange is compared by instance unless the caller gave bits.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
            }
            // testTag slot, bits 7-9.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(testTag)) 256 else 128)
            }
            // modifier slot, bits 10-12.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // keyboardOptions slot 4: defaulted gives static (0x6000).
            val optionsDefault = defaults and 0x10
            var currentOptions = keyboardOptions
            // Static means the defaulted value cannot count as changed.
            if (optionsDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(keyboardOptions)) 16384 else 8192)
            }
            // keyboardActions slot 5 (0x30000).
            val actionsDefault = defaults and 0x20
            var currentActions = keyboardActions
            // When not defaulted, the actions are compared every time, ignoring any bits the
            // caller gave for this slot.
            dirty = if (actionsDefault != 0) {
                dirty or 0x30000
            } else {
                dirty or (if (composer.changed(keyboardActions)) 131072 else 65536)
            }
            // password slot 6 (0x180000).
            val passwordDefault = defaults and 0x40
            var isPassword = password
            if (passwordDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                // 1048576 marks a changed password flag and 524288 an unchanged one.
                dirty = dirty or (if (composer.changed(password)) 1048576 else 524288)
            }
            // hint slot 7 (0xc00000): defaulted gives static; otherwise it is always compared.
            val hintDefault = defaults and 0x80
            var currentHint = hint
            // dirtyHint gathers slots 0-7.
            val dirtyHint = if (hintDefault != 0) {
                dirty or 0xc00000
            } else {
                dirty or (if (composer.changed(hint)) 8388608 else 4194304)
            }
            // 0x6000000 marks slot 8 (singleLineFlag) static, so it is never compared.
            var dirtyAll = dirtyHint or 0x6000000
            // maxLines is slot 9 (bits 28-30).
            val linesDefault = defaults and 0x200
            var currentMaxLines = maxLines
            if (linesDefault != 0) {
                // A defaulted maxLines marks both slots 8 and 9 static (0x36000000).
                dirtyAll = dirtyHint or 0x36000000
            } else if ((0x30000000 and changed) == 0) {
                // 536870912 marks a changed maxLines and 268435456 an unchanged one.
                dirtyAll = dirtyAll or (if (composer.changed(maxLines)) 536870912 else 268435456)
            }
            // minHeight is slot 0 of changed1: defaulted gives 6 (static).
            val heightDefault = defaults and 0x400
            // Otherwise it is compared only when the caller left slot 0 uncertain.
            var dirty1 = if (heightDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changed(minHeight)) 4 else 2)
            } else {
                changed1
            }
            // borderWidth is changed1 slot 1 (0x30).
            val borderDefault = defaults and 0x800
            if (borderDefault != 0) {
                // 0x30 is the static pattern for slot 1.
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                // 32 marks a changed border width and 16 an unchanged one.
                dirty1 = dirty1 or (if (composer.changed(borderWidth)) 32 else 16)
            }
            // style is changed1 slot 2 (0x180): defaulted gives static; otherwise it is always
            // compared.
            val styleDefault = defaults and 0x1000
            // dirtyStyle holds the full changed1 word that the skip check reads.
            val dirtyStyle = if (styleDefault != 0) {
                dirty1 or 0x180
            } else {
                dirty1 or (if (composer.changed(style)) 256 else 128)
            }
            // The working values start as passed, are overwritten by defaults below, and feed the
            // restart lambda.
            var currentHeight = minHeight
            var currentBorder = borderWidth
            // Set on both paths, so the restart lambda always has it.
            val currentStyle: TextStyle?
            var isSingleLineFlag = singleLineFlag
            if (composer.shouldExecute((dirtyAll and 0x12492493) != 306783378 || (dirtyStyle and 0x93) != 146, dirtyAll and 1)) {
                // Default values: keyboard and action defaults, no password mask, no hint, 1 line,
                // height 48, border 1.5.
                if (optionsDefault != 0) {
                    // No startDefaults group here: defaulted arguments are replaced on every pass
                    // that runs the body.
                    currentOptions = KeyboardOptions.Default
                }
                if (actionsDefault != 0) {
                    // Default keyboard actions do nothing special on any IME action.
                    currentActions = KeyboardActions.Default
                }
                if (passwordDefault != 0) {
                    // Not a password field by default: the text shows untransformed.
                    isPassword = false
                }
                if (hintDefault != 0) {
                    // A null hint leaves the content type unset in contentTypeSemantics.
                    currentHint = null
                }
                if (linesDefault != 0) {
                    // One line by default, which makes the field single-line below.
                    currentMaxLines = 1
                }
                if (heightDefault != 0) {
                    // A 48 dp minimum height by default, applied only when single-line.
                    currentHeight = 48.0f
                }
                if (borderDefault != 0) {
                    // A 1.5 dp ring by default.
                    currentBorder = 1.5f
                }
                // A null style makes the theme body style be chosen below.
                currentStyle = if (styleDefault != 0) null else style
                // ThemeLocals.colors and ThemeLocals.dimens must be provided, or the casts fail.
                val colors = composer.consume(ThemeLocals.colors) as ColorScheme
                // The radius feeds both the clip shape and the ring's corner.
                val radius = (composer.consume(ThemeLocals.dimens) as AppDimens).cornerRadius
                // Rounded corners of the theme's cornerRadius dp.
                val shape = RoundedCornerShape(Dp(radius))
                // First remembered slot: the focus flag, created once as false.
                var focusValue = composer.rememberedValue()
                val emptyMarker = Composer.Empty
                // Empty only on the first composition.
                if (focusValue === emptyMarker) {
                    focusValue = mutableStateOf(false)
                    composer.updateRememberedValue(focusValue)
                }
                // The cast holds because the slot only ever holds this MutableState.
                val focused = focusValue as MutableState<Boolean>
                // Focused rings use textPrimary; at rest they use the border colour.
                val ringColor: Long = if (focused.value) colors.textPrimary else colors.border
                // The ring's State goes to ringDraw, which reads it when drawing.
                val ring = KotlinComposeCalls.animateColor(ringColor, "field-ring", composer, 48, 4)
                // maxLines of 1 or less, including 0 and negative values, means single-line.
                val singleLine = currentMaxLines <= 1
                // Chosen once per pass from the style argument and the line count.
                val textStyle: TextStyle
                // Each branch opens a replace group with its own key, so switching between them
                // keeps their slots apart.
                if (currentStyle == null) {
                    if (singleLine) {
                        // Single-line fields take the theme body style unchanged.
                        composer.startReplaceGroup(1430915684)
                        // The typography read is inside its group, so only this branch records it.
                        textStyle = (composer.consume(ThemeLocals.typography) as TextStyles).body
                        // Closes the single-line style group.
                        composer.endReplaceGroup()
                    } else {
                        // Multi-line fields take the body style through StyleCopy.copy, with a 1.6
                        // text unit.
                        composer.startReplaceGroup(1430916353)
                        textStyle = StyleCopy.copy(
                            (composer.consume(ThemeLocals.typography) as TextStyles).body, 0L, 0L, null, null, null, null, 0L, null, 0, 0,
                            TextUnits.textUnit(8589934592L, 1.6f), null, null, 0, 16646143,
                        )
                        // Closes the multi-line style group.
                        composer.endReplaceGroup()
                    }
                } else {
                    // A passed style is used as given, whatever the line count.
                    textStyle = currentStyle
                }
                // These two go to the inner text field as its line limits.
                val maxLinesValue: Int
                val minLinesValue: Int
                // Single-line pins both limits to 1.
                if (singleLine) {
                    maxLinesValue = 1
                    minLinesValue = 1
                } else {
                    maxLinesValue = currentMaxLines
                    // Multi-line fields use maxLines as both minimum and maximum, so the height is
                    // fixed at that many lines. maxLines 3 gives exactly 3.
                    minLinesValue = maxLinesValue
                }
                // The cursor is drawn in the primary text colour.
                val cursorBrush = Controls.solid(colors.textPrimary)
                // Password fields mask the text; others show it untransformed.
                val transformation: VisualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None
                // The caller's modifier comes first, then full width.
                val filled = modifier.then(SizeModifiers.FillMaxWidth)
                // The minimum height applies only to single-line fields. Multi-line fields take
                // their height from the line count.
                val fieldHeight = if (singleLine) currentHeight else 0.0f
                // NaN leaves the maximum height unbounded; 0 for multi-line fields leaves the
                // minimum to the line count.
                val sized = SizeModifiers.heightIn(filled, fieldHeight, Float.NaN)
                // Second remembered slot: the focus callback, built once.
                var focusBlock = composer.rememberedValue()
                if (focusBlock === emptyMarker) {
                    // It writes the same focused state on every pass, so it never needs
                    // rebuilding.
                    focusBlock = { state: FocusState -> focused.value = state.isFocused }
                    composer.updateRememberedValue(focusBlock)
                }
                // Clip to the rounded shape first, then paint the surface colour with
                // RectangleShape; the clip supplies the rounding.
                val background = UiHelpers.background(UiHelpers.clip(sized.onFocusChanged(focusBlock as (FocusState) -> Unit), shape), colors.surface, RectangleShape)
                // 0x70 is the border slot and 32 its "different" pattern; a new ring State or
                // radius rebuilds the draw lambda too.
                val ringChanged = ((dirtyStyle and 0x70) == 32) or composer.changed(ring) or composer.changed(radius)
                var ringBlock = composer.rememberedValue()
                // Also built on the first pass, when the slot is empty.
                if (ringChanged || ringBlock === emptyMarker) {
                    // ringDraw keeps the stroke inside the bounds, so the clip does not cut it.
                    ringBlock = ringDraw(currentBorder, radius, ring)
                    composer.updateRememberedValue(ringBlock)
                }
                // drawBehind paints the ring before the content, on top of the surface background.
                val ringModifier = background.drawBehind(ringBlock as DrawScope.() -> Unit)
                // Rebuilt when the testTag slot (0x380 reading 256) or the hint slot (0x1c00000
                // reading 8388608) reads different.
                val hintChanged = (if ((dirtyAll and 0x380) == 256) 1 else 0) or (if ((dirtyAll and 0x1c00000) != 8388608) 0 else 1)
                var hintBlock = composer.rememberedValue()
                if (hintChanged != 0 || hintBlock === emptyMarker) {
                    // The block sets the autofill content type only when a hint is given.
                    hintBlock = contentTypeSemantics(currentHint)
                    composer.updateRememberedValue(hintBlock)
                }
                // Merging semantics false keeps this node's semantics separate from its children.
                val tagged = ringModifier.semantics(false, hintBlock as SemanticsPropertyReceiver.() -> Unit)
                // Built fresh each pass and not remembered, as the builder's own comment explains.
                val decoration = inputDecoration(singleLine, currentHeight, text, testTag, textStyle, colors)
                // Shifting by 6 moves the options slot (bits 13-15) to bits 19-21 and the actions
                // slot (bits 16-18) to bits 22-24, the positions the inner text field reads.
                val shifted = dirtyAll shl 6
                // The low 0x7e bits pass the text and onValueChange slots unchanged, and 0xc00
                // marks the callee's slot 3 static.
                KotlinComposeCalls.textField(
                    text, onValueChange, tagged, true, textStyle, currentOptions, currentActions, singleLine, maxLinesValue, minLinesValue, transformation, null,
                    cursorBrush, decoration, composer,
                    (dirtyAll and 0x7e) or 0xc00 or (0x380000 and shifted) or (shifted and 0x1c00000), 12304,
                )
                // After an executed body, the restart lambda always receives true for this flag.
                isSingleLineFlag = true
            } else {
                // Skipped: nothing is re-emitted.
                composer.skipToGroupEnd()
                // The passed style goes to the restart lambda unchanged.
                currentStyle = style
            }
            // Closes the restart group.
            val scope = composer.endRestartGroup()
            // A null scope means no state read could restart this group.
            if (scope != null) {
                // changed or 1 forces the restarted call to run its body with the resolved values.
                scope.updateScope { c, _ ->
                    outlinedField(
                        text, onValueChange, testTag, modifier, currentOptions, currentActions, isPassword, currentHint, isSingleLineFlag, currentMaxLines,
                        currentHeight, currentBorder, currentStyle, c, changed or 1, changed1, defaults,
                    )
                }
            }
        }

        /** outlinedField's ring: a [width]-dp outline of corner [radius] dp in the animated [ring] colour, inside the bounds. */
        private fun ringDraw(width: Float, radius: Float, ring: State<*>): DrawScope.() -> Unit = {
            val stroke = Dp(width).toPx()
            drawRoundRect(
                color = ring.value as Color,
                topLeft = Offset(stroke / 2, stroke / 2),
                size = Size(size.width - stroke, size.height - stroke),
                cornerRadius = CornerRadius(Dp(radius).toPx() - stroke / 2),
                style = Stroke(stroke),
            )
        }

        /** outlinedField's semantics: [hint] is the autofill content type. */
        private fun contentTypeSemantics(hint: ContentType?): SemanticsPropertyReceiver.() -> Unit = {
            if (hint != null) contentType = hint
        }

        /**
         * outlinedField's decoration: [label] in the tertiary colour while [text] is empty, then the inner field.
         * A composable lambda already (a ComposableLambda wrapped in another fails its arity check), so it is not remembered again.
         */
        private fun inputDecoration(
            singleLine: Boolean,
            minHeight: Float,
            text: String,
            label: String,
            style: TextStyle,
            colors: ColorScheme,
        ): @Composable (@Composable () -> Unit) -> Unit = { inner ->
            Box(Modifier.heightIn(min = Dp(if (singleLine) minHeight else 0f)).padding(Dp(14f), Dp(12f)), contentAlignment = Alignment.CenterStart) {
                // The label shows only while the text is empty, in the tertiary colour, over the
                // same style the field uses.
                if (text.isEmpty()) BasicText(label, style = style.copy(color = Color(colors.textTertiary.toULong())))
                // The inner field is composed after the label, so it sits above it in the box.
                inner()
            }
        }

        /**
         * Pill-shaped text button with a pressed background, bold as an option and 0.45 alpha when
         * disabled. Defaults mask bits: 8 bold, 0x10 enabled. Slots run text, onClick, modifier,
         * bold, enabled.
         */
        @JvmStatic
        @JvmName("renderTextButton")
        fun textButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier,
            bold: Boolean,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Key of this function's restart group.
            composer.startRestartGroup(-1983017332)
            // text is compared only when the caller left slot 0 uncertain.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            // onClick is compared by instance.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            // modifier is slot 2 (0x180).
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            // A defaulted bold marks slot 3 static (0xc00).
            val boldDefault = defaults and 8
            if (boldDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                // 2048 marks a changed bold flag and 1024 an unchanged one.
                dirty = dirty or (if (composer.changed(bold)) 2048 else 1024)
            }
            // A defaulted enabled marks slot 4 static (0x6000).
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                // 16384 marks a changed enabled flag and 8192 an unchanged one.
                dirty = dirty or (if (composer.changed(enabled)) 16384 else 8192)
            }
            // These go to the restart lambda after the defaults below have resolved them.
            var isBold = bold
            var isEnabled = enabled
            // Defaults: bold off, enabled on.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // No startDefaults group: a defaulted bold becomes false on every pass that runs
                // the body.
                if (boldDefault != 0) {
                    isBold = false
                }
                if (enabledDefault != 0) {
                    // A defaulted enabled becomes true.
                    isEnabled = true
                }
                // ThemeLocals.colors must be provided.
                val colors = composer.consume(ThemeLocals.colors) as ColorScheme
                // First remembered slot: the interaction source that ties the press effect,
                // pressed state and click together.
                val remembered = composer.rememberedValue()
                // When the slot is empty, ComposeSupport.newInteractionSource supplies the source.
                val interactionSource = (if (remembered === Composer.Empty) ComposeSupport.newInteractionSource(composer) else remembered) as MutableInteractionSource
                // The pressed background shows only when enabled. A disabled button also fades to
                // 0.45.
                val background = KotlinComposeCalls.animateColor(
                    if ((KotlinComposeCalls.pressedState(interactionSource, composer, 6).value as Boolean) && isEnabled) colors.fill else Color.Transparent.value.toLong(),
                    "text-button", composer, 48, 4,
                )
                // Built from the inside out: press effect, alpha, pill clip (50 percent corners),
                // animated background, clickable (mask 8 drops the click label; role 0 is
                // Role.Button), then a 44 dp minimum height and padding. (dirty shr 6) and 0xe
                // hands the modifier slot to pressEffect.
                val buttonModifier = Paddings.paddingSymmetricWithDefaults(
                    SizeModifiers.heightIn(
                        UiHelpers.clickable(
                            UiHelpers.background(
                                UiHelpers.clip(
                                    KotlinComposeCalls.pressEffect(modifier, interactionSource, composer, ((dirty shr 6) and 0xe) or 0x30).alpha(if (isEnabled) 1.0f else 0.45f),
                                    RoundedCornerShape(50),
                                ),
                                (background.value as Color).value.toLong(),
                                RectangleShape,
                            ),
                            interactionSource, isEnabled, null, 0, onClick, 8,
                        ),
                        44.0f, Float.NaN,
                    ),
                    10.0f, 0.0f, 2,
                )
                // Box measure policy: content centred, no propagation of minimum constraints.
                val boxPolicy = KotlinComposeCalls.boxPolicy(Alignment.Center, false)
                // The compound key hash, the local map and the materialized modifier are read
                // before the node opens, then set on it below.
                val hashCode = composer.compoundKeyHash.hashCode()
                // The composition locals at this point are stored on the node.
                val localMap = composer.currentCompositionLocalMap
                // Resolves any composed modifier elements against this composer.
                val materialized = KotlinComposeCalls.materializeModifier(composer, buttonModifier)
                // startReusableNode must be paired with the endNode after the label.
                composer.startReusableNode()
                // A new node is created only on insertion; otherwise the existing node is reused
                // and updated by the set calls.
                if (composer.inserting) {
                    composer.createNode(KotlinComposeCalls.ctor)
                } else {
                    composer.useNode()
                }
                // The setters run in the order measure policy, locals, hash, init, modifier; this
                // order must stay as it is.
                KotlinComposeCalls.set(KotlinComposeCalls.measurePolicy, composer, boxPolicy)
                KotlinComposeCalls.set(KotlinComposeCalls.compositionLocals, composer, localMap)
                KotlinComposeCalls.set(KotlinComposeCalls.hash, composer, hashCode)
                // NodeUpdater.init runs between the hash and the modifier setters.
                NodeUpdater.init(composer)
                KotlinComposeCalls.set(KotlinComposeCalls.modifier, composer, materialized)
                // Label in the body style with textPrimary and weight 600 when bold, 400
                // otherwise; (dirty and 0xe) hands the text slot on.
                KotlinComposeCalls.speakableText(
                    text, null,
                    StyleCopy.copy(
                        (composer.consume(ThemeLocals.typography) as TextStyles).body, colors.textPrimary, 0L, FontWeight(if (isBold) 600 else 400), null, null, null, 0L, null, 0, 0, 0L,
                        null, null, 0, 16777210,
                    ),
                    null, 0, false, 1, 0, null, composer, (dirty and 0xe) or 0x180000, 954,
                )
                // Closes the button node opened by startReusableNode.
                composer.endNode()
            } else {
                // Skipped: the previous button stays.
                composer.skipToGroupEnd()
            }
            // Closes the restart group.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // changed or 1 forces the restarted call to run its body with the resolved bold
                // and enabled values.
                scope.updateScope { c, _ -> textButton(text, onClick, modifier, isBold, isEnabled, c, changed or 1, defaults) }
            }
        }

        /** The app's link row, a pill with a label and a trailing icon: the live page's 回到最新 (LiveScreen.kt) calls it. */
        @JvmStatic
        @JvmName("renderSegmentedText")
        fun linkRow(text: String, onClick: () -> Unit, modifier: Modifier?, testTag: String?, composer: Composer, changed: Int) {
            // Both branches end at endRestartGroup. The scope, when present, replays this call
            // with the same arguments on recomposition.
            composer.startRestartGroup(-98690164)
            // Only onClick is compared (slot 1); the text slot keeps the caller's bits and 0x180
            // marks the modifier slot static.
            val dirty = (if ((changed and 0x30) == 0) changed or (if (composer.changedInstance(onClick)) 32 else 16) else changed) or 0x180
            // Set on both paths and handed to the restart lambda.
            val resultModifier: Modifier?
            // Skipped only when bit 0 is clear and every masked parameter slot reads unchanged.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // ThemeLocals.colors must be provided.
                val colors = composer.consume(ThemeLocals.colors) as ColorScheme
                // 50 percent corners turn the 40 dp row into a pill.
                val shape = RoundedCornerShape(50)
                // First remembered slot: the interaction source.
                val remembered = composer.rememberedValue()
                // The interaction source is taken from the remembered slot when one is there.
                val interactionSource = (if (remembered === Composer.Empty) ComposeSupport.newInteractionSource(composer) else remembered) as MutableInteractionSource
                // The row's chain starts from an empty Modifier filled to full width.
                resultModifier = Modifier
                // Press effect, pill clip, surface background, optional testTag, then clickable.
                // Mask 12 sets bit 4, which forces enabled to true whatever was passed, and bit 8,
                // which drops the click label; role 0 is Role.Button. After that come a 40 dp
                // height and padding.
                val rowModifier = Paddings.paddingSymmetricWithDefaults(
                    SizeModifiers.height(
                        UiHelpers.clickable(
                            UiHelpers.background(
                                UiHelpers.clip(KotlinComposeCalls.pressEffect(resultModifier.fillMaxWidth(), interactionSource, composer, 48), shape),
                                colors.surface,
                                RectangleShape,
                            ).then(if (testTag != null) resultModifier.testTag(testTag) else resultModifier),
                            interactionSource, false, null, 0, onClick, 12,
                        ),
                        40.0f,
                    ),
                    16.0f, 0.0f, 2,
                )
                // Label and icon are centred on the row's vertical axis.
                val centerVertically = Alignment.CenterVertically
                // A row with 6 dp between the label and the icon.
                val rowPolicy = KotlinComposeCalls.rowPolicy(UiHelpers.spacedBy(6.0f), centerVertically, composer, 54)
                // Read before the node opens and set on it below.
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // Resolves composed modifier elements for this node.
                val materialized = KotlinComposeCalls.materializeModifier(composer, rowModifier)
                // Paired with the endNode after the icon.
                composer.startReusableNode()
                // A new node only on insertion; otherwise the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(KotlinComposeCalls.ctor)
                } else {
                    composer.useNode()
                }
                // Setter order: policy, locals, hash, init, modifier.
                KotlinComposeCalls.set(KotlinComposeCalls.measurePolicy, composer, rowPolicy)
                KotlinComposeCalls.set(KotlinComposeCalls.compositionLocals, composer, localMap)
                KotlinComposeCalls.set(KotlinComposeCalls.hash, composer, hashCode)
                NodeUpdater.init(composer)
                KotlinComposeCalls.set(KotlinComposeCalls.modifier, composer, materialized)
                // Label in the typography's meta style, primary colour, weight 500.
                KotlinComposeCalls.speakableText(
                    text, null,
                    StyleCopy.copy(
                        (composer.consume(ThemeLocals.typography) as TextStyles).meta, colors.textPrimary, 0L, FontWeight(500), null, null, null, 0L, null, 0, 0, 0L, null,
                        null, 0, 16777210,
                    ),
                    null, 0, false, 0, 0, null, composer, 6, 1018,
                )
                // A trailing 16 dp icon in textPrimary.
                KotlinComposeCalls.icon(AppIcons.trailingIcon.value, null, null, colors.textPrimary, 16.0f, composer, 24624, 4)
                // Closes the row node.
                composer.endNode()
            } else {
                // Skipped: the previous row stays.
                composer.skipToGroupEnd()
                // The passed modifier goes to the restart lambda.
                resultModifier = modifier
            }
            // Closes the restart group.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // ComposableCall receives the same text, onClick, modifier, testTag and changed,
                // and serves as the restart lambda.
                scope.updateScope(ComposableCall(text, onClick, resultModifier, testTag, changed) as (Composer, Int) -> Unit)
            }
        }

        /** The app's button: the Java screens call it as UtilityHelpers.button, most Kotlin ones through Controls.actionButton. */
        @JvmStatic
        @JvmName("button")
        fun variantButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier,
            variant: ButtonVariant?,
            icon: ImageVector?,
            enabled: Boolean,
            minHeight: Float,
            cornerRadius: Float,
            style: TextStyle?,
            iconSize: Float,
            leading: ((Composer, Int) -> Any?)?,
            loading: Boolean,
            overrideColor: Color?,
            horizontalPadding: Float,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            // Defaults bits: 8 variant, 0x10 icon, 0x20 enabled, 0x40 minHeight, 0x80
            // cornerRadius, 0x100 style, 0x400 leading, 0x800 loading, 0x1000 overrideColor,
            // 0x2000 horizontalPadding.
            composer.startRestartGroup(520237928)
            // text is compared only when the caller left slot 0 uncertain.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            // onClick is compared by instance.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            // modifier is slot 2 (0x180).
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            // variant is slot 3; a default marks it static (0xc00).
            val variantDefault = defaults and 8
            if (variantDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                // Compared by ordinal, with null as -1, so a variant change always reads as
                // different.
                dirty = dirty or (if (composer.changed(if (variant == null) -1 else variant.ordinal)) 2048 else 1024)
            }
            // icon is slot 4; a default marks it static (0x6000).
            val iconDefault = defaults and 0x10
            var currentIcon = icon
            if (iconDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 16384 else 8192)
            }
            // enabled is slot 5 (0x30000).
            val enabledDefault = defaults and 0x20
            if (enabledDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 131072 else 65536)
            }
            // minHeight is slot 6 (0x180000); a defaulted one counts as same (524288) without a
            // comparison.
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changed(minHeight)) 1048576 else 524288)
            }
            // cornerRadius is slot 7 (0xc00000), handled the same way.
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changed(cornerRadius)) 8388608 else 4194304)
            }
            // style is slot 8 (0x6000000); a defaulted one counts as same.
            var currentStyle = style
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composer.changed(style)) 67108864 else 33554432)
            }
            // 0x30000000 marks slot 9 (iconSize) static, so iconSize never triggers a rerun.
            var dirtyAll = dirty or 0x30000000
            // leading is changed1 slot 0; a default marks it static (6).
            val leadingDefault = defaults and 0x400
            var dirty1 = if (leadingDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                // A lambda, so it is compared by instance.
                changed1 or (if (composer.changedInstance(leading)) 4 else 2)
            } else {
                changed1
            }
            // loading is changed1 slot 1 (0x30).
            val loadingDefault = defaults and 0x800
            if (loadingDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(loading)) 32 else 16)
            }
            // overrideColor is changed1 slot 2 (0x180).
            val colorDefault = defaults and 0x1000
            if (colorDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changed(overrideColor)) 256 else 128)
            }
            // horizontalPadding is changed1 slot 3: 1024 (same) when defaulted or unchanged, 2048
            // when it differs.
            dirty1 = if ((changed1 and 0xc00) == 0) {
                dirty1 or (if ((defaults and 0x2000) != 0 || !composer.changed(horizontalPadding)) 1024 else 2048)
            } else {
                dirty1
            }
            // These hold the resolved values and go to the restart lambda on every path.
            var finalColor: Color?
            var finalLeading: ((Composer, Int) -> Any?)?
            var finalVariant: ButtonVariant?
            var currentEnabled = enabled
            // Working copies that the defaults path may replace.
            var currentMinHeight = minHeight
            var currentRadius = cornerRadius
            var currentIconSize = iconSize
            var currentLoading = loading
            var currentPadding = horizontalPadding
            // Runs the body when any slot of either word does not read same, or bit 0 is set.
            if (composer.shouldExecute((dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170, dirtyAll and 1)) {
                // Defaults are resolved inside a defaults group, so the composer can report
                // through defaultsInvalid whether they still hold.
                composer.startDefaults()
                // The variant used when none is given, and one of the cases for the background.
                val soft = ButtonVariant.Soft
                // On this path passed values are used as they are. The dirty slots of
                // theme-derived defaults are cleared.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    // Skips the rest of the defaults group; the passed values are the resolved
                    // ones from the previous pass.
                    composer.skipToGroupEnd()
                    // A defaulted minHeight clears its slot (0x380000), so it reads uncertain.
                    if ((defaults and 0x40) != 0) {
                        dirtyAll = dirtyAll and 0x380000.inv()
                    }
                    // A defaulted cornerRadius clears slot 7 (bits 22-24).
                    if ((defaults and 0x80) != 0) {
                        dirtyAll = dirtyAll and 0xfe3fffff.toInt()
                    }
                    // A defaulted horizontalPadding clears changed1 slot 3 (0x1c00).
                    dirty1 = if ((defaults and 0x2000) != 0) dirty1 and 0x1c00.inv() else dirty1
                    // Leading and color are taken as passed on this path.
                    finalLeading = leading
                    finalColor = overrideColor
                    // A defaulted style clears slot 8 (bits 25-27).
                    dirtyAll = if ((defaults and 0x100) != 0) dirtyAll and 0xf1ffffff.toInt() else dirtyAll
                    // The passed variant stands on this path.
                    finalVariant = variant
                } else {
                    // Default values: variant Soft, no icon, enabled, theme control height, corner
                    // radius and label style, no leading content, not loading, no override color,
                    // padding 20. iconSize always becomes 20 on this path.
                    finalVariant = if (variantDefault != 0) soft else variant
                    // No icon unless one is passed.
                    if (iconDefault != 0) {
                        currentIcon = null
                    }
                    if (enabledDefault != 0) {
                        // Enabled unless passed otherwise.
                        currentEnabled = true
                    }
                    if ((defaults and 0x40) != 0) {
                        // The theme's control height becomes the minimum height, and its slot is
                        // cleared.
                        currentMinHeight = (composer.consume(ThemeLocals.dimens) as AppDimens).controlHeight
                        dirtyAll = dirtyAll and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        // The theme's corner radius is used, and its slot is cleared.
                        currentRadius = (composer.consume(ThemeLocals.dimens) as AppDimens).cornerRadius
                        dirtyAll = dirtyAll and 0xfe3fffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        // The theme's button style is used, and its slot is cleared.
                        currentStyle = (composer.consume(ThemeLocals.typography) as TextStyles).button
                        dirtyAll = dirtyAll and 0xf1ffffff.toInt()
                    }
                    // No leading content by default.
                    finalLeading = if (leadingDefault != 0) null else leading
                    if (loadingDefault != 0) {
                        // Not loading by default.
                        currentLoading = false
                    }
                    // No override colour by default.
                    finalColor = if (colorDefault != 0) null else overrideColor
                    currentIconSize = 20.0f
                    if ((defaults and 0x2000) != 0) {
                        dirty1 = dirty1 and 0x1c00.inv()
                        // A 20 dp padding on the sides by default.
                        currentPadding = 20.0f
                    }
                }
                // Closes the defaults group.
                composer.endDefaults()
                // ThemeLocals.colors must be provided.
                val colors = composer.consume(ThemeLocals.colors) as ColorScheme
                // First remembered slot of the body: the interaction source.
                val remembered = composer.rememberedValue()
                val emptyMarker = Composer.Empty
                // An empty slot gets a source from ComposeSupport.newInteractionSource.
                val interactionSource = (if (remembered === emptyMarker) ComposeSupport.newInteractionSource(composer) else remembered) as MutableInteractionSource
                // The pressed State drives both the background and the content colour.
                val pressed = KotlinComposeCalls.pressedState(interactionSource, composer, 6)
                // Read once for the override check; the branches below read the State again.
                val isPressed = pressed.value as Boolean
                // Compared by identity with the resolved variant below.
                val primary = ButtonVariant.Primary
                // overrideColor applies only while pressed. A variant other than Primary or Soft
                // is transparent at rest and soft when pressed.
                val background: Long = if (isPressed && finalColor != null) {
                    // The override colour's packed value, used only while pressed.
                    finalColor.value.toLong()
                } else if (finalVariant == primary) {
                    // Primary: accent at rest and accentPressed while pressed.
                    if (pressed.value as Boolean) colors.accentPressed else colors.accent
                } else if (finalVariant == soft) {
                    // Soft: the fill colour, pressed or not.
                    colors.fill
                } else if (pressed.value as Boolean) {
                    // Any other variant: fill while pressed.
                    colors.fill
                } else {
                    // Any other variant at rest: transparent.
                    Color.Transparent.value.toLong()
                }
                // Animates toward the chosen background under the label "button".
                val animatedBackground = KotlinComposeCalls.animateColor(background, "button", composer, 48, 4)
                // variant must be non-null unless it is defaulted, or this throws. Ordinals 0, 1
                // and 2 pick the content color.
                val ordinal = finalVariant!!.ordinal
                // Ordinal 0 takes onAccent, 1 textPrimary, and 2 textSecondary at rest or
                // textPrimary while pressed.
                val contentColor: Long
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // An ordinal above 2 throws NoWhenBranchMatchedException.
                            throw NoWhenBranchMatchedException()
                            return
                        }
                        contentColor = if (pressed.value as Boolean) colors.textPrimary else colors.textSecondary
                    } else {
                        contentColor = colors.textPrimary
                    }
                } else {
                    // onAccent keeps the label readable on the accent background.
                    contentColor = colors.onAccent
                }
                // Disabled buttons fade: 0.5 for Primary, 0.45 for the others.
                val buttonModifier = Paddings.paddingSymmetricWithDefaults(
                    SizeModifiers.heightIn(
                        UiHelpers.clickable(
                            UiHelpers.background(
                                UiHelpers.clip(
                                    KotlinComposeCalls.pressEffect(modifier, interactionSource, composer, ((dirtyAll shr 6) and 0xe) or 0x30).alpha(
                                        if (currentEnabled) 1.0f else if (finalVariant == primary) 0.5f else 0.45f,
                                    ),
                                    Controls.rounded(currentRadius),
                                ),
                                (animatedBackground.value as Color).value.toLong(),
                                RectangleShape,
                            ),
                            interactionSource, currentEnabled, null, 0, onClick, 8,
                        ),
                        currentMinHeight, Float.NaN,
                    ),
                    currentPadding, 0.0f, 2,
                )
                // Outer box: content centred.
                val boxPolicy = KotlinComposeCalls.boxPolicy(Alignment.Center, false)
                // Read before the node opens and set on it below.
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // Resolves composed modifier elements for the outer node.
                val materialized = KotlinComposeCalls.materializeModifier(composer, buttonModifier)
                // Paired with the last endNode of the body.
                composer.startReusableNode()
                // The same node factory serves both nodes.
                val factory = KotlinComposeCalls.ctor
                // A new node only on insertion.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The setter casts let NodeUpdater.set take each setter as a plain two-argument
                // lambda.
                val setPolicy = KotlinComposeCalls.measurePolicy as Any?.(Any?) -> Unit
                NodeUpdater.set(setPolicy, composer, boxPolicy)
                val setLocals = KotlinComposeCalls.compositionLocals as Any?.(Any?) -> Unit
                NodeUpdater.set(setLocals, composer, localMap)
                val setHash = KotlinComposeCalls.hash as Any?.(Any?) -> Unit
                NodeUpdater.set(setHash, composer, hashCode)
                // NodeUpdater.init runs between the hash and the modifier setters, as in the other
                // nodes.
                NodeUpdater.init(composer)
                val setModifier = KotlinComposeCalls.modifier as Any?.(Any?) -> Unit
                // The modifier is set last.
                NodeUpdater.set(setModifier, composer, materialized)
                // Empty base for the row modifier and the busy label.
                val emptyModifier: Modifier = Modifier
                // While loading, the content row stays laid out but invisible.
                val rowModifier = if (currentLoading) emptyModifier.alpha(0.0f) else emptyModifier
                // A row with 8 dp between the icon and the label, vertically centred.
                val rowPolicy = KotlinComposeCalls.rowPolicy(UiHelpers.spacedBy(8.0f), Alignment.CenterVertically, composer, 48)
                // Read before the row node opens and set on it below.
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = KotlinComposeCalls.materializeModifier(composer, rowModifier)
                // Paired with the endNode after the label.
                composer.startReusableNode()
                // A new row node only on insertion.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy)
                NodeUpdater.set(setLocals, composer, rowLocals)
                // ComposeSupport.setCompositeKeyHash sets the row's hash through the same setter.
                ComposeSupport.setCompositeKeyHash(rowHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, rowMaterialized)
                // Leading content takes precedence; icon is shown only when leading is null.
                if (finalLeading != null) {
                    composer.startReplaceGroup(528816315)
                    // Leading content receives its own slot bits (dirty1 and 0xe).
                    finalLeading(composer, dirty1 and 0xe)
                    composer.endReplaceGroup()
                } else {
                    // Each case opens a replace group with its own key; the single endReplaceGroup
                    // after this if closes whichever one was opened.
                    if (currentIcon != null) {
                        composer.startReplaceGroup(528817414)
                        // (dirtyAll shr 12) and 0xe moves the icon slot into the callee's slot 0,
                        // and (dirtyAll shr 15) and 0xe000 moves the iconSize slot into its slot
                        // 4.
                        KotlinComposeCalls.icon(currentIcon, null, null, contentColor, currentIconSize, composer, ((dirtyAll shr 12) and 0xe) or 0x30 or ((dirtyAll shr 15) and 0xe000), 4)
                    } else {
                        composer.startReplaceGroup(-786479376)
                    }
                    // Closes the icon or the empty group.
                    composer.endReplaceGroup()
                }
                // currentStyle must be non-null here; a defaulted style is the theme button style,
                // but a null passed without bit 0x100 throws. The label takes the content colour.
                val labelStyle = StyleCopy.copy(currentStyle!!, contentColor, 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777214)
                // The text slot is handed to both the label and the busy label.
                val textChanged = dirtyAll and 0xe
                // Single-line label; 0x180000 goes to the helper as given.
                KotlinComposeCalls.speakableText(text, null, labelStyle, null, 0, false, 1, 0, null, composer, textChanged or 0x180000, 954)
                // Closes the row node.
                composer.endNode()
                // While loading, the busy indicator is drawn over the invisible row, with its
                // semantics replaced by the remembered block.
                if (currentLoading) {
                    // Its own replace-group key, so loading and not loading keep their slots
                    // apart.
                    composer.startReplaceGroup(-1715971728)
                    // A remembered empty semantics block.
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsBlock === emptyMarker) {
                        // Empty, so clearAndSetSemantics leaves no semantics on the busy label.
                        semanticsBlock = { _: SemanticsPropertyReceiver -> }
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // The busy label is drawn in the content colour over the hidden row.
                    KotlinComposeCalls.busyLabel(text, emptyModifier.clearAndSetSemantics(semanticsBlock as SemanticsPropertyReceiver.() -> Unit), 0.0f, contentColor, composer, textChanged, 4)
                } else {
                    // Not loading: an empty group under a different key.
                    composer.startReplaceGroup(-1655452588)
                }
                // Closes whichever of the two groups was opened.
                composer.endReplaceGroup()
                // Closes the outer box node.
                composer.endNode()
            } else {
                // Skipped: the previous button stays.
                composer.skipToGroupEnd()
                // The passed values go to the restart lambda.
                finalVariant = variant
                finalLeading = leading
                finalColor = overrideColor
            }
            // Closes the restart group.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // ItemLayout receives every resolved value plus changed, changed1 and defaults,
                // and serves as the restart lambda.
                scope.updateScope(ItemLayout(
                    text, onClick, modifier, finalVariant, currentIcon, currentEnabled, currentMinHeight, currentRadius, currentStyle,
                    currentIconSize, finalLeading, currentLoading, finalColor, currentPadding, changed, changed1, defaults,
                ) as (Composer, Int) -> Unit)
            }
        }

        /** The app's segmented selector: the record page's 笔记 / 字幕 tabs (SearchTabContent mode 5) call it as UtilityHelpers.renderSegmentedSelector. */
        @JvmStatic
        @JvmName("renderSegmentedSelector")
        fun segmentedControl(
            options: List<*>,
            selected: Any?,
            onSelect: (Any?) -> Unit,
            tag: String?,
            modifier: Modifier,
            testTag: String?,
            labelOf: ((Any?) -> Any?)?,
            height: Float,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // The setters are fetched before the restart group and shared by all five nodes below.
            val topStart = Alignment.TopStart
            val setModifier = KotlinComposeCalls.modifier as Any?.(Any?) -> Unit
            val setHash = KotlinComposeCalls.hash as Any?.(Any?) -> Unit
            val setLocals = KotlinComposeCalls.compositionLocals as Any?.(Any?) -> Unit
            val setPolicy = KotlinComposeCalls.measurePolicy as Any?.(Any?) -> Unit
            // Key of this function's restart group.
            composer.startRestartGroup(-1577921679)
            // The options slot keeps the caller's bits; selected is compared by equals (32/16) and
            // onSelect by instance (256/128).
            val dirtyBase = changed or (if (composer.changed(selected)) 32 else 16) or (if (composer.changedInstance(onSelect)) 256 else 128)
            // modifier is slot 4; a default marks it static (0x6000).
            val modifierDefault = defaults and 0x10
            val dirtyModifier: Int
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirtyModifier = dirtyBase or 0x6000
            } else {
                // 16384 marks a changed modifier and 8192 an unchanged one.
                dirtyModifier = dirtyBase or (if (composer.changed(modifier)) 16384 else 8192)
            }
            // 0x180000 marks labelOf (slot 6) static; height (slot 7) is compared unless
            // defaulted, and a defaulted one counts as same.
            var dirtyAll = dirtyModifier or 0x180000 or (if ((defaults and 0x80) == 0 && composer.changed(height)) 8388608 else 4194304)
            var currentHeight = height
            val keyOf: ((Any?) -> Any?)?
            if (composer.shouldExecute((0x492493 and dirtyAll) != 4793490, dirtyAll and 1)) {
                // Defaults are resolved inside a defaults group, as in the other entries.
                composer.startDefaults()
                // Empty base for the modifiers below.
                val emptyModifier: Modifier = Modifier
                // Marker for empty remembered slots.
                val emptyMarker = Composer.Empty
                // When defaults are still valid from a previous pass, labelOf is kept and the
                // height default is not re-read from the theme.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    // Skips the rest of the defaults group; labelOf and height stand as passed.
                    composer.skipToGroupEnd()
                    // A defaulted height still clears slot 7 (bits 22-24).
                    if ((defaults and 0x80) != 0) {
                        dirtyAll = dirtyAll and 0xfe3fffff.toInt()
                    }
                    // The passed key function, possibly null.
                    keyOf = labelOf
                } else {
                    if (modifierDefault != 0) {
                        // A defaulted modifier becomes empty.
                        currentModifier = emptyModifier
                    }
                    // 0x40 takes segmentKey, remembered in the first slot of the defaults group.
                    if ((defaults and 0x40) != 0) {
                        var keyBlock = composer.rememberedValue()
                        if (keyBlock === emptyMarker) {
                            // The default key lowercases the value's toString.
                            keyBlock = segmentKey()
                            composer.updateRememberedValue(keyBlock)
                        }
                        // The cast holds because the slot only holds segmentKey's lambda.
                        keyOf = keyBlock as (Any?) -> Any?
                    } else {
                        // Without the 0x40 bit, the passed key function is used, possibly null.
                        keyOf = labelOf
                    }
                    if ((defaults and 0x80) != 0) {
                        // The theme's control height, and the slot is cleared.
                        currentHeight = (composer.consume(ThemeLocals.dimens) as AppDimens).controlHeight
                        dirtyAll = dirtyAll and 0xfe3fffff.toInt()
                    }
                }
                // Closes the defaults group.
                composer.endDefaults()
                // ThemeLocals.colors and ThemeLocals.dimens must be provided.
                val colors = composer.consume(ThemeLocals.colors) as ColorScheme
                // The radius shapes both the track and the indicator.
                val radius = (composer.consume(ThemeLocals.dimens) as AppDimens).cornerRadius
                // selected is matched against each option's first value. options must hold
                // Pair items whose second value is a String.
                val iterator = options.iterator()
                // Counts from 0 and stops at the first option whose first value equals selected.
                // For (A, "a"), (B, "b"), (C, "c") with selected B, the result is 1.
                var selectedIndex = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        // Running past the end sets -1.
                        selectedIndex = -1
                        break
                    }
                    // Each option is cast to Pair, so any other element type throws here.
                    if ((iterator.next() as Pair<*, *>).first == selected) {
                        break
                    }
                    selectedIndex++
                }
                // A selected value not found in options, or an empty options list, falls back to
                // index 0. The first segment then shows as selected.
                if (selectedIndex < 0) {
                    // A value not found, or an empty list, falls back to 0.
                    selectedIndex = 0
                }
                // The indicator animates to the index as a float. Moving from 0 to 2 passes
                // through 1.
                val target = selectedIndex.toFloat()
                // Reduced motion snaps the indicator instead of using the spring.
                val spec: AnimationSpec<Float> = if (composer.consume(ThemeLocals.reducedMotion) as Boolean) {
                    // Reduced motion: the indicator jumps to the index.
                    snap<Float>()
                } else {
                    // Otherwise a spring with damping ratio 0.8 and stiffness 520.
                    spring<Float>(0.8f, 520.0f)
                }
                // Label "seg"; the State goes to segmentIndicator, which reads it when composing.
                val indicatorPosition = KotlinComposeCalls.animateFloat(target, spec, "seg", composer, 3072, 20)
                // The indicator radius is 3 less than the track's, matching the track's 3 of
                // padding.
                val indicatorShape = Controls.rounded(radius - 3.0f)
                // The label style: the body style with weight 500, copied through StyleCopy.copy.
                val labelStyle = StyleCopy.copy(
                    (composer.consume(ThemeLocals.typography) as TextStyles).body, 0L, 0L, FontWeight(500), null, null, null, 0L, null, 3, 0, 0L, null,
                    null, 0, 16744443,
                )
                // An unspecified minimum touch target is NaN and is treated as 0.
                var minTouch = (composer.consume(LocalViewConfiguration) as ViewConfiguration).minimumTouchTargetSize.height.value
                // A NaN minimum touch height becomes 0.
                if (minTouch.isNaN()) {
                    minTouch = 0.0f
                }
                // The same full-width modifier is shared by the container, the track and the
                // hidden labels.
                val fillWidth = SizeModifiers.FillMaxWidth
                // The control is at least currentHeight tall; the testTag is added only when
                // given.
                val containerModifier = SizeModifiers.heightIn(currentModifier.then(fillWidth), currentHeight, Float.NaN)
                    .then(if (testTag != null) emptyModifier.testTag(testTag) else emptyModifier)
                // The semantics block is remembered without a key, so it is built only on the
                // first pass.
                var tagBlock = composer.rememberedValue()
                if (tagBlock === emptyMarker) {
                    // The tag is set as the content description when not null.
                    tagBlock = segmentDescription(tag)
                    composer.updateRememberedValue(tagBlock)
                }
                // Semantics with merging false are applied on the outer container.
                val taggedContainer = containerModifier.semantics(false, tagBlock as SemanticsPropertyReceiver.() -> Unit)
                // Outer box: children stacked from the top start.
                val outerPolicy = KotlinComposeCalls.boxPolicy(topStart, false)
                // Read before the outer node opens and set on it below.
                val outerHash = composer.compoundKeyHash.hashCode()
                val outerLocals = composer.currentCompositionLocalMap
                // Resolves composed modifier elements for the outer node.
                val outerMaterialized = KotlinComposeCalls.materializeModifier(composer, taggedContainer)
                // Paired with the last endNode of the body.
                composer.startReusableNode()
                // One factory creates all five nodes.
                val factory = KotlinComposeCalls.ctor
                // A new node only on insertion.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, outerPolicy)
                NodeUpdater.set(setLocals, composer, outerLocals)
                // ComposeSupport.setCompositeKeyHash sets the hash through the shared setter.
                ComposeSupport.setCompositeKeyHash(outerHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, outerMaterialized)
                // The track: clipped to the radius, filled, with 3 dp of padding inside, where the
                // indicator runs.
                val trackModifier = UiHelpers.background(UiHelpers.clip(fillWidth, Controls.rounded(radius)), colors.fill, RectangleShape).padding(Dp(3.0f))
                // The track box centres its children.
                val trackPolicy = KotlinComposeCalls.boxPolicy(Alignment.Center, false)
                // Read before the track node opens.
                val trackHash = composer.compoundKeyHash.hashCode()
                val trackLocals = composer.currentCompositionLocalMap
                val trackMaterialized = KotlinComposeCalls.materializeModifier(composer, trackModifier)
                // Paired with the second endNode after the labels.
                composer.startReusableNode()
                // A new track node only on insertion.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, trackPolicy)
                NodeUpdater.set(setLocals, composer, trackLocals)
                ComposeSupport.setCompositeKeyHash(trackHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, trackMaterialized)
                // The indicator box matches the track's padded size and measures the width that
                // segmentIndicator divides among the options.
                KotlinComposeCalls.boxWithConstraints(
                    KotlinComposeCalls.matchParentSize(emptyModifier), null,
                    KotlinComposeCalls.rememberTransitionState(1518133459, segmentIndicator(options, indicatorPosition, colors, indicatorShape), composer),
                    composer, 3072, 6,
                )
                // Invisible labels size the control; semantics are cleared on them.
                val labelsModifier = SizeModifiers.heightIn(fillWidth, currentHeight - 6.0f, Float.NaN).alpha(0.0f)
                // A remembered empty semantics block, built once.
                var hideBlock = composer.rememberedValue()
                if (hideBlock === emptyMarker) {
                    // Empty, so clearAndSetSemantics removes the labels from semantics.
                    hideBlock = { _: SemanticsPropertyReceiver -> }
                    composer.updateRememberedValue(hideBlock)
                }
                // The hidden labels set the track's size: 6 dp less than the control's height (3
                // dp of padding on each side) and invisible.
                val hiddenLabels = labelsModifier.clearAndSetSemantics(hideBlock as SemanticsPropertyReceiver.() -> Unit)
                // The label row centres its children vertically.
                val centerVertically = Alignment.CenterVertically
                // Starts at the left, with weight deciding each label's width.
                val startArrangement = Arrangement.Start
                // A row policy for the hidden labels.
                val labelsPolicy = KotlinComposeCalls.rowPolicy(startArrangement, centerVertically, composer, 48)
                // Read before the label row opens.
                val labelsHash = composer.compoundKeyHash.hashCode()
                val labelsLocals = composer.currentCompositionLocalMap
                val labelsMaterialized = KotlinComposeCalls.materializeModifier(composer, hiddenLabels)
                // Paired with the first of the two endNodes after the loop.
                composer.startReusableNode()
                // A new row only on insertion.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, labelsPolicy)
                NodeUpdater.set(setLocals, composer, labelsLocals)
                ComposeSupport.setCompositeKeyHash(labelsHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, labelsMaterialized)
                // A replace group around the loop, so a change in option count stays inside it.
                composer.startReplaceGroup(-43470671)
                // Each label gets weight 1 with fill true, so every segment is as wide as the
                // others.
                val labelIterator = options.iterator()
                // Emitted in list order; each option's second value must be a String.
                while (labelIterator.hasNext()) {
                    KotlinComposeCalls.speakableText(
                        (labelIterator.next() as Pair<*, *>).second as String, KotlinComposeCalls.weight(1.0f, true), labelStyle, null, 0, false, 0, 0, null, composer, 0,
                        1016,
                    )
                }
                // Closes the label loop group.
                composer.endReplaceGroup()
                // Closes the hidden label row.
                composer.endNode()
                // Closes the track box; the segments row below sits directly in the outer box.
                composer.endNode()
                // The touch row matches the outer box, is measured at least minTouch dp tall
                // through segmentTouchArea, and groups the segments as one selectable group.
                val segmentsModifier = KotlinComposeCalls.matchParentSize(emptyModifier).layout(segmentTouchArea(minTouch)).selectableGroup()
                // The segments are top-aligned; each fills the height.
                val segmentsPolicy = KotlinComposeCalls.rowPolicy(startArrangement, Alignment.Top, composer, 0)
                // Read before the segments row opens.
                val segmentsHash = composer.compoundKeyHash.hashCode()
                val segmentsLocals = composer.currentCompositionLocalMap
                val segmentsMaterialized = KotlinComposeCalls.materializeModifier(composer, segmentsModifier)
                // Paired with the second-to-last endNode.
                composer.startReusableNode()
                // A new row only on insertion.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, segmentsPolicy)
                NodeUpdater.set(setLocals, composer, segmentsLocals)
                ComposeSupport.setCompositeKeyHash(segmentsHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, segmentsMaterialized)
                // A replace group around the segment loop.
                composer.startReplaceGroup(128704258)
                val segmentIterator = options.iterator()
                // position counts segments; nextPosition is taken before the overflow check.
                var position = 0
                // Emits one cell per option, in list order.
                while (segmentIterator.hasNext()) {
                    val element = segmentIterator.next()
                    // Advances the count before the check below.
                    val nextPosition = position + 1
                    // A negative position means the Int counter wrapped, and it throws.
                    if (position < 0) {
                        throwIndexOverflow()
                    }
                    // Each element must be a Pair, as in the index search above.
                    val option = element as Pair<*, *>
                    val value = option.first
                    val label = option.second as String
                    // Exactly one cell is selected, the one at selectedIndex, which is 0 when
                    // nothing matched.
                    val isSelected = position == selectedIndex
                    // Every cell takes an equal share of the width and the full height.
                    val cellModifier = KotlinComposeCalls.weight(1.0f, true).fillMaxHeight(1.0f)
                    val cellTag: Modifier
                    // keyOf runs only when testTag is set. testTag "mode" with key "day" gives
                    // "mode.day".
                    if (testTag != null) {
                        // keyOf must be non-null here: either the default (bit 0x40) or a passed
                        // labelOf.
                        val key = keyOf!!.invoke(value)
                        // The tag joins testTag, a dot and the key, for example "mode.day".
                        cellTag = emptyModifier.testTag(StringBuilder(testTag).append(".").append(key).toString())
                    } else {
                        // Without a testTag the cell has no tag.
                        cellTag = emptyModifier
                    }
                    // The tag is applied after the weight and height.
                    val taggedCell = cellModifier.then(cellTag)
                    // Each cell's first remembered slot is its own interaction source.
                    var sourceValue = composer.rememberedValue()
                    if (sourceValue === emptyMarker) {
                        // An empty slot gets a new source from
                        // ComposeSupport.newInteractionSource.
                        sourceValue = ComposeSupport.newInteractionSource(composer)
                    }
                    // The cast holds for the value returned by newInteractionSource or read from
                    // the slot.
                    val cellSource = sourceValue as MutableInteractionSource
                    // Each cell is announced as a tab.
                    val role = Role.Tab
                    // The select lambda is rebuilt when selection, onSelect or the option's value
                    // changes.
                    val selectChanged = composer.changed(isSelected) or ((dirtyAll and 0x380) == 256) or composer.changedInstance(value)
                    // Second slot of the cell: the select lambda.
                    var selectBlock = composer.rememberedValue()
                    if (selectChanged || selectBlock === emptyMarker) {
                        // segmentSelect does nothing when the cell is already selected.
                        selectBlock = segmentSelect(onSelect, value, isSelected)
                        composer.updateRememberedValue(selectBlock)
                    }
                    // Selectable with no indication and always enabled; selection state and role
                    // come from the values above.
                    val selectableCell = taggedCell.selectable(isSelected, cellSource, null, true, role, selectBlock as () -> Unit)
                    // Each cell box centres its label.
                    val cellPolicy = KotlinComposeCalls.boxPolicy(Alignment.Center, false)
                    // Read before the cell node opens.
                    val cellHash = composer.compoundKeyHash.hashCode()
                    val cellLocals = composer.currentCompositionLocalMap
                    val cellMaterialized = KotlinComposeCalls.materializeModifier(composer, selectableCell)
                    // Paired with the endNode at the end of the loop body.
                    composer.startReusableNode()
                    // A new cell node only on insertion.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setPolicy, composer, cellPolicy)
                    NodeUpdater.set(setLocals, composer, cellLocals)
                    ComposeSupport.setCompositeKeyHash(cellHash, composer, setHash, composer)
                    NodeUpdater.set(setModifier, composer, cellMaterialized)
                    // The visible label; its colour animates to textPrimary when selected and
                    // textSecondary otherwise, under the label "seg-text".
                    KotlinComposeCalls.speakableText(
                        label, null,
                        StyleCopy.copy(
                            labelStyle,
                            (KotlinComposeCalls.animateColor(if (isSelected) colors.textPrimary else colors.textSecondary, "seg-text", composer, 48, 4).value as Color).value.toLong(),
                            0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777214,
                        ),
                        null, 0, false, 0, 0, null, composer, 0, 1018,
                    )
                    // Closes the cell node.
                    composer.endNode()
                    // Moves to the next segment's index.
                    position = nextPosition
                }
                // Closes the segment loop group.
                composer.endReplaceGroup()
                // Closes the segments row.
                composer.endNode()
                // Closes the outer box.
                composer.endNode()
            } else {
                // Skipped: the previous control stays.
                composer.skipToGroupEnd()
                // The passed key function goes to the restart lambda.
                keyOf = labelOf
            }
            // Closes the restart group.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // changed or 1 forces the restarted call to run its body with the resolved
                // modifier, key function and height.
                scope.updateScope { c, _ ->
                    segmentedControl(options, selected, onSelect, tag, currentModifier, testTag, keyOf, currentHeight, c, changed or 1, defaults)
                }
            }
        }

        /**
         * Thrown when a position counter wraps negative, as the list loops above check.
         */
        @JvmStatic
        fun throwIndexOverflow() {
            // Thrown for a wrapped position counter, as checked in segmentedControl's loop.
            throw ArithmeticException("Index overflow has happened.")
        }

        /** segmentedControl's default key of an option's value in its tag: the value's name in lower case (RecordTab.NOTES -> "notes"). */
        private fun segmentKey(): (Any?) -> Any? = { value -> value.toString().lowercase() }

        /** segmentedControl's semantics: [tag] names the control. */
        private fun segmentDescription(tag: String?): SemanticsPropertyReceiver.() -> Unit = {
            if (tag != null) contentDescription = tag
        }

        /**
         * segmentedControl's indicator, laid out in the track: a [shape] in the surface colour, one option's width wide,
         * moved to the animated [position] (an option's index).
         */
        private fun segmentIndicator(options: List<*>, position: State<*>, colors: ColorScheme, shape: Shape): (BoxWithConstraintsScope, Composer, Int) -> Unit =
            { scope, c, _ ->
                val width = scope.maxWidth / maxOf(options.size, 1)
                KotlinComposeCalls.box(
                    Modifier.offset(x = width * (position.value as Float)).width(width).fillMaxHeight().clip(shape).background(Color(colors.surface.toULong())),
                    c, 0,
                )
            }

        /**
         * segmentedControl's segment row: measured at least [minTouch] dp tall, so each segment takes a touch of that height,
         * and centred in the room the track gives it.
         */
        private fun segmentTouchArea(minTouch: Float): MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
            val touch = Dp(minTouch).roundToPx()
            val placeable = measurable.measure(constraints.copy(minHeight = maxOf(constraints.minHeight, touch), maxHeight = maxOf(constraints.maxHeight, touch)))
            val height = constraints.constrainHeight(placeable.height)
            layout(placeable.width, height) { placeable.place(0, (height - placeable.height) / 2) }
        }

        /** segmentedControl's segment press: selects [value] unless it is the [selected] one already. */
        private fun segmentSelect(onSelect: (Any?) -> Unit, value: Any?, selected: Boolean): () -> Unit = {
            if (!selected) onSelect(value)
        }

        /** The app's switch: the settings row of the floating captions while sharing calls it as UtilityHelpers.renderSwitchControl. */
        @JvmStatic
        @JvmName("renderSwitchControl")
        fun toggleSwitch(checked: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
            // Key of this function's restart group.
            composer.startRestartGroup(2134996719)
            // checked is compared only when the caller left slot 0 uncertain.
            val dirtyChecked = if ((changed and 6) == 0) changed or (if (composer.changed(checked)) 4 else 2) else changed
            // 0x180 marks slot 2 static; the skip check reads slots 0 to 2.
            val dirty = (if ((changed and 0x30) == 0) dirtyChecked or (if (composer.changedInstance(null)) 32 else 16) else dirtyChecked) or 0x180
            // Set on both paths and handed to the restart lambda.
            val resultModifier: Modifier?
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // ThemeLocals.colors and ThemeLocals.dimens must be provided.
                val colors = composer.consume(ThemeLocals.colors) as ColorScheme
                val dimensKey = ThemeLocals.dimens
                // The track's width and height in dp come from the theme.
                val width = (composer.consume(dimensKey) as AppDimens).switchWidth
                val height = (composer.consume(dimensKey) as AppDimens).switchHeight
                // The knob position animates from 0 to 1, or snaps under reduced motion.
                val knobPosition = KotlinComposeCalls.animateFloat(
                    if (checked) 1.0f else 0.0f,
                    if (composer.consume(ThemeLocals.reducedMotion) as Boolean) snap<Float>() else spring<Float>(0.8f, 520.0f),
                    "switch", composer, 3072, 20,
                )
                // The track animates to textPrimary when checked and lineStrong when off, under
                // the label "switch-track".
                val trackColor = KotlinComposeCalls.animateColor(if (checked) colors.textPrimary else colors.lineStrong, "switch-track", composer, 48, 4)
                val knobColor = KotlinComposeCalls.animateColor(if (checked) colors.surface else colors.surface, "switch-knob", composer, 48, 4)
                composer.startReplaceGroup(-1262502633)
                composer.endReplaceGroup()
                // Outer box at top start, holding only the track.
                val outerPolicy = KotlinComposeCalls.boxPolicy(Alignment.TopStart, false)
                // Read before the outer node opens.
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // Empty base for the outer box, the knob and the restart modifier.
                val emptyModifier: Modifier = Modifier
                // The outer box has no modifier of its own.
                val outerMaterialized = KotlinComposeCalls.materializeModifier(composer, emptyModifier)
                // Paired with the last endNode.
                composer.startReusableNode()
                // One factory for both nodes.
                val factory = KotlinComposeCalls.ctor
                // A new node only on insertion.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = KotlinComposeCalls.measurePolicy as Any?.(Any?) -> Unit
                // Setter order: policy, locals, hash, init, modifier.
                NodeUpdater.set(setPolicy, composer, outerPolicy)
                val setLocals = KotlinComposeCalls.compositionLocals as Any?.(Any?) -> Unit
                NodeUpdater.set(setLocals, composer, localMap)
                val setHash = KotlinComposeCalls.hash as Any?.(Any?) -> Unit
                NodeUpdater.set(setHash, composer, hashCode)
                // NodeUpdater.init runs between the hash and the modifier setters.
                NodeUpdater.init(composer)
                val setModifier = KotlinComposeCalls.modifier as Any?.(Any?) -> Unit
                NodeUpdater.set(setModifier, composer, outerMaterialized)
                // A corner radius of half the height makes the track a pill.
                val trackShape = UiHelpers.clip(emptyModifier.size(Dp(width), Dp(height)), RoundedCornerShape(Dp(height / 2.0f)))
                // The animated track colour's packed value.
                val trackColorValue = (trackColor.value as Color).value.toLong()
                // RectangleShape for the painted background; the clip supplies the rounding.
                val rectangle = RectangleShape
                // 2 dp of padding inside the track sets the knob's margin.
                val track = UiHelpers.background(trackShape, trackColorValue, rectangle).padding(Dp(2.0f))
                // The track box centres the knob; knobOffset moves it from the centre.
                val trackPolicy = KotlinComposeCalls.boxPolicy(Alignment.Center, false)
                // Read before the track node opens.
                val trackHash = composer.compoundKeyHash.hashCode()
                val trackLocals = composer.currentCompositionLocalMap
                val trackMaterialized = KotlinComposeCalls.materializeModifier(composer, track)
                // Paired with the first of the two endNodes.
                composer.startReusableNode()
                // A new track node only on insertion.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, trackPolicy)
                NodeUpdater.set(setLocals, composer, trackLocals)
                ComposeSupport.setCompositeKeyHash(trackHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, trackMaterialized)
                // The offset block is rebuilt when the size or the knob position state changes.
                val offsetChanged = composer.changed(width) or composer.changed(height) or composer.changed(knobPosition)
                // First remembered slot: the offset lambda.
                var offsetBlock = composer.rememberedValue()
                if (offsetChanged || offsetBlock === Composer.Empty) {
                    // Moves the knob by (width − height) × (position − 0.5) dp from the centre. A
                    // 52 by 32 track gives −10 dp at 0 and +10 at 1; the 28 dp knob then meets the
                    // 2 dp padding on either side.
                    offsetBlock = knobOffset(width, height, knobPosition)
                    composer.updateRememberedValue(offsetBlock)
                }
                // The cast holds because the slot only holds knobOffset's lambda.
                val offset = offsetBlock as Density.() -> IntOffset
                // Empty, so the knob's chain and the restart modifier start plain.
                resultModifier = emptyModifier
                // The knob diameter is height minus 4, matching the track's 2 of padding on each
                // side. A height of 28 gives a 24 knob.
                val knob = SizeModifiers.size(resultModifier.offset(offset), height - 4.0f)
                // The knob is a circle.
                val circle = CircleShape
                // The knob: clipped to a circle, painted in the animated knob colour, offset as
                // computed.
                KotlinComposeCalls.box(UiHelpers.background(UiHelpers.clip(knob, circle), (knobColor.value as Color).value.toLong(), rectangle), composer, 0)
                // Closes the track.
                composer.endNode()
                // Closes the outer box.
                composer.endNode()
            } else {
                // Skipped: the previous switch stays.
                composer.skipToGroupEnd()
                // The passed modifier goes to the restart lambda.
                resultModifier = modifier
            }
            // Closes the restart group.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // changed or 1 forces the restarted call to run its body.
                scope.updateScope { c, _ -> toggleSwitch(checked, resultModifier, c, changed or 1) }
            }
        }

        /**
         * toggleSwitch's knob offset from the track's centre, where the track's box places it: [position]
         * (0 off, 1 on) of the travel between the track's ends, a [width] by [height] dp track.
         */
        private fun knobOffset(width: Float, height: Float, position: State<*>): Density.() -> IntOffset = {
            IntOffset(Dp((width - height) * ((position.value as Float) - 0.5f)).roundToPx(), 0)
        }

        /**
         * The app's level slider (1 to 5): TranslationSettingsLambda's size and shade rows call it as
         * UtilityHelpers.renderSegmentedDial, the captions' size row (ComposeLambda2) as ratingSlider.
         */
        @JvmStatic
        @JvmName("renderSegmentedDial")
        fun ratingSlider(
            rating: Int,
            onChange: (Int) -> Unit,
            label: String?,
            description: String,
            modifier: Modifier?,
            testTag: String?,
            composer: Composer,
            changed: Int,
        ) {
            // Both pointer handlers use this same constant key.
            val pointerKey: Any = 5
            // Key of this function's restart group.
            composer.startRestartGroup(1675218325)
            // rating (4/2), onChange by instance (256/128) and description (16384/8192) are
            // compared; 0x30000 marks slot 5 (modifier) static, and label and testTag keep the
            // caller's bits.
            val dirty = changed or (if (composer.changed(rating)) 4 else 2) or (if (composer.changedInstance(onChange)) 256 else 128) or
                (if (composer.changed(description)) 16384 else 8192) or 0x30000
            // Set on both paths and handed to the restart lambda.
            val resultModifier: Modifier?
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                // ThemeLocals.colors and ThemeLocals.dimens must be provided.
                val colors = composer.consume(ThemeLocals.colors) as ColorScheme
                // The track's thickness in dp.
                val trackHeight = (composer.consume(ThemeLocals.dimens) as AppDimens).sliderHeight
                // The touch area is at least the theme's minimum touch target, even with a thinner
                // track.
                val touchHeight = maxOf(Dp(trackHeight), (composer.consume(LocalViewConfiguration) as ViewConfiguration).minimumTouchTargetSize.height).value
                // Ratings outside 1 to 5 are clamped before use. Both the semantics and the
                // handlers see the clamped value.
                val clamped = rating.coerceIn(1, 5)
                // Position of the rating on the track, from 0 (one) to 1 (five).
                val fraction = (clamped - 1.0f) / 4.0f
                // Progress runs from 0 to 1: rating 3 gives 0.5, and a rating of 0 is clamped to 1
                // and gives 0.
                var animValue = composer.rememberedValue()
                // Marker for empty remembered slots.
                val emptyMarker = Composer.Empty
                // The first slot holds the Animatable, created once at the first fraction; later
                // targets reach it only through the effect below.
                if (animValue === emptyMarker) {
                    animValue = Animatable(fraction)
                    composer.updateRememberedValue(animValue)
                }
                // The cast holds because this slot only holds the Animatable.
                val progress = animValue as Animatable<Float, AnimationVector1D>
                // Second slot: whether a drag is under way, created once as false.
                var dragValue = composer.rememberedValue()
                if (dragValue === emptyMarker) {
                    dragValue = mutableStateOf(false)
                    composer.updateRememberedValue(dragValue)
                }
                // Shared with the drag handler and the effect block.
                val dragging = dragValue as MutableState<Boolean>
                // ThemeLocals.reducedMotion goes into the effect block.
                val reducedMotion = composer.consume(ThemeLocals.reducedMotion) as Boolean
                // Copied for the effect keys.
                val fractionKey: Float = fraction
                // Read here so the effect restarts when a drag starts or ends.
                val draggingValue = dragging.value as Boolean
                // Each changed call runs, because the or does not short-circuit.
                val animateChanged = composer.changed(reducedMotion) or composer.changedInstance(progress) or composer.changed(fraction)
                // Third slot: the effect block.
                var animateBlock = composer.rememberedValue()
                if (animateChanged || animateBlock === emptyMarker) {
                    // SnapAnimationBlock receives the motion flag, the Animatable, the target
                    // fraction and the dragging state.
                    animateBlock = SnapAnimationBlock(reducedMotion, progress, fraction, dragging, null)
                    composer.updateRememberedValue(animateBlock)
                }
                // The animation block restarts when the target fraction or the dragging flag
                // changes.
                KotlinComposeCalls.runEffect(animateBlock, composer, fractionKey, draggingValue)
                // A remembered coroutine scope that the drag handler uses.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === emptyMarker) {
                    // KotlinComposeCalls.rememberScope supplies the scope on the first pass.
                    scopeValue = KotlinComposeCalls.rememberScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                // The cast holds because this slot only holds that scope.
                val coroutineScope = scopeValue as CoroutineScope
                // Handlers read the latest rating and callback through these state holders, so
                // they need not be rebuilt for new values.
                val latestRating = KotlinComposeCalls.rememberUpdated(clamped, composer)
                // Same for the callback: the handlers read latestCallback when they run.
                val latestCallback = KotlinComposeCalls.rememberUpdated(onChange, composer)
                // The track is centered in the touch area. A 48 touch height and an 8 track give a
                // padding of 20.
                val sized = Modifier.fillMaxWidth().padding(vertical = Dp((touchHeight - trackHeight) / 2.0f)).height(Dp(touchHeight))
                // Empty base for the optional tag and the restart modifier.
                val emptyModifier: Modifier = Modifier
                // The testTag is applied only when given.
                val tagged = sized.then(if (testTag != null) emptyModifier.testTag(testTag) else emptyModifier)
                // 0xe000 is the description slot and 16384 its "different" pattern; the clamped
                // rating or a new State holder also rebuilds the block.
                val semanticsChanged = ((dirty and 0xe000) == 16384) or composer.changed(clamped) or composer.changed(latestRating) or composer.changed(latestCallback)
                var semanticsBlock = composer.rememberedValue()
                if (semanticsChanged || semanticsBlock === emptyMarker) {
                    // SliderSemantics receives the label, description, clamped rating and both
                    // State holders.
                    val block = SliderSemantics(label, description, clamped, latestRating, latestCallback)
                    // Written before it is assigned to the local, so the slot and the local hold
                    // the same block.
                    composer.updateRememberedValue(block)
                    semanticsBlock = block
                }
                // Semantics are applied before both pointer handlers.
                val withSemantics = tagged.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                // The tap handler is rebuilt when either holder or the track height changes.
                val tapChanged = composer.changed(latestRating) or composer.changed(latestCallback) or composer.changed(trackHeight)
                var tapHandler = composer.rememberedValue()
                if (tapChanged || tapHandler === emptyMarker) {
                    // SliderTapHandler receives the track height and both holders.
                    tapHandler = SliderTapHandler(trackHeight, latestRating, latestCallback)
                    composer.updateRememberedValue(tapHandler)
                }
                // The tap handler is attached under the constant key 5.
                val withTap = withSemantics.pointerInput(pointerKey, tapHandler as PointerInputEventHandler)
                // The drag handler is rebuilt when the scope, the Animatable, either holder or the
                // track height changes.
                val dragChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(progress) or composer.changed(latestRating) or
                    composer.changed(latestCallback) or composer.changed(trackHeight)
                var dragHandler = composer.rememberedValue()
                if (dragChanged || dragHandler === emptyMarker) {
                    // SliderDragHandler also receives the dragging flag, the scope and the
                    // Animatable.
                    dragHandler = SliderDragHandler(trackHeight, dragging, coroutineScope, progress, latestRating, latestCallback)
                    composer.updateRememberedValue(dragHandler)
                }
                // The box places SliderContent at the centre start; its content is built from the
                // colours, the track height and the Animatable.
                KotlinComposeCalls.box(
                    withTap.pointerInput(pointerKey, dragHandler as PointerInputEventHandler), Alignment.CenterStart,
                    KotlinComposeCalls.rememberTransitionState(257496555, SliderContent(colors, trackHeight, progress, 0.toByte()), composer), composer, 3120, 4,
                )
                // Empty, so the restart lambda does not carry the passed modifier.
                resultModifier = emptyModifier
            } else {
                // Skipped: the previous slider stays.
                composer.skipToGroupEnd()
                // The passed modifier goes to the restart lambda.
                resultModifier = modifier
            }
            // Closes the restart group.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // changed or 1 forces the restarted call to run its body.
                scope.updateScope { c, _ -> ratingSlider(rating, onChange, label, description, resultModifier, testTag, c, changed or 1) }
            }
        }

        /**
         * Called by the slider's handlers: currentValue must hold a Number (the clamped rating)
         * and callback an (Int) -> Unit, or the casts throw.
         */
        @JvmStatic
        @JvmName("notifyIntChange")
        fun notifyIfChanged(currentValue: State<*>, callback: State<*>, value: Int) {
            // The callback runs only when value differs from the current rating. Repeated taps on
            // the same value do nothing.
            if (value != (currentValue.value as Number).toInt()) {
                (callback.value as (Int) -> Unit).invoke(value)
            }
        }
    }
}
