package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Constraints

/** The rows' background and bottom divider, drawn behind a row (see RowComponentsKt). */
private fun DrawScope.rowBackground(background: State<Color>, divider: Boolean, dividerColor: Long, start: Float, thickness: Float) {
    drawRect(background.value)
    if (divider) {
        val stroke = if (thickness > 0f) thickness.dp.toPx() else 1f
        val y = size.height - stroke / 2f
        drawLine(Color(dividerColor.toULong()), Offset(start.dp.toPx(), y), Offset(size.width, y), stroke)
    }
}

private val Float.dp get() = androidx.compose.ui.unit.Dp(this)

/**
 * A list row's background (its animated pressed colour) and, when [divider] is set, a hairline at
 * its bottom from [start] dp. Kind 0 is the clickable list row, kind 2 the switch row, whose
 * divider starts at the 12 dp text inset and is [thickness] dp thick.
 */
class RowDrawLambda private constructor(
    private val divider: Boolean, private val dividerColor: Long, private val start: Float, private val thickness: Float,
    private val background: State<Color>, private val kind: Byte,
) : (DrawScope) -> Unit {
    constructor(divider: Boolean, dividerColor: Long, start: Float, background: State<Color>) :
        this(divider, dividerColor, start, 0f, background, 0)

    constructor(thickness: Float, divider: Boolean, dividerColor: Long, background: State<Color>, kind: Byte) :
        this(divider, dividerColor, 12f, thickness, background, kind)

    override fun invoke(scope: DrawScope) = scope.rowBackground(background, divider, dividerColor, start, thickness)
}

/** A detail row's background and divider; the divider starts under the text, after the icon if any. */
class DetailRowDrawLambda(
    private val thickness: Float, private val divider: Boolean, private val dividerColor: Long, private val dividerStart: Float,
    private val background: State<Color>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.rowBackground(background, divider, dividerColor, dividerStart, thickness)
}

/** A label row's divider (the row has no pressed state). */
class LabelRowDrawLambda(private val divider: Boolean, private val dividerColor: Long, private val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (divider) {
            val y = scope.size.height - 0.5f
            scope.drawLine(Color(dividerColor.toULong()), Offset(with(scope) { 12f.dp.toPx() }, y), Offset(scope.size.width, y), 1f)
        }
    }
}

private fun pack(offset: Offset): Long = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** Keeps the row's position in the root in [holder]. */
class PositionCallback(private val holder: PositionHolder, private val kind: Byte) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        holder.origin = pack(coordinates.positionInRoot())
    }
}

/** Notes where each press on the row lands, in the root, without taking the press from the click handling. */
class PressGestureHandler(private val holder: PositionHolder, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            holder.offset = pack(unpack(holder.origin) + down.position)
        }
    }
}

/** A long press: hands [action] the place it was pressed, as an Offset in the root. */
class LongPressLambda(private val action: (Any?) -> Unit, private val holder: PositionHolder, private val kind: Byte) : () -> Unit {
    override fun invoke() = action(unpack(holder.offset))
}

/**
 * Layout blocks of the rows' trailing parts, by kind (15 the caption row's content, 16 the
 * trailing text, 17 the trailing arrow): each measures its content with the incoming constraints
 * and places it at its own size.
 */
class ModifierBlockLambda(private val kind: Byte) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
