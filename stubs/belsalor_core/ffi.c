/*
 * Stand-in for the native belsalor_core library and its service (the real library and server
 * can't be had). This file: RustBuffer handling, the big-endian wire format, call status and
 * errors, futures (resolved at once), the contract version and checksums, the callback vtables
 * the app registers, queued CoreListener events, helpers, and the small Rust-side objects
 * (Host, HttpReply, WebSocketEvents, WebSocketHandle).
 */
#define _GNU_SOURCE
#include "core.h"
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stdarg.h>
#include <time.h>
#include <ctype.h>
#include <errno.h>
#include <sys/stat.h>
#include <fcntl.h>
#include <unistd.h>

/* ---- contract version and checksums ---- */
EXPORT uint32_t ffi_belsalor_core_uniffi_contract_version(void) { return 30; }

static int16_t ck(const char *n) {
  uint32_t h = 2166136261u;
  for (; *n; n++) { h ^= (uint8_t)*n; h *= 16777619u; }
  return (int16_t)((h ^ (h >> 16)) & 0xFFFF);
}
#define CK(n) EXPORT int16_t uniffi_belsalor_core_checksum_##n(void) { return ck(#n); }
#define CKLIST \
CK(constructor_core_new) CK(func_canonical_lang) CK(func_clean_word) CK(func_core_is_dev) \
CK(func_core_version) CK(func_duration_text) CK(func_example_parts) CK(func_format_glossary_text) \
CK(func_gap_note) CK(func_gap_note_in) CK(func_gap_range) CK(func_gaps_by_line) \
CK(func_hms) CK(func_line_at) CK(func_line_mark) CK(func_merge_glossaries) \
CK(func_merge_vocab) CK(func_missing_gaps) CK(func_missing_gaps_in) CK(func_mmss) \
CK(func_new_speaker) CK(func_normalize_vocab_word) CK(func_notes_text) CK(func_original_lang) \
CK(func_parse_glossary_file) CK(func_parse_glossary_text) CK(func_parse_vocab_file) CK(func_people_cards) \
CK(func_report_words) CK(func_report_words_for) CK(func_sentence_with) CK(func_serialize_glossary_file) \
CK(func_serialize_vocab_file) CK(func_span_text) CK(func_speaker_name) CK(func_uncaptioned_gaps) \
CK(func_word_in_example) CK(func_word_pieces) CK(method_) CK(method_aacencoder_configure) \
CK(method_aacencoder_encode) CK(method_aacencoder_finish) CK(method_aacencoder_release) CK(method_aacencoderfactory_create) \
CK(method_core_account) CK(method_core_add_marker) CK(method_core_adopt_token) CK(method_core_ai_reported) \
CK(method_core_apple_shop) CK(method_core_apple_transactions) CK(method_core_ask_all) CK(method_core_ask_document) \
CK(method_core_ask_record) CK(method_core_audio_source) CK(method_core_billing_switches) CK(method_core_cached_browsers) \
CK(method_core_cached_courses) CK(method_core_cached_devices) CK(method_core_cached_glossary) CK(method_core_cached_home) \
CK(method_core_cached_record) CK(method_core_cached_records) CK(method_core_cached_vocab) CK(method_core_check_caption_time) \
CK(method_core_client_header) CK(method_core_delete_account) CK(method_core_delete_document) CK(method_core_delete_record) \
CK(method_core_document) CK(method_core_documents) CK(method_core_echo) CK(method_core_edit_line) \
CK(method_core_email_login) CK(method_core_email_register) CK(method_core_email_reset) CK(method_core_email_start) \
CK(method_core_explain) CK(method_core_export_record) CK(method_core_export_records) CK(method_core_finish_unfinished) \
CK(method_core_free_space_mb) CK(method_core_has_pending) CK(method_core_import_desktop_records) CK(method_core_low_space_warning) \
CK(method_core_merge_speakers) CK(method_core_notes_again) CK(method_core_origin) CK(method_core_pair_claim) \
CK(method_core_pair_code) CK(method_core_power_rules) CK(method_core_put_glossary) CK(method_core_records_seen) \
CK(method_core_refine_check) CK(method_core_refine_start) CK(method_core_refresh_account) CK(method_core_refresh_courses) \
CK(method_core_refresh_devices) CK(method_core_refresh_glossary) CK(method_core_refresh_home) CK(method_core_refresh_record) \
CK(method_core_refresh_records) CK(method_core_refresh_vocab) CK(method_core_remove_marker) CK(method_core_report_ai) \
CK(method_core_resume_recording) CK(method_core_search) CK(method_core_set_app_visible) CK(method_core_set_power_saving) \
CK(method_core_sign_out) CK(method_core_sign_out_browser) CK(method_core_sign_out_device) CK(method_core_start_recording) \
CK(method_core_stop_answer) CK(method_core_sync_pending) CK(method_core_translate_line) CK(method_core_undo_proofread) \
CK(method_core_unfinished_recordings) CK(method_core_unsent_records) CK(method_core_update_record) CK(method_core_vocab_add) \
CK(method_core_vocab_delete) CK(method_core_vocab_set_known) CK(method_core_web_login) CK(method_corelistener_on_event) \
CK(method_host_continuous_ms) CK(method_host_utc_offset_minutes) CK(method_httpreply_chunk) CK(method_httpreply_done) \
CK(method_httpreply_failed) CK(method_httpreply_is_cancelled) CK(method_recording_add_marker) CK(method_recording_audio_interrupted) \
CK(method_recording_audio_resumed) CK(method_recording_before_sleep) CK(method_recording_clear_missed) CK(method_recording_id) \
CK(method_recording_note) CK(method_recording_pause) CK(method_recording_push_audio) CK(method_recording_recap) \
CK(method_recording_resume) CK(method_recording_set_audio_format) CK(method_recording_set_captions_shown) CK(method_recording_set_course) \
CK(method_recording_set_screen_locked) CK(method_recording_show_earlier) CK(method_recording_snapshot) CK(method_recording_stop) \
CK(method_secretstore_delete) CK(method_secretstore_get) CK(method_secretstore_set) CK(method_transport_fetch) \
CK(method_transport_open_socket) CK(method_websocketevents_on_binary) CK(method_websocketevents_on_closed) CK(method_websocketevents_on_failed) \
CK(method_websocketevents_on_open) CK(method_websocketevents_on_text) CK(method_websockethandle_buffered_bytes) CK(method_websockethandle_close) \
CK(method_websockethandle_send_binary) CK(method_websockethandle_send_text) 
CKLIST

