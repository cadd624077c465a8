package app.belsalor.core

// ============================================================
// 静音时间
// ============================================================

/** 静音相关的三个时长（毫秒）：{ closeMs, prerollMs, autoEndMs } */
data class QuietTimes(
    var closeMs: UInt,        // 收尾等待（静音多少毫秒后收尾）
    var prerollMs: UInt,      // 预留时长
    var autoEndMs: UInt,      // 自动结束会议
) {
    /**
     * Extensions on QuietTimes.Companion need this object; without it they won't compile.
     */
    companion object
}
