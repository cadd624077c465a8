/*
 * Bridges Kotlin and the native belsalor_core library through JNA. A synchronous call creates a
 * fresh UniffiRustCallStatus, passes it to the native function, then checks it and turns an error
 * or panic into an exception before any result is lifted. An async call polls a Rust future,
 * parking a continuation in uniffiContinuationHandleMap between polls, and frees the future at the
 * end. Values cross the boundary through the FfiConverter family: lowering writes a Kotlin value
 * into a RustBuffer for Rust, and lifting reads it back and frees the buffer. The contract-version
 * and checksum checks compare the loaded library with what these bindings expect, and each
 * top-level wrapper combines a lower, a call and a lift.
 */
package app.belsalor.core

import com.sun.jna.Pointer
import com.sun.jna.ptr.IntByReference
import com.sun.jna.ptr.LongByReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

// The UniFFI plumbing for belsalor_core: call-status checks, async calls, library lookup and
// integrity checks, and the top-level functions of the core.

fun <E : kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    // The status branches are tried in a fixed order: success returns with nothing thrown, and
    // only a status that is neither success, error nor panic reaches the final branch.
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The handler turns the serialized error in error_buf into its exception type E; the
        // caller's return value is then discarded, because the throw comes before
        // uniffiRustCallWithError returns.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // with panics, we try to read the message from the error buffer
        if (status.error_buf.len > 0) {
            // FfiConverterString.lift decodes the panic message and frees error_buf in its finally
            // block; an empty buffer skips that lift and uses the fixed message below.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        // The raw code is put into the message so that a status value the bindings do not know
        // about can still be identified.
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Being inline, the callback body is compiled into each caller, which lets the wrappers below pass
 * plain lambdas without allocating a function object per call.
 */
inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    // A new status per call, so a result left by an earlier call can never be mistaken for this
    // one's.
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    // Checked only after the native call has returned and before its value is used; for
    // parseVocabFile this means the returned buffer is never lifted when the status reports a
    // FileException.
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

/**
 * Routes through the null handler, for native functions that declare no error type of their own.
 */
inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler.INSTANCE, callback)

// Continuations parked while a Rust future is not ready; the poll callback resumes them.
val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

/**
 * Any other byte returned by a poll makes the loop below poll the same future again.
 */
const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()

/**
 * The future handle must come from the matching start call, and pollFunc, completeFunc and
 * freeFunc must belong to that same future's type, because the handle is passed to all three.
 */
suspend fun <T, F, E : kotlin.Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    try {
        do {
            // Each round inserts a new continuation and passes its handle as the callback data;
            // the poll callback uses that handle to find the continuation and resume it with the
            // poll result. If the coroutine is cancelled, a CancellationException leaves the loop
            // and goes straight to the finally block.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(
                    rustFuture,
                    uniffiRustFutureContinuationCallbackImpl.INSTANCE,
                    uniffiContinuationHandleMap.insert(continuation),
                )
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)

        // completeFunc runs only after a ready poll; its status is checked with the caller's
        // handler, so a Rust error surfaces as E and liftFunc never sees the failed result.
        return liftFunc(uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) })
    } finally {
        // Runs on success, on a thrown error and on cancellation alike, so the future is freed
        // exactly once here and its handle must not be used afterwards.
        freeFunc(rustFuture)
    }
}

/**
 * componentName is used only to build the override property name; without an override the result
 * is always "belsalor_core".
 */
fun findLibraryName(componentName: String): String {
    // For the component "belsalor_core" the property looked up is
    // uniffi.component.belsalor_core.libraryOverride; any non-null value, even an empty one, is
    // returned unchanged.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "belsalor_core"
}

/**
 * Expects the loaded library to answer with the same contract version that these bindings were
 * generated for; any difference throws before any other native call is attempted.
 */
fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 30
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_belsalor_core_uniffi_contract_version()
    // Equality only: a library reporting either a lower or a higher version is rejected in the
    // same way.
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * The library reports each checksum as a signed 16-bit Short, while the expected values are
 * written as unsigned numbers from 0 to 65535.
 */