/* ---- RustBuffer ---- */
RustBuffer rb_new(size_t cap) {
  RustBuffer b = { cap, 0, malloc(cap ? cap : 1) };
  return b;
}
void rb_drop(RustBuffer b) { free(b.data); }
RustBuffer rb_void(void) { RustBuffer b = { 0, 0, NULL }; return b; }

EXPORT RustBuffer ffi_belsalor_core_rustbuffer_alloc(uint64_t size, RustCallStatus *st) {
  (void)st; RustBuffer b = rb_new(size); memset(b.data, 0, size); b.len = size; return b;   /* len = size, as UniFFI's */
}
EXPORT RustBuffer ffi_belsalor_core_rustbuffer_from_bytes(ForeignBytes fb, RustCallStatus *st) {
  (void)st; RustBuffer b = rb_new(fb.len > 0 ? fb.len : 0);
  if (fb.len > 0) memcpy(b.data, fb.data, fb.len);
  b.len = fb.len > 0 ? fb.len : 0; return b;
}
EXPORT void ffi_belsalor_core_rustbuffer_free(RustBuffer b, RustCallStatus *st) { (void)st; free(b.data); }
EXPORT RustBuffer ffi_belsalor_core_rustbuffer_reserve(RustBuffer b, uint64_t extra, RustCallStatus *st) {
  (void)st;
  if (b.capacity < b.len + extra) { b.capacity = b.len + extra; b.data = realloc(b.data, b.capacity ? b.capacity : 1); }
  return b;
}

