/*
 * Stand-in for the native belsalor_core library and its service (the real library and server
 * can't be had). This file: records and their lines, markers, takes and notes; queries, search,
 * edits, refine/proofread, exports (Markdown, zip), answers built from the records' own text,
 * sync state, courses and the home summary.
 */
#define _GNU_SOURCE
#include "core.h"
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>
#include <dirent.h>



/* ---- record model ---- */
Record *record_new(int scene, const char *course) {
  Record *r = calloc(1, sizeof *r);
  uint64_t now = now_ms();
  r->id = new_id("rec-"); r->owner = xstrdup(S.me ? S.me->id : ""); r->scene = scene;
  r->course = xstrdup(course ? course : ""); r->started = iso_at(now); r->updated = iso_at(now);
  r->given = xstrdup("");
  /* the title carries the local time, by the app's Host */
  int32_t off = 0;
  if (vt_host.utc_offset_minutes && S.host) {
    RustCallStatus st = {0}; vt_host.utc_offset_minutes(S.host, (int64_t)now, &off, &st);
    if (st.code) { rb_drop(st.error_buf); off = 0; }
  }
  char *t = iso_at(now + (int64_t)off * 60000);
  t[16] = 0; t[10] = ' ';
  r->title = *r->course ? fmt("%s %s", r->course, t) : fmt("%s %s", scene == SCENE_TALK ? "对话" : scene == SCENE_WATCH ? "看剧" : "听课", t);
  free(t);
  r->note = xstrdup(""); r->lang = xstrdup("und"); r->device = xstrdup(S.device_label ? S.device_label : "");
  r->status = RS_RECORDING; r->sync = SYNC_LOCAL; r->unread = 1;
  return r;
}
void line_free(Line *l) { free(l->speaker); free(l->lang); free(l->text); free(l->tr); }
void record_free(Record *r) {
  free(r->id); free(r->owner); free(r->title); free(r->given); free(r->course); free(r->started); free(r->ended);
  free(r->updated); free(r->note); free(r->teacher); free(r->lang); free(r->device); free(r->notes_at);
  for (size_t i = 0; i < r->lines.n; i++) line_free(&r->lines.v[i]);
  for (size_t i = 0; i < r->undo.n; i++) line_free(&r->undo.v[i]);
  free(r->lines.v); free(r->undo.v); free(r->markers.v); free(r->gaps.v); free(r->takes.v);
  free(r->speakers.v); free(r->questions.v); free(r->todos.v);
  free(r);
}
Record *rec_find(const char *id) {
  if (!S.me || !id) return NULL;
  for (size_t i = 0; i < S.records.n; i++)
    if (!strcmp(S.records.v[i]->id, id) && !strcmp(S.records.v[i]->owner, S.me->id)) return S.records.v[i];
  return NULL;
}
static Record *rec_need(const char *id, RustCallStatus *st) {
  if (!need_me(st)) return NULL;
  Record *r = rec_find(id);
  if (!r) set_service(st, 404, "not_found", "这条记录不存在或已删除");
  return r;
}
char *record_path(Record *r, const char *file) { return fmt("%s/records/%s/%s", S.data_dir, r->id, file); }
static void touch(Record *r) { free(r->updated); r->updated = iso_at(now_ms()); if (r->sync == SYNC_SYNCED) r->sync = SYNC_LOCAL; }
const char *speaker_of(Record *r, const char *speaker) {
  for (size_t i = 0; i < r->speakers.n; i++) if (!strcmp(r->speakers.v[i].k, speaker) && *r->speakers.v[i].v) return r->speakers.v[i].v;
  return speaker;
}
static Line *line_by_seq(Record *r, uint32_t seq) {
  for (size_t i = 0; i < r->lines.n; i++) if (r->lines.v[i].seq == seq) return &r->lines.v[i];
  return NULL;
}
static Line *line_at_ms(Record *r, uint64_t ms) {
  Line *best = NULL;
  for (size_t i = 0; i < r->lines.n; i++) if (r->lines.v[i].start <= ms) best = &r->lines.v[i];
  return best;
}

/* ---- wire writers ---- */
void w_line(W *w, Line *l) {
  w_u32(w, l->seq); w_u64(w, l->start); w_u64(w, l->end); w_str(w, l->speaker); w_str(w, l->lang);
  w_str(w, l->text); w_str(w, l->tr); w_f32(w, l->conf); w_u8(w, l->edited);
}
Line r_line(R *r) {
  Line l;
  l.seq = r_u32(r); l.start = r_u64(r); l.end = r_u64(r); l.speaker = r_str(r); l.lang = r_str(r);
  l.text = r_str(r); l.tr = r_str(r); l.conf = r_f32(r); l.edited = r_u8(r);
  return l;
}
void w_marker(W *w, Marker *m) { w_str(w, m->id); w_u32(w, m->kind); w_u64(w, m->at); w_str(w, m->note); }
void w_gap(W *w, Gap *g) { w_u64(w, g->start); w_u64(w, g->end); w_u32(w, g->reason); }
static char *course_key(const char *c) { return lower_trim(c); }
static void w_summary(W *w, Record *r) {
  char *key = course_key(r->course);
  w_str(w, r->id); w_u32(w, r->scene); w_u32(w, r->status); w_str(w, r->title); w_str(w, r->given);
  w_str(w, r->course); w_str(w, key); w_str(w, r->started); w_ostr(w, r->ended); w_u64(w, r->dur);
  w_str(w, r->lang); w_u32(w, SRC_ANDROID); w_str(w, r->device); w_ou32(w, 1, r->lines.n); w_str(w, r->updated);
  w_u32(w, r->sync); w_u8(w, r->status == RS_REFINING);
  free(key);
}
static void w_notes(W *w, Record *r);
static void w_detail(W *w, Record *r) {
  w_summary(w, r);
  w_str(w, r->note);
  w_u32(w, r->speakers.n);
  for (size_t i = 0; i < r->speakers.n; i++) { w_str(w, r->speakers.v[i].k); w_str(w, r->speakers.v[i].v); }
  w_u32(w, r->lines.n);
  for (size_t i = 0; i < r->lines.n; i++) w_line(w, &r->lines.v[i]);
  w_u32(w, r->markers.n);
  for (size_t i = 0; i < r->markers.n; i++) w_marker(w, &r->markers.v[i]);
  w_u32(w, r->takes.n);
  for (size_t i = 0; i < r->takes.n; i++) {
    Take *t = &r->takes.v[i];
    w_u32(w, t->number); w_u64(w, t->offset); w_u64(w, t->dur); w_str(w, strstr(t->path, ".wav") ? "audio/wav" : strstr(t->path, ".m4a") ? "audio/mp4" : "audio/aac"); w_u32(w, t->chunks); w_u64(w, t->bytes);
    w_u8(w, !recording_live(r->id) || i + 1 < r->takes.n);
  }
  w_u32(w, r->gaps.n);
  for (size_t i = 0; i < r->gaps.n; i++) w_gap(w, &r->gaps.v[i]);
  w_u8(w, r->has_notes);
  if (r->has_notes) w_notes(w, r);
  w_u8(w, r->status == RS_REFINING); w_ostr(w, NULL);
  w_u32(w, r->questions.n);
  for (size_t i = 0; i < r->questions.n; i++) { w_str(w, r->questions.v[i].text); w_str(w, r->questions.v[i].answer); w_str(w, r->questions.v[i].at); }
  w_ostr(w, r->teacher); w_ostr(w, NULL); w_u8(w, 0); w_ou32(w, 0, 0);
  w_u32(w, r->fixed); w_u8(w, r->undo.n > 0); w_ostr(w, NULL);
}
static RustBuffer rb_detail(Record *r) { W w = {0}; w_detail(&w, r); return w_rb(&w); }
static RustBuffer rb_summary(Record *r) { W w = {0}; w_summary(&w, r); return w_rb(&w); }

