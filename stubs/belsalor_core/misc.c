/*
 * Stand-in for the native belsalor_core library and its service (the real library and server
 * can't be had). This file: glossary, vocab, course documents (text files under
 * <dataDir>/documents/<course>/), explanations and answers built from a document's own text,
 * AI reports, and the import of records exported as Markdown from a desktop folder.
 */
#define _GNU_SOURCE
#include "core.h"
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>
#include <dirent.h>
#include <sys/stat.h>


/* ---- glossary ---- */
static void w_gloss(W *w, Gloss *g) {
  w_str(w, g->source); w_str(w, g->updated); w_ostr(w, g->target); w_ostr(w, g->note);
  w_u8(w, g->origin != 0); if (g->origin) w_u32(w, g->origin);
}
static void w_glossary_list(W *w) { w_u32(w, S.gloss.n); for (size_t i = 0; i < S.gloss.n; i++) w_gloss(w, &S.gloss.v[i]); }
static Gloss *gloss_find(const char *source) {
  char *k = normalize_word(source); Gloss *g = NULL;
  for (size_t i = 0; i < S.gloss.n && !g; i++) { char *x = normalize_word(S.gloss.v[i].source); if (!strcmp(x, k)) g = &S.gloss.v[i]; free(x); }
  free(k); return g;
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_cached_glossary(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; W w = {0}; LOCK(); if (S.me) w_glossary_list(&w); else w_u32(&w, 0); UNLOCK(); return w_rb(&w);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_refresh_glossary(uint64_t h) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK(); if (need_me(&st)) { W w = {0}; w_glossary_list(&w); out = w_rb(&w); } UNLOCK();
  return fut_of(out, &st);
}
/* upserts entries by source (the newer updatedAt wins) and deletes the given sources */
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_put_glossary(uint64_t h, RustBuffer entries, RustBuffer deletions, RustCallStatus *st) {
  (void)h; W w = {0};
  LOCK();
  if (need_me(st)) {
    R r = r_of(entries);
    for (uint32_t n = r_u32(&r); n-- && !r.bad;) {
      Gloss g; g.source = r_str(&r); g.updated = r_str(&r); g.target = r_ostr(&r); g.note = r_ostr(&r);
      g.origin = r_u8(&r) ? (int)r_u32(&r) : 0;
      char *k = lower_trim(g.source);
      if (!*k) { set_err(st, E_INVALID, "词条不能是空的"); free(k); break; }
      free(k);
      Gloss *old = gloss_find(g.source);
      if (!old) VPUSH(S.gloss, g);
      else if (strcmp(g.updated, old->updated) >= 0) { free(old->source); free(old->updated); free(old->target); free(old->note); *old = g; }
      else { free(g.source); free(g.updated); free(g.target); free(g.note); }
    }
    R d = r_of(deletions);
    for (uint32_t n = r_u32(&d); n-- && !d.bad;) {
      char *s = r_str(&d); Gloss *g = gloss_find(s);
      if (g) { free(g->source); free(g->updated); free(g->target); free(g->note); VDEL(S.gloss, (size_t)(g - S.gloss.v)); }
      free(s);
    }
    if (r.bad || d.bad) set_err(st, E_INVALID, "glossary entries are malformed");
    store_save();
    if (!st->code) w_glossary_list(&w);
  }
  UNLOCK();
  rb_drop(entries); rb_drop(deletions);
  return w_rb(&w);
}

/* ---- vocab ---- */
static char *norm_word(const char *s);
static char *doc_path(const char *id);
static Vocab *vocab_find(const char *id_or_word) {
  char *k = norm_word(id_or_word); Vocab *v = NULL;
  for (size_t i = 0; i < S.vocab.n && !v; i++) {
    char *x = norm_word(S.vocab.v[i].word);
    if (!strcmp(S.vocab.v[i].id, id_or_word) || !strcmp(x, k)) v = &S.vocab.v[i];
    free(x);
  }
  free(k); return v;
}
static void w_vocab_list(W *w, int known) {
  size_t n = 0;
  for (size_t i = 0; i < S.vocab.n; i++) n += S.vocab.v[i].known == known;
  w_u32(w, n);
  for (size_t i = 0; i < S.vocab.n; i++) {
    Vocab *v = &S.vocab.v[i];
    if (v->known != known) continue;
    Record *r = rec_find(v->record_id);
    /* a word saved from a course document names the document's id ("<course>/<file>") as its source: its course is the document's */
    struct stat sb; char *dp = !r && v->title && strchr(v->title, '/') ? doc_path(v->title) : NULL;
    char *doc_course = dp && !stat(dp, &sb) && S_ISREG(sb.st_mode) ? strndup(v->title, strcspn(v->title, "/")) : NULL;
    w_str(w, v->id); w_str(w, v->word); w_str(w, v->meaning); w_str(w, v->example); w_str(w, v->record_id); w_u64(w, v->at);
    w_u8(w, v->known); w_str(w, v->created); w_str(w, r ? r->title : v->title ? v->title : "");
    w_ostr(w, r && *r->course ? r->course : doc_course); w_u8(w, v->product != 0); if (v->product) w_u32(w, v->product);
    w_ostr(w, v->lang); w_u8(w, 0);
    free(dp); free(doc_course);
  }
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_cached_vocab(uint64_t h, int8_t known, RustCallStatus *st) {
  (void)h; (void)st; W w = {0}; LOCK(); if (S.me) w_vocab_list(&w, !!known); else w_u32(&w, 0); UNLOCK(); return w_rb(&w);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_refresh_vocab(uint64_t h, int8_t known) {
  (void)h; RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK(); if (need_me(&st)) { W w = {0}; w_vocab_list(&w, !!known); out = w_rb(&w); } UNLOCK();
  return fut_of(out, &st);
}
/* adds the entries whose word is not in the book yet; when every one is already there, says so */
EXPORT void uniffi_belsalor_core_fn_method_core_vocab_add(uint64_t h, RustBuffer entries, RustCallStatus *st) {
  (void)h;
  LOCK();
  if (need_me(st)) {
    R r = r_of(entries); uint32_t n = r_u32(&r), added = 0; char *dup = NULL;
    for (uint32_t i = 0; i < n && !r.bad; i++) {
      Vocab v = {0};
      v.id = r_str(&r); v.word = r_str(&r); v.meaning = r_str(&r); v.known = r_u8(&r); v.created = r_str(&r);
      v.example = r_ostr(&r);
      if (!v.example) v.example = xstrdup("");
      if (r_u8(&r)) {
        v.product = r_u32(&r); v.title = r_ostr(&r); free(r_ostr(&r)); v.record_id = r_ostr(&r);
        if (r_u8(&r)) v.at = r_u64(&r);
      }
      if (!v.record_id) v.record_id = xstrdup("");
      v.lang = r_ostr(&r);
      char *k = norm_word(v.word);
      if (!*k || vocab_find(v.word)) { if (*k && !dup) dup = xstrdup(v.word); free(v.id); free(v.word); free(v.meaning); free(v.created); free(v.example); free(v.title); free(v.record_id); free(v.lang); }
      else { VPUSH(S.vocab, v); added++; }
      free(k);
    }
    if (r.bad) set_err(st, E_INVALID, "vocab entries are malformed");
    else if (!added && dup) { char *m = fmt("生词本里已有「%s」", dup); set_err(st, E_INVALID, m); free(m); }
    free(dup);
    store_save();
  }
  UNLOCK();
  rb_drop(entries);
}
/* frees the word at index i and takes it out of the list */
void vocab_drop(size_t i) {
  Vocab *v = &S.vocab.v[i];
  free(v->id); free(v->word); free(v->meaning); free(v->example); free(v->record_id); free(v->created); free(v->lang); free(v->title);
  VDEL(S.vocab, i);
}
EXPORT void uniffi_belsalor_core_fn_method_core_vocab_delete(uint64_t h, RustBuffer word_rb, RustCallStatus *st) {
  (void)h; char *word = str_rb(word_rb);
  LOCK();
  if (need_me(st)) {
    Vocab *v = vocab_find(word);
    if (!v) set_err(st, E_INVALID, "生词本里没有这个词");
    else { vocab_drop((size_t)(v - S.vocab.v)); store_save(); }
  }
  UNLOCK();
  free(word);
}
EXPORT void uniffi_belsalor_core_fn_method_core_vocab_set_known(uint64_t h, RustBuffer word_rb, int8_t known, RustCallStatus *st) {
  (void)h; char *word = str_rb(word_rb);
  LOCK();
  if (need_me(st)) {
    Vocab *v = vocab_find(word);
    if (!v) set_err(st, E_INVALID, "生词本里没有这个词");
    else { v->known = !!known; store_save(); }
  }
  UNLOCK();
  free(word);
}
/* the same normalising as func_normalize_vocab_word: trimmed, lower case, no edge punctuation, single spaces */
static char *norm_word(const char *s) {
  char *t = lower_trim(s), *o = malloc(strlen(t) + 1); size_t k = 0; int sp = 0;
  const char *p = t, *e = t + strlen(t);
  while (p < e && ispunct((unsigned char)*p)) p++;
  while (e > p && ispunct((unsigned char)e[-1])) e--;
  for (; p < e; p++) {
    if (isspace((unsigned char)*p)) { sp = 1; continue; }
    if (sp && k) o[k++] = ' ';
    sp = 0; o[k++] = *p;
  }
  o[k] = 0; free(t); return o;
}
char *normalize_word(const char *s) { return norm_word(s); }

/* ---- documents: text files under <dataDir>/documents/<course>/ ---- */
typedef struct { uint32_t page; int heading; char *text; } Block;
typedef VEC(Block) Blocks;
static char *doc_path(const char *id) {
  if (!id || strstr(id, "..") || id[0] == '/') return NULL;
  return fmt("%s/documents/%s", S.data_dir, id);
}
static Blocks doc_blocks(const char *text) {
  Blocks b = {0}; uint32_t page = 1; const char *p = text; int gap = 1;
  while (*p) {
    const char *e = strchr(p, '\n'); if (!e) e = p + strlen(p);
    char *line = strndup(p, e > p && e[-1] == '\r' ? e - p - 1 : e - p), *t = lower_trim(line);
    if (!strcmp(t, "---") || line[0] == '\f') { if (b.n && b.v[b.n - 1].page == page) page++; }
    else if (*t) {
      int heading = line[0] == '#';
      const char *s = line; while (*s == '#' || *s == ' ') s++;
      if (!heading && !gap && b.n && !b.v[b.n - 1].heading && b.v[b.n - 1].page == page) {
        char *j = fmt("%s %s", b.v[b.n - 1].text, s); free(b.v[b.n - 1].text); b.v[b.n - 1].text = j;
      } else { Block x = { page, heading, xstrdup(s) }; VPUSH(b, x); }
    }
    gap = !*t; free(line); free(t);
    p = *e ? e + 1 : e;
  }
  return b;
}
static void blocks_free(Blocks *b) { for (size_t i = 0; i < b->n; i++) free(b->v[i].text); free(b->v); }
static void w_doc_summary(W *w, const char *course, const char *file, Blocks *b, struct stat *sb) {
  char *id = fmt("%s/%s", course, file), *title = xstrdup(file), *dot = strrchr(title, '.');
  if (dot) *dot = 0;
  char *key = lower_trim(course), *path = doc_path(id);
  int kind = strstr(file, "slides") ? 2 : strstr(file, ".url") || (b->n && !strncmp(b->v[0].text, "http", 4)) ? 3 : 1;
  char *opened = iso_at((uint64_t)sb->st_atime * 1000), *updated = iso_at((uint64_t)sb->st_mtime * 1000);
  w_str(w, id); w_str(w, title); w_str(w, course); w_str(w, key); w_u32(w, kind); w_str(w, path);
  /* a local file is saved whole: savedBlocks = blockCount */
  w_u32(w, b->n ? b->v[b->n - 1].page : 0); w_u32(w, b->n); w_u32(w, b->n); w_str(w, opened); w_str(w, updated);
  free(id); free(title); free(key); free(path); free(opened); free(updated);
}
/* calls fn for each document (course folder, file name) */
static void each_doc(void (*fn)(const char *course, const char *file, void *ctx), void *ctx) {
  char *root = fmt("%s/documents", S.data_dir); DIR *d = opendir(root);
  struct dirent *c;
  while (d && (c = readdir(d))) {
    if (c->d_name[0] == '.') continue;
    char *sub = fmt("%s/%s", root, c->d_name); DIR *e = opendir(sub); struct dirent *f;
    while (e && (f = readdir(e))) if (f->d_name[0] != '.') fn(c->d_name, f->d_name, ctx);
    if (e) closedir(e);
    free(sub);
  }
  if (d) closedir(d);
  free(root);
}
typedef struct { const char *key; int n; void (*add)(const char *); W *w; size_t count; } DocCtx;
static void count_doc(const char *course, const char *file, void *ctx) {
  (void)file; DocCtx *c = ctx; char *k = lower_trim(course);
  if (!c->key || !strcmp(k, c->key)) c->n++;
  free(k);
}
int doc_count(const char *key) { DocCtx c = { key, 0, NULL, NULL, 0 }; each_doc(count_doc, &c); return c.n; }
static void course_doc(const char *course, const char *file, void *ctx) { (void)file; ((DocCtx *)ctx)->add(course); }
void doc_courses(void (*add)(const char *)) { if (!S.me) return; DocCtx c = { NULL, 0, add, NULL, 0 }; each_doc(course_doc, &c); }
static void list_doc(const char *course, const char *file, void *ctx) {
  DocCtx *c = ctx; char *k = lower_trim(course);
  if (!c->key || !strcmp(k, c->key)) {
    char *id = fmt("%s/%s", course, file), *path = doc_path(id); struct stat sb;
    char *text = path && !stat(path, &sb) && S_ISREG(sb.st_mode) ? read_file(path, NULL) : NULL;
    if (text) { Blocks b = doc_blocks(text); w_doc_summary(c->w, course, file, &b, &sb); blocks_free(&b); c->count++; }
    free(text); free(id); free(path);
  }
  free(k);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_documents(uint64_t h, RustBuffer course_rb) {
  (void)h; R r = r_of(course_rb); char *course = r_ostr(&r); rb_drop(course_rb);
  RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  if (need_me(&st)) {
    char *key = course ? lower_trim(course) : NULL;
    W items = {0}; DocCtx c = { key && *key ? key : NULL, 0, NULL, &items, 0 };
    each_doc(list_doc, &c);
    W w = {0}; w_u32(&w, c.count); w_raw(&w, items.p, items.len); free(items.p);
    out = w_rb(&w); free(key);
  }
  UNLOCK();
  free(course);
  return fut_of(out, &st);
}
/* opens a document: its text and blocks, or an error in st */
static char *doc_open(const char *id, Blocks *b, struct stat *sb, RustCallStatus *st) {
  char *path = doc_path(id), *text = path && !stat(path, sb) && S_ISREG(sb->st_mode) ? read_file(path, NULL) : NULL;
  free(path);
  if (!text) { set_service(st, 404, "not_found", "这份资料不存在或已删除"); return NULL; }
  *b = doc_blocks(text);
  return text;
}
static void w_block(W *w, Block *b, uint32_t seq) {
  char *tr = glossary_apply(b->text);
  w_u32(w, seq); w_u32(w, b->page); w_u32(w, b->heading ? 1 : 2); w_str(w, b->text); w_str(w, strcmp(tr, b->text) ? tr : "");
  free(tr);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_document(uint64_t h, RustBuffer id_rb, uint32_t offset, uint32_t limit) {
  (void)h; char *id = str_rb(id_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Blocks b = {0}; struct stat sb; char *text = need_me(&st) ? doc_open(id, &b, &sb, &st) : NULL;
  if (text) {
    W w = {0};
    char *slash = strchr(id, '/'), *course = strndup(id, slash ? (size_t)(slash - id) : 0);
    w_doc_summary(&w, course, slash ? slash + 1 : id, &b, &sb);
    size_t nt = 0; W terms = {0};
    for (size_t g = 0; g < S.gloss.n; g++) if (ci_contains(text, S.gloss.v[g].source)) { w_str(&terms, S.gloss.v[g].source); nt++; }
    w_u32(&w, nt); w_raw(&w, terms.p, terms.len); free(terms.p);
    size_t end = limit && (size_t)offset + limit < b.n ? (size_t)offset + limit : b.n;
    w_u32(&w, offset < end ? end - offset : 0);
    for (size_t i = offset; i < end; i++) w_block(&w, &b.v[i], i);
    w_ou32(&w, end < b.n, end);
    out = w_rb(&w); free(course);
  }
  blocks_free(&b); free(text);
  UNLOCK();
  free(id);
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_delete_document(uint64_t h, RustBuffer id_rb) {
  (void)h; char *id = str_rb(id_rb); RustCallStatus st = {0};
  LOCK();
  if (need_me(&st)) {
    char *path = doc_path(id);
    if (!path || remove(path)) set_service(&st, 404, "not_found", "这份资料不存在或已删除");
    free(path);
  }
  UNLOCK();
  free(id);
  return fut_of(rb_void(), &st);
}
/* the document's blocks that share the most words with q, best first */
static char *doc_answer(Blocks *b, const char *q, const char *intro) {
  size_t best[3] = {0}; int score[3] = {0};
  for (size_t i = 0; i < b->n; i++) {
    int s = overlap(b->v[i].text, q);
    for (int k = 0; k < 3; k++) if (s > score[k]) {
      for (int j = 2; j > k; j--) { score[j] = score[j - 1]; best[j] = best[j - 1]; }
      score[k] = s; best[k] = i; break;
    }
  }
  if (!score[0]) return fmt("资料里没有找到和「%s」有关的内容。", q);
  char *a = xstrdup(intro);
  for (int k = 0; k < 3 && score[k]; k++) {
    char *x = fmt("%s\n[第 %u 页] %s", a, b->v[best[k]].page, b->v[best[k]].text); free(a); a = x;
  }
  return a;
}
void emit_answer(const char *a);   /* records.c */
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_ask_document(uint64_t h, RustBuffer id_rb, RustBuffer sel_rb, RustBuffer q_rb, RustBuffer hist_rb) {
  (void)h; char *id = str_rb(id_rb), *sel = str_rb(sel_rb), *q = str_rb(q_rb); rb_drop(hist_rb);
  RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Blocks b = {0}; struct stat sb; char *text = need_me(&st) ? doc_open(id, &b, &sb, &st) : NULL;
  if (text) {
    char *both = fmt("%s %s", q, sel), *a = doc_answer(&b, both, "资料里和这个问题有关的段落：");
    emit_answer(a);
    out = rb_str(a); free(a); free(both);
  }
  blocks_free(&b); free(text);
  UNLOCK();
  free(id); free(sel); free(q);
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_explain(uint64_t h, RustBuffer id_rb, RustBuffer text_rb, RustBuffer block_rb) {
  (void)h; char *id = str_rb(id_rb), *sel = str_rb(text_rb);
  R br = r_of(block_rb); r_u32(&br); uint32_t page = r_u32(&br); r_u32(&br); char *src = r_str(&br); free(r_str(&br)); rb_drop(block_rb);
  RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Blocks b = {0}; struct stat sb; char *text = need_me(&st) ? doc_open(id, &b, &sb, &st) : NULL;
  if (text) {
    const char *word = *sel ? sel : src;
    size_t n = 0;
    for (const char *p = strcasestr(text, word); *word && p; p = strcasestr(p + strlen(word), word)) n++;
    char *a = fmt("「%s」在这份资料里出现了 %zu 次（所选段落在第 %u 页）。", word, n, page);
    Gloss *g = NULL;
    for (size_t i = 0; i < S.gloss.n; i++) if (ci_contains(word, S.gloss.v[i].source)) g = &S.gloss.v[i];
    if (g) { char *x = fmt("%s\n词汇表：%s → %s%s%s", a, g->source, g->target ? g->target : "（没有固定译法）", g->note ? "；" : "", g->note ? g->note : ""); free(a); a = x; }
    for (size_t i = 0, k = 0; i < b.n && k < 2; i++)
      if (ci_contains(b.v[i].text, word) && strcmp(b.v[i].text, src)) { char *x = fmt("%s\n别处：[第 %u 页] %s", a, b.v[i].page, b.v[i].text); free(a); a = x; k++; }
    out = rb_str(a); free(a);
  }
  blocks_free(&b); free(text);
  UNLOCK();
  free(id); free(sel); free(src);
  return fut_of(out, &st);
}

/* ---- AI reports: kept in the store and appended to <dataDir>/reports.txt ---- */
static char *ai_key(RustBuffer content) {
  R r = r_of(content); int kind = r_u32(&r); char *text = r_str(&r), *q = r_ostr(&r), *rec = r_ostr(&r);
  int has_seq = r_u8(&r); uint32_t seq = has_seq ? r_u32(&r) : 0; char *doc = r_ostr(&r);
  char *all = fmt("%d|%s|%s|%s|%u|%s", kind, text, q ? q : "", rec ? rec : "", seq, doc ? doc : "");
  char *k = fmt("%016llx", (unsigned long long)fnv64(all));
  free(text); free(q); free(rec); free(doc); free(all);
  return k;
}
EXPORT int8_t uniffi_belsalor_core_fn_method_core_ai_reported(uint64_t h, RustBuffer content, RustCallStatus *st) {
  (void)h; (void)st; char *k = ai_key(content); rb_drop(content); int8_t found = 0;
  LOCK(); for (size_t i = 0; i < S.reported.n; i++) found |= !strcmp(S.reported.v[i], k); UNLOCK();
  free(k); return found;
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_report_ai(uint64_t h, RustBuffer content, RustBuffer reason_rb, RustBuffer note_rb) {
  (void)h; RustCallStatus st = {0};
  char *k = ai_key(content); R r = r_of(content); r_u32(&r); char *text = r_str(&r); rb_drop(content);
  R rr = r_of(reason_rb); int reason = r_u8(&rr) ? (int)r_u32(&rr) : 0; rb_drop(reason_rb);
  R nr = r_of(note_rb); char *note = r_ostr(&nr); rb_drop(note_rb);
  LOCK();
  if (need_me(&st)) {
    int found = 0;
    for (size_t i = 0; i < S.reported.n; i++) found |= !strcmp(S.reported.v[i], k);
    if (found) set_err(&st, E_INVALID, "这条已经举报过了");
    else {
      char *now = iso_at(now_ms()), *p = fmt("%s/reports.txt", S.data_dir);
      char *line = fmt("%s\t%s\t%s\t%d\t%s\t%s\n", now, S.me->id, k, reason, note ? note : "", text);
      for (char *c = line; c[1]; c++) if (*c == '\n') *c = ' ';
      write_file(p, line, strlen(line), 1);
      VPUSH(S.reported, xstrdup(k)); store_save();
      free(now); free(p); free(line);
    }
  }
  UNLOCK();
  free(k); free(text); free(note);
  return fut_of(rb_void(), &st);
}

/* ---- desktop import: a folder of records exported as Markdown (the format export_record writes) ---- */
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_import_desktop_records(uint64_t h, RustBuffer server_rb, RustBuffer code_rb) {
  (void)h; char *server = str_rb(server_rb); rb_drop(code_rb); RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  DIR *d = need_me(&st) ? opendir(server) : NULL;
  if (S.me && !d) set_err(&st, E_OFFLINE, "连不上电脑端");
  else if (d) {
    uint32_t found = 0, sent = 0, already = 0, failed = 0; struct dirent *e;
    while ((e = readdir(d))) {
      size_t n = strlen(e->d_name);
      if (n < 4 || strcmp(e->d_name + n - 3, ".md")) continue;
      found++;
      char *p = fmt("%s/%s", server, e->d_name), *text = read_file(p, NULL); free(p);
      char title[512] = "", started[64] = "", course[256] = "";
      if (!text || sscanf(text, "# %511[^\n]", title) != 1) { failed++; free(text); continue; }
      char *s = strstr(text, "- 开始：");
      if (s) sscanf(s + strlen("- 开始："), "%63[^\n]", started);
      s = strstr(text, "- 课程：");
      if (s) sscanf(s + strlen("- 课程："), "%255[^\n]", course);
      int dup = 0;
      for (size_t i = 0; i < S.records.n; i++) dup |= !strcmp(S.records.v[i]->owner, S.me->id) && !strcmp(S.records.v[i]->title, title) && !strcmp(S.records.v[i]->started, started);
      if (dup) { already++; free(text); continue; }
      Record *r = record_new(SCENE_LECTURE, strcmp(course, "无") ? course : "");
      set_str(&r->title, title); if (*started) set_str(&r->started, started);
      r->status = RS_DONE; set_str(&r->ended, r->updated);
      for (char *l = strstr(text, "\n**"); l; l = strstr(l + 1, "\n**")) {
        unsigned mm, ss; char who[128] = "", body[4096] = "";
        if (sscanf(l, "\n**%u:%u %127[^*]**：%4095[^\n]", &mm, &ss, who, body) == 4) {
          Line x = { r->lines.n + 1, (mm * 60 + ss) * 1000ull, (mm * 60 + ss) * 1000ull, xstrdup(who), xstrdup("und"), xstrdup(body), xstrdup(""), 0, 0 };
          if (r->lines.n) r->lines.v[r->lines.n - 1].end = x.start;
          VPUSH(r->lines, x); r->dur = x.start;
        }
      }
      VPUSH(S.records, r); sent++;
      free(text);
    }
    closedir(d);
    store_save();
    W w = {0}; w_u32(&w, found); w_u32(&w, sent); w_u32(&w, already); w_u32(&w, failed); w_u8(&w, 0); out = w_rb(&w);
  }
  UNLOCK();
  free(server);
  return fut_of(out, &st);
}
