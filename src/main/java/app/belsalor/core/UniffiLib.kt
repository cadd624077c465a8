/*
 * Declares the native library's entry points as Kotlin external functions so the rest of the
 * bindings can call Rust directly. Data crosses as Long handles for objects, RustBuffer.ByValue
 * for serialized values, and primitives for numbers and flags; many functions take a
 * UniffiRustCallStatus last, which the native side fills in to report an error. Methods that
 * return a Long and take no status start a Rust future instead, which is then driven with the
 * rust_future functions. The cleaner and the init block run once, on first access to this object.
 */
package app.belsalor.core

import com.sun.jna.Native

/**
 * The native functions of belsalor_core, bound by JNA direct mapping. Loading this object first
 * loads IntegrityCheckingUniffiLib, whose initializer checks the contract version and the
 * checksums, and then hands each callback vtable to the library.
 */
object UniffiLib {
    /**
     * Shared by all UniffiRustObject wrappers, which register with it on construction; declared
     * before init, so it already exists when the callback interfaces are registered.
     */
    @get:JvmName("getCLEANER\$core")
    internal val CLEANER: UniffiCleaner = UniffiCleaner.create()

    /**
     * The JVM makes other threads that touch UniffiLib wait until this block finishes, so no
     * native call can run before the library is bound and the vtables are in place.
     */
    init {
        // Only touched to force its initialization, so the contract and checksum checks run, and
        // can stop loading, before any function below is bound.
        IntegrityCheckingUniffiLib.INSTANCE
        // JNA direct mapping binds each external fun in this class to the symbol of the same name
        // in the library that findLibraryName resolves for the base name belsalor_core.
        Native.register(UniffiLib::class.java, findLibraryName("belsalor_core"))
        // The vtables are handed over only after Native.register, because each register call
        // receives this object and can reach its native functions only once they are bound; seven
        // interfaces are registered, matching the seven init_callback_vtable functions below.
        uniffiCallbackInterfaceAacEncoder.INSTANCE.`register$core`(this)
        uniffiCallbackInterfaceAacEncoderFactory.INSTANCE.`register$core`(this)
        uniffiCallbackInterfaceCoreListener.INSTANCE.`register$core`(this)
        uniffiCallbackInterfaceHost.INSTANCE.`register$core`(this)
        uniffiCallbackInterfaceSecretStore.INSTANCE.`register$core`(this)
        uniffiCallbackInterfaceTransport.INSTANCE.`register$core`(this)
        uniffiCallbackInterfaceWebSocketHandle.INSTANCE.`register$core`(this)
    }

