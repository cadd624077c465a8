/*
 * Stand-in for the native belsalor_core library and its service (the real library and server
 * can't be had). This file: the Core object and its store (kept in memory and saved under
 * CoreConfig.dataDir), accounts and sign-in, devices, browsers, pairing, billing (never paid)
 * and the Core's small state calls.
 */
#define _GNU_SOURCE
#include "core.h"
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>
#include <sys/statvfs.h>
#include <ftw.h>

Store S;
pthread_mutex_t MU = PTHREAD_RECURSIVE_MUTEX_INITIALIZER_NP;

#define TRIAL_DAYS 7
#define TRIAL_CAPTION_MS (60ull * 60 * 1000)
#define INVITE_BONUS_MS (2ull * 60 * 60 * 1000)
#define SESSION_KEY "belsalor.session"
#define CODE_TTL_MS (10ull * 60 * 1000)

/* e-mailed codes: the stand-in's mail goes to <dataDir>/mail/<address>.txt */
typedef struct { char *email, *code; uint64_t until; } MailCode;
static VEC(MailCode) codes;

/* ---- persistence: the store file uses the same wire primitives ---- */
static void save_acct(W *w, Acct *a) {
  w_str(w, a->id); w_str(w, a->email); w_str(w, a->name); w_str(w, a->pass); w_ostr(w, a->token);
  w_str(w, a->created); w_str(w, a->trial_until); w_ostr(w, a->invite);
  w_u64(w, a->limit_ms); w_u64(w, a->used_ms); w_u32(w, a->refine_used); w_u32(w, a->role);
  w_ostr(w, a->pair_code); w_u64(w, a->pair_until);
  w_u32(w, a->devices.n);
  for (size_t i = 0; i < a->devices.n; i++) {
    Device *d = &a->devices.v[i];
    w_str(w, d->id); w_str(w, d->product); w_str(w, d->label); w_str(w, d->created); w_ostr(w, d->seen);
  }
  w_u32(w, a->browsers.n);
  for (size_t i = 0; i < a->browsers.n; i++) { w_str(w, a->browsers.v[i].id); w_str(w, a->browsers.v[i].label); w_ostr(w, a->browsers.v[i].seen); }
}
static Acct *load_acct(R *r) {
  Acct *a = calloc(1, sizeof *a);
  a->id = r_str(r); a->email = r_str(r); a->name = r_str(r); a->pass = r_str(r); a->token = r_ostr(r);
  a->created = r_str(r); a->trial_until = r_str(r); a->invite = r_ostr(r);
  a->limit_ms = r_u64(r); a->used_ms = r_u64(r); a->refine_used = r_u32(r); a->role = r_u32(r);
  a->pair_code = r_ostr(r); a->pair_until = r_u64(r);
  for (uint32_t n = r_u32(r); n-- && !r->bad;) {
    Device d = {0};
    d.id = r_str(r); d.product = r_str(r); d.label = r_str(r); d.created = r_str(r); d.seen = r_ostr(r);
    VPUSH(a->devices, d);
  }
  for (uint32_t n = r_u32(r); n-- && !r->bad;) {
    Browser b; b.id = r_str(r); b.label = r_str(r); b.seen = r_ostr(r); VPUSH(a->browsers, b);
  }
  return a;
}
static void save_line(W *w, Line *l) { w_line(w, l); }
static void save_record(W *w, Record *r) {
  w_str(w, r->id); w_str(w, r->owner); w_str(w, r->title); w_str(w, r->given); w_str(w, r->course);
  w_str(w, r->started); w_ostr(w, r->ended); w_str(w, r->updated); w_str(w, r->note); w_ostr(w, r->teacher);
  w_str(w, r->lang); w_str(w, r->device); w_ostr(w, r->notes_at);
  w_u32(w, r->scene); w_u32(w, r->status); w_u32(w, r->sync); w_u32(w, r->has_notes); w_u32(w, r->unread);
  w_u64(w, r->dur); w_u32(w, r->fixed);
  w_u32(w, r->speakers.n);
  for (size_t i = 0; i < r->speakers.n; i++) { w_str(w, r->speakers.v[i].k); w_str(w, r->speakers.v[i].v); }
  w_u32(w, r->lines.n);
  for (size_t i = 0; i < r->lines.n; i++) save_line(w, &r->lines.v[i]);
  w_u32(w, r->undo.n);
  for (size_t i = 0; i < r->undo.n; i++) save_line(w, &r->undo.v[i]);
  w_u32(w, r->markers.n);
  for (size_t i = 0; i < r->markers.n; i++) w_marker(w, &r->markers.v[i]);
  w_u32(w, r->gaps.n);
  for (size_t i = 0; i < r->gaps.n; i++) w_gap(w, &r->gaps.v[i]);
  w_u32(w, r->takes.n);
  for (size_t i = 0; i < r->takes.n; i++) {
    Take *t = &r->takes.v[i];
    w_u32(w, t->number); w_u64(w, t->offset); w_u64(w, t->dur); w_u32(w, t->chunks); w_u64(w, t->bytes); w_str(w, t->path);
    w_u32(w, t->rate); w_u32(w, t->channels); w_u32(w, t->enc);
  }
  w_u32(w, r->questions.n);
  for (size_t i = 0; i < r->questions.n; i++) { w_str(w, r->questions.v[i].text); w_str(w, r->questions.v[i].answer); w_str(w, r->questions.v[i].at); }
  w_u32(w, r->todos.n);
  for (size_t i = 0; i < r->todos.n; i++) { w_str(w, r->todos.v[i].text); w_u8(w, r->todos.v[i].done); }
}
static Record *load_record(R *r) {
  Record *x = calloc(1, sizeof *x);
  x->id = r_str(r); x->owner = r_str(r); x->title = r_str(r); x->given = r_str(r); x->course = r_str(r);
  x->started = r_str(r); x->ended = r_ostr(r); x->updated = r_str(r); x->note = r_str(r); x->teacher = r_ostr(r);
  x->lang = r_str(r); x->device = r_str(r); x->notes_at = r_ostr(r);
  x->scene = r_u32(r); x->status = r_u32(r); x->sync = r_u32(r); x->has_notes = r_u32(r); x->unread = r_u32(r);
  x->dur = r_u64(r); x->fixed = r_u32(r);
  for (uint32_t n = r_u32(r); n-- && !r->bad;) { KV kv; kv.k = r_str(r); kv.v = r_str(r); VPUSH(x->speakers, kv); }
  for (uint32_t n = r_u32(r); n-- && !r->bad;) { Line l = r_line(r); VPUSH(x->lines, l); }
  for (uint32_t n = r_u32(r); n-- && !r->bad;) { Line l = r_line(r); VPUSH(x->undo, l); }
  for (uint32_t n = r_u32(r); n-- && !r->bad;) {
    Marker m; m.id = r_str(r); m.kind = r_u32(r); m.at = r_u64(r); m.note = r_str(r); VPUSH(x->markers, m);
  }
  for (uint32_t n = r_u32(r); n-- && !r->bad;) { Gap g; g.start = r_u64(r); g.end = r_u64(r); g.reason = r_u32(r); VPUSH(x->gaps, g); }
  for (uint32_t n = r_u32(r); n-- && !r->bad;) {
    Take t; t.number = r_u32(r); t.offset = r_u64(r); t.dur = r_u64(r); t.chunks = r_u32(r); t.bytes = r_u64(r); t.path = r_str(r);
    t.rate = r_u32(r); t.channels = r_u32(r); t.enc = r_u32(r);
    VPUSH(x->takes, t);
  }
  for (uint32_t n = r_u32(r); n-- && !r->bad;) { Question q; q.text = r_str(r); q.answer = r_str(r); q.at = r_str(r); VPUSH(x->questions, q); }
  for (uint32_t n = r_u32(r); n-- && !r->bad;) { Todo t; t.text = r_str(r); t.done = r_u8(r); VPUSH(x->todos, t); }
  return x;
}