private fun uniffiCheckChecksum(actual: Short, expected: Int) {
    // Masking with 0xFFFF undoes the sign: the expected 65053 arrives as the Short -483, and -483
    // and 0xFFFF gives 65053 again, whereas a plain toInt would leave -483 and fail.
    if ((actual.toInt() and 0xFFFF) != expected) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Compares the checksum the library reports for each exported function and method with the value
 * these bindings expect; the first mismatch throws, so the remaining checks are not run.
 */
fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_constructor_core_new(), 29991)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_canonical_lang(), 2554)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_clean_word(), 24751)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_core_is_dev(), 12435)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_core_version(), 55669)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_duration_text(), 53942)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_example_parts(), 10554)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_format_glossary_text(), 17147)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_gap_note(), 41443)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_gap_note_in(), 23653)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_gap_range(), 9752)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_gaps_by_line(), 31031)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_hms(), 58497)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_line_at(), 12705)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_line_mark(), 34642)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_merge_glossaries(), 15282)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_merge_vocab(), 44110)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_missing_gaps(), 46627)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_missing_gaps_in(), 11442)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_mmss(), 52140)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_new_speaker(), 30099)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_normalize_vocab_word(), 55073)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_notes_text(), 5224)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_original_lang(), 40983)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_parse_glossary_file(), 22112)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_parse_glossary_text(), 15988)
    // This checksum and the serialize_vocab_file one below cover the two functions that
    // VocabFileLib binds on its own, since UniffiLib does not declare them.
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_parse_vocab_file(), 54826)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_people_cards(), 11776)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_report_words(), 3706)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_report_words_for(), 43897)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_sentence_with(), 39894)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_serialize_glossary_file(), 9339)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_serialize_vocab_file(), 8277)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_span_text(), 24223)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_speaker_name(), 45533)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_uncaptioned_gaps(), 21693)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_word_in_example(), 51474)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_func_word_pieces(), 4574)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_aacencoder_configure(), 20485)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_aacencoder_encode(), 23374)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_aacencoder_finish(), 7301)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_aacencoder_release(), 52057)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_aacencoderfactory_create(), 35600)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_account(), 37922)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_add_marker(), 44337)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_adopt_token(), 52)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_ai_reported(), 48162)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_apple_shop(), 1729)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_apple_transactions(), 8335)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_ask_all(), 12083)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_ask_document(), 9576)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_ask_record(), 57430)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_audio_source(), 11751)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_billing_switches(), 15933)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_cached_browsers(), 43194)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_cached_courses(), 58199)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_cached_devices(), 28667)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_cached_glossary(), 59973)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_cached_home(), 47372)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_cached_record(), 8378)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_cached_records(), 57152)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_cached_vocab(), 57793)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_check_caption_time(), 55149)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_client_header(), 21992)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_delete_account(), 19899)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_delete_document(), 12391)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_delete_record(), 41007)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_document(), 61084)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_documents(), 16923)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_echo(), 22687)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_edit_line(), 45231)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_email_login(), 51883)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_email_register(), 19224)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_email_reset(), 23965)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_email_start(), 57138)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_explain(), 47759)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_export_record(), 15207)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_export_records(), 15597)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_finish_unfinished(), 29226)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_free_space_mb(), 62809)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_has_pending(), 27513)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_import_desktop_records(), 61587)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_low_space_warning(), 3080)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_merge_speakers(), 45575)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_notes_again(), 23439)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_origin(), 39096)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_pair_claim(), 52804)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_pair_code(), 46376)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_power_rules(), 1753)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_put_glossary(), 16430)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_records_seen(), 27454)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_refine_check(), 9986)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_refine_start(), 3344)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_refresh_account(), 12363)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_refresh_courses(), 26070)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_refresh_devices(), 1091)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_refresh_glossary(), 11750)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_refresh_home(), 59195)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_refresh_record(), 30264)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_refresh_records(), 3849)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_refresh_vocab(), 49411)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_remove_marker(), 17355)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_report_ai(), 33893)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_resume_recording(), 14274)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_search(), 36822)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_set_app_visible(), 58738)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_set_power_saving(), 40323)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_sign_out(), 168)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_sign_out_browser(), 53989)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_sign_out_device(), 47587)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_start_recording(), 17365)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_stop_answer(), 10117)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_sync_pending(), 21858)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_translate_line(), 31560)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_undo_proofread(), 5974)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_unfinished_recordings(), 51644)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_unsent_records(), 38309)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_update_record(), 26472)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_vocab_add(), 491)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_vocab_delete(), 31191)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_vocab_set_known(), 34509)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_core_web_login(), 62855)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_corelistener_on_event(), 23365)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_host_continuous_ms(), 56231)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_host_utc_offset_minutes(), 12490)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_httpreply_chunk(), 56117)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_httpreply_done(), 58215)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_httpreply_failed(), 23002)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_httpreply_is_cancelled(), 8635)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_add_marker(), 20292)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_audio_interrupted(), 38638)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_audio_resumed(), 60529)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_before_sleep(), 57678)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_clear_missed(), 12762)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_id(), 34592)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_note(), 48885)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_pause(), 33801)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_push_audio(), 25952)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_recap(), 63026)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_resume(), 33884)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_set_audio_format(), 28143)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_set_captions_shown(), 12218)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_set_course(), 7322)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_set_screen_locked(), 49479)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_show_earlier(), 14289)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_snapshot(), 52389)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_recording_stop(), 55497)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_secretstore_delete(), 1640)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_secretstore_get(), 23703)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_secretstore_set(), 60832)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_transport_fetch(), 24736)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_transport_open_socket(), 8566)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_websocketevents_on_binary(), 56038)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_websocketevents_on_closed(), 4382)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_websocketevents_on_failed(), 21116)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_websocketevents_on_open(), 29869)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_websocketevents_on_text(), 32498)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_websockethandle_buffered_bytes(), 2075)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_websockethandle_close(), 57703)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_websockethandle_send_binary(), 65053)
    uniffiCheckChecksum(lib.uniffi_belsalor_core_checksum_method_websockethandle_send_text(), 36460)
}

