package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/** The record page menu's icons (RecordMenuContent) and the word card's: line drawings, 24 dp, tinted where shown. */
object ColorTokens {
    private fun line(name: String, path: String) = lazy {
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(
            pathData = PathParser().parsePathString(path).toNodes(),
            stroke = SolidColor(Color.Black), strokeLineWidth = 1.8f, strokeLineCap = StrokeCap.Round,
        ).build()
    }

    /** The ask panel's send button (AiChatScreens.renderSendButton): an arrow up. */
    @JvmField val sendIcon: Lazy<ImageVector> = line("send", "M12,19L12,5M6,11L12,5L18,11")

    @JvmField val edit: Lazy<ImageVector> = RecordMenu.renameIcon
    @JvmField val editLines: Lazy<ImageVector> = line("editLines", "M4,7L20,7M4,12L14,12M4,17L11,17M15,19L20,14")
    @JvmField val undo: Lazy<ImageVector> = line("undo", "M9,5L4,10L9,15M4,10L15,10C18,10 20,12 20,15C20,18 18,19 15,19L11,19")
    @JvmField val notes: Lazy<ImageVector> = line("notes", "M6,3L18,3L18,21L6,21ZM9,8L15,8M9,12L15,12M9,16L13,16")
    @JvmField val refine: Lazy<ImageVector> = line("refine", "M12,3L14,9L20,11L14,13L12,19L10,13L4,11L10,9Z")
    @JvmField val export: Lazy<ImageVector> = line("export", "M12,15L12,3M7,8L12,3L17,8M5,13L5,21L19,21L19,13")
    /** The glossary files sheet's 导入术语表 row (GlossaryLambda): an arrow down into a tray. */
    @JvmField val importIcon: Lazy<ImageVector> = line("import", "M12,3L12,15M7,10L12,15L17,10M5,13L5,21L19,21L19,13")
    @JvmField val delete: Lazy<ImageVector> = RecordMenu.deleteIcon

    /** The word card's 存进生词本 button (WordCardContent). */
    @JvmField val brushState: Lazy<ImageVector> = line("save", "M6,3L18,3L18,21L12,16L6,21Z")
}