void store_save(void) {
  if (!S.data_dir) return;
  W w = {0};
  w_u32(&w, 1);
  w_u32(&w, S.accts.n);
  for (size_t i = 0; i < S.accts.n; i++) save_acct(&w, S.accts.v[i]);
  w_ostr(&w, S.me ? S.me->id : NULL);
  char *p = fmt("%s/accounts.bin", S.data_dir);
  write_file(p, w.p, w.len, 0); free(p); free(w.p);
  W x = {0};
  w_u32(&x, 1);
  w_u32(&x, S.records.n);
  for (size_t i = 0; i < S.records.n; i++) save_record(&x, S.records.v[i]);
  w_u32(&x, S.gloss.n);
  for (size_t i = 0; i < S.gloss.n; i++) {
    Gloss *g = &S.gloss.v[i];
    w_str(&x, g->source); w_str(&x, g->updated); w_ostr(&x, g->target); w_ostr(&x, g->note); w_u32(&x, g->origin);
  }
  w_u32(&x, S.vocab.n);
  for (size_t i = 0; i < S.vocab.n; i++) {
    Vocab *v = &S.vocab.v[i];
    w_str(&x, v->id); w_str(&x, v->word); w_str(&x, v->meaning); w_str(&x, v->example); w_str(&x, v->record_id);
    w_str(&x, v->created); w_ostr(&x, v->lang); w_ostr(&x, v->title); w_u64(&x, v->at); w_u32(&x, v->known); w_u32(&x, v->product);
  }
  w_u32(&x, S.reported.n);
  for (size_t i = 0; i < S.reported.n; i++) w_str(&x, S.reported.v[i]);
  p = fmt("%s/store.bin", S.data_dir);
  write_file(p, x.p, x.len, 0); free(p); free(x.p);
}

