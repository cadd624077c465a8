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

    /** A speech bubble: 问 AI. */
    @JvmField
    val ASK_ICON: Lazy<ImageVector> = lazy {
        ImageVector.Builder("ask", 24.dp, 24.dp, 24f, 24f).path(
            stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
        ) {
            moveTo(5f, 5f)
            lineTo(19f, 5f)
            lineTo(19f, 16f)
            lineTo(11f, 16f)
            lineTo(7f, 20f)
            lineTo(7f, 16f)
            lineTo(5f, 16f)
            close()
        }.build()
    }

    /** 更多: the record page's menu (a plain bar placeholder). */
    @JvmField
    val MORE_ICON: Lazy<ImageVector> = lazy { solid("more") { moveTo(4f, 10f); lineTo(20f, 10f); lineTo(20f, 14f); lineTo(4f, 14f); close() } }

    /** 复制: a line's copy (a plain square placeholder). */
    @JvmField
    val COPY_ICON: Lazy<ImageVector> = lazy { solid("copy") { moveTo(6f, 6f); lineTo(18f, 6f); lineTo(18f, 18f); lineTo(6f, 18f); close() } }

    /** 加一个词: the empty glossary's add button (a plain cross placeholder). */
    @JvmField
    val add: Lazy<ImageVector> = lazy { solid("add") { moveTo(10f, 4f); lineTo(14f, 4f); lineTo(14f, 10f); lineTo(20f, 10f); lineTo(20f, 14f); lineTo(14f, 14f); lineTo(14f, 20f); lineTo(10f, 20f); lineTo(10f, 14f); lineTo(4f, 14f); lineTo(4f, 10f); lineTo(10f, 10f); close() } }

    /** 举报: reporting AI content (a plain flag-like triangle placeholder). */
    @JvmField
    val REPORT_ICON: Lazy<ImageVector> = lazy { solid("report") { moveTo(6f, 4f); lineTo(19f, 9f); lineTo(6f, 14f); close() } }

    /** The search fields' leading icon (UtilityHelpers.iconTextField; a plain diamond placeholder). */
    @JvmField
    val fieldIcon: Lazy<ImageVector> = lazy { solid("search") { moveTo(12f, 5f); lineTo(19f, 12f); lineTo(12f, 19f); lineTo(5f, 12f); close() } }

    /** The link row's trailing icon (UtilityHelpers.linkRow: 回到最新; a plain downward triangle placeholder). */
    @JvmField
    val trailingIcon: Lazy<ImageVector> = lazy { solid("trailing") { moveTo(6f, 8f); lineTo(18f, 8f); lineTo(12f, 16f); close() } }

    /** The player's play icon: a solid triangle pointing to the end. */
    @JvmField
    val play: Lazy<ImageVector> = lazy { solid("play") { moveTo(7f, 4f); lineTo(20f, 12f); lineTo(7f, 20f); close() } }

    /** The player's pause icon: two solid bars. */
    @JvmField
    val pause: Lazy<ImageVector> = lazy {
        solid("pause") {
            moveTo(6f, 4f); lineTo(10f, 4f); lineTo(10f, 20f); lineTo(6f, 20f); close()
            moveTo(14f, 4f); lineTo(18f, 4f); lineTo(18f, 20f); lineTo(14f, 20f); close()
        }
    }

    /** Back 15 seconds: two solid triangles pointing back. */
    @JvmField
    val back15: Lazy<ImageVector> = lazy {
        solid("back15") {
            moveTo(12f, 6f); lineTo(3f, 12f); lineTo(12f, 18f); close()
            moveTo(21f, 6f); lineTo(12f, 12f); lineTo(21f, 18f); close()
        }
    }

    /** Forward 15 seconds: two solid triangles pointing forward. */
    @JvmField
    val forward15: Lazy<ImageVector> = lazy {
        solid("forward15") {
            moveTo(3f, 6f); lineTo(12f, 12f); lineTo(3f, 18f); close()
            moveTo(12f, 6f); lineTo(21f, 12f); lineTo(12f, 18f); close()
        }
    }

    private fun solid(name: String, path: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = path).build()
}
