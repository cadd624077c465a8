/*
 * Asks the repository to translate the line numbered seq, then replaces that line's translation in
 * the current record detail. pool.remove(seq) runs in finally, after success, failure or
 * cancellation. Cancellation is rethrown, and any other exception goes to reportError with the
 * callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import kotlinx.coroutines.CoroutineScope as c70
import app.belsalor.core.RecordDetail
import java.util.concurrent.CancellationException

class LineTranslateTask(
    val coreRepository: CoreInterface,
    val text: String,
    val seq: UInt,
    val pool: MutableSet<UInt>,
    val _translateDetail: MutableState<RecordDetail?>,
    val callback: (String) -> Unit
) : suspend (c70) -> Unit {

    override suspend fun invoke(scope: c70) {
        try {
            val translatedText = coreRepository.translateLine(text, seq)
            // A null detail stays null, and lines with another seq are kept as they are.
            val updatedDetail = (_translateDetail.value as RecordDetail?)?.let { detail ->
                detail.copy(
                    lines = detail.lines.map { line ->
                        if (line.seq == seq) {
                            line.copy(translation = translatedText)
                        } else {
                            line
                        }
                    }
                )
            }
            _translateDetail.value = updatedDetail
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportError(callback, e, "翻译失败")
        } finally {
            pool.remove(seq)
        }
    }
}
