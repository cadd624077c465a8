/*
 * Runs one word import on background dispatchers and reports the outcome through callbacks and two
 * Compose states. Success goes to onEntries and onMessage, failures become text in state, and
 * progress is set to false on every exit.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.GlossaryEntry
import app.belsalor.core.normalizeVocabWord
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 读取文件正文 -> 解析出词 -> 交给 core 导入，并统计其中新加的词。
internal class WordImportTask(
    private val context: Context,
    private val uri: Uri,
    private val entries: List<GlossaryEntry>,
    private val onEntries: (List<GlossaryEntry>) -> Unit,
    private val onMessage: (String) -> Unit,
    private val core: CoreInterface,
    private val state: MutableState<String?>,
    private val progress: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            val raw = withContext(Dispatchers.IO) {
                // A null stream fails the !! and ends up in the generic failure message below.
                context.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
            }
            val words = withContext(Dispatchers.Default) { parseWords(raw) }
            if (words.isEmpty()) throw ImportException("这个文件里没有词。")
            val before = entries.map { normalizeVocabWord(it.source) }.toSet()
            val merged = withContext(Dispatchers.IO) { core.importWords(words) }
            // Both sides pass through normalizeVocabWord, so 10 known words merged into 12 with 2
            // new normalized keys gives added = 2.
            val added = merged.count { normalizeVocabWord(it.source) !in before }
            onEntries(merged)
            onMessage( if (added > 0) "新加了 $added 个词，共 ${merged.size} 个" else "已导入，没有新词（共 ${merged.size} 个）" )
        } catch (e: CancellationException) {
            // Rethrown first so that cancellation is never reported as an import error.
            throw e
        } catch (e: ImportException) {
            state.value = e.message
        } catch (e: Exception) {
            state.value = ErrorMessages.describe("导入失败", e)
        } finally {
            progress.value = false
        }
    }
}