/* ---- notes: built from the record's lines, markers, glossary and vocab ---- */
static const char *marker_word(int k) { return k == MK_STAR ? "重点" : k == MK_UNCLEAR ? "没听清" : "待办"; }
static void w_notes(W *w, Record *r) {
  w_str(w, r->notes_at ? r->notes_at : r->updated); w_str(w, r->title);
  char *d = duration_text(r->dur);
  size_t stars = 0;
  for (size_t i = 0; i < r->markers.n; i++) stars += r->markers.v[i].kind == MK_STAR;
  char *sum = fmt("%s，共 %zu 句，%zu 个标记（%zu 个重点）。%s", d, r->lines.n, r->markers.n, stars, r->note);
  w_str(w, sum); free(sum); free(d);
  /* sections: one per five minutes of lines, starred lines first */
  size_t nsec = 0; uint64_t span = 5 * 60000;
  for (size_t i = 0; i < r->lines.n; i++) if (i == 0 || r->lines.v[i].start / span != r->lines.v[i - 1].start / span) nsec++;
  w_u32(w, nsec);
  for (size_t i = 0; i < r->lines.n;) {
    uint64_t block = r->lines.v[i].start / span; size_t j = i;
    while (j < r->lines.n && r->lines.v[j].start / span == block) j++;
    char *a = mmss(block * span), *b = mmss((block + 1) * span);
    char *head = fmt("%s–%s", a, b); w_str(w, head); free(head); free(a); free(b);
    w_u32(w, j - i);
    for (size_t k = i; k < j; k++) {
      const char *mark = "";
      for (size_t m = 0; m < r->markers.n; m++)
        if (r->markers.v[m].at >= r->lines.v[k].start && r->markers.v[m].at <= r->lines.v[k].end) mark = marker_word(r->markers.v[m].kind);
      char *p = *mark ? fmt("【%s】%s", mark, r->lines.v[k].text) : xstrdup(r->lines.v[k].text);
      w_str(w, p); free(p);
    }
    w_u32(w, j - i);
    for (size_t k = i; k < j; k++) w_ou64(w, 1, r->lines.v[k].start);
    i = j;
  }
  /* terms: glossary entries that occur in the lines */
  size_t nt = 0;
  for (int pass = 0; pass < 2; pass++) {
    if (pass) w_u32(w, nt);
    for (size_t g = 0; g < S.gloss.n; g++) {
      int hit = 0;
      for (size_t i = 0; i < r->lines.n && !hit; i++) hit = ci_contains(r->lines.v[i].text, S.gloss.v[g].source);
      if (!hit) continue;
      if (!pass) nt++;
      else { w_str(w, S.gloss.v[g].source); w_str(w, S.gloss.v[g].target ? S.gloss.v[g].target : S.gloss.v[g].note ? S.gloss.v[g].note : ""); }
    }
  }
  /* people: each speaker and how much they said */
  VEC(char *) sp = {0};
  for (size_t i = 0; i < r->lines.n; i++) {
    size_t k = 0;
    while (k < sp.n && strcmp(sp.v[k], r->lines.v[i].speaker)) k++;
    if (k == sp.n) VPUSH(sp, r->lines.v[i].speaker);
  }
  w_u32(w, sp.n);
  for (size_t k = 0; k < sp.n; k++) {
    size_t n = 0; uint64_t ms = 0;
    for (size_t i = 0; i < r->lines.n; i++) if (!strcmp(sp.v[k], r->lines.v[i].speaker)) { n++; ms += r->lines.v[i].end - r->lines.v[i].start; }
    w_str(w, speaker_of(r, sp.v[k]));
    char *role = fmt("说了 %zu 句，共 %llu 秒", n, (unsigned long long)(ms / 1000)); w_str(w, role); free(role);
    w_u32(w, 0);
  }
  free(sp.v);
  w_u32(w, 0);                                             /* decisions: none can be told from levels */
  /* todos: the TODO markers, ticked through update_record */
  size_t ntodo = 0;
  for (size_t m = 0; m < r->markers.n; m++) ntodo += r->markers.v[m].kind == MK_TODO;
  w_u32(w, ntodo);
  for (size_t m = 0; m < r->markers.n; m++) {
    if (r->markers.v[m].kind != MK_TODO) continue;
    char *at = mmss(r->markers.v[m].at);
    char *t = *r->markers.v[m].note ? xstrdup(r->markers.v[m].note) : fmt("%s 的待办", at);
    int done = 0;
    for (size_t i = 0; i < r->todos.n; i++) if (!strcmp(r->todos.v[i].text, t)) done = r->todos.v[i].done;
    w_str(w, t); w_ostr(w, NULL); w_ostr(w, NULL); w_u8(w, done); free(t); free(at);
  }
  /* vocab saved from this record */
  size_t nv = 0;
  for (size_t i = 0; i < S.vocab.n; i++) nv += !strcmp(S.vocab.v[i].record_id, r->id);
  w_u32(w, nv);
  for (size_t i = 0; i < S.vocab.n; i++)
    if (!strcmp(S.vocab.v[i].record_id, r->id)) { w_str(w, S.vocab.v[i].word); w_str(w, S.vocab.v[i].meaning); w_str(w, S.vocab.v[i].example); w_u64(w, S.vocab.v[i].at); }
  /* unclear: the UNCLEAR markers with the line they fall on */
  size_t nu = 0;
  for (size_t m = 0; m < r->markers.n; m++) nu += r->markers.v[m].kind == MK_UNCLEAR;
  w_u32(w, nu);
  for (size_t m = 0; m < r->markers.n; m++) {
    if (r->markers.v[m].kind != MK_UNCLEAR) continue;
    Line *l = line_at_ms(r, r->markers.v[m].at);
    w_u64(w, r->markers.v[m].at); w_str(w, l ? l->text : ""); w_str(w, r->markers.v[m].note);
  }
}
static void notes_build(Record *r) {
  r->has_notes = 1; set_str(&r->notes_at, NULL); r->notes_at = iso_at(now_ms());
}

