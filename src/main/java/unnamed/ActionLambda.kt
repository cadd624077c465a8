/*
 * Holds one of two click handlers, each built by a secondary constructor as a closure over the
 * screen's states, and runs it on invoke. The save handler launches only when saving is not
 * already true and a word is picked. The explain handler replaces any job kept in task with a new
 * one, after resetting explaining, error and text.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.DocumentBlock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The word card's two actions (WordCardContent): 存进生词本 saves the pick with its meaning
 * (SaveVocabWordTask); 看解释 explains the pick, or the block when nothing is picked, through
 * ExportTask kind 2 (core.explain), cancelling an explanation still running.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda private constructor(private val action: () -> Unit) : () -> Unit {
    constructor(
        onMessage: (Any?) -> Unit, pick: ViewModelHolder, scope: CoroutineScope, saving: MutableState<Any?>, core: CoreInterface,
        block: DocumentBlock, language: String, documentId: String, meaning: MutableState<Any?>,
    ) : this({
        val word = pick.selectedWord
        // saving.value != true also lets null through, so an unset state counts as idle. Setting
        // it true before the launch keeps a second tap from starting another save.
        if (saving.value != true && word.isNotEmpty()) {
            saving.value = true
            scope.launch {
                SaveVocabWordTask(word, { onMessage(it) }, pick, core, block, language, documentId,
                    meaning as MutableState<String>, saving as MutableState<Boolean>).saveVocabWord()
            }
        }
    })

    constructor(
        scope: CoroutineScope, explaining: MutableState<Any?>, error: MutableState<Any?>, text: MutableState<Any?>, task: MutableState<Any?>,
        pick: ViewModelHolder, core: CoreInterface, documentId: String, block: DocumentBlock,
    ) : this({
        (task.value as Job?)?.cancel()
        explaining.value = true
        error.value = null
        text.value = ""
        task.value = scope.launch {
            try {
                text.value = ExportTask(core, documentId, pick.selectedWord, block, 2).invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = ErrorMessages.describe("没有生成解释", e)
            } finally {
                explaining.value = false
            }
        }
    })

    override fun invoke() = action()
}