// Java cannot box or unbox Kotlin's unsigned types itself; its converters do it through these.
@JvmName("boxUInt")
fun boxUInt(value: Int): UInt? = value.toUInt()

/**
 * The value keeps its 32 bits, so the UInt 4294967295 becomes the Int -1; a null argument makes
 * the !! throw a NullPointerException.
 */
@JvmName("unboxUInt")
fun unboxUInt(value: UInt?): Int = value!!.toInt()

/**
 * Keeps all 64 bits: the Long -1 boxes to the ULong 18446744073709551615.
 */
@JvmName("boxULong")
fun boxULong(value: Long): ULong? = value.toULong()

/**
 * Reverses boxULong bit for bit; as with the other unbox functions, null is not accepted.
 */
@JvmName("unboxULong")
fun unboxULong(value: ULong?): Long = value!!.toLong()

@JvmName("boxUShort")
fun boxUShort(value: Short): UShort? = value.toUShort()

@JvmName("unboxUShort")
fun unboxUShort(value: UShort?): Short = value!!.toShort()

@JvmName("boxUByte")
fun boxUByte(value: Byte): UByte? = value.toUByte()

@JvmName("unboxUByte")
fun unboxUByte(value: UByte?): Byte = value!!.toByte()

/**
 * ms.toLong() keeps the 64 bits, so the native side receives the same unsigned value that the
 * caller passed in.
 */
@JvmName("durationText_VKZWuLQ")
fun durationText(ms: ULong): String =
    FfiConverterString.lift(uniffiRustCall { UniffiLib.uniffi_belsalor_core_fn_func_duration_text(ms.toLong(), it) })

@JvmName("hms_VKZWuLQ")
fun hms(ms: ULong): String =
    FfiConverterString.lift(uniffiRustCall { UniffiLib.uniffi_belsalor_core_fn_func_hms(ms.toLong(), it) })

@JvmName("mmss_VKZWuLQ")
fun mmss(ms: ULong): String =
    FfiConverterString.lift(uniffiRustCall { UniffiLib.uniffi_belsalor_core_fn_func_mmss(ms.toLong(), it) })

/**
 * The lines are lowered into a RustBuffer for the call, and the optional UInt comes back through
 * FfiConverterOptionalUInt, so the result may be null.
 */
@JvmName("lineAt_2TYgG_w")
fun lineAt(lines: List<Line>, atMs: ULong): UInt? =
    FfiConverterOptionalUInt.INSTANCE.lift(uniffiRustCall {
        UniffiLib.uniffi_belsalor_core_fn_func_line_at(FfiConverterSequenceTypeLine.INSTANCE.lower(lines), atMs.toLong(), it)
    })