void store_load(void) {
  size_t n; char *p = fmt("%s/accounts.bin", S.data_dir); char *b = read_file(p, &n); free(p);
  if (b) {
    RustBuffer rb = { n, n, (uint8_t *)b }; R r = r_of(rb);
    if (r_u32(&r) == 1) {
      for (uint32_t k = r_u32(&r); k-- && !r.bad;) { Acct *a = load_acct(&r); VPUSH(S.accts, a); }
      char *me = r_ostr(&r);
      for (size_t i = 0; me && i < S.accts.n; i++) if (!strcmp(S.accts.v[i]->id, me)) S.me = S.accts.v[i];
      free(me);
    }
    free(b);
  }
  p = fmt("%s/store.bin", S.data_dir); b = read_file(p, &n); free(p);
  if (!b) return;
  RustBuffer rb = { n, n, (uint8_t *)b }; R r = r_of(rb);
  if (r_u32(&r) == 1) {
    for (uint32_t k = r_u32(&r); k-- && !r.bad;) { Record *x = load_record(&r); VPUSH(S.records, x); }
    for (uint32_t k = r_u32(&r); k-- && !r.bad;) {
      Gloss g; g.source = r_str(&r); g.updated = r_str(&r); g.target = r_ostr(&r); g.note = r_ostr(&r); g.origin = r_u32(&r);
      VPUSH(S.gloss, g);
    }
    for (uint32_t k = r_u32(&r); k-- && !r.bad;) {
      Vocab v; v.id = r_str(&r); v.word = r_str(&r); v.meaning = r_str(&r); v.example = r_str(&r); v.record_id = r_str(&r);
      v.created = r_str(&r); v.lang = r_ostr(&r); v.title = r_ostr(&r); v.at = r_u64(&r); v.known = r_u32(&r); v.product = r_u32(&r);
      VPUSH(S.vocab, v);
    }
    for (uint32_t k = r_u32(&r); k-- && !r.bad;) VPUSH(S.reported, r_str(&r));
  }
  free(b);
}

/* ---- secret store (the app's SecretStore vtable) ---- */
/* the value under key; *failed when the store could not be read */
static char *secret_get(const char *key, int *failed) {
  *failed = 1;
  if (!vt_secret.get || !S.secret) return NULL;
  RustBuffer out = {0}; RustCallStatus st = {0};
  vt_secret.get(S.secret, rb_str(key), &out, &st);
  if (st.code) { rb_drop(st.error_buf); return NULL; }
  *failed = 0;
  R r = r_of(out); char *v = r_ostr(&r); rb_drop(out);
  return v;
}
static void secret_set(const char *key, const char *value) {
  if (!S.secret) return;
  RustCallStatus st = {0};
  if (value && vt_secret.set) vt_secret.set(S.secret, rb_str(key), rb_str(value), NULL, &st);
  else if (!value && vt_secret.del) vt_secret.del(S.secret, rb_str(key), NULL, &st);
  if (st.code) rb_drop(st.error_buf);
}