    /**
     * Rust futures come in a RustBuffer result flavour and a void flavour: poll registers a
     * continuation callback together with caller data, complete yields the result or fills the
     * status with the error, and free releases the future handle after complete.
     */
    external fun ffi_belsalor_core_rust_future_complete_rust_buffer(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun ffi_belsalor_core_rust_future_complete_void(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun ffi_belsalor_core_rust_future_free_rust_buffer(handle: Long): Unit
    external fun ffi_belsalor_core_rust_future_free_void(handle: Long): Unit
    external fun ffi_belsalor_core_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    external fun ffi_belsalor_core_rust_future_poll_void(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    /**
     * Buffers from alloc live in the library's allocator, so they are released with
     * rustbuffer_free rather than by the JVM; size is a byte count passed as a Long.
     */
    external fun ffi_belsalor_core_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun ffi_belsalor_core_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Each clone returns a new handle to the same Rust object; UniffiRustObject.callWithHandle
     * passes such a clone into each method call instead of its stored handle.
     */
    external fun uniffi_belsalor_core_fn_clone_core(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_clone_host(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_clone_httpreply(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_clone_recording(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_clone_websocketevents(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_clone_websockethandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Core is built from one serialized value plus five Long handles, the form in which object and
     * callback-interface arguments cross, as transport_fetch does with its reply.
     */
    external fun uniffi_belsalor_core_fn_constructor_core_new(p0: RustBuffer.ByValue, p1: Long, p2: Long, p3: Long, p4: Long, p5: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Each free releases one handle; for the types wrapped by UniffiRustObject, the matching free
     * is the freeFn that UniffiCleanAction calls when the counter reaches zero.
     */
    external fun uniffi_belsalor_core_fn_free_core(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_free_host(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_free_httpreply(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_free_recording(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_free_websocketevents(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_free_websockethandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * These take the vtables through which Rust calls back into Kotlin implementations. Types with
     * both a vtable here and clone and free functions, such as Transport and SecretStore, can have
     * objects on either side, whereas HttpReply, WebSocketEvents, Recording and Core have only
     * clone and free.
     */
    external fun uniffi_belsalor_core_fn_init_callback_vtable_aacencoder(vtable: UniffiVTableCallbackInterfaceAacEncoder): Unit
    external fun uniffi_belsalor_core_fn_init_callback_vtable_aacencoderfactory(vtable: UniffiVTableCallbackInterfaceAacEncoderFactory): Unit
    external fun uniffi_belsalor_core_fn_init_callback_vtable_corelistener(vtable: UniffiVTableCallbackInterfaceCoreListener): Unit
    external fun uniffi_belsalor_core_fn_init_callback_vtable_host(vtable: UniffiVTableCallbackInterfaceHost): Unit
    external fun uniffi_belsalor_core_fn_init_callback_vtable_secretstore(vtable: UniffiVTableCallbackInterfaceSecretStore): Unit
    external fun uniffi_belsalor_core_fn_init_callback_vtable_transport(vtable: UniffiVTableCallbackInterfaceTransport): Unit
    external fun uniffi_belsalor_core_fn_init_callback_vtable_websockethandle(vtable: UniffiVTableCallbackInterfaceWebSocketHandle): Unit
    /**
     * Core methods take the Core handle first; those with a status argument run synchronously and
     * return their value directly, a RustBuffer for serialized results.
     */
    external fun uniffi_belsalor_core_fn_method_core_account(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_add_marker(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, p3: Long, p4: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * This and other methods with no status argument and a Long result return a Rust future
     * handle; the caller drives it with the poll, complete and free functions above, and an error
     * surfaces in complete's status.
     */
    external fun uniffi_belsalor_core_fn_method_core_adopt_token(handle: Long, p1: RustBuffer.ByValue): Long
    /**
     * A Byte result is the form UniFFI gives a Boolean or 8-bit value; the caller lifts it by the
     * declared Kotlin type.
     */
    external fun uniffi_belsalor_core_fn_method_core_ai_reported(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_belsalor_core_fn_method_core_apple_shop(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_core_apple_transactions(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_ask_all(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_ask_document(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, p3: RustBuffer.ByValue, p4: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_ask_record(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue): Long
    /**
     * Int arguments here and in document, echo and translate_line pass 32-bit values directly,
     * with no buffer around them.
     */
    external fun uniffi_belsalor_core_fn_method_core_audio_source(handle: Long, p1: RustBuffer.ByValue, p2: Int): Long
    external fun uniffi_belsalor_core_fn_method_core_billing_switches(handle: Long): Long
    /**
     * The cached_ reads are synchronous, while most of them have a refresh_ counterpart further
     * down that returns a future handle instead.
     */
    external fun uniffi_belsalor_core_fn_method_core_cached_browsers(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_cached_courses(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_cached_devices(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_cached_glossary(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_cached_home(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_cached_record(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_cached_records(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * cached_vocab and refresh_vocab both take a single Byte after the handle, the form UniFFI
     * gives a Boolean or 8-bit integer argument.
     */
    external fun uniffi_belsalor_core_fn_method_core_cached_vocab(handle: Long, p1: Byte, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_check_caption_time(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_client_header(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_delete_account(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_delete_document(handle: Long, p1: RustBuffer.ByValue): Long
    /**
     * Synchronous with a Unit result, so a failure shows only in the status, while delete_account
     * and delete_document beside it return future handles.
     */
    external fun uniffi_belsalor_core_fn_method_core_delete_record(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_core_document(handle: Long, p1: RustBuffer.ByValue, p2: Int, p3: Int): Long
    external fun uniffi_belsalor_core_fn_method_core_documents(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_echo(handle: Long, p1: RustBuffer.ByValue, p2: Int): Long
    /**
     * Arguments mix buffers and an Int; direct mapping passes them by position with no names, so
     * their order here must match the native signature exactly.
     */
    external fun uniffi_belsalor_core_fn_method_core_edit_line(handle: Long, p1: RustBuffer.ByValue, p2: Int, p3: RustBuffer.ByValue, p4: RustBuffer.ByValue, p5: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_core_email_login(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_email_register(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, p3: RustBuffer.ByValue, p4: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_email_reset(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, p3: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_email_start(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_explain(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, p3: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_export_record(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_export_records(handle: Long): Long
    /**
     * Synchronous, like unfinished_recordings below; errors show only in the status argument.
     */
    external fun uniffi_belsalor_core_fn_method_core_finish_unfinished(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * free_space_mb and low_space_warning return buffers rather than primitives, so the caller
     * lifts a serialized value.
     */
    external fun uniffi_belsalor_core_fn_method_core_free_space_mb(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_has_pending(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_belsalor_core_fn_method_core_import_desktop_records(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_low_space_warning(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_merge_speakers(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, p3: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_notes_again(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_origin(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_pair_claim(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_pair_code(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_core_power_rules(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * put_glossary is synchronous and returns a serialized value, unlike refresh_glossary, which
     * returns a future handle.
     */
    external fun uniffi_belsalor_core_fn_method_core_put_glossary(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_records_seen(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_core_refine_check(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_refine_start(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_refresh_account(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_core_refresh_courses(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_core_refresh_devices(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_core_refresh_glossary(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_core_refresh_home(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_core_refresh_record(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_refresh_records(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_refresh_vocab(handle: Long, p1: Byte): Long
    external fun uniffi_belsalor_core_fn_method_core_remove_marker(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_core_report_ai(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, p3: RustBuffer.ByValue): Long
    /**
     * resume_recording and start_recording take a status and return a Long at once, so that Long
     * is the value itself, not a future handle to poll.
     */
    external fun uniffi_belsalor_core_fn_method_core_resume_recording(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_method_core_search(handle: Long, p1: RustBuffer.ByValue): Long
    /**
     * set_app_visible and set_power_saving each pass a single Byte and return nothing.
     */
    external fun uniffi_belsalor_core_fn_method_core_set_app_visible(handle: Long, p1: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_core_set_power_saving(handle: Long, p1: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_core_sign_out(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_core_sign_out_browser(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_sign_out_device(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_start_recording(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * stop_answer is synchronous and returns nothing; any error shows only in the status.
     */
    external fun uniffi_belsalor_core_fn_method_core_stop_answer(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_core_sync_pending(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_core_translate_line(handle: Long, p1: RustBuffer.ByValue, p2: Int): Long
    external fun uniffi_belsalor_core_fn_method_core_undo_proofread(handle: Long, p1: RustBuffer.ByValue): Long
    external fun uniffi_belsalor_core_fn_method_core_unfinished_recordings(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_core_unsent_records(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_core_update_record(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_core_vocab_add(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_core_vocab_delete(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_core_vocab_set_known(handle: Long, p1: RustBuffer.ByValue, p2: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_core_web_login(handle: Long, p1: RustBuffer.ByValue): Long
    /**
     * continuous_ms returns a Long directly, and utc_offset_minutes turns one Long argument into
     * an Int result; both are synchronous.
     */
    external fun uniffi_belsalor_core_fn_method_host_continuous_ms(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_method_host_utc_offset_minutes(handle: Long, p1: Long, uniffi_out_err: UniffiRustCallStatus): Int
    /**
     * HttpReply is the object an app Transport answers a fetch through: chunk and done each pass
     * one buffer, failed passes two, and is_cancelled returns a Byte the caller lifts by its
     * declared type.
     */
    external fun uniffi_belsalor_core_fn_method_httpreply_chunk(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_httpreply_done(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_httpreply_failed(handle: Long, p1: RustBuffer.ByValue, p2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_httpreply_is_cancelled(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * Recording methods are mostly synchronous; before_sleep, recap and stop take no status and
     * return future handles.
     */
    external fun uniffi_belsalor_core_fn_method_recording_add_marker(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_recording_audio_interrupted(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_recording_audio_resumed(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_recording_before_sleep(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_recording_clear_missed(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_recording_id(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_recording_note(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_recording_pause(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * push_audio passes a buffer and a Long together in one synchronous call.
     */
    external fun uniffi_belsalor_core_fn_method_recording_push_audio(handle: Long, p1: RustBuffer.ByValue, p2: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_recording_recap(handle: Long): Long
    external fun uniffi_belsalor_core_fn_method_recording_resume(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_recording_set_audio_format(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_recording_set_captions_shown(handle: Long, p1: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_recording_set_course(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_recording_set_screen_locked(handle: Long, p1: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_recording_show_earlier(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_recording_snapshot(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_recording_stop(handle: Long): Long
    /**
     * WebSocketEvents has clone and free but no vtable, so these calls always go to a Rust-side
     * object; on_closed passes a Short and a buffer.
     */
    external fun uniffi_belsalor_core_fn_method_websocketevents_on_binary(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_websocketevents_on_closed(handle: Long, p1: Short, p2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_websocketevents_on_failed(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_websocketevents_on_open(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_websocketevents_on_text(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * WebSocketHandle also has a vtable; buffered_bytes returns a Long directly, and close passes
     * a Short.
     */
    external fun uniffi_belsalor_core_fn_method_websockethandle_buffered_bytes(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_method_websockethandle_close(handle: Long, p1: Short, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_websockethandle_send_binary(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_websockethandle_send_text(handle: Long, p1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * These serve the Impl classes that wrap Rust-side objects of the callback interfaces; the
     * parameter names are informative only, since the binding goes by position.
     */
    external fun uniffi_belsalor_core_fn_clone_aacencoder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_free_aacencoder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * sampleRate and bitrate cross as plain Ints; AacEncoderImpl lifts the result buffer to
     * AacSetup.
     */
    external fun uniffi_belsalor_core_fn_method_aacencoder_configure(handle: Long, sampleRate: Int, bitrate: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * AacEncoderImpl lowers pcm into a buffer first and lifts the result, like finish's, as a list
     * of byte arrays.
     */
    external fun uniffi_belsalor_core_fn_method_aacencoder_encode(handle: Long, pcm: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_aacencoder_finish(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_aacencoder_release(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_clone_aacencoderfactory(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_free_aacencoderfactory(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Returns a Long handle at once, which AacEncoderFactoryImpl lifts into an AacEncoder.
     */
    external fun uniffi_belsalor_core_fn_method_aacencoderfactory_create(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_clone_corelistener(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_free_corelistener(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * seq crosses as a plain Long next to the event buffer.
     */
    external fun uniffi_belsalor_core_fn_method_corelistener_on_event(handle: Long, seq: Long, event: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_clone_secretstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_free_secretstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * key is a lowered string; the result buffer is lifted by SecretStoreImpl as an optional
     * string.
     */
    external fun uniffi_belsalor_core_fn_method_secretstore_get(handle: Long, key: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_method_secretstore_set(handle: Long, key: RustBuffer.ByValue, value: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_secretstore_delete(handle: Long, key: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_clone_transport(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_belsalor_core_fn_free_transport(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * reply and events are Long handles lowered from HttpReply and WebSocketEvents objects by
     * TransportImpl; open_socket's Long result is lifted into a WebSocketHandle.
     */
    external fun uniffi_belsalor_core_fn_method_transport_fetch(handle: Long, request: RustBuffer.ByValue, reply: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_belsalor_core_fn_method_transport_open_socket(handle: Long, url: RustBuffer.ByValue, headers: RustBuffer.ByValue, events: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Free functions take no object handle, only their arguments and the status; ms arguments are
     * plain Longs, and each text result comes back as a buffer.
     */
    external fun uniffi_belsalor_core_fn_func_duration_text(ms: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_func_hms(ms: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * line_at pairs a serialized lines value with a plain Long atMs.
     */
    external fun uniffi_belsalor_core_fn_func_line_at(lines: RustBuffer.ByValue, atMs: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_func_missing_gaps_in(gaps: RustBuffer.ByValue, scene: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_func_mmss(ms: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * new_speaker and speaker_name take several serialized values, each lowered to its own buffer
     * in this argument order.
     */
    external fun uniffi_belsalor_core_fn_func_new_speaker(lines: RustBuffer.ByValue, speakers: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_func_normalize_vocab_word(word: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_func_original_lang(text: RustBuffer.ByValue, lang: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_func_report_words_for(content: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_func_sentence_with(text: RustBuffer.ByValue, word: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_belsalor_core_fn_func_speaker_name(speaker: RustBuffer.ByValue, speakers: RustBuffer.ByValue, scene: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * uncaptioned_gaps takes one buffer and returns one, in the same synchronous shape as the free
     * functions above.
     */
    external fun uniffi_belsalor_core_fn_func_uncaptioned_gaps(gaps: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
}
