/*
 * Bridges Java screen code to Compose. Callers hand over plain dp floats, packed Long colours and
 * small int codes, and these functions wrap them into Dp, Color, KeyboardOptions, TextOverflow and
 * the other typed values before calling the Compose APIs or the UtilityHelpers controls.
 * keyboardOptions decodes its ints through the private capitalization, keyboardType and imeAction
 * mappers, each of which turns an unknown code into Unspecified. The composables read colours and
 * typography from ThemeLocals' current values, so they work only inside a composition. The shape,
 * brush, modifier, span and px helpers are plain functions that can be called anywhere.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The app's form controls and the Compose calls the Java screens can't make (inline-class
 * parameters): busy mark, fading panel, error line, and the shape, border, background and span
 * helpers they use. Sizes travel as dp floats, colours as packed longs. textField and actionButton
 * serve the Kotlin screens: they call the first commit's UtilityHelpers.outlinedField and variantButton.
 */
object Controls {
    /**
     * KeyboardOptions from its defaults-mask form: the given values fill, in order, the slots whose
     * mask bit is clear among capitalization (0), autoCorrect (1), keyboardType (2), imeAction (3).
     */
    @JvmStatic
    fun keyboardOptions(first: Int, second: Int, third: Int, mask: Int): KeyboardOptions {
        val given = intArrayOf(first, second, third)
        // Minus one marks a slot that no value reached; a caller value below zero lands there too
        // and is read as unset.
        val slots = IntArray(4) { -1 }
        var next = 0
        // Values are consumed left to right by clear bits only. With mask 5 (bits 0 and 2 set) and
        // values 1, 7, x, autoCorrect gets 1 and imeAction gets 7, giving autocorrect on and Done.
        // x is never read, and the two slots whose bits are set stay unspecified.
        for (bit in 0 until 4) if (mask and (1 shl bit) == 0 && next < given.size) slots[bit] = given[next++]
        // Any nonzero autoCorrect code means enabled and zero means disabled, while an unset slot
        // passes null.
        return KeyboardOptions(
            capitalization = if (slots[0] < 0) KeyboardCapitalization.Unspecified else capitalization(slots[0]),
            autoCorrectEnabled = if (slots[1] < 0) null else slots[1] != 0,
            keyboardType = if (slots[2] < 0) KeyboardType.Unspecified else keyboardType(slots[2]),
            imeAction = if (slots[3] < 0) ImeAction.Unspecified else imeAction(slots[3]),
        )
    }

    /**
     * The first commit's outlined field (UtilityHelpers.outlinedField) for the Kotlin screens: [label]
     * is its placeholder while empty, [hint] the autofill content type.
     */
    @JvmStatic
    @Composable
    fun textField(
        text: String,
        onValueChange: (String) -> Unit,
        label: String,
        modifier: Modifier,
        keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
        keyboardActions: KeyboardActions? = KeyboardActions.Default,
        password: Boolean = false,
        hint: ContentType? = null,
        singleLineFlag: Boolean = true,
        maxLines: Int = 1,
        minHeight: Float = 48f,
        borderWidth: Float = 1.5f,
        style: TextStyle? = null,
    ) {
        // Null keyboard options or actions become the defaults here, so outlinedField always
        // receives non-null values; the composer comes from currentComposer.
        UtilityHelpers.outlinedField(
            text, onValueChange, label, modifier, keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default,
            password, hint, singleLineFlag, maxLines, minHeight, borderWidth, style, currentComposer, 0, 0, 0,
        )
    }

