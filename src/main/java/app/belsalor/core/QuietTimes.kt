package app.belsalor.core

// ============================================================
// 静音时间
// ============================================================

/** 静音相关的三个时长（毫秒）：{ closeMs, prerollMs, autoEndMs } */
data class QuietTimes(
    @get:JvmName("getCloseMs_pVg5ArA")
    var closeMs: UInt,        // 收尾等待（静音多少毫秒后收尾）
    @get:JvmName("getPrerollMs_pVg5ArA")
    var prerollMs: UInt,      // 预留时长
    @get:JvmName("getAutoEndMs_pVg5ArA")
    var autoEndMs: UInt,      // 自动结束会议
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(closeMs: Int, prerollMs: Int, autoEndMs: Int, marker: Nothing?) :
        this(closeMs.toUInt(), prerollMs.toUInt(), autoEndMs.toUInt())

    /**
     * Extensions on QuietTimes.Companion need this object; without it they won't compile.
     */
    companion object
}
