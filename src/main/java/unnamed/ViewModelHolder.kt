package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.belsalor.core.DocumentBlock

/**
 * The word card's picking state over a document block: [containerView], the picked block's card,
 * cleared once the word is saved; [selection], the picked words of its [lines].
 */
class ViewModelHolder {
    @JvmField val containerView: MutableState<Any?> = mutableStateOf(null)
    @JvmField val selection: MutableState<IntRange?> = mutableStateOf(null)

    /** The picked block's words. */
    val lines: List<String>
        get() = (containerView.value as? DocumentBlock)?.source?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()

    /** The picked words joined, without the punctuation around them; empty when nothing is picked. */
    val selectedWord: String
        get() {
            val words = lines
            return selection.value?.filter { it < words.size }?.joinToString(" ") { words[it] }?.trim { !it.isLetterOrDigit() }.orEmpty()
        }
}