/* ---- writer ---- */
void w_raw(W *w, const void *p, size_t n) {
  if (w->len + n > w->cap) { w->cap = (w->len + n) * 2 + 64; w->p = realloc(w->p, w->cap); }
  if (n) memcpy(w->p + w->len, p, n);
  w->len += n;
}
void w_u8(W *w, uint8_t v) { w_raw(w, &v, 1); }
void w_u16(W *w, uint16_t v) { uint8_t b[2] = { v >> 8, v }; w_raw(w, b, 2); }
void w_u32(W *w, uint32_t v) { uint8_t b[4] = { v >> 24, v >> 16, v >> 8, v }; w_raw(w, b, 4); }
void w_u64(W *w, uint64_t v) { w_u32(w, v >> 32); w_u32(w, (uint32_t)v); }
void w_f32(W *w, float v) { uint32_t u; memcpy(&u, &v, 4); w_u32(w, u); }
void w_str(W *w, const char *s) { if (!s) s = ""; size_t n = strlen(s); w_u32(w, n); w_raw(w, s, n); }
void w_ostr(W *w, const char *s) { w_u8(w, s != NULL); if (s) w_str(w, s); }
void w_ou32(W *w, int some, uint32_t v) { w_u8(w, some != 0); if (some) w_u32(w, v); }
void w_ou64(W *w, int some, uint64_t v) { w_u8(w, some != 0); if (some) w_u64(w, v); }
void w_bytes(W *w, const void *p, size_t n) { w_u32(w, n); w_raw(w, p, n); }
RustBuffer w_rb(W *w) {
  RustBuffer b = { w->cap, w->len, w->p };
  if (!b.data) b = rb_new(0);
  w->p = NULL; w->len = w->cap = 0;
  return b;
}

/* ---- reader ---- */
R r_of(RustBuffer b) { R r = { b.data, b.len, 0, 0 }; return r; }
static const uint8_t *r_take(R *r, size_t n) {
  if (r->pos + n > r->len) { r->bad = 1; r->pos = r->len; return NULL; }
  const uint8_t *p = r->p + r->pos; r->pos += n; return p;
}
uint8_t r_u8(R *r) { const uint8_t *p = r_take(r, 1); return p ? p[0] : 0; }
uint16_t r_u16(R *r) { const uint8_t *p = r_take(r, 2); return p ? (p[0] << 8 | p[1]) : 0; }
uint32_t r_u32(R *r) {
  const uint8_t *p = r_take(r, 4);
  return p ? ((uint32_t)p[0] << 24 | (uint32_t)p[1] << 16 | (uint32_t)p[2] << 8 | p[3]) : 0;
}
uint64_t r_u64(R *r) { uint64_t h = r_u32(r); return h << 32 | r_u32(r); }
float r_f32(R *r) { uint32_t u = r_u32(r); float f; memcpy(&f, &u, 4); return f; }
char *r_str(R *r) {
  uint32_t n = r_u32(r); const uint8_t *p = r_take(r, n);
  char *s = malloc((p ? n : 0) + 1);
  if (p) memcpy(s, p, n);
  s[p ? n : 0] = 0; return s;
}
char *r_ostr(R *r) { return r_u8(r) ? r_str(r) : NULL; }
uint8_t *r_bytes(R *r, size_t *n) {
  uint32_t k = r_u32(r); const uint8_t *p = r_take(r, k);
  uint8_t *out = malloc(p ? k + 1 : 1);
  if (p) memcpy(out, p, k);
  *n = p ? k : 0; return out;
}
RustBuffer rb_str(const char *s) {
  if (!s) s = "";
  size_t n = strlen(s); RustBuffer b = rb_new(n); memcpy(b.data, s, n); b.len = n; return b;
}
char *str_rb(RustBuffer b) {
  char *s = malloc(b.len + 1);
  if (b.len) memcpy(s, b.data, b.len);
  s[b.len] = 0; rb_drop(b); return s;
}

