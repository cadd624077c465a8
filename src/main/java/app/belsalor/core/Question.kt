package app.belsalor.core

// ============================================================
// 问答 (Q&A)
// ============================================================

/** 问答记录：{ text, answer, at } */
data class Question(
    var text: String,     // 提问原文
    var answer: String,   // 回答
    var at: String,       // 提问时间
) {
    /**
     * Question.Companion exists as a receiver for static-style extension functions.
     */
    companion object
}
