/*
 * Binds no-argument native queries from the belsalor_core library through JNA direct mapping, then
 * runs the library's compatibility checks once, while the class is being initialized. The field
 * initializer creates INSTANCE. The static block then registers the natives and passes INSTANCE to
 * two checks in Belsalor_coreKt. Those checks reach the library through the queries declared here.
 * The contract-version query returns int and every checksum query returns short, and the first use
 * of the class, such as reading INSTANCE, runs this whole sequence before the caller gets the
 * instance.
 */
package app.belsalor.core;

import com.sun.jna.Native;

/**
 * Declares the native queries that check the loaded belsalor_core library: one contract-version
 * query and one checksum query per exported constructor, function and method. Loading this class
 * runs every check.
 */
public final class IntegrityCheckingUniffiLib {
    /**
     * Static initializers run in textual order, so this field is assigned before the static block
     * below runs and the checks receive a non-null instance; moving this declaration below the
     * block would hand them null instead.
     */
    public static final IntegrityCheckingUniffiLib INSTANCE = new IntegrityCheckingUniffiLib();

    // Binds the native methods, then verifies the library's contract version and checksums.
    static {
        // Registration must come first, because until Native.register binds these methods, calling
        // any of them throws UnsatisfiedLinkError. Direct mapping pairs each native method with
        // the exported symbol of the same name. Renaming a method here therefore breaks its
        // binding, and each declared return type must keep the width the matching symbol returns.
        Native.register(IntegrityCheckingUniffiLib.class, Belsalor_coreKt.findLibraryName("belsalor_core"));
        // The version check runs before the checksum check, so if it throws, no checksum query is
        // called. A throw from either check aborts class initialization: the first user sees
        // ExceptionInInitializerError and every later use of the class sees NoClassDefFoundError.
        Belsalor_coreKt.uniffiCheckContractApiVersion(INSTANCE);
        // This is the last step, so class initialization finishes and INSTANCE becomes usable by
        // other code only when this call returns normally.
        Belsalor_coreKt.uniffiCheckApiChecksums(INSTANCE);
    }

    /**
     * Private, so INSTANCE is the only object; one instance is enough because registration binds
     * the natives for the class, not for each object.
     */
    private IntegrityCheckingUniffiLib() {
    }

    /**
     * The one query that is not a checksum, and the only one declared with an int result rather
     * than short.
     */
    public final native int ffi_belsalor_core_uniffi_contract_version();

    /**
     * Constructor checksums come first, then free functions, then methods, each group in
     * alphabetical order of its symbol. Binding goes by name, so this order only aids reading and
     * reordering changes nothing at run time. core_new is the one constructor checksum declared.
     */
    public final native short uniffi_belsalor_core_checksum_constructor_core_new();

    /**
     * Free-function checksums are named uniffi_belsalor_core_checksum_func_<function> with no type
     * segment, so core_is_dev and core_version just below are free functions whose names start
     * with core, not methods of the core type.
     */
    public final native short uniffi_belsalor_core_checksum_func_canonical_lang();

    public final native short uniffi_belsalor_core_checksum_func_clean_word();

    public final native short uniffi_belsalor_core_checksum_func_core_is_dev();

    public final native short uniffi_belsalor_core_checksum_func_core_version();

    public final native short uniffi_belsalor_core_checksum_func_duration_text();

    public final native short uniffi_belsalor_core_checksum_func_example_parts();

    public final native short uniffi_belsalor_core_checksum_func_format_glossary_text();

    public final native short uniffi_belsalor_core_checksum_func_gap_note();

    public final native short uniffi_belsalor_core_checksum_func_gap_note_in();

    public final native short uniffi_belsalor_core_checksum_func_gap_range();

    public final native short uniffi_belsalor_core_checksum_func_gaps_by_line();

    public final native short uniffi_belsalor_core_checksum_func_hms();

    public final native short uniffi_belsalor_core_checksum_func_line_at();

    public final native short uniffi_belsalor_core_checksum_func_line_mark();

    public final native short uniffi_belsalor_core_checksum_func_merge_glossaries();

    public final native short uniffi_belsalor_core_checksum_func_merge_vocab();

    public final native short uniffi_belsalor_core_checksum_func_missing_gaps();

    public final native short uniffi_belsalor_core_checksum_func_missing_gaps_in();

    public final native short uniffi_belsalor_core_checksum_func_mmss();