/* ---- Core object ---- */
EXPORT uint64_t uniffi_belsalor_core_fn_constructor_core_new(RustBuffer config, uint64_t transport, uint64_t secret,
    uint64_t factory, uint64_t host, uint64_t listener, RustCallStatus *st) {
  R r = r_of(config);
  char *dir = r_str(&r), *product = r_str(&r), *version = r_str(&r), *label = r_str(&r), *origin = r_ostr(&r);
  uint32_t close_ms = 0, auto_end_ms = 0;
  if (r_u8(&r)) { close_ms = r_u32(&r); r_u32(&r); auto_end_ms = r_u32(&r); }   /* QuietTimes for tests */
  char *device_id = r_ostr(&r), *build = r_ostr(&r);
  if (r.bad || !*dir) { set_err(st, E_INVALID, "CoreConfig: dataDir is missing"); rb_drop(config); return 0; }
  LOCK();
  recordings_forget();
  flush_events();                              /* the old recordings' last events go to the old listener */
  if (S.data_dir) store_save();
  /* a new Core starts from its own data directory */
  for (size_t i = 0; i < S.records.n; i++) record_free(S.records.v[i]);
  S.records.n = 0; S.accts.n = 0; S.gloss.n = 0; S.vocab.n = 0; S.reported.n = 0; S.me = NULL;
  S.data_dir = dir; S.product = product; S.version = version; S.device_label = label; S.origin = origin; S.build = build;
  S.transport = transport; S.secret = secret; S.factory = factory; S.host = host; S.listener = listener;
  recording_times(close_ms, auto_end_ms);
  mkdirs(dir);
  store_load();
  if (!device_id) {
    char *p = fmt("%s/device-id", dir); device_id = read_file(p, NULL);
    if (!device_id) { device_id = new_id("dev-"); write_file(p, device_id, strlen(device_id), 0); }
    free(p);
  }
  S.device_id = device_id;
  /* the session token lives in the app's SecretStore; only when that can't be read does the
   * signed-in account saved in accounts.bin stand */
  int failed; char *token = secret_get(SESSION_KEY, &failed);
  if (!failed) {
    S.me = NULL;
    for (size_t i = 0; token && i < S.accts.n; i++) if (S.accts.v[i]->token && !strcmp(S.accts.v[i]->token, token)) S.me = S.accts.v[i];
  }
  free(token);
  /* recordings cut off by a process end are left RECORDING: unfinished_recordings lists them */
  UNLOCK();
  rb_drop(config);
  return (uint64_t)(uintptr_t)&S;
}
EXPORT uint64_t uniffi_belsalor_core_fn_clone_core(uint64_t h, RustCallStatus *st) { (void)st; return h; }
EXPORT void uniffi_belsalor_core_fn_free_core(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; LOCK(); store_save(); UNLOCK();
}

/* ---- accounts ---- */
int need_me(RustCallStatus *st) {
  if (S.me) return 1;
  set_service(st, 401, "signed_out", "请先登录");
  return 0;
}
uint64_t caption_left(Acct *a) { return a->used_ms >= a->limit_ms ? 0 : a->limit_ms - a->used_ms; }
static int trial_ended(Acct *a) { return a->role == ROLE_TRIAL && now_ms() > iso_parse(a->trial_until); }

static void w_account(W *w, Acct *a) {
  uint64_t left = caption_left(a);
  w_str(w, a->id); w_str(w, a->name); w_u32(w, a->role);
  w_ostr(w, NULL); w_ostr(w, NULL); w_u8(w, 0);          /* plan, planUntil, planRenews: nothing bought */
  w_ostr(w, a->role == ROLE_TRIAL ? a->trial_until : NULL);
  w_ou64(w, 1, left); w_ou64(w, 1, a->limit_ms); w_u64(w, a->used_ms);
  w_u8(w, trial_ended(a)); w_u8(w, left == 0);
  w_u32(w, a->refine_used); w_ou32(w, 1, 3); w_ostr(w, NULL);
  w_u8(w, 0); w_ostr(w, NULL); w_ostr(w, NULL); w_u8(w, 0); w_ostr(w, NULL);
}
static RustBuffer rb_account(Acct *a) { W w = {0}; w_account(&w, a); return w_rb(&w); }
void emit_account(void) {
  W w = {0}; w_u32(&w, 14); w_u8(&w, S.me != NULL);
  if (S.me) w_account(&w, S.me);
  emit(w_rb(&w));
}
static char *pass_hash(const char *id, const char *pass) {
  char *salted = fmt("%s:%s", id, pass);
  char *h = fmt("%016llx", (unsigned long long)fnv64(salted));
  free(salted); return h;
}
static Acct *acct_by_email(const char *email) {
  char *e = lower_trim(email); Acct *found = NULL;
  for (size_t i = 0; i < S.accts.n; i++) if (!strcmp(S.accts.v[i]->email, e)) found = S.accts.v[i];
  free(e); return found;
}
static void add_this_device(Acct *a) {
  char *now = iso_at(now_ms());
  for (size_t i = 0; i < a->devices.n; i++)
    if (!strcmp(a->devices.v[i].id, S.device_id)) { set_str(&a->devices.v[i].seen, now); free(now); return; }
  Device d = {0};
  d.id = xstrdup(S.device_id); d.product = xstrdup(S.product); d.label = xstrdup(S.device_label);
  d.created = now; d.seen = xstrdup(now);
  VPUSH(a->devices, d);
}
/* signs this device in as a, keeps the token in the SecretStore, and answers the Account */
static RustBuffer sign_in(Acct *a) {
  set_str(&a->token, NULL);
  a->token = new_id("tok-");
  S.me = a;
  add_this_device(a);
  secret_set(SESSION_KEY, a->token);
  store_save();
  emit_account();
  return rb_account(a);
}
static int check_code(const char *email, const char *code, RustCallStatus *st) {
  char *e = lower_trim(email);
  for (size_t i = 0; i < codes.n; i++)
    if (!strcmp(codes.v[i].email, e)) {
      int ok = code && !strcmp(codes.v[i].code, code) && now_ms() <= codes.v[i].until;
      free(e);
      if (!ok) set_err(st, E_INVALID, "验证码不对或已过期");
      return ok;
    }
  free(e);
  set_err(st, E_INVALID, "请先获取验证码");
  return 0;
}
static int valid_email(const char *e) {
  const char *at = e ? strchr(e, '@') : NULL;
  return at && at != e && strchr(at, '.') && !strchr(e, ' ');
}

