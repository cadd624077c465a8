/*
 * Stand-in for the native belsalor_core library and its service (the real library and server
 * can't be had). This file: the top-level functions (uniffi_belsalor_core_fn_func_*), computed
 * from their arguments: time texts, lines and gaps, speaker names, vocab words, languages,
 * example sentences, notes text, report wording, and the glossary/vocab file formats.
 */
#define _GNU_SOURCE
#include "core.h"
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>

#define FN(name) EXPORT RustBuffer uniffi_belsalor_core_fn_func_##name
#define VERSION "0.30.0-standin"
#define FILE_VERSION 1

/* ---- readers for the argument types ---- */
typedef VEC(Line) Lines;
typedef VEC(Gap) Gaps;
typedef VEC(KV) Map;
static Lines read_lines(RustBuffer b) {
  R r = r_of(b); Lines l = {0};
  for (uint32_t n = r_u32(&r); n-- && !r.bad;) { Line x = r_line(&r); VPUSH(l, x); }
  rb_drop(b); return l;
}
static void lines_free(Lines *l) { for (size_t i = 0; i < l->n; i++) line_free(&l->v[i]); free(l->v); }
static void r_gaps(R *r, Gaps *g) { for (uint32_t n = r_u32(r); n-- && !r->bad;) { Gap x; x.start = r_u64(r); x.end = r_u64(r); x.reason = r_u32(r); VPUSH(*g, x); } }
static Gaps read_gaps(RustBuffer b) { R r = r_of(b); Gaps g = {0}; r_gaps(&r, &g); rb_drop(b); return g; }
static Map read_map(RustBuffer b) {
  R r = r_of(b); Map m = {0};
  for (uint32_t n = r_u32(&r); n-- && !r.bad;) { KV kv; kv.k = r_str(&r); kv.v = r_str(&r); VPUSH(m, kv); }
  rb_drop(b); return m;
}
static void map_free(Map *m) { for (size_t i = 0; i < m->n; i++) { free(m->v[i].k); free(m->v[i].v); } free(m->v); }
static int read_enum(RustBuffer b) { R r = r_of(b); int v = r_u32(&r); rb_drop(b); return v; }
static RustBuffer rb_gaps(Gaps *g, int (*keep)(Gap *, int), int arg) {
  W w = {0}; size_t n = 0;
  for (size_t i = 0; i < g->n; i++) n += keep(&g->v[i], arg);
  w_u32(&w, n);
  for (size_t i = 0; i < g->n; i++) if (keep(&g->v[i], arg)) w_gap(&w, &g->v[i]);
  free(g->v); return w_rb(&w);
}

/* ---- time texts ---- */
FN(hms)(uint64_t ms, RustCallStatus *st) { (void)st; char *s = hms(ms); RustBuffer b = rb_str(s); free(s); return b; }
FN(mmss)(uint64_t ms, RustCallStatus *st) { (void)st; char *s = mmss(ms); RustBuffer b = rb_str(s); free(s); return b; }
FN(duration_text)(uint64_t ms, RustCallStatus *st) { (void)st; char *s = duration_text(ms); RustBuffer b = rb_str(s); free(s); return b; }

