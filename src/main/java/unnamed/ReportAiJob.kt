/*
 * Sends an AI content report with the chosen reason and optional detail text, then calls onDone on
 * success or stores a described error. working is cleared either way.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.AiContent
import app.belsalor.core.CoreInterface
import app.belsalor.core.ReportReason
import app.belsalor.core.ReportWords
import java.util.concurrent.CancellationException

internal class ReportAiJob(
    private val core: CoreInterface,
    private val content: AiContent,
    private val onDone: () -> Unit,
    private val words: ReportWords,
    private val issueReason: MutableState<ReportReason>,
    private val error: MutableState<String?>,
    private val working: MutableState<Boolean>,
    private val detail: String,
) {
    suspend operator fun invoke() {
        try {
            core.reportAi(
                content,
                issueReason.value,
                detail.takeIf { it.isNotEmpty() },
            )
            onDone()
        } catch (e: CancellationException) {
            // Cancellation skips both onDone and the error message, but the finally block still
            // clears working.
            throw e
        } catch (e: Exception) {
            error.value = describeError(words.failed, e)
        } finally {
            working.value = false
        }
    }
}