/* ---- queries ---- */
static int rec_cmp(const void *a, const void *b) { return strcmp((*(Record **)b)->started, (*(Record **)a)->started); }
static void sort_records(void) { if (S.records.n) qsort(S.records.v, S.records.n, sizeof(Record *), rec_cmp); }
static int match_query(Record *r, const char *course, const char *q, const char *before) {
  if (strcmp(r->owner, S.me->id)) return 0;
  if (course && *course) { char *a = course_key(course), *b = course_key(r->course); int ok = !strcmp(a, b); free(a); free(b); if (!ok) return 0; }
  if (before && *before && strcmp(r->started, before) >= 0) return 0;
  if (q && *q && !ci_contains(r->title, q) && !ci_contains(r->note, q) && !ci_contains(r->course, q)) return 0;
  return 1;
}
static RustBuffer rb_records(RustBuffer query) {
  R r = r_of(query);
  char *course = r_ostr(&r), *q = r_ostr(&r), *before = r_ostr(&r);
  int has_limit = r_u8(&r); uint32_t limit = has_limit ? r_u32(&r) : 0;
  sort_records();
  W w = {0}; size_t n = 0;
  for (size_t i = 0; S.me && i < S.records.n; i++) if (match_query(S.records.v[i], course, q, before) && (!has_limit || n < limit)) n++;
  w_u32(&w, n); n = 0;
  for (size_t i = 0; S.me && i < S.records.n; i++)
    if (match_query(S.records.v[i], course, q, before) && (!has_limit || n < limit)) { w_summary(&w, S.records.v[i]); n++; }
  free(course); free(q); free(before);
  return w_rb(&w);
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_cached_records(uint64_t h, RustBuffer query, RustCallStatus *st) {
  (void)h; RustBuffer out = rb_void();
  LOCK();
  if (need_me(st)) out = rb_records(query);
  UNLOCK();
  rb_drop(query);
  return out.data ? out : rb_new(0);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_refresh_records(uint64_t h, RustBuffer query) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) out = rb_records(query);
  UNLOCK();
  rb_drop(query);
  return fut_of(out, &st);
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_cached_record(uint64_t h, RustBuffer id_rb, RustCallStatus *st) {
  (void)h; (void)st; char *id = str_rb(id_rb); W w = {0};
  LOCK();
  Record *r = rec_find(id);
  w_u8(&w, r != NULL);
  if (r) w_detail(&w, r);
  UNLOCK();
  free(id);
  return w_rb(&w);
}
/* the async calls below share one shape: look the record up, act, answer */
#define REC_ASYNC(name, ...) \
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_##name(uint64_t h, RustBuffer id_rb) { \
  (void)h; char *id = str_rb(id_rb); RustCallStatus st = {0}; RustBuffer out = rb_void(); \
  LOCK(); Record *r = rec_need(id, &st); if (r) { __VA_ARGS__; } UNLOCK(); free(id); return fut_of(out, &st); }

REC_ASYNC(refresh_record, out = rb_detail(r))

EXPORT void uniffi_belsalor_core_fn_method_core_update_record(uint64_t h, RustBuffer id_rb, RustBuffer patch, RustCallStatus *st) {
  (void)h; char *id = str_rb(id_rb);
  LOCK();
  Record *r = rec_need(id, st);
  if (r) {
    R p = r_of(patch);
    char *title = r_ostr(&p), *course = r_ostr(&p), *note = r_ostr(&p);
    if (title) { char *t = lower_trim(title); if (*t) { set_str(&r->title, title); set_str(&r->given, title); } free(t); }
    if (course) set_str(&r->course, course);
    if (note) set_str(&r->note, note);
    if (r_u8(&p)) {
      for (size_t i = 0; i < r->speakers.n; i++) { free(r->speakers.v[i].k); free(r->speakers.v[i].v); }
      r->speakers.n = 0;
      for (uint32_t n = r_u32(&p); n-- && !p.bad;) { KV kv; kv.k = r_str(&p); kv.v = r_str(&p); VPUSH(r->speakers, kv); }
    }
    if (r_u8(&p)) {
      char *text = r_str(&p); int done = r_u8(&p); size_t i = 0;
      while (i < r->todos.n && strcmp(r->todos.v[i].text, text)) i++;
      if (i == r->todos.n) { Todo t = { text, done }; VPUSH(r->todos, t); } else { r->todos.v[i].done = done; free(text); }
    }
    char *teacher = r_ostr(&p);
    if (teacher) { free(r->teacher); r->teacher = teacher; }
    if (p.bad) set_err(st, E_INVALID, "RecordPatch is malformed");
    touch(r); store_save();
    free(title); free(course); free(note);
  }
  UNLOCK();
  rb_drop(patch); free(id);
}
EXPORT void uniffi_belsalor_core_fn_method_core_delete_record(uint64_t h, RustBuffer id_rb, RustCallStatus *st) {
  (void)h; char *id = str_rb(id_rb);
  LOCK();
  Record *r = rec_need(id, st);
  if (r && recording_live(id)) set_err(st, E_INVALID, "正在录音，先结束再删除");
  else if (r) {
    for (size_t i = 0; i < S.records.n; i++) if (S.records.v[i] == r) { VDEL(S.records, i); break; }
    for (size_t i = 0; i < r->takes.n; i++) remove(r->takes.v[i].path);
    char *p = fmt("%s/records/%s", S.data_dir, r->id);
    DIR *d = opendir(p); struct dirent *e;
    while (d && (e = readdir(d))) if (e->d_name[0] != '.') { char *f = fmt("%s/%s", p, e->d_name); remove(f); free(f); }
    if (d) closedir(d);
    remove(p); free(p);
    /* the words saved from it go too (the delete warning says so) */
    for (size_t i = S.vocab.n; i-- > 0;) if (!strcmp(S.vocab.v[i].record_id, id)) vocab_drop(i);
    record_free(r); store_save();
  }
  UNLOCK();
  free(id);
}