/* ---- lines ---- */
/* the seq of the line being said at ms: the last one that started at or before it */
FN(line_at)(RustBuffer lines, uint64_t ms, RustCallStatus *st) {
  (void)st; Lines l = read_lines(lines); W w = {0}; uint32_t found = 0; int some = 0;
  for (size_t i = 0; i < l.n; i++) if (l.v[i].start <= ms) { found = l.v[i].seq; some = 1; }
  w_ou32(&w, some, found); lines_free(&l); return w_rb(&w);
}
FN(line_mark)(RustBuffer line, RustCallStatus *st) {
  (void)st; R r = r_of(line); Line l = r_line(&r); rb_drop(line);
  int mark = l.edited ? 3 : l.conf > 0 && l.conf < 0.5f ? 2 : 1;   /* PLAIN, UNCERTAIN, EDITED */
  line_free(&l); W w = {0}; w_u32(&w, mark); return w_rb(&w);
}
/* "S<n+1>" for the first n not used by any line or speaker name */
FN(new_speaker)(RustBuffer lines, RustBuffer speakers, RustCallStatus *st) {
  (void)st; Lines l = read_lines(lines); Map m = read_map(speakers); int max = 0;
  for (size_t i = 0; i < l.n; i++) { int k; if (sscanf(l.v[i].speaker, "S%d", &k) == 1 && k > max) max = k; }
  for (size_t i = 0; i < m.n; i++) { int k; if (sscanf(m.v[i].k, "S%d", &k) == 1 && k > max) max = k; }
  char *s = fmt("S%d", max + 1); RustBuffer b = rb_str(s);
  free(s); lines_free(&l); map_free(&m); return b;
}
static char *name_of(const char *speaker, Map *m, int scene) {
  for (size_t i = 0; i < m->n; i++) if (!strcmp(m->v[i].k, speaker)) { char *t = lower_trim(m->v[i].v); int blank = !*t; free(t); if (!blank) return xstrdup(m->v[i].v); }
  int k;
  if (sscanf(speaker, "S%d", &k) == 1) {
    if (scene == SCENE_LECTURE && k == 1) return xstrdup("老师");
    return fmt(scene == SCENE_WATCH ? "角色 %d" : "说话人 %d", k);
  }
  return xstrdup(*speaker ? speaker : "说话人");
}
FN(speaker_name)(RustBuffer speaker, RustBuffer speakers, RustBuffer scene, RustCallStatus *st) {
  (void)st; char *s = str_rb(speaker); Map m = read_map(speakers); int sc = read_enum(scene);
  char *n = name_of(s, &m, sc); RustBuffer b = rb_str(n);
  free(n); free(s); map_free(&m); return b;
}

/* ---- gaps ---- */
static int is_missing(Gap *g, int scene) { return g->reason == GAP_MIC || g->reason == GAP_NETWORK || (scene == SCENE_LECTURE && g->reason == GAP_QUIET); }
static int is_uncaptioned(Gap *g, int unused) { (void)unused; return g->reason == GAP_HIDDEN || g->reason == GAP_LOCKED || g->reason == GAP_NO_CAPTIONS; }
FN(missing_gaps)(RustBuffer gaps, RustCallStatus *st) { (void)st; Gaps g = read_gaps(gaps); return rb_gaps(&g, is_missing, 0); }
FN(missing_gaps_in)(RustBuffer gaps, RustBuffer scene, RustCallStatus *st) { (void)st; Gaps g = read_gaps(gaps); return rb_gaps(&g, is_missing, read_enum(scene)); }
FN(uncaptioned_gaps)(RustBuffer gaps, RustCallStatus *st) { (void)st; Gaps g = read_gaps(gaps); return rb_gaps(&g, is_uncaptioned, 0); }
static char *range(Gap *g) { char *a = mmss(g->start), *b = mmss(g->end), *s = fmt("%s–%s", a, b); free(a); free(b); return s; }
static char *note_for(Gap *g, int scene) {
  static const char *why[] = { "", "应用在后台，字幕没显示", "麦克风中断，没录到", "网络断了，没出字幕", "一直没有声音", "屏幕锁着，字幕没显示", "字幕关着" };
  char *r = range(g), *s = fmt("%s %s%s", r, g->reason >= 1 && g->reason <= 6 ? why[g->reason] : "中断",
                               scene == SCENE_WATCH && g->reason == GAP_MIC ? "（另一个应用占用了声音）" : "");
  free(r); return s;
}
static Gap read_gap(RustBuffer b) { R r = r_of(b); Gap g; g.start = r_u64(&r); g.end = r_u64(&r); g.reason = r_u32(&r); rb_drop(b); return g; }
FN(gap_range)(RustBuffer gap, RustCallStatus *st) { (void)st; Gap g = read_gap(gap); char *s = range(&g); RustBuffer b = rb_str(s); free(s); return b; }
FN(gap_note)(RustBuffer gap, RustCallStatus *st) { (void)st; Gap g = read_gap(gap); char *s = note_for(&g, 0); RustBuffer b = rb_str(s); free(s); return b; }
FN(gap_note_in)(RustBuffer gap, RustBuffer scene, RustCallStatus *st) { (void)st; Gap g = read_gap(gap); char *s = note_for(&g, read_enum(scene)); RustBuffer b = rb_str(s); free(s); return b; }
/* each gap goes before the first line that starts at or after its end (seq -1: after the last line) */
FN(gaps_by_line)(RustBuffer lines, RustBuffer gaps, RustCallStatus *st) {
  (void)st; Lines l = read_lines(lines); Gaps g = read_gaps(gaps);
  VEC(int64_t) seqs = {0};
  int64_t *at = malloc((g.n + 1) * sizeof *at);
  for (size_t i = 0; i < g.n; i++) {
    at[i] = -1;
    for (size_t k = 0; k < l.n && at[i] < 0; k++) if (l.v[k].start >= g.v[i].end) at[i] = l.v[k].seq;
    size_t j = 0;
    while (j < seqs.n && seqs.v[j] != at[i]) j++;
    if (j == seqs.n) VPUSH(seqs, at[i]);
  }
  W w = {0}; w_u32(&w, seqs.n);
  for (size_t j = 0; j < seqs.n; j++) {
    size_t n = 0;
    for (size_t i = 0; i < g.n; i++) n += at[i] == seqs.v[j];
    w_u64(&w, (uint64_t)seqs.v[j]); w_u32(&w, n);
    for (size_t i = 0; i < g.n; i++) if (at[i] == seqs.v[j]) w_gap(&w, &g.v[i]);
  }
  free(at); free(seqs.v); free(g.v); lines_free(&l); return w_rb(&w);
}

