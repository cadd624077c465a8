/*
 * Stand-in for the native belsalor_core library and its service (the real library and server
 * can't be had). Shared header: the C ABI of the UniFFI bindings, the big-endian wire format the
 * FfiConverter* classes read and write, and the in-memory store kept under CoreConfig.dataDir.
 */
#ifndef BELSALOR_CORE_H
#define BELSALOR_CORE_H

#include <stdint.h>
#include <stddef.h>
#include <pthread.h>

#define EXPORT __attribute__((visibility("default")))
/* only the EXPORTed symbols leave the library: helpers stay private (no clash with other libraries) */
#pragma GCC visibility push(hidden)

/* ---- C ABI ---- */
typedef struct { uint64_t capacity, len; uint8_t *data; } RustBuffer;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef void (*ContinuationCb)(uint64_t data, int8_t poll);

typedef void (*VtFree)(uint64_t);
typedef uint64_t (*VtClone)(uint64_t);
typedef struct { VtFree free; VtClone clone;
  void (*on_event)(uint64_t, uint64_t seq, RustBuffer ev, void *out, RustCallStatus *); } VtListener;
typedef struct { VtFree free; VtClone clone; void (*create)(uint64_t, uint64_t *out, RustCallStatus *); } VtFactory;
typedef struct { VtFree free; VtClone clone;
  void (*configure)(uint64_t, uint32_t rate, uint32_t bitrate, RustBuffer *out, RustCallStatus *);
  void (*encode)(uint64_t, RustBuffer pcm, RustBuffer *out, RustCallStatus *);
  void (*finish)(uint64_t, RustBuffer *out, RustCallStatus *);
  void (*release)(uint64_t, void *out, RustCallStatus *); } VtEncoder;
typedef struct { VtFree free; VtClone clone;
  void (*get)(uint64_t, RustBuffer key, RustBuffer *out, RustCallStatus *);
  void (*set)(uint64_t, RustBuffer key, RustBuffer value, void *out, RustCallStatus *);
  void (*del)(uint64_t, RustBuffer key, void *out, RustCallStatus *); } VtSecret;
typedef struct { VtFree free; VtClone clone;
  void (*continuous_ms)(uint64_t, int64_t *out, RustCallStatus *);
  void (*utc_offset_minutes)(uint64_t, int64_t unix_ms, int32_t *out, RustCallStatus *); } VtHost;
typedef struct { VtFree free; VtClone clone; void *fetch, *open_socket; } VtTransport;
typedef struct { VtFree free; VtClone clone; void *send_text, *send_binary, *close, *buffered_bytes; } VtWsHandle;

extern VtListener vt_listener; extern VtFactory vt_factory; extern VtEncoder vt_encoder;
extern VtSecret vt_secret; extern VtHost vt_host;

/* ---- buffers and wire format (big-endian, as the Java converters) ---- */
RustBuffer rb_new(size_t cap);
void rb_drop(RustBuffer b);
typedef struct { uint8_t *p; size_t len, cap; } W;
void w_raw(W *w, const void *p, size_t n);
void w_u8(W *w, uint8_t v);
void w_u16(W *w, uint16_t v);
void w_u32(W *w, uint32_t v);
void w_u64(W *w, uint64_t v);
void w_f32(W *w, float v);
void w_str(W *w, const char *s);
void w_ostr(W *w, const char *s);          /* NULL = None */
void w_ou32(W *w, int some, uint32_t v);
void w_ou64(W *w, int some, uint64_t v);
void w_bytes(W *w, const void *p, size_t n);
RustBuffer w_rb(W *w);                     /* hands the bytes over as a RustBuffer */
typedef struct { const uint8_t *p; size_t len, pos; int bad; } R;
R r_of(RustBuffer b);
uint8_t r_u8(R *r);
uint16_t r_u16(R *r);
uint32_t r_u32(R *r);
uint64_t r_u64(R *r);
float r_f32(R *r);
char *r_str(R *r);                          /* malloc'd */
char *r_ostr(R *r);                         /* NULL = None */
uint8_t *r_bytes(R *r, size_t *n);
RustBuffer rb_str(const char *s);          /* top-level String: raw UTF-8, no prefix */
char *str_rb(RustBuffer b);                /* consumes b */
RustBuffer rb_void(void);

/* errors: CoreError tag = variant index + 1 */
enum { E_SERVICE = 1, E_OFFLINE, E_STORAGE, E_INVALID };
void set_err(RustCallStatus *st, int kind, const char *msg);
void set_service(RustCallStatus *st, uint16_t status, const char *code, const char *msg);

/* futures: resolved at once */
uint64_t fut_of(RustBuffer val, RustCallStatus *st);

/* ---- helpers ---- */
char *xstrdup(const char *s);
char *fmt(const char *f, ...) __attribute__((format(printf, 1, 2)));
void set_str(char **dst, const char *s);
uint64_t now_ms(void);
char *iso_at(uint64_t ms);                 /* "2026-12-16T08:00:00.000Z" */
uint64_t iso_parse(const char *s);
char *new_id(const char *prefix);
uint64_t fnv64(const char *s);
int ci_contains(const char *hay, const char *needle);
char *lower_trim(const char *s);
int write_file(const char *path, const void *p, size_t n, int append);
char *read_file(const char *path, size_t *n);
void mkdirs(const char *path);
char *hms(uint64_t ms);
char *mmss(uint64_t ms);
char *duration_text(uint64_t ms);