    public final native short uniffi_belsalor_core_checksum_func_new_speaker();

    public final native short uniffi_belsalor_core_checksum_func_normalize_vocab_word();

    public final native short uniffi_belsalor_core_checksum_func_notes_text();

    public final native short uniffi_belsalor_core_checksum_func_original_lang();

    public final native short uniffi_belsalor_core_checksum_func_parse_glossary_file();

    public final native short uniffi_belsalor_core_checksum_func_parse_glossary_text();

    public final native short uniffi_belsalor_core_checksum_func_parse_vocab_file();

    public final native short uniffi_belsalor_core_checksum_func_people_cards();

    public final native short uniffi_belsalor_core_checksum_func_report_words();

    public final native short uniffi_belsalor_core_checksum_func_report_words_for();

    public final native short uniffi_belsalor_core_checksum_func_sentence_with();

    public final native short uniffi_belsalor_core_checksum_func_serialize_glossary_file();

    public final native short uniffi_belsalor_core_checksum_func_serialize_vocab_file();

    public final native short uniffi_belsalor_core_checksum_func_span_text();

    public final native short uniffi_belsalor_core_checksum_func_speaker_name();

    public final native short uniffi_belsalor_core_checksum_func_uncaptioned_gaps();

    public final native short uniffi_belsalor_core_checksum_func_word_in_example();

    public final native short uniffi_belsalor_core_checksum_func_word_pieces();

    /**
     * Method checksums follow the pattern uniffi_belsalor_core_checksum_method_<type>_<method>, with
     * the type name lowercased and run together, as in aacencoderfactory_create.
     */
    public final native short uniffi_belsalor_core_checksum_method_aacencoder_configure();

    /**
     * The aacencoder group holds configure, encode, finish and release; configure is the entry
     * directly above, under the naming comment.
     */
    public final native short uniffi_belsalor_core_checksum_method_aacencoder_encode();

    public final native short uniffi_belsalor_core_checksum_method_aacencoder_finish();

    public final native short uniffi_belsalor_core_checksum_method_aacencoder_release();

    /**
     * The single checksum of the aacencoderfactory type, a type separate from aacencoder. It sorts
     * after every aacencoder method because the underscore in aacencoder_ sorts before the letter
     * f.
     */
    public final native short uniffi_belsalor_core_checksum_method_aacencoderfactory_create();

    /**
     * First of the core type's methods, the largest group here, running through core_web_login.
     */
    public final native short uniffi_belsalor_core_checksum_method_core_account();

    /**
     * Type names contain no underscores, so the type is everything up to the first underscore
     * after checksum_method_, and the rest, underscores included, is the method name:
     * core_add_marker is type core, method add_marker.
     */
    public final native short uniffi_belsalor_core_checksum_method_core_add_marker();

    public final native short uniffi_belsalor_core_checksum_method_core_adopt_token();

    public final native short uniffi_belsalor_core_checksum_method_core_ai_reported();

    public final native short uniffi_belsalor_core_checksum_method_core_apple_shop();

    public final native short uniffi_belsalor_core_checksum_method_core_apple_transactions();

    public final native short uniffi_belsalor_core_checksum_method_core_ask_all();

    public final native short uniffi_belsalor_core_checksum_method_core_ask_document();

    public final native short uniffi_belsalor_core_checksum_method_core_ask_record();

    public final native short uniffi_belsalor_core_checksum_method_core_audio_source();

    public final native short uniffi_belsalor_core_checksum_method_core_billing_switches();

    public final native short uniffi_belsalor_core_checksum_method_core_cached_browsers();

    public final native short uniffi_belsalor_core_checksum_method_core_cached_courses();

    public final native short uniffi_belsalor_core_checksum_method_core_cached_devices();

    public final native short uniffi_belsalor_core_checksum_method_core_cached_glossary();

    public final native short uniffi_belsalor_core_checksum_method_core_cached_home();

    public final native short uniffi_belsalor_core_checksum_method_core_cached_record();

    public final native short uniffi_belsalor_core_checksum_method_core_cached_records();

    public final native short uniffi_belsalor_core_checksum_method_core_cached_vocab();

    public final native short uniffi_belsalor_core_checksum_method_core_check_caption_time();

    public final native short uniffi_belsalor_core_checksum_method_core_client_header();

    public final native short uniffi_belsalor_core_checksum_method_core_delete_account();

    public final native short uniffi_belsalor_core_checksum_method_core_delete_document();