/* ---- words and languages ---- */
FN(normalize_vocab_word)(RustBuffer word, RustCallStatus *st) {
  (void)st; char *s = str_rb(word), *n = normalize_word(s); RustBuffer b = rb_str(n); free(s); free(n); return b;
}
FN(clean_word)(RustBuffer word, RustCallStatus *st) {
  (void)st; char *s = str_rb(word), *t = lower_trim(s);
  const char *p = s; while (*p && (isspace((unsigned char)*p) || ispunct((unsigned char)*p))) p++;
  size_t n = strlen(p); while (n && (isspace((unsigned char)p[n - 1]) || ispunct((unsigned char)p[n - 1]))) n--;
  char *o = strndup(p, n); RustBuffer b = rb_str(o); free(o); free(t); free(s); return b;
}
/* the code point at *p, moving *p past it; stops at the terminator on broken UTF-8 */
static uint32_t next_cp(const unsigned char **p) {
  const unsigned char *c = *p; int n = *c < 0x80 ? 1 : (*c & 0xE0) == 0xC0 ? 2 : (*c & 0xF0) == 0xE0 ? 3 : 4;
  uint32_t cp = n == 1 ? *c : n == 2 ? (*c & 0x1F) : n == 3 ? (*c & 0x0F) : (*c & 0x07);
  int k = 1;
  for (; k < n && (c[k] & 0xC0) == 0x80; k++) cp = cp << 6 | (c[k] & 0x3F);
  *p = c + k;
  return k == n ? cp : 0xFFFD;
}
/* splits into words: runs of letters/digits (with ' and -), and each CJK character alone */
static size_t pieces(const char *s, char ***out) {
  VEC(char *) v = {0}; const unsigned char *p = (const unsigned char *)s;
  while (*p) {
    if (isalnum(*p)) { const unsigned char *b = p; while (isalnum(*p) || ((*p == '\'' || *p == '-') && isalnum(p[1]))) p++; VPUSH(v, strndup((const char *)b, p - b)); }
    else if (*p >= 0x80) {
      const unsigned char *b = p; uint32_t cp = next_cp(&p);
      if (cp >= 0x3000 && cp < 0xA000) VPUSH(v, strndup((const char *)b, p - b));
      else {   /* other letters (accented, Cyrillic ...) run on until ASCII or a CJK character */
        const unsigned char *q = p;
        while (*q >= 0x80) { const unsigned char *r = q; uint32_t c = next_cp(&r); if (c >= 0x3000 && c < 0xA000) break; q = r; }
        p = q; VPUSH(v, strndup((const char *)b, p - b));
      }
    } else p++;
  }
  *out = v.v; return v.n;
}
FN(word_pieces)(RustBuffer text, RustCallStatus *st) {
  (void)st; char *s = str_rb(text), **v; size_t n = pieces(s, &v); W w = {0}; w_u32(&w, n);
  for (size_t i = 0; i < n; i++) { w_str(&w, v[i]); free(v[i]); }
  free(v); free(s); return w_rb(&w);
}
static int word_in(const char *text, const char *word) {
  char **v; size_t n = pieces(text, &v); int found = 0; char *k = normalize_word(word);
  for (size_t i = 0; i < n; i++) { char *x = normalize_word(v[i]); found |= !strcmp(x, k); free(x); free(v[i]); }
  if (!found && *k && (unsigned char)*k >= 0x80) found = strstr(text, word) != NULL;
  free(v); free(k); return found;
}
FN(word_in_example)(RustBuffer example, RustBuffer word, RustCallStatus *st) {
  (void)st; char *e = str_rb(example), *w0 = str_rb(word); W w = {0}; w_u8(&w, word_in(e, w0)); free(e); free(w0); return w_rb(&w);
}
/* the example split around the word's first occurrence */
FN(example_parts)(RustBuffer example, RustBuffer word, RustCallStatus *st) {
  (void)st; char *e = str_rb(example), *wd = str_rb(word), *t = lower_trim(wd); W w = {0};
  char *p = *t ? strcasestr(e, t) : NULL;
  w_u8(&w, p != NULL);
  if (p) { char *b = strndup(e, p - e), *m = strndup(p, strlen(t)); w_str(&w, b); w_str(&w, m); w_str(&w, p + strlen(t)); free(b); free(m); }
  free(e); free(wd); free(t); return w_rb(&w);
}
/* the sentence of text that holds word (the whole text when none does) */
FN(sentence_with)(RustBuffer text, RustBuffer word, RustCallStatus *st) {
  (void)st; char *s = str_rb(text), *wd = str_rb(word), *t = lower_trim(wd);
  char *p = *t ? strcasestr(s, t) : NULL; RustBuffer b;
  if (!p) b = rb_str(s);
  else {
    const char *ends[] = { ".", "!", "?", "\n", "。", "！", "？", "；" };
    char *from = s, *to = s + strlen(s);
    for (size_t k = 0; k < 8; k++) {
      size_t n = strlen(ends[k]);
      for (char *q = s; (q = strstr(q, ends[k])) && q < p; q += n) if (q + n > from) from = q + n;
      char *q = strstr(p + strlen(t), ends[k]); if (q && q + n < to) to = q + n;
    }
    while (from < to && isspace((unsigned char)*from)) from++;
    char *o = strndup(from, to - from); b = rb_str(o); free(o);
  }
  free(s); free(wd); free(t); return b;
}
FN(span_text)(RustBuffer text, RustBuffer range_rb, RustCallStatus *st) {
  (void)st; char *s = str_rb(text); R r = r_of(range_rb); uint32_t a = r_u32(&r), e = r_u32(&r); rb_drop(range_rb);
  /* the range counts characters (code points) */
  size_t n = 0, bs = strlen(s), be = strlen(s), i = 0;
  for (; s[i]; i++) if (((unsigned char)s[i] & 0xC0) != 0x80) { if (n == a) bs = i; if (n == e) { be = i; break; } n++; }
  RustBuffer b = bs < be ? ({ char *o = strndup(s + bs, be - bs); RustBuffer x = rb_str(o); free(o); x; }) : rb_str("");
  free(s); return b;
}
static const char *script_lang(const char *s, int *rtl) {
  int han = 0, kana = 0, hangul = 0, arabic = 0, hebrew = 0, cyr = 0, latin = 0, thai = 0;
  for (const unsigned char *p = (const unsigned char *)s; *p;) {
    uint32_t cp = next_cp(&p);
    if (isalpha(cp) && cp < 0x80) latin++;
    else if (cp >= 0xC0 && cp < 0x250) latin++;
    else if (cp >= 0x400 && cp < 0x500) cyr++;
    else if (cp >= 0x590 && cp < 0x600) hebrew++;
    else if (cp >= 0x600 && cp < 0x700) arabic++;
    else if (cp >= 0xE00 && cp < 0xE80) thai++;
    else if (cp >= 0x3040 && cp < 0x3100) kana++;
    else if (cp >= 0xAC00 && cp < 0xD7B0) hangul++;
    else if (cp >= 0x4E00 && cp < 0xA000) han++;
  }
  *rtl = 0;
  if (kana) return "ja";
  if (hangul) return "ko";
  if (arabic >= hebrew && arabic) { *rtl = 1; return "ar"; }
  if (hebrew) { *rtl = 1; return "he"; }
  if (thai) return "th";
  if (han > latin) return "zh";
  if (cyr > latin) return "ru";
  if (latin) return "";
  return NULL;
}
/* the language of text by its script; Latin script takes the hint (or en). None when no letters */
FN(original_lang)(RustBuffer text, RustBuffer hint_rb, RustCallStatus *st) {
  (void)st; char *s = str_rb(text); R r = r_of(hint_rb); char *hint = r_ostr(&r); rb_drop(hint_rb);
  int rtl; const char *l = script_lang(s, &rtl); W w = {0};
  w_u8(&w, l != NULL);
  if (l) {
    if (!*l) { l = hint && *hint ? hint : "en"; rtl = !strncmp(l, "ar", 2) || !strncmp(l, "he", 2) || !strncmp(l, "fa", 2) || !strncmp(l, "ur", 2); }
    w_str(&w, l); w_u8(&w, rtl);
  }
  free(s); free(hint); return w_rb(&w);
}
/* "EN-us" -> "en-US", "zh_hans" -> "zh-Hans" */
FN(canonical_lang)(RustBuffer tag, RustCallStatus *st) {
  (void)st; char *s = str_rb(tag), *t = lower_trim(s); int part = 0;
  for (char *c = t; *c; c++) if (*c == '_') *c = '-';
  for (char *c = t; *c; c++) {
    if (*c == '-') { part++; continue; }
    if (part && c[-1] == '-') { size_t n = strcspn(c, "-"); if (n == 2) { c[0] = toupper((unsigned char)c[0]); c[1] = toupper((unsigned char)c[1]); } else if (n == 4) c[0] = toupper((unsigned char)c[0]); }
  }
  RustBuffer b = rb_str(t); free(s); free(t); return b;
}