/* the proofread can be undone only while the lines are as it left them */
static void undo_drop(Record *r) {
  for (size_t i = 0; i < r->undo.n; i++) line_free(&r->undo.v[i]);
  r->undo.n = 0;
}
/* edit_line has two readings, and both are served:
 *  - as the app calls it (VocabSuspendLambda): (record, seq, text, translation, speaker?), the
 *    speaker changed only when one is given;
 *  - as CoreInterface names it: (record, line, field, value, baseValue?) with field "text",
 *    "translation" or "speaker", refused with a conflict when the line no longer holds baseValue. */
EXPORT void uniffi_belsalor_core_fn_method_core_edit_line(uint64_t h, RustBuffer id_rb, uint32_t seq, RustBuffer a_rb,
    RustBuffer b_rb, RustBuffer c_rb, RustCallStatus *st) {
  (void)h; char *id = str_rb(id_rb), *a = str_rb(a_rb), *b = str_rb(b_rb);
  R cr = r_of(c_rb); char *c = r_ostr(&cr); rb_drop(c_rb);
  LOCK();
  Record *r = rec_need(id, st);
  Line *l = r ? line_by_seq(r, seq) : NULL;
  char **field = !l ? NULL : !strcmp(a, "text") ? &l->text : !strcmp(a, "translation") ? &l->tr : !strcmp(a, "speaker") ? &l->speaker : NULL;
  if (r && !l) set_service(st, 409, "line_gone", "这一句已经不在了，请刷新后再改");
  else if (field && c && strcmp(*field, c)) set_service(st, 409, "conflict", "这一句刚被改过，请刷新后再改");
  else if (l) {
    const char *text = field ? (field == &l->text ? b : l->text) : a;
    char *t = lower_trim(text);
    if (!*t) set_err(st, E_INVALID, "句子不能是空的");
    else if (field) { if (strcmp(*field, b)) { set_str(field, b); l->edited = 1; undo_drop(r); touch(r); store_save(); } }
    else if (strcmp(l->text, a) || strcmp(l->tr, b) || (c && strcmp(l->speaker, c))) {
      set_str(&l->text, a); set_str(&l->tr, b);
      if (c) set_str(&l->speaker, c);
      l->edited = 1; undo_drop(r); touch(r); store_save();
    }
    free(t);
  }
  UNLOCK();
  free(id); free(a); free(b); free(c);
}

