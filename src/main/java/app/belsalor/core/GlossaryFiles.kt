package app.belsalor.core

import com.sun.jna.Native

/**
 * The core's glossary file function parse_glossary_file, whose checksum IntegrityCheckingUniffiLib
 * checks but which UniffiLib does not declare; bound the same way, by JNA direct mapping.
 */
internal object GlossaryFileLib {
    init {
        UniffiLib
        Native.register(GlossaryFileLib::class.java, findLibraryName("belsalor_core"))
    }

    external fun uniffi_belsalor_core_fn_func_parse_glossary_file(bytes: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_belsalor_core_fn_func_serialize_glossary_file(entries: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
}

/** The entries of a glossary file (a "belsalor-glossary" header, then one entry a line). */
@Throws(FileException::class)
fun parseGlossaryFile(bytes: ByteArray): List<GlossaryEntry> =
    FfiConverterSequenceTypeGlossaryEntry.INSTANCE.liftFromRustBuffer(uniffiRustCallWithError(FileException.ErrorHandler) {
        GlossaryFileLib.uniffi_belsalor_core_fn_func_parse_glossary_file(FfiConverterByteArray.INSTANCE.lower(bytes), it)
    })!!

/** A glossary file holding [entries] (what parseGlossaryFile reads back). */
fun serializeGlossaryFile(entries: List<GlossaryEntry>): ByteArray =
    FfiConverterByteArray.INSTANCE.liftFromRustBuffer(uniffiRustCall {
        GlossaryFileLib.uniffi_belsalor_core_fn_func_serialize_glossary_file(FfiConverterSequenceTypeGlossaryEntry.INSTANCE.lower(entries), it)
    })