/* ---- errors ---- */
void set_err(RustCallStatus *st, int kind, const char *msg) {
  if (kind == E_SERVICE) { set_service(st, 400, "invalid", msg); return; }
  W w = {0}; w_u32(&w, kind); w_str(&w, msg);
  st->code = 1; st->error_buf = w_rb(&w);
}
void set_service(RustCallStatus *st, uint16_t status, const char *code, const char *msg) {
  W w = {0}; w_u32(&w, E_SERVICE); w_u16(&w, status); w_str(&w, code); w_str(&w, msg);
  w_ou32(&w, 0, 0); w_ostr(&w, NULL);
  st->code = 1; st->error_buf = w_rb(&w);
}

/* ---- futures ---- */
typedef struct { RustBuffer val; int8_t code; RustBuffer err; int taken; } Fut;
uint64_t fut_of(RustBuffer val, RustCallStatus *st) {
  Fut *f = calloc(1, sizeof *f);
  if (st && st->code) { f->code = st->code; f->err = st->error_buf; rb_drop(val); }
  else f->val = val;
  return (uint64_t)(uintptr_t)f;
}
static void fut_poll(uint64_t h, ContinuationCb cb, uint64_t data) { (void)h; cb(data, 0); }
static RustBuffer fut_complete(uint64_t h, RustCallStatus *st) {
  Fut *f = (Fut *)(uintptr_t)h;
  if (!f || f->taken) { set_err(st, E_INVALID, "future already completed"); return rb_new(0); }
  f->taken = 1;
  if (f->code) { st->code = f->code; st->error_buf = f->err; return rb_new(0); }
  return f->val.data ? f->val : rb_new(0);
}
static void fut_free(uint64_t h) {
  Fut *f = (Fut *)(uintptr_t)h;
  if (!f) return;
  if (!f->taken) { rb_drop(f->val); rb_drop(f->err); }
  free(f);
}
#define FUTK(k, T, ret) \
  EXPORT void ffi_belsalor_core_rust_future_poll_##k(uint64_t h, ContinuationCb cb, uint64_t d) { fut_poll(h, cb, d); } \
  EXPORT void ffi_belsalor_core_rust_future_cancel_##k(uint64_t h) { (void)h; } \
  EXPORT void ffi_belsalor_core_rust_future_free_##k(uint64_t h) { fut_free(h); } \
  EXPORT T ffi_belsalor_core_rust_future_complete_##k(uint64_t h, RustCallStatus *st) { RustBuffer b = fut_complete(h, st); ret; }
FUTK(rust_buffer, RustBuffer, return b)
FUTK(void, void, rb_drop(b))
FUTK(u8, uint8_t, uint8_t v = b.len ? b.data[0] : 0; rb_drop(b); return v)
FUTK(i8, int8_t, int8_t v = b.len ? b.data[0] : 0; rb_drop(b); return v)
FUTK(u16, uint16_t, uint16_t v = 0; if (b.len >= 2) memcpy(&v, b.data, 2); rb_drop(b); return v)
FUTK(i16, int16_t, int16_t v = 0; if (b.len >= 2) memcpy(&v, b.data, 2); rb_drop(b); return v)
FUTK(u32, uint32_t, uint32_t v = 0; if (b.len >= 4) memcpy(&v, b.data, 4); rb_drop(b); return v)
FUTK(i32, int32_t, int32_t v = 0; if (b.len >= 4) memcpy(&v, b.data, 4); rb_drop(b); return v)
FUTK(u64, uint64_t, uint64_t v = 0; if (b.len >= 8) memcpy(&v, b.data, 8); rb_drop(b); return v)
FUTK(i64, int64_t, int64_t v = 0; if (b.len >= 8) memcpy(&v, b.data, 8); rb_drop(b); return v)
FUTK(f32, float, float v = 0; if (b.len >= 4) memcpy(&v, b.data, 4); rb_drop(b); return v)
FUTK(f64, double, double v = 0; if (b.len >= 8) memcpy(&v, b.data, 8); rb_drop(b); return v)
FUTK(u64_handle, uint64_t, uint64_t v = 0; if (b.len >= 8) memcpy(&v, b.data, 8); rb_drop(b); return v)