/**
 * The gaps and the scene are each lowered into their own buffer; the returned buffer is read
 * completely and then freed by liftFromRustBuffer.
 */
fun missingGapsIn(gaps: List<Gap>, scene: Scene): List<Gap> =
    FfiConverterSequenceTypeGap.INSTANCE.liftFromRustBuffer(uniffiRustCall {
        UniffiLib.uniffi_belsalor_core_fn_func_missing_gaps_in(FfiConverterSequenceTypeGap.INSTANCE.lower(gaps), FfiConverterTypeScene.INSTANCE.lower(scene), it)
    })!!

/**
 * The result is lifted the same way as in missingGapsIn, and a lifted null would fail the !!
 * assertion.
 */
fun uncaptionedGaps(gaps: List<Gap>): List<Gap> =
    FfiConverterSequenceTypeGap.INSTANCE.liftFromRustBuffer(uniffiRustCall {
        UniffiLib.uniffi_belsalor_core_fn_func_uncaptioned_gaps(FfiConverterSequenceTypeGap.INSTANCE.lower(gaps), it)
    })!!

/**
 * Both the line list and the speaker map are lowered before the native call, in the order of its
 * parameters.
 */
fun newSpeaker(lines: List<Line>, speakers: Map<String, String>): String =
    FfiConverterString.lift(uniffiRustCall {
        UniffiLib.uniffi_belsalor_core_fn_func_new_speaker(FfiConverterSequenceTypeLine.INSTANCE.lower(lines), FfiConverterMapStringString.INSTANCE.lower(speakers), it)
    })

fun speakerName(speaker: String, speakers: Map<String, String>, scene: Scene): String =
    FfiConverterString.lift(uniffiRustCall {
        UniffiLib.uniffi_belsalor_core_fn_func_speaker_name(FfiConverterString.lower(speaker), FfiConverterMapStringString.INSTANCE.lower(speakers), FfiConverterTypeScene.INSTANCE.lower(scene), it)
    })

fun normalizeVocabWord(word: String): String =
    FfiConverterString.lift(uniffiRustCall { UniffiLib.uniffi_belsalor_core_fn_func_normalize_vocab_word(FfiConverterString.lower(word), it) })

/**
 * A null lang is lowered through FfiConverterOptionalString, and the result may be null because it
 * is lifted as an optional.
 */
fun originalLang(text: String, lang: String?): OriginalLang? =
    FfiConverterOptionalTypeOriginalLang.lift(uniffiRustCall {
        UniffiLib.uniffi_belsalor_core_fn_func_original_lang(FfiConverterString.lower(text), FfiConverterOptionalString.INSTANCE.lower(lang), it)
    })

fun sentenceWith(text: String, word: String): String =
    FfiConverterString.lift(uniffiRustCall {
        UniffiLib.uniffi_belsalor_core_fn_func_sentence_with(FfiConverterString.lower(text), FfiConverterString.lower(word), it)
    })

/**
 * Lifted with FfiConverterTypeReportWords.INSTANCE.lift, which takes over the returned buffer.
 */
fun reportWordsFor(content: AiContent): ReportWords =
    FfiConverterTypeReportWords.INSTANCE.lift(uniffiRustCall {
        UniffiLib.uniffi_belsalor_core_fn_func_report_words_for(FfiConverterTypeAiContent.INSTANCE.lower(content), it)
    })

// The converter interfaces. allocationSize_I7RO_PI is the size in bytes of a value written with
// write (the Java converters implement it under that name).
interface FfiConverter<KotlinType, FfiType> {
    // Converts the value Rust returned; for buffer-backed types this also takes ownership of the
    // buffer.
    fun lift(value: FfiType): KotlinType

    // Produces the value passed to Rust; for buffer-backed types the allocated buffer goes to the
    // native call.
    fun lower(value: KotlinType): FfiType

    // Reads one value starting at the buffer's current position and leaves the position just past
    // it, which lets compound converters read their parts one after another.
    fun read(buf: ByteBuffer): KotlinType

    // A converter implements one of the two sizes; each defaults to the other.
    fun allocationSize_I7RO_PI(value: KotlinType): Long = allocationSize(value)