    /**
     * The app's button (UtilityHelpers.variantButton) for the Kotlin screens: [variant] null and
     * [style] null take its defaults (Soft, the theme's button style).
     */
    @JvmStatic
    @Composable
    fun actionButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier,
        variant: ButtonVariant? = ButtonVariant.Soft,
        icon: ImageVector? = null,
        enabled: Boolean = true,
        minHeight: Float = 44f,
        cornerRadius: Float = 12f,
        style: TextStyle? = null,
        iconSize: Float = 20f,
        leading: (@Composable () -> Unit)? = null,
        loading: Boolean = false,
        overrideColor: Any? = null,
        horizontalPadding: Float = 20f,
    ) {
        // The last int has bit 8 when variant is null and 0x100 when style is null, so both null
        // gives 0x108. leading is cast unchecked to the two-argument form. overrideColor must be a
        // Color or null, or its cast throws.
        @Suppress("UNCHECKED_CAST")
        UtilityHelpers.variantButton(
            text, onClick, modifier, variant, icon, enabled, minHeight, cornerRadius, style, iconSize,
            (leading as Any?) as ((Composer, Int) -> Any?)?, loading, overrideColor as Color?, horizontalPadding,
            currentComposer, 0, 0, (if (variant == null) 8 else 0) or (if (style == null) 0x100 else 0),
        )
    }

    /** A small open ring in the text colour: the busy mark beside a label. */
    @JvmStatic
    @Composable
    fun busyMark() {
        // onAccent is a packed Long; toULong keeps its bits, so a value whose top bit is set still
        // becomes the intended Color.
        val color = Color(ThemeLocals.colors.current.onAccent.toULong())
        Canvas(Modifier.size(Dp(16f))) {
            val stroke = Dp(2f).toPx()
            // Starting at -90 degrees puts the arc's start at the top, and the 270-degree sweep
            // leaves a quarter open. useCenter false draws a ring rather than a wedge, with the
            // 2dp stroke converted to pixels at the canvas density.
            drawArc(color, -90f, 270f, false, style = Stroke(stroke))
        }
    }

    /** AnimatedVisibility over [state], entering with [enter]; [content] is the composable lambda of its body. */
    @JvmStatic
    @Composable
    fun visibilityPanel(
        state: MutableTransitionState<Boolean>,
        modifier: Modifier?,
        enter: EnterTransition,
        exit: ExitTransition?,
        label: String?,
        content: ComposableLambda,
    ) {
        // A null modifier or label falls back to Modifier and a fixed label, and a null exit fades
        // out while shrinking vertically.
        AnimatedVisibility(state, modifier ?: Modifier, enter, exit ?: (fadeOut() + shrinkVertically()), label ?: "AnimatedVisibility") {
            // The body receives this AnimatedVisibilityScope, the current composer and a zero flag
            // int.
            content.invoke(this, currentComposer, 0)
        }
    }

    /** A form's error line. */
    @JvmStatic
    @Composable
    fun errorText(text: String, modifier: Modifier, style: TextStyle? = null) {
        val colors = ThemeLocals.colors.current
        // The colour always becomes the theme accent, overriding any colour in a passed style;
        // without a style, the ui typography is the base.
        BasicText(text, modifier, (style ?: ThemeLocals.typography.current.ui).copy(color = Color(colors.accent.toULong())))
    }

    /** BasicText's AnnotatedString overload; [overflow] 1 clip, 2 ellipsis, 3 visible. */
    @JvmStatic
    @Composable
    fun annotatedText(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        style: TextStyle = TextStyle.Default,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        color: ColorProducer? = null,
    ) {
        // A null onTextLayout becomes a no-op. Overflow codes other than 2 and 3, including 0 and
        // unknown ones, clip.
        BasicText(
            text, modifier, style, onTextLayout ?: {},
            if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
            softWrap, maxLines, minLines, color = color,
        )
    }

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius))

    @JvmStatic
    fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))

    @JvmStatic
    fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(Dp(width), brush, shape)

    /**
     * Scales by the density, so 12dp at density 2 gives 24px.
     */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    @JvmStatic
    fun colorSpan(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))

    /**
     * Code 0 maps to None, not Unspecified, so a caller passing 0 turns capitalization off
     * explicitly; any code outside 0 to 3 behaves like an unset slot.
     */
    private fun capitalization(value: Int) = when (value) {
        1 -> KeyboardCapitalization.Characters
        2 -> KeyboardCapitalization.Words
        3 -> KeyboardCapitalization.Sentences
        0 -> KeyboardCapitalization.None
        else -> KeyboardCapitalization.Unspecified
    }

    /**
     * Code 0 has no entry here and, like anything above 9, gives Unspecified.
     */
    private fun keyboardType(value: Int) = when (value) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    }

    /**
     * Unlike keyboardType, code 0 is a real value, None; codes above 7 give Unspecified.
     */
    private fun imeAction(value: Int) = when (value) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    }
}
