/*
 * Holds one record's full, mutable state: summary, lines, markers, takes, gaps, notes, questions,
 * and refine and proofread status, with defaults on the trailing fields. The secondary constructor
 * ends in a Nothing? parameter, which can only be null, so its JVM signature differs from the
 * primary one. It casts refineParts to UInt?, which throws for any other type, and reinterprets
 * proofreadFixed with toUInt, so an Int of -1 becomes 4294967295u.
 */
package app.belsalor.core

/** 一条记录的完整详情:元数据 + 全部 lines,以及笔记、待问问题和校对状态。 */
data class RecordDetail(
    var summary: RecordSummary,
    var note: String,
    var speakers: Map<String, String>,
    var lines: List<Line>,
    var markers: List<Marker>,
    var takes: List<Take>,
    var gaps: List<Gap>,
    var notes: Notes?,
    var notesPending: Boolean,
    /** 笔记整理失败原因(null=没有失败)。 */
    var notesError: String?,
    var questions: List<Question>,
    var teacher: String? = null,
    /** 上次重组失败原因(null=没有失败)。 */
    var refineError: String? = null,
    var tapToTranslate: Boolean = false,
    @get:JvmName("getRefineParts_0hXNFcg")
    var refineParts: UInt? = null,
    @get:JvmName("getProofreadFixed_pVg5ArA")
    var proofreadFixed: UInt = 0u,
    var proofreadUndoable: Boolean = false,
    var fillingNote: String? = null,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(summary: RecordSummary, note: String, speakers: Map<String, String>, lines: List<Line>, markers: List<Marker>, takes: List<Take>, gaps: List<Gap>, notes: Notes?, notesPending: Boolean, notesError: String?, questions: List<Question>, teacher: String?, refineError: String?, tapToTranslate: Boolean, refineParts: Any?, proofreadFixed: Int, proofreadUndoable: Boolean, fillingNote: String?, marker: Nothing?) :
        this(summary, note, speakers, lines, markers, takes, gaps, notes, notesPending, notesError, questions, teacher, refineError, tapToTranslate, refineParts as UInt?, proofreadFixed.toUInt(), proofreadUndoable, fillingNote)

    /**
     * Empty, but lets extension members be declared on RecordDetail.Companion.
     */
    companion object {}
}