/* ---- callback vtables ---- */
VtListener vt_listener; VtFactory vt_factory; VtEncoder vt_encoder; VtSecret vt_secret; VtHost vt_host;
static VtTransport vt_transport; static VtWsHandle vt_ws;
#define VT(n, var, T) EXPORT void uniffi_belsalor_core_fn_init_callback_vtable_##n(const T *vt) { if (vt) var = *vt; }
VT(corelistener, vt_listener, VtListener)
VT(aacencoderfactory, vt_factory, VtFactory)
VT(aacencoder, vt_encoder, VtEncoder)
VT(secretstore, vt_secret, VtSecret)
VT(host, vt_host, VtHost)
VT(transport, vt_transport, VtTransport)
VT(websockethandle, vt_ws, VtWsHandle)

/* ---- events: queued under the store lock, delivered after it ---- */
static VEC(RustBuffer) pending_ev;
static pthread_mutex_t ev_mu = PTHREAD_MUTEX_INITIALIZER;
void emit(RustBuffer ev) { pthread_mutex_lock(&ev_mu); VPUSH(pending_ev, ev); pthread_mutex_unlock(&ev_mu); }
void flush_events(void) {
  for (;;) {
    pthread_mutex_lock(&ev_mu);
    if (!pending_ev.n) { pthread_mutex_unlock(&ev_mu); return; }
    RustBuffer ev = pending_ev.v[0]; VDEL(pending_ev, 0);
    uint64_t seq = ++S.event_seq;
    pthread_mutex_unlock(&ev_mu);
    if (vt_listener.on_event && S.listener) {
      RustCallStatus st = {0};
      vt_listener.on_event(S.listener, seq, ev, NULL, &st);   /* the app frees ev */
      if (st.code) rb_drop(st.error_buf);
    } else rb_drop(ev);
  }
}

