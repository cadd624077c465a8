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
    var number: UInt,
    var offsetMs: ULong,
    var durationMs: ULong,
    var mime: String,
    var chunks: UInt,
    var bytes: ULong,
    var merged: Boolean,
) {
    /**
     * Empty so companion extension functions can be declared in other files.
     */
    companion object
}
