package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The word card's picking state over a document block. Only what SaveVocabWordTask uses so far:
 * [containerView], the picked word's card, cleared once the word is saved.
 */
class ViewModelHolder {
    @JvmField val containerView: MutableState<Any?> = mutableStateOf(null)
}