/* ---- notes and people ---- */
static void r_strs(R *r, W *w, const char *prefix) {
  for (uint32_t n = r_u32(r); n-- && !r->bad;) { char *s = r_str(r); if (w) { char *x = fmt("%s%s\n", prefix, s); w_raw(w, x, strlen(x)); free(x); } free(s); }
}
static void put(W *w, char *s) { w_raw(w, s, strlen(s)); free(s); }
FN(notes_text)(RustBuffer notes, RustCallStatus *st) {
  (void)st; R r = r_of(notes); W w = {0};
  char *at = r_str(&r), *title = r_str(&r), *summary = r_str(&r);
  put(&w, fmt("# %s\n\n%s\n", title, summary)); free(at); free(title); free(summary);
  for (uint32_t n = r_u32(&r); n-- && !r.bad;) {
    char *h = r_str(&r); put(&w, fmt("\n## %s\n\n", h)); free(h);
    r_strs(&r, &w, "- ");
    for (uint32_t k = r_u32(&r); k-- && !r.bad;) if (r_u8(&r)) r_u64(&r);
  }
  uint32_t n = r_u32(&r);
  if (n) put(&w, fmt("\n## 术语\n\n"));
  while (n-- && !r.bad) { char *a = r_str(&r), *b = r_str(&r); put(&w, fmt("- %s：%s\n", a, b)); free(a); free(b); }
  n = r_u32(&r);
  if (n) put(&w, fmt("\n## 人物\n\n"));
  while (n-- && !r.bad) { char *a = r_str(&r), *b = r_str(&r); put(&w, fmt("- %s（%s）\n", a, b)); free(a); free(b); r_strs(&r, &w, "  - "); }
  R save = r; n = r_u32(&r);
  if (n) { put(&w, fmt("\n## 决定\n\n")); r = save; r_strs(&r, &w, "- "); }
  n = r_u32(&r);
  if (n) put(&w, fmt("\n## 待办\n\n"));
  while (n-- && !r.bad) {
    char *t = r_str(&r), *o = r_ostr(&r), *d = r_ostr(&r); int done = r_u8(&r);
    put(&w, fmt("- [%c] %s%s%s%s%s\n", done ? 'x' : ' ', t, o ? " @" : "", o ? o : "", d ? " ～" : "", d ? d : ""));
    free(t); free(o); free(d);
  }
  n = r_u32(&r);
  if (n) put(&w, fmt("\n## 生词\n\n"));
  while (n-- && !r.bad) { char *a = r_str(&r), *b = r_str(&r), *c = r_str(&r); r_u64(&r); put(&w, fmt("- %s：%s（%s）\n", a, b, c)); free(a); free(b); free(c); }
  n = r_u32(&r);
  if (n) put(&w, fmt("\n## 没听清\n\n"));
  while (n-- && !r.bad) { char *t = mmss(r_u64(&r)), *a = r_str(&r), *b = r_str(&r); put(&w, fmt("- %s「%s」%s\n", t, a, b)); free(t); free(a); free(b); }
  rb_drop(notes);
  w_u8(&w, 0);
  RustBuffer b = rb_str((char *)w.p); free(w.p); return b;
}
FN(people_cards)(RustBuffer people, RustBuffer speakers, RustCallStatus *st) {
  (void)st; R r = r_of(people); Map m = read_map(speakers); W w = {0}; uint32_t n = r_u32(&r); w_u32(&w, n);
  for (uint32_t i = 0; i < n && !r.bad; i++) {
    char *sp = r_str(&r), *role = r_str(&r); const char *id = NULL;
    for (size_t k = 0; k < m.n; k++) if (!strcmp(m.v[k].v, sp) || !strcmp(m.v[k].k, sp)) id = m.v[k].k;
    char *title = id ? name_of(id, &m, 0) : xstrdup(sp);
    w_ostr(&w, id); w_str(&w, title); w_str(&w, role);
    uint32_t k = r_u32(&r); w_u32(&w, k);
    while (k-- && !r.bad) { char *v = r_str(&r); w_str(&w, v); free(v); }
    free(sp); free(role); free(title);
  }
  rb_drop(people); map_free(&m); return w_rb(&w);
}