    public final native short uniffi_belsalor_core_checksum_method_core_delete_record();

    public final native short uniffi_belsalor_core_checksum_method_core_document();

    public final native short uniffi_belsalor_core_checksum_method_core_documents();

    public final native short uniffi_belsalor_core_checksum_method_core_echo();

    public final native short uniffi_belsalor_core_checksum_method_core_edit_line();

    public final native short uniffi_belsalor_core_checksum_method_core_email_login();

    public final native short uniffi_belsalor_core_checksum_method_core_email_register();

    public final native short uniffi_belsalor_core_checksum_method_core_email_reset();

    public final native short uniffi_belsalor_core_checksum_method_core_email_start();

    public final native short uniffi_belsalor_core_checksum_method_core_explain();

    public final native short uniffi_belsalor_core_checksum_method_core_export_record();

    public final native short uniffi_belsalor_core_checksum_method_core_export_records();

    public final native short uniffi_belsalor_core_checksum_method_core_finish_unfinished();

    public final native short uniffi_belsalor_core_checksum_method_core_free_space_mb();

    public final native short uniffi_belsalor_core_checksum_method_core_has_pending();

    public final native short uniffi_belsalor_core_checksum_method_core_import_desktop_records();

    public final native short uniffi_belsalor_core_checksum_method_core_low_space_warning();

    public final native short uniffi_belsalor_core_checksum_method_core_merge_speakers();

    public final native short uniffi_belsalor_core_checksum_method_core_notes_again();

    public final native short uniffi_belsalor_core_checksum_method_core_origin();

    public final native short uniffi_belsalor_core_checksum_method_core_pair_claim();

    public final native short uniffi_belsalor_core_checksum_method_core_pair_code();

    public final native short uniffi_belsalor_core_checksum_method_core_power_rules();

    public final native short uniffi_belsalor_core_checksum_method_core_put_glossary();

    public final native short uniffi_belsalor_core_checksum_method_core_records_seen();

    public final native short uniffi_belsalor_core_checksum_method_core_refine_check();

    public final native short uniffi_belsalor_core_checksum_method_core_refine_start();

    public final native short uniffi_belsalor_core_checksum_method_core_refresh_account();

    public final native short uniffi_belsalor_core_checksum_method_core_refresh_courses();

    public final native short uniffi_belsalor_core_checksum_method_core_refresh_devices();

    public final native short uniffi_belsalor_core_checksum_method_core_refresh_glossary();

    public final native short uniffi_belsalor_core_checksum_method_core_refresh_home();

    public final native short uniffi_belsalor_core_checksum_method_core_refresh_record();

    public final native short uniffi_belsalor_core_checksum_method_core_refresh_records();

    public final native short uniffi_belsalor_core_checksum_method_core_refresh_vocab();

    public final native short uniffi_belsalor_core_checksum_method_core_remove_marker();

    public final native short uniffi_belsalor_core_checksum_method_core_report_ai();

    public final native short uniffi_belsalor_core_checksum_method_core_resume_recording();

    public final native short uniffi_belsalor_core_checksum_method_core_search();

    public final native short uniffi_belsalor_core_checksum_method_core_set_app_visible();

    public final native short uniffi_belsalor_core_checksum_method_core_set_power_saving();

    public final native short uniffi_belsalor_core_checksum_method_core_sign_out();

    public final native short uniffi_belsalor_core_checksum_method_core_sign_out_browser();

    public final native short uniffi_belsalor_core_checksum_method_core_sign_out_device();

    public final native short uniffi_belsalor_core_checksum_method_core_start_recording();

    public final native short uniffi_belsalor_core_checksum_method_core_stop_answer();

    public final native short uniffi_belsalor_core_checksum_method_core_sync_pending();

    public final native short uniffi_belsalor_core_checksum_method_core_translate_line();

    public final native short uniffi_belsalor_core_checksum_method_core_undo_proofread();

    public final native short uniffi_belsalor_core_checksum_method_core_unfinished_recordings();

    public final native short uniffi_belsalor_core_checksum_method_core_unsent_records();

    public final native short uniffi_belsalor_core_checksum_method_core_update_record();

    public final native short uniffi_belsalor_core_checksum_method_core_vocab_add();

    public final native short uniffi_belsalor_core_checksum_method_core_vocab_delete();

    public final native short uniffi_belsalor_core_checksum_method_core_vocab_set_known();

    public final native short uniffi_belsalor_core_checksum_method_core_web_login();

