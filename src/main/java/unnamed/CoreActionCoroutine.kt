package unnamed

import android.content.Context
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 11: the vocab files sheet's 导出生词本 row (CoroutineActionTask kind 12). The book as a vocab
 * file (the format the desktop apps import), handed to the share sheet as text, as the glossary's
 * export is (ContextListJob); a failure goes to [onMessage].
 */
class CoreActionCoroutine(
    val context: Context,
    val export: VocabExport,
    val onMessage: (String) -> Unit,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            11 -> try {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, String(export.file, Charsets.UTF_8))
                    .putExtra(Intent.EXTRA_TITLE, "生词本.txt")
                context.startActivity(Intent.createChooser(send, "导出生词本").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onMessage("导出没有成功，请稍后再试。")
            }
        }
    }
}
