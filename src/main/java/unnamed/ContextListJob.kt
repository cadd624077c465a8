package unnamed

import android.content.Context
import android.content.Intent
import app.belsalor.core.GlossaryEntry
import app.belsalor.core.serializeGlossaryFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 3: the glossary files sheet's 导出术语表 row. The terms as a glossary file (the format the
 * desktop apps import), handed to the share sheet as text, as the record export is (shareExport);
 * a failure goes to [onMessage].
 */
class ContextListJob(
    val context: Context,
    val onMessage: (String) -> Unit,
    val entries: List<GlossaryEntry>,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> try {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, String(serializeGlossaryFile(entries), Charsets.UTF_8))
                    .putExtra(Intent.EXTRA_TITLE, "术语表.txt")
                context.startActivity(Intent.createChooser(send, "导出术语表").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onMessage("导出没有成功，请稍后再试。")
            }
        }
    }
}
