package unnamed

import androidx.compose.runtime.MutableState

/** Kind 1: a speaker chip's click (PageContentLambda kind 7) stores its [speaker] id in [selected]. */
class SelectSpeakerLambda(private val speaker: String, private val selected: MutableState<String?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        selected.value = speaker
    }
}
