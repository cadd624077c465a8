package unnamed

/**
 * A caption line as CaptionTextComposable lays it out: its [words], what joins them ([separator]),
 * and how many of them the recognizer has settled ([finishedCount]); the live page makes it from
 * the core's CaptionPair (words, joiner, settled).
 */
class LayoutInfo(@JvmField val words: List<String>, @JvmField val separator: String, @JvmField val finishedCount: Int)

/** The per-token timing of a caption line that CaptionTextComposable animates, one [tokens] entry a word. */
class CaptionTrack(@JvmField val tokens: List<CaptionToken>)

/**
 * One word's timing (elapsed ms, Long.MAX_VALUE for never): when it showed, when it was highlighted,
 * when its text last changed and the text it had before.
 */
class CaptionToken(
    @JvmField val text: String,
    @JvmField val previousText: String,
    @JvmField val shownAtMs: Long,
    @JvmField val highlightedAtMs: Long,
    @JvmField val changedAtMs: Long,
)