    // A converter must override at least one of the two sizes; if it overrides neither, each
    // default calls the other until the stack overflows.
    fun allocationSize(value: KotlinType): Long = allocationSize_I7RO_PI(value)

    fun write(value: KotlinType, buf: ByteBuffer)

    // Used by every buffer-backed lower: the size estimate sets the capacity, write fills the
    // buffer, and len records how much was really written.
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        // The size must be an upper bound: if write runs past the capacity, the ByteBuffer throws
        // and the catch below frees the buffer.
        val rbuf = RustBuffer.alloc(allocationSize_I7RO_PI(value).toULong())
        try {
            // The byte order is set to big-endian explicitly, so every multi-byte value is written
            // the same way whatever the platform's native order is.
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
            write(value, bbuf)
            // len is the number of bytes written, which may be less than the capacity; a string
            // "é" reserves 7 bytes but writes only 6.
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            // Without this free, a failed write would leak the native allocation, since the buffer
            // never reaches Rust.
            RustBuffer.free(rbuf)
            throw e
        }
    }

    // Takes ownership of rbuf: it is freed in every case, whether the read succeeds or throws.
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // A read that stops early means the two sides disagree on the format, so the leftover
            // bytes are treated as an error rather than ignored.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            // Freed even when the read or the junk check throws, so the buffer never outlives this
            // call.
            RustBuffer.free(rbuf)
        }
    }
}

/**
 * Types that always travel in a RustBuffer get lift and lower from the buffer helpers and only
 * need read, write and a size.
 */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)

    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

/**
 * A String on its own is lowered as its raw UTF-8 bytes; inside a buffer it is an i32 byte
 * count followed by the bytes.
 */
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * Takes ownership of the buffer and frees it in the finally block, even if decoding fails.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // Copies exactly len bytes; an empty buffer gives the empty string.
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // The length prefix is a 4-byte int counting UTF-8 bytes rather than characters: "é" is
        // stored as 2 followed by two bytes.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    private fun toUtf8(value: String): ByteBuffer =
        Charsets.UTF_8.newEncoder().run {
            // With REPORT, a malformed string such as one holding an unpaired surrogate makes
            // encode throw a CharacterCodingException instead of writing replacement bytes.
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }

    /**
     * Sized exactly to the encoded bytes and written without a length prefix; the returned buffer
     * is handed to the native call.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    /**
     * An upper bound rather than an exact size: each UTF-16 char encodes to at most 3 UTF-8 bytes,
     * so "abc" reserves 4 + 9 = 13 bytes but writes 4 + 3 = 7.
     */
    override fun allocationSize_I7RO_PI(value: String): Long {
        val sizeForLength = 4L
        val sizeForString = value.length.toLong() * 3L
        return sizeForLength + sizeForString
    }

    /**
     * Writes the prefix and the bytes in the format that read expects, which is why the string is
     * encoded before the length is known.
     */
    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}

/**
 * Runs a cleanup task once a registered object becomes unreachable; the returned Cleanable can
 * also run it earlier.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object {
        /**
         * The choice is made by whether the class java.lang.ref.Cleaner can be loaded on the
         * running platform.
         */
        fun create(): UniffiCleaner =
            try {
                // Only loaded to test that the class is present; the Class object itself is not
                // kept.
                Class.forName("java.lang.ref.Cleaner")
                JavaLangRefCleaner()
            } catch (e: ClassNotFoundException) {
                UniffiJnaCleaner()
            }
    }
}

/**
 * Keeps Kotlin objects handed to Rust under a handle. Handles are odd, so they never collide
 * with Rust's own (even) handles.
 */
class UniffiHandleMap<T : Any> {
    /**
     * Shared by the threads that insert, look up and remove handles, hence a ConcurrentHashMap.
     */
    private val map = ConcurrentHashMap<Long, T>()
    /**
     * Starts at 1 and advances by 2, so the handles issued are 1, 3, 5 and so on.
     */
    private val counter = AtomicLong(1)

    val size: Int
        get() = map.size

    /**
     * getAndAdd is atomic, so concurrent inserts from different threads always receive distinct
     * handles.
     */
    fun insert(obj: T): Long {
        val handle = counter.getAndAdd(2)
        map.put(handle, obj)
        return handle
    }