/* ---- report wording, by what is reported ---- */
static RustBuffer words(int kind) {
  static const char *what[] = { "内容", "回答", "解释", "回顾", "翻译" };
  const char *x = kind >= 1 && kind <= 4 ? what[kind] : what[0];
  W w = {0}; char *s;
  s = fmt("这条%s有问题？", x); w_str(&w, s); free(s);
  s = fmt("已举报这条%s", x); w_str(&w, s); free(s);
  w_u32(&w, 3);
  s = fmt("%s不对", x); w_u32(&w, 1); w_str(&w, s); free(s);
  w_u32(&w, 2); w_str(&w, "内容不合适");
  w_u32(&w, 3); w_str(&w, "其他问题");
  w_str(&w, "说说哪里不对（可不填）"); w_u32(&w, 500);
  w_str(&w, "举报"); w_str(&w, "正在举报…"); w_str(&w, "取消"); w_str(&w, "举报没发出去，请再试一次");
  s = fmt("谢谢，我们会看这条%s", x); w_str(&w, s); free(s);
  return w_rb(&w);
}
FN(report_words)(RustBuffer kind, RustCallStatus *st) { (void)st; return words(read_enum(kind)); }
FN(report_words_for)(RustBuffer content, RustCallStatus *st) { (void)st; return words(read_enum(content)); }

