package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Compose library calls in the form the Java screens make them. The library functions take inline
 * classes (Dp, Color, Role, TextOverflow ...), so their JVM names are mangled and Java cannot call
 * them; here those values travel as plain floats, longs and ints: dp as float, colours and packed
 * offsets and sizes as long, a role or an overflow as its ordinal int. A trailing mask, where
 * there is one, marks the arguments left at their defaults.
 */
object UiHelpers {
    /** BasicText with the String overload's parameters; [overflow] 1 clip, 2 ellipsis, 3 visible. */
    @JvmStatic
    @Composable
    fun basicText(
        text: String,
        modifier: Modifier = Modifier,
        style: TextStyle = TextStyle.Default,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        color: ColorProducer? = null,
    ) {
        BasicText(text, modifier, style, onTextLayout, textOverflow(overflow), softWrap, maxLines, minLines, color)
    }

    /** Modifier.clickable with its own interaction source and no indication (the rows draw their own pressed colour). */
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, enabled: Boolean, onClickLabel: String?,
        role: Int, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        role = if (mask and 16 != 0) null else role(role),
        onClick = onClick,
    )

    @JvmStatic
    fun combinedClickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, role: Int,
        onLongClickLabel: String?, onLongClick: (() -> Unit)?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.combinedClickable(
        interactionSource = interactionSource,
        indication = if (mask and 2 != 0) null else indication,
        role = if (mask and 16 != 0) null else role(role),
        onLongClickLabel = if (mask and 32 != 0) null else onLongClickLabel,
        onLongClick = if (mask and 64 != 0) null else onLongClick,
        onClick = onClick,
    )

    @JvmStatic
    fun toggleable(
        modifier: Modifier, value: Boolean, interactionSource: MutableInteractionSource?, role: Int,
        onValueChange: (Boolean) -> Unit,
    ): Modifier = modifier.toggleable(value, interactionSource, null, true, role(role), onValueChange)

    /** [px] pixels in dp. */
    @JvmStatic
    fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

    /** [dp] in pixels. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    /** Modifier.clip to [shape]. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.background in [color] (packed) and [shape]. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** The window's container size packed as IntSize: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun containerSize(windowInfo: WindowInfo): Long = windowInfo.containerSize.packedValue

    /** A tap's position (a boxed Offset), packed (ratingSlider's tap handler, BucketIndexFunction). */
    @JvmStatic
    fun offsetBits(offset: Any?): Long = (offset as Offset).packedValue

    /** [change]'s position, packed. */
    @JvmStatic
    fun position(change: PointerInputChange): Long = change.position.packedValue

    /** The size of [scope]'s pointer area, packed (IntSize). */
    @JvmStatic
    fun areaSize(scope: PointerInputScope): Long = scope.size.packedValue

    /** Arrangement.spacedBy with a gap of [space] dp. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** DrawScope.drawRect in [color] at [topLeft] with [size] (packed Offset and Size); mask bit 3 keeps alpha 1. */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        scope.drawRect(
            Color(color.toULong()), Offset(unpackX(topLeft), unpackY(topLeft)), Size(unpackX(size), unpackY(size)),
            if (mask and 8 != 0) 1f else alpha,
        )
    }

    /** DrawScope.drawRect with [brush] and [style] at [topLeft] with [size]; mask bit 3 keeps alpha 1. */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, mask: Int) {
        scope.drawRect(
            brush, Offset(unpackX(topLeft), unpackY(topLeft)), Size(unpackX(size), unpackY(size)),
            if (mask and 8 != 0) 1f else alpha, style,
        )
    }

    /**
     * DrawScope.drawCircle in [color] with [radius] at [center] (a packed Offset); mask bit 1 takes
     * the default radius (half the smaller side) and bit 2 the default centre (the canvas centre).
     */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) {
        scope.drawCircle(
            Color(color.toULong()), if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
            if (mask and 4 != 0) scope.center else Offset(unpackX(center), unpackY(center)),
        )
    }

    private fun unpackX(packed: Long) = Float.fromBits((packed ushr 32).toInt())

    private fun unpackY(packed: Long) = Float.fromBits(packed.toInt())

    private fun role(value: Int): Role? = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> null
    }

    internal fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /**
     * The report control of an AI text: the core's entry word for [content] (reportWordsFor), which
     * opens the report sheet (ReportSheetContent) for it; sent, the core's words say so.
     */
    @JvmStatic
    @Composable
    fun showReport(core: app.belsalor.core.CoreInterface, content: app.belsalor.core.AiContent, modifier: Modifier) {
        val words = androidx.compose.runtime.remember(content) { app.belsalor.core.reportWordsFor(content) }
        val open = androidx.compose.runtime.remember(content) { androidx.compose.runtime.mutableStateOf(false) }
        val toast = MessageLocals.onMessage.current
        TextAction(words.entry, { open.value = true }, modifier)
        if (!open.value) return
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        val reason = androidx.compose.runtime.remember {
            androidx.compose.runtime.mutableStateOf(words.choices.firstOrNull()?.reason ?: app.belsalor.core.ReportReason.OTHER)
        }
        val note = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
        val error = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
        val working = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        val close = { open.value = false }
        SheetContainer(words.entry, close) {
            androidx.compose.foundation.layout.Column(SizeModifiers.FillMaxWidth) {
                ReportSheetContent(note, words.noteMax.toInt(), words, error, scope, core, content, reason, { toast(words.sent); close() }, working)
                    .invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