EXPORT uint64_t uniffi_belsalor_core_fn_method_core_email_start(uint64_t h, RustBuffer email_rb) {
  (void)h; char *email = str_rb(email_rb); RustCallStatus st = {0};
  LOCK();
  char *e = lower_trim(email);
  if (!valid_email(e)) set_err(&st, E_INVALID, "邮箱格式不对");
  else {
    char *id = new_id(""); unsigned long long v = strtoull(id + 8, NULL, 16) % 1000000ull; free(id);
    char *code = fmt("%06llu", v);
    size_t i = 0;
    while (i < codes.n && strcmp(codes.v[i].email, e)) i++;
    if (i == codes.n) { MailCode m = { xstrdup(e), NULL, 0 }; VPUSH(codes, m); }
    set_str(&codes.v[i].code, code); codes.v[i].until = now_ms() + CODE_TTL_MS;
    char *path = fmt("%s/mail/%s.txt", S.data_dir, e);
    char *body = fmt("To: %s\nSubject: 验证码\n\n你的验证码是 %s，10 分钟内有效。\n", e, code);
    if (write_file(path, body, strlen(body), 0)) set_err(&st, E_STORAGE, "邮件写不进数据目录");
    free(path); free(body); free(code);
  }
  free(e); free(email);
  UNLOCK();
  return fut_of(rb_void(), &st);
}

