package app.belsalor.core

/**
 * 举报弹层的文案与举报原因。纯数据。
 */
data class ReportWords(
    var entry: String,                 // 入口链接
    var reported: String,              // 提交成功后的替身文案
    var choices: List<ReportChoice>,   // 举报原因选项
    var placeholder: String,           // 备注输入框占位
    @get:JvmName("getNoteMax_pVg5ArA")
    var noteMax: UInt,                 // 备注最大字数
    var send: String,                  // 提交
    var sending: String,               // 提交中
    var cancel: String,                // 取消
    var failed: String,                // 失败 toast
    var sent: String,                  // 成功 toast
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(entry: String, reported: String, choices: List<ReportChoice>, placeholder: String, noteMax: Int, send: String, sending: String, cancel: String, failed: String, sent: String, marker: Nothing?) :
        this(entry, reported, choices, placeholder, noteMax.toUInt(), send, sending, cancel, failed, sent)

    /**
     * Left empty so code elsewhere can attach companion extension functions to ReportWords.
     */
    companion object
}