EXPORT uint64_t uniffi_belsalor_core_fn_method_core_merge_speakers(uint64_t h, RustBuffer id_rb, RustBuffer from_rb, RustBuffer to_rb) {
  (void)h; char *id = str_rb(id_rb), *from = str_rb(from_rb), *to = str_rb(to_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Record *r = rec_need(id, &st);
  if (r) {
    size_t n = 0;
    for (size_t i = 0; i < r->lines.n; i++) if (!strcmp(r->lines.v[i].speaker, from)) { set_str(&r->lines.v[i].speaker, to); n++; }
    for (size_t i = 0; i < r->speakers.n; i++)
      if (!strcmp(r->speakers.v[i].k, from)) { free(r->speakers.v[i].k); free(r->speakers.v[i].v); VDEL(r->speakers, i); break; }
    if (!n && strcmp(from, to)) set_err(&st, E_INVALID, "这个说话人没有说过话");
    else { undo_drop(r); touch(r); store_save(); out = rb_detail(r); }
  }
  UNLOCK();
  free(id); free(from); free(to);
  return fut_of(out, &st);
}

/* proofread (part of refine): tidies spacing and writes glossary terms in their own spelling */
static char *proofread(const char *s) {
  char *o = malloc(strlen(s) + 1); size_t k = 0; int sp = 1;
  for (const char *c = s; *c; c++) {
    if (isspace((unsigned char)*c)) { if (!sp) o[k++] = ' '; sp = 1; }
    else { o[k++] = *c; sp = 0; }
  }
  while (k && o[k - 1] == ' ') k--;
  o[k] = 0;
  for (size_t g = 0; g < S.gloss.n; g++) {
    const char *src = S.gloss.v[g].source; size_t n = strlen(src);
    for (char *p = n ? strcasestr(o, src) : NULL; p; p = strcasestr(p + n, src)) memcpy(p, src, n);
  }
  return o;
}
static int refine_limit_ok(RustCallStatus *st) {
  if (S.me->refine_used >= 3) { set_service(st, 429, "refine_limit", "本周整理次数已用完"); return 0; }
  return 1;
}
REC_ASYNC(refine_start,
  if (recording_live(id)) set_err(&st, E_INVALID, "录音还没结束");
  else if (r->status == RS_REFINING) out = rb_summary(r);
  else if (refine_limit_ok(&st)) { S.me->refine_used++; r->status = RS_REFINING; touch(r); store_save(); emit_account(); out = rb_summary(r); })
REC_ASYNC(refine_check,
  if (r->status == RS_REFINING) {
    undo_drop(r); r->fixed = 0;
    for (size_t i = 0; i < r->lines.n; i++) {
      Line c = r->lines.v[i];
      c.speaker = xstrdup(c.speaker); c.lang = xstrdup(c.lang); c.text = xstrdup(c.text); c.tr = xstrdup(c.tr);
      VPUSH(r->undo, c);
      char *p = proofread(r->lines.v[i].text);
      if (strcmp(p, r->lines.v[i].text)) { r->fixed++; free(r->lines.v[i].text); r->lines.v[i].text = p; } else free(p);
    }
    if (!r->fixed) undo_drop(r);   /* nothing changed: nothing to undo */
    notes_build(r); r->status = RS_REFINED; touch(r); store_save();
  }
  out = rb_summary(r))
REC_ASYNC(undo_proofread,
  if (!r->undo.n) set_err(&st, E_INVALID, "没有可以撤销的校对");
  else {
    for (size_t i = 0; i < r->lines.n; i++) line_free(&r->lines.v[i]);
    free(r->lines.v); r->lines.v = r->undo.v; r->lines.n = r->undo.n; r->lines.cap = r->undo.cap;
    memset(&r->undo, 0, sizeof r->undo); r->fixed = 0; touch(r); store_save(); out = rb_detail(r);
  })
REC_ASYNC(notes_again,
  if (recording_live(id)) set_err(&st, E_INVALID, "录音还没结束");
  else if (!r->lines.n) set_err(&st, E_INVALID, "这条记录还没有内容，整理不出笔记");
  else { notes_build(r); touch(r); store_save(); out = rb_summary(r); })

/* echo: the line read back; translate_line: the line with the glossary's fixed translations */
static Line *line_need(Record *r, uint32_t seq, RustCallStatus *st) {
  Line *l = line_by_seq(r, seq);
  if (!l) set_service(st, 404, "not_found", "没有这一句");
  return l;
}
char *glossary_apply(const char *text) {
  char *o = xstrdup(text);
  for (size_t g = 0; g < S.gloss.n; g++) {
    const char *src = S.gloss.v[g].source, *dst = S.gloss.v[g].target;
    if (!dst || !*src) continue;
    size_t n = strlen(src); char *p;
    while ((p = strcasestr(o, src))) {
      char *x = fmt("%.*s%s%s", (int)(p - o), o, dst, p + n); free(o); o = x;
    }
  }
  return o;
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_echo(uint64_t h, RustBuffer id_rb, uint32_t seq) {
  (void)h; char *id = str_rb(id_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Record *r = rec_need(id, &st); Line *l = r ? line_need(r, seq, &st) : NULL;
  if (l) { out = rb_str(l->text); W w = {0}; w_u32(&w, 21); w_str(&w, l->text); emit(w_rb(&w)); }
  UNLOCK();
  free(id);
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_translate_line(uint64_t h, RustBuffer id_rb, uint32_t seq) {
  (void)h; char *id = str_rb(id_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Record *r = rec_need(id, &st); Line *l = r ? line_need(r, seq, &st) : NULL;
  if (l) {
    char *t = glossary_apply(l->text);
    if (!strcmp(t, l->text)) { free(t); set_service(&st, 422, "no_translation", "词汇表里没有这一句能用的译法"); }
    else { set_str(&l->tr, t); touch(r); store_save(); out = rb_str(t); free(t); }
  }
  UNLOCK();
  free(id);
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_audio_source(uint64_t h, RustBuffer id_rb, uint32_t take) {
  (void)h; char *id = str_rb(id_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Record *r = rec_need(id, &st);
  if (r) {
    Take *t = NULL;
    for (size_t i = 0; i < r->takes.n; i++) if (r->takes.v[i].number == take) t = &r->takes.v[i];
    FILE *f = t ? fopen(t->path, "rb") : NULL;
    if (!f) set_service(&st, 404, "no_audio", "这段录音没有保存下来");
    else { fclose(f); W w = {0}; w_ostr(&w, t->path); w_ostr(&w, NULL); w_ostr(&w, NULL); out = w_rb(&w); }
  }
  UNLOCK();
  free(id);
  return fut_of(out, &st);
}

/* ---- markers on a record (by id) ---- */
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_add_marker(uint64_t h, RustBuffer id_rb, RustBuffer kind_rb, uint64_t at,
    RustBuffer note_rb, RustCallStatus *st) {
  (void)h; char *id = str_rb(id_rb), *note = str_rb(note_rb); R k = r_of(kind_rb); int kind = r_u32(&k); rb_drop(kind_rb);
  W w = {0};
  LOCK();
  Record *r = rec_need(id, st);
  if (r && (kind < MK_STAR || kind > MK_TODO)) set_err(st, E_INVALID, "标记种类不对");
  else if (r) {
    Marker m = { new_id("mk-"), kind, at, xstrdup(note) };
    VPUSH(r->markers, m); touch(r); store_save(); w_marker(&w, &m);
  }
  UNLOCK();
  free(id); free(note);
  return w_rb(&w);
}
EXPORT void uniffi_belsalor_core_fn_method_core_remove_marker(uint64_t h, RustBuffer id_rb, RustBuffer mk_rb, RustCallStatus *st) {
  (void)h; char *id = str_rb(id_rb), *mk = str_rb(mk_rb);
  LOCK();
  Record *r = rec_need(id, st);
  if (r) {
    size_t i = 0;
    while (i < r->markers.n && strcmp(r->markers.v[i].id, mk)) i++;
    if (i == r->markers.n) set_err(st, E_INVALID, "没有这个标记");
    else { free(r->markers.v[i].id); free(r->markers.v[i].note); VDEL(r->markers, i); touch(r); store_save(); }
  }
  UNLOCK();
  free(id); free(mk);
}

/* ---- search over titles, notes, markers and line text ---- */
static char *snippet(const char *text, const char *q) {
  const char *p = strcasestr(text, q);
  size_t at = p ? (size_t)(p - text) : 0, from = at > 30 ? at - 30 : 0;
  while (from > 0 && ((unsigned char)text[from] & 0xC0) == 0x80) from--;
  size_t to = at + strlen(q) + 30;
  if (to > strlen(text)) to = strlen(text);
  while (to < strlen(text) && ((unsigned char)text[to] & 0xC0) == 0x80) to++;
  return fmt("%s%.*s%s", from ? "…" : "", (int)(to - from), text + from, text[to] ? "…" : "");
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_search(uint64_t h, RustBuffer q_rb) {
  (void)h; char *raw = str_rb(q_rb), *q = lower_trim(raw); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) {
    sort_records();
    W w = {0}, hits = {0}; size_t nr = 0, nh = 0;
    for (size_t i = 0; *q && i < S.records.n; i++) {
      Record *r = S.records.v[i];
      if (strcmp(r->owner, S.me->id)) continue;
      int hit = ci_contains(r->title, q) || ci_contains(r->note, q) || ci_contains(r->course, q);
      for (size_t m = 0; m < r->markers.n && !hit; m++) hit = ci_contains(r->markers.v[m].note, q);
      if (hit) { if (!nr++) w_u32(&w, 0); w_summary(&w, r); }
      for (size_t k = 0; k < r->lines.n; k++) {
        Line *l = &r->lines.v[k];
        if (!ci_contains(l->text, q) && !ci_contains(l->tr, q)) continue;
        char *sn = snippet(ci_contains(l->text, q) ? l->text : l->tr, q);
        w_str(&hits, r->id); w_u32(&hits, l->seq); w_u64(&hits, l->start); w_str(&hits, l->text); w_str(&hits, l->tr);
        w_str(&hits, sn); w_str(&hits, r->title); w_str(&hits, r->course); w_u32(&hits, r->scene); w_str(&hits, r->started);
        free(sn); nh++;
      }
    }
    if (!nr) w_u32(&w, 0);
    else { uint8_t *p = w.p; p[0] = nr >> 24; p[1] = nr >> 16; p[2] = nr >> 8; p[3] = nr; }
    w_u32(&w, nh); w_raw(&w, hits.p, hits.len); free(hits.p);
    out = w_rb(&w);
  }
  UNLOCK();
  free(raw); free(q);
  return fut_of(out, &st);
}

/* ---- answers: the lines that share the most words with the question ---- */
typedef struct { Record *r; Line *l; int score; } Hit;
typedef VEC(Hit) Hits;
static int hit_cmp(const void *a, const void *b) { return ((Hit *)b)->score - ((Hit *)a)->score; }
int overlap(const char *text, const char *q) {
  /* counts the question's words (ASCII runs) and characters pairs (other scripts) found in text */
  int score = 0; const char *p = q;
  while (*p) {
    if (isalnum((unsigned char)*p)) {
      const char *s = p; while (isalnum((unsigned char)*p)) p++;
      if (p - s >= 2) { char *word = strndup(s, p - s); score += ci_contains(text, word) ? 2 : 0; free(word); }
    } else if ((unsigned char)*p >= 0xC0) {
      const char *s = p; p++; while (((unsigned char)*p & 0xC0) == 0x80) p++;
      const char *e = p;
      if ((unsigned char)*e >= 0xC0) { e++; while (((unsigned char)*e & 0xC0) == 0x80) e++;
        char *pair = strndup(s, e - s); score += strstr(text, pair) ? 1 : 0; free(pair); }
    } else p++;
  }
  return score;
}
static char *answer_lines(Record **recs, size_t nrec, const char *q, Hits *out) {
  Hits hits = {0};
  for (size_t i = 0; i < nrec; i++)
    for (size_t k = 0; k < recs[i]->lines.n; k++) {
      int sc = overlap(recs[i]->lines.v[k].text, q) + overlap(recs[i]->lines.v[k].tr, q);
      for (size_t m = 0; m < recs[i]->markers.n; m++)
        if (recs[i]->markers.v[m].at >= recs[i]->lines.v[k].start && recs[i]->markers.v[m].at <= recs[i]->lines.v[k].end)
          sc += overlap(recs[i]->markers.v[m].note, q);
      if (sc > 0) { Hit x = { recs[i], &recs[i]->lines.v[k], sc }; VPUSH(hits, x); }
    }
  qsort(hits.v, hits.n, sizeof(Hit), hit_cmp);
  if (hits.n > 3) hits.n = 3;
  char *a;
  if (!hits.n) a = fmt("记录里没有找到和「%s」有关的内容。", q);
  else {
    a = xstrdup("记录里和这个问题有关的内容：");
    for (size_t i = 0; i < hits.n; i++) {
      /* [n] names the source: the n-th distinct record among the hits */
      size_t n = 0, k = 0;
      for (; k <= i && hits.v[k].r != hits.v[i].r; k++) { int seen = 0; for (size_t j = 0; j < k; j++) seen |= hits.v[j].r == hits.v[k].r; n += !seen; }
      n++;
      char *t = mmss(hits.v[i].l->start);
      char *no = out ? fmt("[%zu] ", n) : xstrdup("- ");
      char *x = fmt("%s\n%s%s %s：%s", a, no, t, speaker_of(hits.v[i].r, hits.v[i].l->speaker), hits.v[i].l->text);
      free(no);
      free(a); free(t); a = x;
    }
  }
  if (out) *out = hits; else free(hits.v);
  return a;
}
/* the answer as the core writes it: AnswerDelta events, a line at a time, under one request id */
void emit_answer(const char *a) {
  static unsigned n; char *id = fmt("answer-%u", ++n);
  for (const char *p = a; *p;) {
    const char *e = strchr(p, '\n'); size_t len = e ? (size_t)(e - p + 1) : strlen(p);
    char *part = strndup(p, len); W w = {0}; w_u32(&w, 19); w_str(&w, id); w_str(&w, part); emit(w_rb(&w));
    free(part); p += len;
  }
  free(id);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_ask_record(uint64_t h, RustBuffer id_rb, RustBuffer q_rb) {
  (void)h; char *id = str_rb(id_rb), *q = str_rb(q_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Record *r = rec_need(id, &st);
  if (r) {
    char *a = answer_lines(&r, 1, q, NULL);
    emit_answer(a);
    Question x = { xstrdup(q), a, iso_at(now_ms()) };
    VPUSH(r->questions, x); store_save();
    W w = {0}; w_str(&w, a); w_u32(&w, r->questions.n);
    for (size_t i = 0; i < r->questions.n; i++) { w_str(&w, r->questions.v[i].text); w_str(&w, r->questions.v[i].answer); w_str(&w, r->questions.v[i].at); }
    out = w_rb(&w);
  }
  UNLOCK();
  free(id); free(q);
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_ask_all(uint64_t h, RustBuffer q_rb) {
  (void)h; char *q = str_rb(q_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) {
    VEC(Record *) mine = {0};
    for (size_t i = 0; i < S.records.n; i++) if (!strcmp(S.records.v[i]->owner, S.me->id)) VPUSH(mine, S.records.v[i]);
    Hits hits = {0};
    char *a = answer_lines(mine.v, mine.n, q, &hits);
    emit_answer(a);
    W w = {0}, src = {0}; uint32_t n = 0;
    for (size_t i = 0; i < hits.n; i++) {
      int seen = 0;
      for (size_t k = 0; k < i; k++) seen |= hits.v[k].r == hits.v[i].r;
      if (seen) continue;
      w_u32(&src, ++n); w_str(&src, hits.v[i].r->id); w_str(&src, hits.v[i].r->title); w_str(&src, hits.v[i].r->course); w_str(&src, hits.v[i].r->started);
    }
    w_str(&w, a); w_u32(&w, n); w_raw(&w, src.p, src.len); free(src.p);
    out = w_rb(&w); free(a); free(hits.v); free(mine.v);
  }
  UNLOCK();
  free(q);
  return fut_of(out, &st);
}
EXPORT void uniffi_belsalor_core_fn_method_core_stop_answer(uint64_t h, RustBuffer id_rb, RustCallStatus *st) {
  (void)h; (void)st; rb_drop(id_rb);   /* answers are built at once: nothing is running to stop */
}

/* ---- export: Markdown per record, a zip of them all ---- */
static char *markdown(Record *r) {
  char *d = duration_text(r->dur);
  char *md = fmt("# %s\n\n- 课程：%s\n- 开始：%s\n- 时长：%s\n\n", r->title, *r->course ? r->course : "无", r->started, d);
  free(d);
#define CAT(...) do { char *x_ = fmt(__VA_ARGS__); char *y_ = fmt("%s%s", md, x_); free(md); free(x_); md = y_; } while (0)
  if (*r->note) CAT("## 备注\n\n%s\n\n", r->note);
  if (r->markers.n) {
    CAT("## 标记\n\n");
    for (size_t i = 0; i < r->markers.n; i++) { char *t = mmss(r->markers.v[i].at); CAT("- %s %s %s\n", t, marker_word(r->markers.v[i].kind), r->markers.v[i].note); free(t); }
    CAT("\n");
  }
  CAT("## 文字\n\n");
  for (size_t i = 0; i < r->lines.n; i++) {
    Line *l = &r->lines.v[i]; char *t = mmss(l->start);
    CAT("**%s %s**：%s\n", t, speaker_of(r, l->speaker), l->text);
    if (*l->tr) CAT("> %s\n", l->tr);
    CAT("\n"); free(t);
  }
  if (r->questions.n) {
    CAT("## 问答\n\n");
    for (size_t i = 0; i < r->questions.n; i++) CAT("**问**：%s\n\n**答**：%s\n\n", r->questions.v[i].text, r->questions.v[i].answer);
  }
#undef CAT
  return md;
}
static char *file_name(Record *r, const char *ext) {
  char *n = fmt("%s-%.10s.%s", r->title, r->started, ext);
  for (char *c = n; *c; c++) if (strchr("/\\:*?\"<>| ", *c)) *c = '_';
  return n;
}
REC_ASYNC(export_record, {
  char *md = markdown(r), *fn = file_name(r, "md");
  W w = {0}; w_str(&w, fn); w_str(&w, md); out = w_rb(&w); free(md); free(fn); })

static int name_taken(char **names, size_t n, const char *name) {
  for (size_t i = 0; i < n; i++) if (!strcmp(names[i], name)) return 1;
  return 0;
}
static uint32_t crc32(const uint8_t *p, size_t n) {
  uint32_t c = 0xFFFFFFFFu;
  for (size_t i = 0; i < n; i++) { c ^= p[i]; for (int k = 0; k < 8; k++) c = c & 1 ? (c >> 1) ^ 0xEDB88320u : c >> 1; }
  return ~c;
}
static void le16(W *w, uint16_t v) { uint8_t b[2] = { v, v >> 8 }; w_raw(w, b, 2); }
static void le32(W *w, uint32_t v) { uint8_t b[4] = { v, v >> 8, v >> 16, v >> 24 }; w_raw(w, b, 4); }
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_export_records(uint64_t h) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) {
    W zip = {0}, dir = {0}; uint16_t n = 0; char **names = calloc(S.records.n + 1, sizeof *names);
    for (size_t i = 0; i < S.records.n; i++) {
      Record *r = S.records.v[i];
      if (strcmp(r->owner, S.me->id)) continue;
      char *md = markdown(r), *fn = file_name(r, "md");
      /* two records of one title and day: the later ones are named .2.md, .3.md ..., so none overwrites another */
      for (int k = 2; name_taken(names, n, fn); k++) { char *e = fmt("%d.md", k); free(fn); fn = file_name(r, e); free(e); }
      size_t ml = strlen(md), fl = strlen(fn);
      uint32_t crc = crc32((uint8_t *)md, ml), off = zip.len;
      le32(&zip, 0x04034b50); le16(&zip, 20); le16(&zip, 0x0800); le16(&zip, 0); le32(&zip, 0);
      le32(&zip, crc); le32(&zip, ml); le32(&zip, ml); le16(&zip, fl); le16(&zip, 0);
      w_raw(&zip, fn, fl); w_raw(&zip, md, ml);
      le32(&dir, 0x02014b50); le16(&dir, 20); le16(&dir, 20); le16(&dir, 0x0800); le16(&dir, 0); le32(&dir, 0);
      le32(&dir, crc); le32(&dir, ml); le32(&dir, ml); le16(&dir, fl); le16(&dir, 0); le16(&dir, 0); le16(&dir, 0);
      le16(&dir, 0); le32(&dir, 0); le32(&dir, off); w_raw(&dir, fn, fl);
      free(md); names[n++] = fn;
    }
    for (uint16_t i = 0; i < n; i++) free(names[i]);
    free(names);
    uint32_t doff = zip.len; w_raw(&zip, dir.p, dir.len);
    le32(&zip, 0x06054b50); le16(&zip, 0); le16(&zip, 0); le16(&zip, n); le16(&zip, n); le32(&zip, dir.len); le32(&zip, doff); le16(&zip, 0);
    char *day = iso_at(now_ms()); day[10] = 0;
    char *fn = fmt("belsalor-records-%s.zip", day);
    W w = {0}; w_str(&w, fn); w_bytes(&w, zip.p, zip.len); out = w_rb(&w);
    free(day); free(fn); free(zip.p); free(dir.p);
  }
  UNLOCK();
  return fut_of(out, &st);
}

/* ---- sync: records are "uploaded" into <dataDir>/synced/<id>.md ---- */
EXPORT int8_t uniffi_belsalor_core_fn_method_core_has_pending(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; int8_t any = 0;
  LOCK();
  for (size_t i = 0; S.me && i < S.records.n; i++)
    if (!strcmp(S.records.v[i]->owner, S.me->id) && S.records.v[i]->sync != SYNC_SYNCED && !recording_live(S.records.v[i]->id)) any = 1;
  UNLOCK();
  return any;
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_sync_pending(uint64_t h) {
  (void)h; RustCallStatus st = {0};
  LOCK();
  if (need_me(&st)) {
    for (size_t i = 0; i < S.records.n; i++) {
      Record *r = S.records.v[i];
      if (strcmp(r->owner, S.me->id) || r->sync == SYNC_SYNCED || recording_live(r->id)) continue;
      char *md = markdown(r), *p = fmt("%s/synced/%s.md", S.data_dir, r->id);
      int bad = write_file(p, md, strlen(md), 0);
      free(md); free(p);
      if (bad) { set_err(&st, E_STORAGE, "同步写入失败"); break; }
      r->sync = SYNC_SYNCED;
      W w = {0}; w_u32(&w, 18); w_str(&w, r->id); emit(w_rb(&w));
    }
    store_save();
  }
  UNLOCK();
  return fut_of(rb_void(), &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_unsent_records(uint64_t h) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) {
    W w = {0}; size_t n = 0;
    for (size_t i = 0; i < S.records.n; i++) n += !strcmp(S.records.v[i]->owner, S.me->id) && S.records.v[i]->sync != SYNC_SYNCED;
    w_u32(&w, n);
    for (size_t i = 0; i < S.records.n; i++) {
      Record *r = S.records.v[i];
      if (strcmp(r->owner, S.me->id) || r->sync == SYNC_SYNCED) continue;
      int live = recording_live(r->id);
      w_str(&w, r->id); w_u32(&w, 1 /* PHONE */);
      w_u32(&w, live ? 1 : r->status == RS_RECORDING ? 2 : r->takes.n ? 3 : 4);   /* RECORDING, CLOSED, AUDIO, NEVER */
      w_str(&w, r->started); w_str(&w, r->updated); w_u8(&w, 1); w_u32(&w, r->scene);
      w_ostr(&w, r->title); w_ostr(&w, r->course); w_ou32(&w, 0, 0);
    }
    out = w_rb(&w);
  }
  UNLOCK();
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_records_seen(uint64_t h) {
  (void)h; RustCallStatus st = {0};
  LOCK();
  if (need_me(&st)) {
    for (size_t i = 0; i < S.records.n; i++) if (!strcmp(S.records.v[i]->owner, S.me->id)) S.records.v[i]->unread = 0;
    store_save();
  }
  UNLOCK();
  return fut_of(rb_void(), &st);
}

/* ---- courses and home, from the records (and the documents folders) ---- */
typedef struct { char *key, *name, *last, *lang; uint32_t records; } CourseAgg;
static VEC(CourseAgg) aggs;
static void agg_add(const char *name) {
  char *k = course_key(name);
  if (!*k) { free(k); return; }
  for (size_t i = 0; i < aggs.n; i++) if (!strcmp(aggs.v[i].key, k)) { free(k); return; }
  CourseAgg a = { k, xstrdup(name), xstrdup(""), xstrdup("und"), 0 };
  VPUSH(aggs, a);
}
static RustBuffer rb_courses(void) {
  for (size_t i = 0; i < aggs.n; i++) { free(aggs.v[i].key); free(aggs.v[i].name); free(aggs.v[i].last); free(aggs.v[i].lang); }
  aggs.n = 0;
  sort_records();
  for (size_t i = 0; S.me && i < S.records.n; i++) if (!strcmp(S.records.v[i]->owner, S.me->id)) agg_add(S.records.v[i]->course);
  doc_courses(agg_add);
  W w = {0}; w_u32(&w, aggs.n);
  for (size_t i = 0; i < aggs.n; i++) {
    CourseAgg *a = &aggs.v[i];
    for (size_t k = 0; S.me && k < S.records.n; k++) {
      Record *r = S.records.v[k]; char *ck = course_key(r->course);
      if (!strcmp(r->owner, S.me->id) && !strcmp(ck, a->key)) { if (!a->records++) { set_str(&a->last, r->started); set_str(&a->lang, r->lang); } }
      free(ck);
    }
    w_str(&w, a->key); w_str(&w, a->name); w_u32(&w, a->records); w_u32(&w, doc_count(a->key)); w_str(&w, a->last); w_str(&w, a->lang);
  }
  return w_rb(&w);
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_cached_courses(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; LOCK(); RustBuffer b = rb_courses(); UNLOCK(); return b;
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_refresh_courses(uint64_t h) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK(); if (need_me(&st)) out = rb_courses(); UNLOCK();
  return fut_of(out, &st);
}
static void w_home(W *w) {
  uint64_t since = now_ms() - 7 * 86400000ull, week = 0; uint32_t count = 0, vocab = 0;
  const char *lecture = NULL, *talk = NULL;
  sort_records();
  VEC(const char *) courses = {0};
  for (size_t i = 0; i < S.records.n; i++) {
    Record *r = S.records.v[i];
    if (strcmp(r->owner, S.me->id)) continue;
    if (iso_parse(r->started) >= since) { week += r->dur; count++; }
    if (*r->course) {
      if (r->scene == SCENE_LECTURE && !lecture) lecture = r->course;
      if (r->scene == SCENE_TALK && !talk) talk = r->course;
      size_t k = 0;
      while (k < courses.n && strcmp(courses.v[k], r->course)) k++;
      if (k == courses.n) VPUSH(courses, r->course);
    }
  }
  for (size_t i = 0; i < S.vocab.n; i++) vocab += !S.vocab.v[i].known;
  w_u64(w, week); w_u32(w, count); w_u32(w, vocab); w_ostr(w, lecture); w_ostr(w, talk);
  w_u32(w, courses.n);
  for (size_t k = 0; k < courses.n; k++) w_str(w, courses.v[k]);
  free(courses.v);
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_cached_home(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; W w = {0};
  LOCK(); w_u8(&w, S.me != NULL); if (S.me) w_home(&w); UNLOCK();
  return w_rb(&w);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_refresh_home(uint64_t h) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK(); if (need_me(&st)) { W w = {0}; w_home(&w); out = w_rb(&w); } UNLOCK();
  return fut_of(out, &st);
}