EXPORT uint64_t uniffi_belsalor_core_fn_method_core_email_login(uint64_t h, RustBuffer email_rb, RustBuffer pass_rb) {
  (void)h; char *email = str_rb(email_rb), *pass = str_rb(pass_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Acct *a = acct_by_email(email);
  if (!a) set_err(&st, E_INVALID, "这个邮箱还没有注册");
  else {
    char *hp = pass_hash(a->id, pass);
    if (strcmp(hp, a->pass)) set_service(&st, 401, "wrong_password", "邮箱或密码不对");
    else out = sign_in(a);
    free(hp);
  }
  UNLOCK();
  free(email); free(pass);
  return fut_of(out, &st);
}

EXPORT uint64_t uniffi_belsalor_core_fn_method_core_email_register(uint64_t h, RustBuffer email_rb, RustBuffer pass_rb,
    RustBuffer code_rb, RustBuffer invite_rb) {
  (void)h; char *email = str_rb(email_rb), *pass = str_rb(pass_rb), *code = str_rb(code_rb);
  R ir = r_of(invite_rb); char *invite = r_ostr(&ir); rb_drop(invite_rb);
  RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  char *e = lower_trim(email);
  if (!valid_email(e)) set_err(&st, E_INVALID, "邮箱格式不对");
  else if (acct_by_email(e)) set_err(&st, E_INVALID, "这个邮箱已经注册过了，请直接登录");
  else if (strlen(pass) < 6) set_err(&st, E_INVALID, "密码至少 6 位");
  else if (check_code(e, code, &st)) {
    Acct *a = calloc(1, sizeof *a);
    uint64_t now = now_ms();
    a->id = new_id("acc-"); a->email = xstrdup(e);
    a->name = strndup(e, strchr(e, '@') - e);
    a->pass = pass_hash(a->id, pass); a->created = iso_at(now);
    a->trial_until = iso_at(now + TRIAL_DAYS * 86400000ull);
    a->role = ROLE_TRIAL; a->limit_ms = TRIAL_CAPTION_MS;
    char *inv = invite ? lower_trim(invite) : NULL;
    if (inv && *inv) { a->limit_ms += INVITE_BONUS_MS; a->invite = xstrdup(inv); }
    free(inv);
    /* the account's other known device: the desktop app it may pair with, not seen yet */
    Device d = {0};
    d.id = new_id("dev-"); d.product = xstrdup("desktop"); d.label = xstrdup("电脑"); d.created = xstrdup(a->created);
    VPUSH(a->devices, d);
    VPUSH(S.accts, a);
    out = sign_in(a);
  }
  UNLOCK();
  free(e); free(email); free(pass); free(code); free(invite);
  return fut_of(out, &st);
}

EXPORT uint64_t uniffi_belsalor_core_fn_method_core_email_reset(uint64_t h, RustBuffer email_rb, RustBuffer code_rb, RustBuffer pass_rb) {
  (void)h; char *email = str_rb(email_rb), *code = str_rb(code_rb), *pass = str_rb(pass_rb);
  RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Acct *a = acct_by_email(email);
  if (!a) set_err(&st, E_INVALID, "这个邮箱还没有注册");
  else if (strlen(pass) < 6) set_err(&st, E_INVALID, "密码至少 6 位");
  else if (check_code(email, code, &st)) { free(a->pass); a->pass = pass_hash(a->id, pass); out = sign_in(a); }
  UNLOCK();
  free(email); free(code); free(pass);
  return fut_of(out, &st);
}

EXPORT uint64_t uniffi_belsalor_core_fn_method_core_adopt_token(uint64_t h, RustBuffer token_rb) {
  (void)h; char *token = str_rb(token_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Acct *a = NULL;
  for (size_t i = 0; i < S.accts.n; i++) if (S.accts.v[i]->token && !strcmp(S.accts.v[i]->token, token)) a = S.accts.v[i];
  if (!a) set_service(&st, 401, "bad_token", "登录已失效，请重新登录");
  else { S.me = a; add_this_device(a); secret_set(SESSION_KEY, a->token); store_save(); emit_account(); out = rb_account(a); }
  UNLOCK();
  free(token);
  return fut_of(out, &st);
}

EXPORT uint64_t uniffi_belsalor_core_fn_method_core_web_login(uint64_t h, RustBuffer code_rb) {
  (void)h; char *code = str_rb(code_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) {
    if (!*code) set_err(&st, E_INVALID, "网页上的登录码是空的");
    else {
      uint64_t now = now_ms();
      Browser b; b.id = new_id("web-"); b.label = fmt("网页版（%s）", code); b.seen = iso_at(now);
      VPUSH(S.me->browsers, b);
      char *until = iso_at(now + CODE_TTL_MS);
      W w = {0};
      char *url = fmt("%s/web/login?code=%s&browser=%s", S.origin ? S.origin : "https://localhost", code, b.id);
      w_str(&w, url); w_str(&w, until);
      out = w_rb(&w); free(url); free(until);
      store_save();
    }
  }
  UNLOCK();
  free(code);
  return fut_of(out, &st);
}

EXPORT uint64_t uniffi_belsalor_core_fn_method_core_pair_code(uint64_t h) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) {
    char *id = new_id(""); unsigned long long v = strtoull(id + 8, NULL, 16) % 100000000ull; free(id);
    set_str(&S.me->pair_code, NULL); S.me->pair_code = fmt("%08llu", v);
    S.me->pair_until = now_ms() + CODE_TTL_MS;
    char *until = iso_at(S.me->pair_until);
    W w = {0}; w_str(&w, S.me->pair_code); w_ostr(&w, until); out = w_rb(&w); free(until);
    store_save();
  }
  UNLOCK();
  return fut_of(out, &st);
}

