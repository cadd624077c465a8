package app.belsalor.core

// ============================================================
// 字幕 / 说话人 / 翻译
// ============================================================

/** 字幕：{ seq, startMs, speaker, lang, text, liveText, translation, liveTranslation } */
data class PendingLine(
    @get:JvmName("getSeq_pVg5ArA")
    var seq: UInt,
    @get:JvmName("getStartMs_s_VKNKU")
    var startMs: ULong,
    var speaker: String,
    var lang: String,             // 原文语言代码
    var text: String,          // 转写原文
    var liveText: String,      // 实时累积原文
    var translation: String,   // 译文
    var liveTranslation: String, // 实时累积译文
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(seq: Int, startMs: Long, speaker: String, lang: String, text: String, liveText: String, translation: String, liveTranslation: String, marker: Nothing?) :
        this(seq.toUInt(), startMs.toULong(), speaker, lang, text, liveText, translation, liveTranslation)

    /**
     * The empty companion lets extensions be declared on PendingLine.Companion and called as
     * PendingLine.name(); removing it breaks them.
     */
    companion object
}