#define VEC(T) struct { T *v; size_t n, cap; }
#define VPUSH(a, x) do { if ((a).n == (a).cap) { (a).cap = (a).cap ? (a).cap * 2 : 8; \
  (a).v = realloc((a).v, (a).cap * sizeof *(a).v); } (a).v[(a).n++] = (x); } while (0)
#define VDEL(a, i) do { memmove(&(a).v[i], &(a).v[(i) + 1], ((a).n - (i) - 1) * sizeof *(a).v); (a).n--; } while (0)

/* ---- enums (ordinal + 1 on the wire) ---- */
enum { ROLE_OWNER = 1, ROLE_USER, ROLE_TRIAL };
enum { SCENE_LECTURE = 1, SCENE_TALK, SCENE_WATCH };
enum { RS_RECORDING = 1, RS_DONE, RS_REFINING, RS_REFINED, RS_FILLING };
enum { ST_STARTING = 1, ST_CONNECTING, ST_LISTENING, ST_RECONNECTING, ST_OFFLINE, ST_MUTED, ST_PAUSED,
       ST_STOPPING, ST_STOPPED, ST_CAPTIONS_OFF, ST_FAILED };
enum { MK_STAR = 1, MK_UNCLEAR, MK_TODO };
enum { GAP_HIDDEN = 1, GAP_MIC, GAP_NETWORK, GAP_QUIET, GAP_LOCKED, GAP_NO_CAPTIONS };
enum { SYNC_LOCAL = 1, SYNC_UPLOADING, SYNC_SYNCED };
enum { END_STOPPED = 1, END_FAILED, END_NO_CAPTION_TIME };
enum { SRC_PHONE = 1, SRC_CLASSROOM, SRC_IOS, SRC_ANDROID, SRC_WINDOWS, SRC_MAC };
enum { ENC_F32 = 1, ENC_I16 };

/* ---- store ---- */
typedef struct { char *id, *product, *label, *created, *seen; } Device;
typedef struct { char *id, *label, *seen; } Browser;
typedef struct {
  char *id, *email, *name, *pass, *token, *created, *trial_until, *invite;
  uint64_t limit_ms, used_ms; uint32_t refine_used; int role;
  char *pair_code; uint64_t pair_until;
  VEC(Device) devices; VEC(Browser) browsers;
} Acct;
typedef struct { uint32_t seq; uint64_t start, end; char *speaker, *lang, *text, *tr; float conf; int edited; } Line;
typedef struct { char *id; int kind; uint64_t at; char *note; } Marker;
typedef struct { uint64_t start, end; int reason; } Gap;
typedef struct { uint32_t number; uint64_t offset, dur; uint32_t chunks; uint64_t bytes; char *path; uint32_t rate, channels, enc; } Take;
typedef struct { char *k, *v; } KV;
typedef struct { char *text, *answer, *at; } Question;
typedef struct { char *text; int done; } Todo;
typedef struct Record {
  char *id, *owner, *title, *given, *course, *started, *ended, *updated, *note, *teacher, *lang, *device, *notes_at;
  int scene, status, sync, has_notes, unread;
  uint64_t dur;
  VEC(KV) speakers; VEC(Line) lines; VEC(Marker) markers; VEC(Gap) gaps; VEC(Take) takes;
  VEC(Question) questions; VEC(Todo) todos;
  VEC(Line) undo;                        /* lines before the last proofread */
  uint32_t fixed;
} Record;
typedef struct { char *source, *updated, *target, *note; int origin; /* 0 = None */ } Gloss;
typedef struct { char *id, *word, *meaning, *example, *record_id, *created, *lang, *title; uint64_t at; int known, product; } Vocab;

typedef struct {
  char *data_dir, *product, *version, *device_label, *origin, *device_id, *build;
  uint64_t secret, factory, host, listener, transport;
  uint64_t event_seq;
  VEC(Acct *) accts; Acct *me;
  VEC(Record *) records; VEC(Gloss) gloss; VEC(Vocab) vocab; VEC(char *) reported;
  int power_saving, app_visible;
} Store;
extern Store S;
extern pthread_mutex_t MU;
#define LOCK() pthread_mutex_lock(&MU)
#define UNLOCK() do { pthread_mutex_unlock(&MU); flush_events(); } while (0)

/* events: queued under the lock, sent to CoreListener after it */
void emit(RustBuffer ev);
void flush_events(void);
void emit_account(void);

/* store functions */
void store_load(void);
void store_save(void);
Record *rec_find(const char *id);          /* owned by the signed-in account */
int need_me(RustCallStatus *st);
uint64_t caption_left(Acct *a);
void w_line(W *w, Line *l);
void w_marker(W *w, Marker *m);
void w_gap(W *w, Gap *g);
Line r_line(R *r);
void line_free(Line *l);
char *record_path(Record *r, const char *file);
Record *record_new(int scene, const char *course);
void record_free(Record *r);
const char *speaker_of(Record *r, const char *speaker);
char *glossary_apply(const char *text);
void recordings_stop_all(int reason);
void recordings_forget(void);
int recording_live(const char *record_id);
int caption_check(RustCallStatus *st);
void recording_times(uint32_t close_ms, uint32_t auto_end_ms);
int overlap(const char *text, const char *q);
char *normalize_word(const char *s);
void vocab_drop(size_t i);
int doc_count(const char *course_key);
void doc_courses(void (*add)(const char *name));
void take_m4a(Take *t);                     /* m4a.c: an ended ADTS take made M4A */
#pragma GCC visibility pop
#endif