EXPORT uint64_t uniffi_belsalor_core_fn_method_core_pair_claim(uint64_t h, RustBuffer code_rb) {
  (void)h; char *code = str_rb(code_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Acct *a = NULL;
  for (size_t i = 0; i < S.accts.n; i++)
    if (S.accts.v[i]->pair_code && !strcmp(S.accts.v[i]->pair_code, code) && now_ms() <= S.accts.v[i]->pair_until) a = S.accts.v[i];
  if (!a) set_err(&st, E_INVALID, "配对码不对或已过期");
  else { set_str(&a->pair_code, NULL); out = sign_in(a); }
  UNLOCK();
  free(code);
  return fut_of(out, &st);
}

EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_account(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; LOCK();
  W w = {0}; w_u8(&w, S.me != NULL);
  if (S.me) w_account(&w, S.me);
  UNLOCK();
  return w_rb(&w);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_refresh_account(uint64_t h) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) out = rb_account(S.me);
  UNLOCK();
  return fut_of(out, &st);
}
static void signed_out(const char *text) {
  recordings_stop_all(END_STOPPED);
  if (S.me) { set_str(&S.me->token, NULL); S.me = NULL; }
  secret_set(SESSION_KEY, NULL);
  store_save();
  W w = {0}; w_u32(&w, 15); w_str(&w, text); emit(w_rb(&w));
  emit_account();
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_sign_out(uint64_t h) {
  (void)h; RustCallStatus st = {0};
  LOCK();
  if (need_me(&st)) signed_out("已退出登录");
  UNLOCK();
  return fut_of(rb_void(), &st);
}
static int remove_one(const char *p, const struct stat *sb, int flag, struct FTW *f) { (void)sb; (void)flag; (void)f; return remove(p); }
/* the app confirms a deletion by the account's name, typed by the user; the glossary, vocab and
 * course documents the stand-in keeps for this device go with it, as the app's warning says */
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_delete_account(uint64_t h, RustBuffer name_rb) {
  (void)h; char *name = str_rb(name_rb); RustCallStatus st = {0};
  LOCK();
  if (need_me(&st)) {
    char *typed = lower_trim(name), *own = lower_trim(S.me->name);
    if (strcmp(typed, own)) set_err(&st, E_INVALID, "名字不对，账号没有删除");
    else {
      Acct *a = S.me;
      for (size_t i = S.records.n; i-- > 0;)
        if (!strcmp(S.records.v[i]->owner, a->id)) { record_free(S.records.v[i]); VDEL(S.records, i); }
      S.gloss.n = 0; S.vocab.n = 0;
      char *docs = fmt("%s/documents", S.data_dir); nftw(docs, remove_one, 8, FTW_DEPTH | FTW_PHYS); free(docs);
      signed_out("账号已删除");
      for (size_t i = 0; i < S.accts.n; i++) if (S.accts.v[i] == a) { VDEL(S.accts, i); break; }
      store_save();
    }
    free(typed); free(own);
  }
  UNLOCK();
  free(name);
  return fut_of(rb_void(), &st);
}

/* caption time: refused at zero, and the trial's end stays in force */
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_check_caption_time(uint64_t h, RustBuffer scene) {
  (void)h; rb_drop(scene); RustCallStatus st = {0};
  LOCK();
  if (need_me(&st)) {
    if (trial_ended(S.me)) set_service(&st, 402, "trial_ended", "试用已结束");
    else if (!caption_left(S.me)) set_service(&st, 402, "no_caption_time", "字幕时长已用完");
  }
  UNLOCK();
  return fut_of(rb_void(), &st);
}
int caption_check(RustCallStatus *st) {
  if (!need_me(st)) return 0;
  if (trial_ended(S.me)) { set_service(st, 402, "trial_ended", "试用已结束"); return 0; }
  if (!caption_left(S.me)) { set_service(st, 402, "no_caption_time", "字幕时长已用完"); return 0; }
  return 1;
}

/* ---- devices and browsers ---- */
static RustBuffer rb_devices(void) {
  W w = {0};
  if (!S.me) { w_u32(&w, 0); return w_rb(&w); }
  w_u32(&w, S.me->devices.n);
  for (size_t i = 0; i < S.me->devices.n; i++) {
    Device *d = &S.me->devices.v[i];
    w_str(&w, d->id); w_str(&w, d->product); w_str(&w, d->label); w_str(&w, d->created); w_ostr(&w, d->seen);
    w_u8(&w, !strcmp(d->id, S.device_id));
  }
  return w_rb(&w);
}
static RustBuffer rb_browsers(void) {
  W w = {0};
  if (!S.me) { w_u32(&w, 0); return w_rb(&w); }
  w_u32(&w, S.me->browsers.n);
  for (size_t i = 0; i < S.me->browsers.n; i++) { w_str(&w, S.me->browsers.v[i].id); w_str(&w, S.me->browsers.v[i].label); w_ostr(&w, S.me->browsers.v[i].seen); }
  return w_rb(&w);
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_cached_devices(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; LOCK(); RustBuffer b = rb_devices(); UNLOCK(); return b;
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_cached_browsers(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; LOCK(); RustBuffer b = rb_browsers(); UNLOCK(); return b;
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_refresh_devices(uint64_t h) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) { add_this_device(S.me); out = rb_devices(); }
  UNLOCK();
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_sign_out_device(uint64_t h, RustBuffer id_rb) {
  (void)h; char *id = str_rb(id_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) {
    size_t i = 0;
    while (i < S.me->devices.n && strcmp(S.me->devices.v[i].id, id)) i++;
    if (i == S.me->devices.n) set_err(&st, E_INVALID, "没有这台设备");
    else if (!strcmp(id, S.device_id)) { VDEL(S.me->devices, i); signed_out("这台设备已退出登录"); out = rb_devices(); }
    else { VDEL(S.me->devices, i); store_save(); out = rb_devices(); }
  }
  UNLOCK();
  free(id);
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_sign_out_browser(uint64_t h, RustBuffer id_rb) {
  (void)h; char *id = str_rb(id_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) {
    size_t i = 0;
    while (i < S.me->browsers.n && strcmp(S.me->browsers.v[i].id, id)) i++;
    if (i == S.me->browsers.n) set_err(&st, E_INVALID, "没有这个网页登录");
    else { VDEL(S.me->browsers, i); store_save(); out = rb_browsers(); }
  }
  UNLOCK();
  free(id);
  return fut_of(out, &st);
}

/* ---- billing: the stand-in sells nothing, so every answer is unpaid ---- */
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_apple_shop(uint64_t h) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) {
    W w = {0};
    w_u8(&w, 0); w_str(&w, S.me->id); w_u8(&w, 0); w_u32(&w, 0);
    w_u8(&w, 1); w_str(&w, "unavailable"); w_str(&w, "这里不能购买");
    out = w_rb(&w);
  }
  UNLOCK();
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_apple_transactions(uint64_t h, RustBuffer ids_rb) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) {
    R r = r_of(ids_rb); uint32_t n = r_u32(&r);
    W w = {0}; w_u32(&w, n);
    for (uint32_t i = 0; i < n && !r.bad; i++) {
      char *id = r_str(&r);
      w_ostr(&w, id); w_u32(&w, 3 /* FAILED */); w_ostr(&w, "这笔购买无法验证");
      free(id);
    }
    w_u8(&w, 1); w_account(&w, S.me);
    out = w_rb(&w);
  }
  UNLOCK();
  rb_drop(ids_rb);
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_billing_switches(uint64_t h) {
  (void)h; RustCallStatus st = {0}; W w = {0}; w_u8(&w, 0); w_u8(&w, 0);
  return fut_of(w_rb(&w), &st);
}

/* ---- small state calls ---- */
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_client_header(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; LOCK();
  char *s = fmt("%s/%s (%s; %s%s%s)", S.product, S.version, S.device_label, S.device_id, S.build ? "; " : "", S.build ? S.build : "");
  UNLOCK();
  RustBuffer b = rb_str(s); free(s); return b;
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_origin(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; LOCK(); RustBuffer b = rb_str(S.origin ? S.origin : "https://localhost"); UNLOCK(); return b;
}
static void w_power(W *w) {
  w_u8(w, S.power_saving); w_u32(w, S.power_saving ? 4 : 12); w_f32(w, S.power_saving ? 0.08f : 0.02f); w_u32(w, S.power_saving ? 2 : 8);
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_power_rules(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; W w = {0}; LOCK(); w_power(&w); UNLOCK(); return w_rb(&w);
}
EXPORT void uniffi_belsalor_core_fn_method_core_set_power_saving(uint64_t h, int8_t on, RustCallStatus *st) {
  (void)h; (void)st; LOCK();
  if (S.power_saving != !!on) { S.power_saving = !!on; W w = {0}; w_u32(&w, 20); w_power(&w); emit(w_rb(&w)); }
  UNLOCK();
}
EXPORT void uniffi_belsalor_core_fn_method_core_set_app_visible(uint64_t h, int8_t on, RustCallStatus *st) {
  (void)h; (void)st; LOCK(); S.app_visible = !!on; UNLOCK();
}
static int free_mb(uint64_t *mb) {
  struct statvfs v;
  if (!S.data_dir || statvfs(S.data_dir, &v)) return 0;
  *mb = (uint64_t)v.f_bavail * v.f_frsize / (1024 * 1024); return 1;
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_free_space_mb(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; uint64_t mb = 0; LOCK(); int ok = free_mb(&mb); UNLOCK();
  W w = {0}; w_ou64(&w, ok, mb); return w_rb(&w);
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_low_space_warning(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; uint64_t mb = 0; LOCK(); int ok = free_mb(&mb); UNLOCK();
  char *s = ok && mb < 300 ? fmt("手机只剩 %llu MB 空间，录音可能存不下", (unsigned long long)mb) : NULL;
  W w = {0}; w_ostr(&w, s); free(s); return w_rb(&w);
}
