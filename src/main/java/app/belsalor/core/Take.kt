package app.belsalor.core

/**
 * 一个分段的聚合信息。
 *
 * @property number 段序号
 * @property offsetMs 该段起点的偏移（毫秒）
 * @property durationMs 该段时长（毫秒）
 * @property mime 该段音频 mime
 * @property chunks 该段的 chunk 数量
 * @property bytes 该段音频总字节数
 * @property merged 该段是否已存在合并文件
 */
data class Take(
    @get:JvmName("getNumber_pVg5ArA")
    var number: UInt,
    @get:JvmName("getOffsetMs_s_VKNKU")
    var offsetMs: ULong,
    @get:JvmName("getDurationMs_s_VKNKU")
    var durationMs: ULong,
    var mime: String,
    @get:JvmName("getChunks_pVg5ArA")
    var chunks: UInt,
    @get:JvmName("getBytes_s_VKNKU")
    var bytes: ULong,
    var merged: Boolean,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(number: Int, offsetMs: Long, durationMs: Long, mime: String, chunks: Int, bytes: Long, merged: Boolean, marker: Nothing?) :
        this(number.toUInt(), offsetMs.toULong(), durationMs.toULong(), mime, chunks.toUInt(), bytes.toULong(), merged)

    /**
     * Empty so companion extension functions can be declared in other files.
     */
    companion object
}