    /**
     * Stores the same object under a second, new handle; each of the two handles then has to be
     * removed separately.
     */
    fun clone(handle: Long): Long {
        val obj = map.get(handle) ?: throw InternalException("UniffiHandleMap.clone: Invalid handle")
        return insert(obj)
    }

    /**
     * Looks up without removing, so the handle stays valid for later calls.
     */
    fun get(handle: Long): T = map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    /**
     * Removes the entry and returns its object; removing the same handle a second time throws.
     */
    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
}

/**
 * The companion destroy accepts any mix of arguments and ignores those it cannot dispose of,
 * including nulls.
 */
interface Disposable {
    fun destroy()

    companion object {
        // Goes only one level deep: a Disposable inside a nested list is not reached, and for a
        // map only its values are destroyed, never its keys.
        fun destroy(vararg args: Any?) {
            for (arg in args) {
                // The first matching branch wins, so an ArrayList is handled by its own branch
                // before the general Iterable one.
                when (arg) {
                    is Disposable -> arg.destroy()
                    is ArrayList<*> -> arg.forEach { if (it is Disposable) it.destroy() }
                    is Map<*, *> -> arg.values.forEach { if (it is Disposable) it.destroy() }
                    is Iterable<*> -> arg.forEach { if (it is Disposable) it.destroy() }
                }
            }
        }
    }
}

// The JNA callback types of the vtables that Rust calls into.
interface UniffiCallbackInterfaceFree : com.sun.jna.Callback {
    /**
     * Receives the handle of an object that Rust no longer needs.
     */
    fun callback(handle: Long)
}

/**
 * Its signature matches UniffiHandleMap.clone: it is given a handle and returns a new one for the
 * same object.
 */
interface UniffiCallbackInterfaceClone : com.sun.jna.Callback {
    @Throws(InternalException::class)
    fun callback(handle: Long): Long
}

/**
 * In these method callbacks the first argument is the object's handle, the result goes into
 * uniffiOutReturn, and failures are reported through uniffiCallStatus.
 */
interface UniffiCallbackInterfaceAacEncoderMethod0 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, sampleRate: Int, bitrate: Int, uniffiOutReturn: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceAacEncoderMethod1 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, pcm: RustBuffer.ByValue, uniffiOutReturn: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceAacEncoderMethod2 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceAacEncoderMethod3 : com.sun.jna.Callback {
    /**
     * A Pointer out-parameter carries no value here, which fits a method that produces no result.
     */
    fun callback(uniffiHandle: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceAacEncoderFactoryMethod0 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: LongByReference, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceCoreListenerMethod0 : com.sun.jna.Callback {
    /**
     * The event arrives as a serialized RustBuffer together with a sequence number.
     */
    fun callback(uniffiHandle: Long, seq: Long, event: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceHostMethod0 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: LongByReference, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceHostMethod1 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, unixMillis: Long, uniffiOutReturn: IntByReference, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceSecretStoreMethod0 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, key: RustBuffer.ByValue, uniffiOutReturn: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceSecretStoreMethod1 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, key: RustBuffer.ByValue, value: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceSecretStoreMethod2 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, key: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceTransportMethod0 : com.sun.jna.Callback {
    /**
     * The reply object is passed as a Long handle rather than as a buffer.
     */
    fun callback(uniffiHandle: Long, request: RustBuffer.ByValue, reply: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceTransportMethod1 : com.sun.jna.Callback {
    /**
     * Like reply in TransportMethod0, events is passed as a handle, and the result comes back
     * through a LongByReference.
     */
    fun callback(uniffiHandle: Long, url: RustBuffer.ByValue, headers: RustBuffer.ByValue, events: Long, uniffiOutReturn: LongByReference, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceWebSocketHandleMethod0 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, text: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceWebSocketHandleMethod1 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, data: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceWebSocketHandleMethod2 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, code: Short, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceWebSocketHandleMethod3 : com.sun.jna.Callback {
    /**
     * Takes no arguments besides the handle and returns a single Long through the out-parameter.
     */
    fun callback(uniffiHandle: Long, uniffiOutReturn: LongByReference, uniffiCallStatus: UniffiRustCallStatus)
}