/* ---- glossary and vocab files: a header line, then one tab-separated entry a line ---- */
static char *field(char **p) {
  char *s = *p, *t = strchr(s, '\t');
  if (t) { *t = 0; *p = t + 1; } else *p = s + strlen(s);
  char *o = malloc(strlen(s) + 1), *q = o;
  for (; *s; s++) if (*s == '\\' && s[1]) { s++; *q++ = *s == 't' ? '\t' : *s == 'n' ? '\n' : *s; } else *q++ = *s;
  *q = 0; return o;
}
static void put_field(W *w, const char *s, int last) {
  for (; s && *s; s++) { if (*s == '\t') w_raw(w, "\\t", 2); else if (*s == '\n') w_raw(w, "\\n", 2); else if (*s == '\\') w_raw(w, "\\\\", 2); else w_raw(w, s, 1); }
  w_raw(w, last ? "\n" : "\t", 1);
}
static void file_err(RustCallStatus *st, int tag, const char *msg) { W w = {0}; w_u32(&w, tag); w_str(&w, msg); st->code = 1; st->error_buf = w_rb(&w); }
/* the file's lines after a "belsalor-<kind> <version>" header, or a FileError */
static char *file_body(RustBuffer bytes, const char *kind, RustCallStatus *st) {
  R r = r_of(bytes); size_t n; char *s = (char *)r_bytes(&r, &n); rb_drop(bytes); s[n] = 0;
  char *head = fmt("belsalor-%s\t", kind); int v = 0;
  if (strncmp(s, head, strlen(head)) || sscanf(s + strlen(head), "%d", &v) != 1) { file_err(st, 1, "这不是词汇文件"); free(s); s = NULL; }
  else if (v > FILE_VERSION) { file_err(st, 2, "这个文件来自更新的版本，请先更新应用"); free(s); s = NULL; }
  free(head); return s;
}
static void w_entry(W *w, char **f, size_t nf) {  /* source, updatedAt, target, note, origin */
  w_str(w, f[0]); w_str(w, nf > 1 ? f[1] : ""); w_ostr(w, nf > 2 && *f[2] ? f[2] : NULL); w_ostr(w, nf > 3 && *f[3] ? f[3] : NULL);
  int o = nf > 4 ? atoi(f[4]) : 0; w_u8(w, o > 0); if (o > 0) w_u32(w, o);
}
static RustBuffer parse_lines(char *body, int vocab) {
  W items = {0}; size_t count = 0; char *save = NULL;
  char *line = strtok_r(body, "\n", &save);
  for (line = line ? strtok_r(NULL, "\n", &save) : NULL; line; line = strtok_r(NULL, "\n", &save)) {
    char *f[9] = {0}; size_t nf = 0; char *p = line;
    while (*p && nf < 9) f[nf++] = field(&p);
    if (nf && *f[0] && !vocab) { w_entry(&items, f, nf); count++; }
    if (nf >= 5 && vocab) {   /* id, word, meaning, known, createdAt, example, lang */
      w_str(&items, f[0]); w_str(&items, f[1]); w_str(&items, f[2]); w_u8(&items, atoi(f[3]) != 0); w_str(&items, f[4]);
      w_ostr(&items, nf > 5 && *f[5] ? f[5] : NULL); w_u8(&items, 0); w_ostr(&items, nf > 6 && *f[6] ? f[6] : NULL); count++;
    }
    for (size_t i = 0; i < nf; i++) free(f[i]);
  }
  W w = {0}; w_u32(&w, count); w_raw(&w, items.p, items.len); free(items.p); return w_rb(&w);
}
FN(parse_glossary_file)(RustBuffer bytes, RustCallStatus *st) {
  char *b = file_body(bytes, "glossary", st); if (!b) return rb_new(0);
  RustBuffer out = parse_lines(b, 0); free(b); return out;
}
FN(parse_vocab_file)(RustBuffer bytes, RustCallStatus *st) {
  char *b = file_body(bytes, "vocab", st); if (!b) return rb_new(0);
  RustBuffer out = parse_lines(b, 1); free(b); return out;
}
FN(serialize_glossary_file)(RustBuffer entries, RustCallStatus *st) {
  (void)st; R r = r_of(entries); W f = {0}; char *h = fmt("belsalor-glossary\t%d\n", FILE_VERSION); w_raw(&f, h, strlen(h)); free(h);
  for (uint32_t n = r_u32(&r); n-- && !r.bad;) {
    char *s = r_str(&r), *u = r_str(&r), *t = r_ostr(&r), *no = r_ostr(&r); int o = r_u8(&r) ? (int)r_u32(&r) : 0;
    char *os = fmt("%d", o);
    put_field(&f, s, 0); put_field(&f, u, 0); put_field(&f, t, 0); put_field(&f, no, 0); put_field(&f, os, 1);
    free(s); free(u); free(t); free(no); free(os);
  }
  rb_drop(entries);
  W w = {0}; w_bytes(&w, f.p, f.len); free(f.p); return w_rb(&w);
}
FN(serialize_vocab_file)(RustBuffer entries, RustCallStatus *st) {
  (void)st; R r = r_of(entries); W f = {0}; char *h = fmt("belsalor-vocab\t%d\n", FILE_VERSION); w_raw(&f, h, strlen(h)); free(h);
  for (uint32_t n = r_u32(&r); n-- && !r.bad;) {
    char *id = r_str(&r), *word = r_str(&r), *m = r_str(&r); int known = r_u8(&r); char *c = r_str(&r), *ex = r_ostr(&r);
    if (r_u8(&r)) { r_u32(&r); free(r_ostr(&r)); free(r_ostr(&r)); free(r_ostr(&r)); if (r_u8(&r)) r_u64(&r); }
    char *lang = r_ostr(&r);
    put_field(&f, id, 0); put_field(&f, word, 0); put_field(&f, m, 0); put_field(&f, known ? "1" : "0", 0); put_field(&f, c, 0);
    put_field(&f, ex, 0); put_field(&f, lang, 1);
    free(id); free(word); free(m); free(c); free(ex); free(lang);
  }
  rb_drop(entries);
  W w = {0}; w_bytes(&w, f.p, f.len); free(f.p); return w_rb(&w);
}
/* plain text: "source = target" (or a tab, or a colon) a line; "# ..." lines are notes */
FN(parse_glossary_text)(RustBuffer text, RustCallStatus *st) {
  (void)st; char *s = str_rb(text), *save = NULL, *now = iso_at(now_ms()); W items = {0}; size_t n = 0;
  for (char *line = strtok_r(s, "\n", &save); line; line = strtok_r(NULL, "\n", &save)) {
    char *t = lower_trim(line); int skip = !*t || *t == '#'; free(t);
    if (skip) continue;
    const char *seps[] = { " = ", "\t", "=", "：", ": " }; char *sep = NULL; size_t sl = 0;
    for (int k = 0; k < 5 && !sep; k++) if ((sep = strstr(line, seps[k]))) sl = strlen(seps[k]);
    char *src = sep ? strndup(line, sep - line) : xstrdup(line), *dst = sep ? xstrdup(sep + sl) : NULL;
    char *a = src, *b = dst;
    while (isspace((unsigned char)*a)) a++;
    for (size_t k = strlen(a); k && isspace((unsigned char)a[k - 1]); k--) a[k - 1] = 0;
    if (b) { while (isspace((unsigned char)*b)) b++; for (size_t k = strlen(b); k && isspace((unsigned char)b[k - 1]); k--) b[k - 1] = 0; }
    w_str(&items, a); w_str(&items, now); w_ostr(&items, b && *b ? b : NULL); w_ostr(&items, NULL); w_u8(&items, 1); w_u32(&items, 4 /* IMPORT */);
    n++; free(src); free(dst);
  }
  W w = {0}; w_u32(&w, n); w_raw(&w, items.p, items.len); free(items.p); free(s); free(now); return w_rb(&w);
}
FN(format_glossary_text)(RustBuffer entries, RustCallStatus *st) {
  (void)st; R r = r_of(entries); W w = {0};
  for (uint32_t n = r_u32(&r); n-- && !r.bad;) {
    char *s = r_str(&r), *u = r_str(&r), *t = r_ostr(&r), *no = r_ostr(&r); if (r_u8(&r)) r_u32(&r);
    put(&w, t ? fmt("%s = %s\n", s, t) : fmt("%s\n", s));
    free(s); free(u); free(t); free(no);
  }
  rb_drop(entries); w_u8(&w, 0);
  RustBuffer b = rb_str((char *)w.p); free(w.p); return b;
}
/* merges lists of entries: one per source (or word), the newest updatedAt (or createdAt) wins */
static RustBuffer merge(RustBuffer lists, int vocab) {
  R r = r_of(lists); typedef struct { char *key, *date; size_t at, len; } E; VEC(E) es = {0};
  for (uint32_t n = r_u32(&r); n-- && !r.bad;)
    for (uint32_t k = r_u32(&r); k-- && !r.bad;) {
      size_t at = r.pos; char *key, *date;
      if (!vocab) { key = r_str(&r); date = r_str(&r); free(r_ostr(&r)); free(r_ostr(&r)); if (r_u8(&r)) r_u32(&r); }
      else {
        free(r_str(&r)); key = r_str(&r); free(r_str(&r)); r_u8(&r); date = r_str(&r); free(r_ostr(&r));
        if (r_u8(&r)) { r_u32(&r); free(r_ostr(&r)); free(r_ostr(&r)); free(r_ostr(&r)); if (r_u8(&r)) r_u64(&r); }
        free(r_ostr(&r));
      }
      char *nk = normalize_word(key); free(key);
      E e = { nk, date, at, r.pos - at }; size_t i = 0;
      while (i < es.n && strcmp(es.v[i].key, nk)) i++;
      if (i == es.n) VPUSH(es, e);
      else if (strcmp(date, es.v[i].date) > 0) { free(es.v[i].key); free(es.v[i].date); es.v[i] = e; }
      else { free(nk); free(date); }
    }
  W w = {0}; w_u32(&w, es.n);
  for (size_t i = 0; i < es.n; i++) { w_raw(&w, r.p + es.v[i].at, es.v[i].len); free(es.v[i].key); free(es.v[i].date); }
  free(es.v); rb_drop(lists); return w_rb(&w);
}
FN(merge_glossaries)(RustBuffer lists, RustCallStatus *st) { (void)st; return merge(lists, 0); }
FN(merge_vocab)(RustBuffer lists, RustCallStatus *st) { (void)st; return merge(lists, 1); }

FN(core_version)(RustCallStatus *st) { (void)st; return rb_str(VERSION); }
EXPORT int8_t uniffi_belsalor_core_fn_func_core_is_dev(RustCallStatus *st) { (void)st; return 1; }
