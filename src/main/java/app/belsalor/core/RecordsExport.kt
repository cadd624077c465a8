package app.belsalor.core

/**
 * Generated equals compares zip by array reference, not by byte content.
 */
data class RecordsExport(
    var fileName: String,
    /** 打成的 zip 字节。 */
    var zip: ByteArray) {
    companion object
}
