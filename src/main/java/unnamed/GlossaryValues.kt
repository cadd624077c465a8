package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * The bar's three slots (showTabs): the start slot at the start, the end slot at the end, and the
 * centre slot centred on the whole bar in the width both sides leave free; all centred vertically
 * (PlacementAction kind 2 places them).
 */
object GlossaryValues : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val start = measurables[0].mapTo(ArrayList()) { it.measure(loose) }
        val end = measurables[2].mapTo(ArrayList()) { it.measure(loose) }
        val side = maxOf(start.maxOfOrNull { it.width } ?: 0, end.maxOfOrNull { it.width } ?: 0)
        val centreMax = if (constraints.hasBoundedWidth) maxOf(0, constraints.maxWidth - 2 * side) else Constraints.Infinity
        val centre = measurables[1].mapTo(ArrayList()) { it.measure(loose.copy(maxWidth = centreMax)) }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else 2 * side + (centre.maxOfOrNull { it.width } ?: 0)
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else (start + centre + end).maxOfOrNull { it.height } ?: 0
        return layout(width, height) { PlacementAction(start, centre, end, height, width).invoke(this) }
    }
}
