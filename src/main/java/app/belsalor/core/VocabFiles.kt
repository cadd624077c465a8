package app.belsalor.core

import com.sun.jna.Native

/**
 * The core's vocab file function parse_vocab_file, whose checksum IntegrityCheckingUniffiLib checks
 * but which UniffiLib does not declare; bound the same way, by JNA direct mapping.
 */
internal object VocabFileLib {
    init {
        UniffiLib
        Native.register(VocabFileLib::class.java, findLibraryName("belsalor_core"))
    }

    external fun uniffi_belsalor_core_fn_func_parse_vocab_file(bytes: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_belsalor_core_fn_func_serialize_vocab_file(entries: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
}

/** The entries of a vocab file (a "belsalor-vocab" header, then one entry a line). */
@Throws(FileException::class)
fun parseVocabFile(bytes: ByteArray): List<VocabEntry> =
    FfiConverterSequenceTypeVocabEntry.liftFromRustBuffer(uniffiRustCallWithError(FileException.ErrorHandler) {
        VocabFileLib.uniffi_belsalor_core_fn_func_parse_vocab_file(FfiConverterByteArray.INSTANCE.lower(bytes), it)
    })

/** A vocab file holding [entries] (what parseVocabFile reads back). */
fun serializeVocabFile(entries: List<VocabEntry>): ByteArray =
    FfiConverterByteArray.INSTANCE.liftFromRustBuffer(uniffiRustCall {
        VocabFileLib.uniffi_belsalor_core_fn_func_serialize_vocab_file(FfiConverterSequenceTypeVocabEntry.lower(entries), it)
    })