    /**
     * By the same rule, corelistener is one type whose method is on_event, not core with a method
     * named listener_on_event.
     */
    public final native short uniffi_belsalor_core_checksum_method_corelistener_on_event();

    /**
     * The host group has two methods, continuous_ms and utc_offset_minutes, and each method name
     * keeps its underscores after the type segment.
     */
    public final native short uniffi_belsalor_core_checksum_method_host_continuous_ms();

    public final native short uniffi_belsalor_core_checksum_method_host_utc_offset_minutes();

    /**
     * The httpreply methods are chunk, done, failed and is_cancelled, in alphabetical order like
     * every group here.
     */
    public final native short uniffi_belsalor_core_checksum_method_httpreply_chunk();

    public final native short uniffi_belsalor_core_checksum_method_httpreply_done();

    public final native short uniffi_belsalor_core_checksum_method_httpreply_failed();

    public final native short uniffi_belsalor_core_checksum_method_httpreply_is_cancelled();

    /**
     * The recording group matches RecordingInterface one to one. Each of that interface's eighteen
     * methods has a checksum here under its snake_case name, so pushAudio appears as push_audio
     * and setCaptionsShown as set_captions_shown. A method added to that interface has no query
     * here until one is declared.
     */
    public final native short uniffi_belsalor_core_checksum_method_recording_add_marker();

    public final native short uniffi_belsalor_core_checksum_method_recording_audio_interrupted();

    public final native short uniffi_belsalor_core_checksum_method_recording_audio_resumed();

    public final native short uniffi_belsalor_core_checksum_method_recording_before_sleep();

    public final native short uniffi_belsalor_core_checksum_method_recording_clear_missed();

    public final native short uniffi_belsalor_core_checksum_method_recording_id();

    public final native short uniffi_belsalor_core_checksum_method_recording_note();

    public final native short uniffi_belsalor_core_checksum_method_recording_pause();

    public final native short uniffi_belsalor_core_checksum_method_recording_push_audio();

    public final native short uniffi_belsalor_core_checksum_method_recording_recap();

    public final native short uniffi_belsalor_core_checksum_method_recording_resume();

    public final native short uniffi_belsalor_core_checksum_method_recording_set_audio_format();

    public final native short uniffi_belsalor_core_checksum_method_recording_set_captions_shown();

    public final native short uniffi_belsalor_core_checksum_method_recording_set_course();

    public final native short uniffi_belsalor_core_checksum_method_recording_set_screen_locked();

    public final native short uniffi_belsalor_core_checksum_method_recording_show_earlier();

    public final native short uniffi_belsalor_core_checksum_method_recording_snapshot();

    public final native short uniffi_belsalor_core_checksum_method_recording_stop();

    /**
     * The secretstore group matches the three methods SecretStore declares, delete, get and set,
     * under the same naming pattern.
     */
    public final native short uniffi_belsalor_core_checksum_method_secretstore_delete();

    public final native short uniffi_belsalor_core_checksum_method_secretstore_get();

    public final native short uniffi_belsalor_core_checksum_method_secretstore_set();

    /**
     * transport has two methods, fetch and open_socket; websocketevents and websockethandle, which
     * follow, are separate types, each named without underscores.
     */
    public final native short uniffi_belsalor_core_checksum_method_transport_fetch();

    public final native short uniffi_belsalor_core_checksum_method_transport_open_socket();

    /**
     * Every websocketevents method begins with on_: binary, closed, failed, open and text.
     */
    public final native short uniffi_belsalor_core_checksum_method_websocketevents_on_binary();

    public final native short uniffi_belsalor_core_checksum_method_websocketevents_on_closed();

    public final native short uniffi_belsalor_core_checksum_method_websocketevents_on_failed();

    public final native short uniffi_belsalor_core_checksum_method_websocketevents_on_open();

    public final native short uniffi_belsalor_core_checksum_method_websocketevents_on_text();

    /**
     * The websockethandle methods are buffered_bytes, close, send_binary and send_text, and
     * send_text is the last query declared.
     */
    public final native short uniffi_belsalor_core_checksum_method_websockethandle_buffered_bytes();

    public final native short uniffi_belsalor_core_checksum_method_websockethandle_close();

    public final native short uniffi_belsalor_core_checksum_method_websockethandle_send_binary();

    public final native short uniffi_belsalor_core_checksum_method_websockethandle_send_text();
}
