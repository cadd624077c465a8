package unnamed

import android.content.ClipData
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.ClipEntry
import app.belsalor.core.GlossaryEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 18: the glossary files sheet's 复制为文字 row. One line a term, a term with a fixed translation
 * written 原文 = 译法, put on the clipboard; then [onMessage] tells it.
 */
class RecordAction(
    val clipboard: Clipboard,
    val entries: List<GlossaryEntry>,
    val onMessage: (String) -> Unit,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            18 -> {
                val text = entries.joinToString("\n") { entry ->
                    entry.target?.takeIf { it.isNotBlank() }?.let { entry.source + " = " + it } ?: entry.source
                }
                clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("术语表", text)))
                onMessage("已复制")
            }
        }
    }
}
