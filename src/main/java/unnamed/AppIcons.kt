package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The app's line icons, each built on first use (24 dp, drawn in black and tinted where shown). */
object AppIcons {
    /** A chevron pointing to the row's end: the row opens something. */
    @JvmField
    val trailingArrow: Lazy<ImageVector> = lazy {
        ImageVector.Builder("trailingArrow", 24.dp, 24.dp, 24f, 24f).path(
            stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
        ) {
            moveTo(9f, 6f)
            lineTo(15f, 12f)
            lineTo(9f, 18f)
        }.build()
    }

    /** A chevron pointing back, to the start: the back header's arrow. */
    @JvmField
    val back: Lazy<ImageVector> = lazy {
        ImageVector.Builder("back", 24.dp, 24.dp, 24f, 24f, autoMirror = true).path(
            stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
        ) {
            moveTo(15f, 6f)
            lineTo(9f, 12f)
            lineTo(15f, 18f)
        }.build()
    }
}