/* ---- helpers ---- */
char *xstrdup(const char *s) { return s ? strdup(s) : NULL; }
char *fmt(const char *f, ...) {
  va_list a; char *s = NULL; va_start(a, f);
  if (vasprintf(&s, f, a) < 0) s = strdup("");
  va_end(a); return s;
}
void set_str(char **dst, const char *s) { char *n = xstrdup(s); free(*dst); *dst = n; }
uint64_t now_ms(void) { struct timespec t; clock_gettime(CLOCK_REALTIME, &t); return (uint64_t)t.tv_sec * 1000 + t.tv_nsec / 1000000; }
char *iso_at(uint64_t ms) {
  time_t t = ms / 1000; struct tm tm; gmtime_r(&t, &tm);
  return fmt("%04d-%02d-%02dT%02d:%02d:%02d.%03dZ", tm.tm_year + 1900, tm.tm_mon + 1, tm.tm_mday,
             tm.tm_hour, tm.tm_min, tm.tm_sec, (int)(ms % 1000));
}
uint64_t iso_parse(const char *s) {
  struct tm tm = {0}; int ms = 0;
  if (!s || sscanf(s, "%d-%d-%dT%d:%d:%d.%d", &tm.tm_year, &tm.tm_mon, &tm.tm_mday, &tm.tm_hour, &tm.tm_min, &tm.tm_sec, &ms) < 3) return 0;
  tm.tm_year -= 1900; tm.tm_mon -= 1;
  return (uint64_t)timegm(&tm) * 1000 + ms;
}
char *new_id(const char *prefix) {
  static uint64_t n; uint64_t r = 0; int fd = open("/dev/urandom", O_RDONLY);
  if (fd >= 0) { if (read(fd, &r, sizeof r) != sizeof r) r = 0; close(fd); }
  r ^= now_ms() * 1000003u + ++n;
  return fmt("%s%016llx", prefix, (unsigned long long)r);
}
uint64_t fnv64(const char *s) {
  uint64_t h = 1469598103934665603ull;
  for (; *s; s++) { h ^= (uint8_t)*s; h *= 1099511628211ull; }
  return h;
}
int ci_contains(const char *hay, const char *needle) {
  if (!hay || !needle || !*needle) return 0;
  return strcasestr(hay, needle) != NULL;
}
char *lower_trim(const char *s) {
  if (!s) s = "";
  while (isspace((unsigned char)*s)) s++;
  size_t n = strlen(s);
  while (n && isspace((unsigned char)s[n - 1])) n--;
  char *o = malloc(n + 1);
  for (size_t i = 0; i < n; i++) o[i] = tolower((unsigned char)s[i]);
  o[n] = 0; return o;
}
void mkdirs(const char *path) {
  char *p = strdup(path);
  for (char *c = p + 1; *c; c++) if (*c == '/') { *c = 0; mkdir(p, 0700); *c = '/'; }
  mkdir(p, 0700); free(p);
}
int write_file(const char *path, const void *p, size_t n, int append) {
  char *dir = strdup(path), *sl = strrchr(dir, '/');
  if (sl) { *sl = 0; mkdirs(dir); }
  free(dir);
  char *tmp = append ? strdup(path) : fmt("%s.tmp", path);
  FILE *f = fopen(tmp, append ? "ab" : "wb");
  if (!f) { free(tmp); return -1; }
  int ok = fwrite(p, 1, n, f) == n;
  ok &= fclose(f) == 0;
  if (!append && ok) ok = rename(tmp, path) == 0;
  free(tmp); return ok ? 0 : -1;
}
char *read_file(const char *path, size_t *n) {
  FILE *f = fopen(path, "rb"); if (!f) return NULL;
  fseek(f, 0, SEEK_END); long k = ftell(f); fseek(f, 0, SEEK_SET);
  char *b = malloc(k + 1); size_t got = fread(b, 1, k, f); fclose(f);
  b[got] = 0; if (n) *n = got; return b;
}
char *hms(uint64_t ms) {
  uint64_t s = ms / 1000;
  return fmt("%llu:%02llu:%02llu", (unsigned long long)(s / 3600), (unsigned long long)(s / 60 % 60), (unsigned long long)(s % 60));
}
char *mmss(uint64_t ms) {
  uint64_t s = ms / 1000;
  return fmt("%02llu:%02llu", (unsigned long long)(s / 60), (unsigned long long)(s % 60));
}
char *duration_text(uint64_t ms) {
  uint64_t m = (ms + 30000) / 60000;
  if (ms < 60000) return fmt("%llu 秒", (unsigned long long)(ms / 1000));
  if (m < 60) return fmt("%llu 分钟", (unsigned long long)m);
  if (m % 60 == 0) return fmt("%llu 小时", (unsigned long long)(m / 60));
  return fmt("%llu 小时 %llu 分钟", (unsigned long long)(m / 60), (unsigned long long)(m % 60));
}

/* ---- Rust-side objects the bindings can hold: Host, HttpReply, WebSocketEvents, WebSocketHandle ----
 * Nothing in the stand-in talks to a server, so these carry only their own state. */
typedef struct { int cancelled, done; W body; uint16_t status; int open; uint64_t buffered; } Obj;
static uint64_t obj_new(void) { return (uint64_t)(uintptr_t)calloc(1, sizeof(Obj)); }
#define OBJ(h) ((Obj *)(uintptr_t)(h))
#define CLONEFREE(n) \
  EXPORT uint64_t uniffi_belsalor_core_fn_clone_##n(uint64_t h, RustCallStatus *st) { (void)st; return h ? h : obj_new(); } \
  EXPORT void uniffi_belsalor_core_fn_free_##n(uint64_t h, RustCallStatus *st) { (void)h; (void)st; }
CLONEFREE(host) CLONEFREE(httpreply) CLONEFREE(websocketevents) CLONEFREE(websockethandle)

EXPORT int64_t uniffi_belsalor_core_fn_method_host_continuous_ms(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; struct timespec t; clock_gettime(CLOCK_MONOTONIC, &t);
  return (int64_t)t.tv_sec * 1000 + t.tv_nsec / 1000000;
}
EXPORT int32_t uniffi_belsalor_core_fn_method_host_utc_offset_minutes(uint64_t h, int64_t unix_ms, RustCallStatus *st) {
  (void)h; (void)st; time_t t = unix_ms / 1000; struct tm tm; localtime_r(&t, &tm);
  return (int32_t)(tm.tm_gmtoff / 60);
}
EXPORT void uniffi_belsalor_core_fn_method_httpreply_chunk(uint64_t h, RustBuffer bytes, RustCallStatus *st) {
  (void)st; R r = r_of(bytes); size_t n; uint8_t *p = r_bytes(&r, &n);
  if (h) w_raw(&OBJ(h)->body, p, n);
  free(p); rb_drop(bytes);
}
EXPORT void uniffi_belsalor_core_fn_method_httpreply_done(uint64_t h, RustBuffer resp, RustCallStatus *st) {
  (void)st; R r = r_of(resp);
  if (h) { OBJ(h)->status = r_u16(&r); OBJ(h)->done = 1; }
  rb_drop(resp);
}
EXPORT void uniffi_belsalor_core_fn_method_httpreply_failed(uint64_t h, RustBuffer failure, RustBuffer detail, RustCallStatus *st) {
  (void)st; if (h) OBJ(h)->done = 2;
  rb_drop(failure); rb_drop(detail);
}
EXPORT int8_t uniffi_belsalor_core_fn_method_httpreply_is_cancelled(uint64_t h, RustCallStatus *st) {
  (void)st; return h ? OBJ(h)->cancelled : 0;
}
EXPORT void uniffi_belsalor_core_fn_method_websocketevents_on_open(uint64_t h, RustCallStatus *st) { (void)st; if (h) OBJ(h)->open = 1; }
EXPORT void uniffi_belsalor_core_fn_method_websocketevents_on_text(uint64_t h, RustBuffer t, RustCallStatus *st) { (void)h; (void)st; rb_drop(t); }
EXPORT void uniffi_belsalor_core_fn_method_websocketevents_on_binary(uint64_t h, RustBuffer t, RustCallStatus *st) { (void)h; (void)st; rb_drop(t); }
EXPORT void uniffi_belsalor_core_fn_method_websocketevents_on_closed(uint64_t h, uint16_t code, RustBuffer reason, RustCallStatus *st) {
  (void)code; (void)st; if (h) OBJ(h)->open = 0;
  rb_drop(reason);
}
EXPORT void uniffi_belsalor_core_fn_method_websocketevents_on_failed(uint64_t h, RustBuffer m, RustCallStatus *st) {
  (void)st; if (h) OBJ(h)->open = 0;
  rb_drop(m);
}
EXPORT void uniffi_belsalor_core_fn_method_websockethandle_send_text(uint64_t h, RustBuffer t, RustCallStatus *st) {
  (void)st; if (h) OBJ(h)->buffered += t.len;
  rb_drop(t);
}
EXPORT void uniffi_belsalor_core_fn_method_websockethandle_send_binary(uint64_t h, RustBuffer t, RustCallStatus *st) {
  (void)st; if (h) OBJ(h)->buffered += t.len;
  rb_drop(t);
}
EXPORT void uniffi_belsalor_core_fn_method_websockethandle_close(uint64_t h, uint16_t code, RustCallStatus *st) {
  (void)code; (void)st; if (h) OBJ(h)->open = 0;
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_websockethandle_buffered_bytes(uint64_t h, RustCallStatus *st) {
  (void)st; return h ? OBJ(h)->buffered : 0;
}

/* ---- Rust-side objects of the app's own traits (AacEncoder, AacEncoderFactory, CoreListener,
 * SecretStore, Transport), bound by UniffiForeignImpls: each wraps a foreign handle and calls
 * through the app's vtable. The stand-in itself hands none of them out. ---- */
typedef struct { uint64_t foreign; } Wrap;
static uint64_t wrap(uint64_t foreign) { Wrap *w = malloc(sizeof *w); w->foreign = foreign; return (uint64_t)(uintptr_t)w; }
#define FH(h) (((Wrap *)(uintptr_t)(h))->foreign)
#define WRAPCF(n) \
  EXPORT uint64_t uniffi_belsalor_core_fn_clone_##n(uint64_t h, RustCallStatus *st) { (void)st; return h; } \
  EXPORT void uniffi_belsalor_core_fn_free_##n(uint64_t h, RustCallStatus *st) { (void)h; (void)st; }
WRAPCF(aacencoder) WRAPCF(aacencoderfactory) WRAPCF(corelistener) WRAPCF(secretstore) WRAPCF(transport)
static int no_vt(const void *fn, RustCallStatus *st) {
  if (fn) return 0;
  st->code = 2; st->error_buf = rb_str("callback interface not registered"); return 1;
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_aacencoder_configure(uint64_t h, uint32_t rate, uint32_t bitrate, RustCallStatus *st) {
  RustBuffer out = rb_new(0);
  if (!no_vt(vt_encoder.configure, st)) vt_encoder.configure(FH(h), rate, bitrate, &out, st);
  return out;
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_aacencoder_encode(uint64_t h, RustBuffer pcm, RustCallStatus *st) {
  RustBuffer out = rb_new(0);
  if (!no_vt(vt_encoder.encode, st)) vt_encoder.encode(FH(h), pcm, &out, st); else rb_drop(pcm);
  return out;
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_aacencoder_finish(uint64_t h, RustCallStatus *st) {
  RustBuffer out = rb_new(0);
  if (!no_vt(vt_encoder.finish, st)) vt_encoder.finish(FH(h), &out, st);
  return out;
}
EXPORT void uniffi_belsalor_core_fn_method_aacencoder_release(uint64_t h, RustCallStatus *st) {
  if (!no_vt(vt_encoder.release, st)) vt_encoder.release(FH(h), NULL, st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_aacencoderfactory_create(uint64_t h, RustCallStatus *st) {
  uint64_t enc = 0;
  if (!no_vt(vt_factory.create, st)) vt_factory.create(FH(h), &enc, st);
  return st->code ? 0 : wrap(enc);
}
EXPORT void uniffi_belsalor_core_fn_method_corelistener_on_event(uint64_t h, uint64_t seq, RustBuffer ev, RustCallStatus *st) {
  if (!no_vt(vt_listener.on_event, st)) vt_listener.on_event(FH(h), seq, ev, NULL, st); else rb_drop(ev);
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_secretstore_get(uint64_t h, RustBuffer key, RustCallStatus *st) {
  RustBuffer out = rb_new(0);
  if (!no_vt(vt_secret.get, st)) vt_secret.get(FH(h), key, &out, st); else rb_drop(key);
  return out;
}
EXPORT void uniffi_belsalor_core_fn_method_secretstore_set(uint64_t h, RustBuffer key, RustBuffer value, RustCallStatus *st) {
  if (!no_vt(vt_secret.set, st)) vt_secret.set(FH(h), key, value, NULL, st); else { rb_drop(key); rb_drop(value); }
}
EXPORT void uniffi_belsalor_core_fn_method_secretstore_delete(uint64_t h, RustBuffer key, RustCallStatus *st) {
  if (!no_vt(vt_secret.del, st)) vt_secret.del(FH(h), key, NULL, st); else rb_drop(key);
}
/* the stand-in has no network of its own: a Rust-side transport answers TransportError.Offline */
static void offline(RustCallStatus *st) { W w = {0}; w_u32(&w, 1); w_str(&w, "no network in the stand-in"); st->code = 1; st->error_buf = w_rb(&w); }
EXPORT void uniffi_belsalor_core_fn_method_transport_fetch(uint64_t h, RustBuffer req, uint64_t reply, RustCallStatus *st) {
  (void)h; (void)reply; rb_drop(req); offline(st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_transport_open_socket(uint64_t h, RustBuffer url, RustBuffer headers, uint64_t events, RustCallStatus *st) {
  (void)h; (void)events; rb_drop(url); rb_drop(headers); offline(st); return 0;
}
