/*
 * Stand-in for the native belsalor_core library and its service (the real library and server
 * can't be had). This file: live recordings. Pushed PCM is saved under the data directory,
 * encoded through the app's AacEncoderFactory/AacEncoder into the record's take file (ADTS AAC,
 * made M4A when the take ends: m4a.c), measured for level, and cut into lines at pauses. Speech
 * recognition can't be had, so a line says what was measured (length and loudness). Caption time
 * is counted down by pushed audio.
 */
#define _GNU_SOURCE
#include "core.h"
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <math.h>

#define BITRATE 64000
#define WINDOW_MS 100
#define SPEECH_DB -42.0
#define MAX_LINE_MS 20000
#define LOW_CAPTION_MS (5ull * 60 * 1000)
#define QUIET_MS 10000
#define LOCKED_NOTE "屏幕锁着，字幕在后台继续"

typedef struct Rec {
  Record *r; int live, status, paused, locked, shown, keep, no_sound, low_sent, quiet_sent, quiet_on;
  uint32_t rate, channels; int enc;
  uint64_t take_offset, samples;             /* samples (per channel) pushed in this take */
  size_t take;                               /* index into r->takes */
  uint64_t encoder; int enc_state;           /* 0 none, 1 configured, -1 failed */
  uint8_t adts_rate, adts_ch;
  /* level windows and the line being heard */
  double win_sq; uint32_t win_n; float level; int speaking;
  int in_speech; uint64_t speech_start, last_voice; double line_sq; uint64_t line_n; float line_peak;
  uint64_t quiet_since, saved_at;
  uint32_t next_seq, pairs_hidden;
  char *audio_note;
  int gap_open; Gap gap; VEC(Gap) missed;
} Rec;
static VEC(Rec *) recs;
static uint32_t close_ms = 800, auto_end_ms = 30 * 60 * 1000;

static Rec *rec_of(uint64_t h, RustCallStatus *st) {
  for (size_t i = 0; i < recs.n; i++) if ((uint64_t)(uintptr_t)recs.v[i] == h) return recs.v[i];
  set_err(st, E_INVALID, "no such recording");
  return NULL;
}
static Rec *rec_live(uint64_t h, RustCallStatus *st) {
  Rec *x = rec_of(h, st);
  if (x && !x->live) { set_err(st, E_INVALID, "录音已经结束"); return NULL; }
  return x;
}
int recording_live(const char *id) {
  for (size_t i = 0; i < recs.n; i++) if (recs.v[i]->live && !strcmp(recs.v[i]->r->id, id)) return 1;
  return 0;
}
static uint64_t elapsed(Rec *x) { return x->take_offset + (x->rate ? x->samples * 1000 / x->rate : 0); }

/* ---- events ---- */
static void ev_status(Rec *x, int status, const char *detail) {
  x->status = status;
  W w = {0}; w_u32(&w, 1); w_str(&w, x->r->id); w_u32(&w, status); w_str(&w, detail); emit(w_rb(&w));
}
static void w_pair(W *w, Rec *x, Line *l, int done) {
  w_u32(w, l->seq); w_str(w, l->lang); w_u8(w, 0);
  w_u32(w, 1); w_str(w, l->text); w_u32(w, done ? 1 : 0); w_str(w, " "); w_str(w, l->tr); w_u8(w, done);
  w_ostr(w, speaker_of(x->r, l->speaker)); w_ostr(w, NULL);
  int marked = 0;
  for (size_t m = 0; m < x->r->markers.n; m++) marked |= x->r->markers.v[m].at >= l->start && x->r->markers.v[m].at <= l->end + close_ms;
  w_u8(w, marked); w_u8(w, 0); w_u8(w, 0);
}
static void ev_pair(Rec *x, Line *l, int done) {
  W w = {0}; w_u32(&w, 2); w_str(&w, x->r->id); w_u32(&w, 1); w_pair(&w, x, l, done); w_u32(&w, 0); w_u32(&w, x->pairs_hidden);
  emit(w_rb(&w));
}
static void ev_ended(Rec *x, int reason) {
  W w = {0}; w_u32(&w, 8); w_str(&w, x->r->id); w_u32(&w, reason); emit(w_rb(&w));
}

/* ---- lines from measured speech ---- */
static char *measured(uint64_t ms, double sq, uint64_t n, float peak) {
  double rms = n ? sqrt(sq / n) : 0, db = rms > 0 ? 20 * log10(rms) : -90, pdb = peak > 0 ? 20 * log10(peak) : -90;
  return fmt("[语音 %.1f 秒 · 平均音量 %.0f dBFS · 峰值 %.0f dBFS]", ms / 1000.0, db, pdb);
}
static Line live_line(Rec *x, uint64_t end) {
  Line l = { x->next_seq, x->speech_start, end, (char *)"S1", (char *)"und",
             measured(end - x->speech_start, x->line_sq, x->line_n, x->line_peak), (char *)"", 0, 0 };
  return l;
}
static void close_line(Rec *x) {
  if (!x->in_speech) return;
  x->in_speech = 0;
  uint64_t end = x->last_voice;
  if (end - x->speech_start < 300) return;            /* a click, not speech */
  Line l = live_line(x, end);
  l.speaker = xstrdup("S1"); l.lang = xstrdup("und"); l.tr = xstrdup("");
  double rms = x->line_n ? sqrt(x->line_sq / x->line_n) : 0;
  l.conf = (float)fmin(1.0, rms * 10);
  x->next_seq++;
  VPUSH(x->r->lines, l);
  ev_pair(x, &x->r->lines.v[x->r->lines.n - 1], 1);
  /* saved as it goes, so a recording cut off by the process end is found unfinished */
  x->r->dur = elapsed(x); x->r->takes.v[x->take].dur = elapsed(x) - x->take_offset;
  free(x->r->updated); x->r->updated = iso_at(now_ms());
  store_save();
}

/* ---- the encoder (the app's AacEncoder through its vtable) ---- */
static void encoder_open(Rec *x) {
  if (x->enc_state || !x->keep) return;
  x->enc_state = -1;
  if (!vt_factory.create || !vt_encoder.configure || !S.factory) return;
  RustCallStatus st = {0}; uint64_t enc = 0;
  vt_factory.create(S.factory, &enc, &st);
  if (st.code) { rb_drop(st.error_buf); set_str(&x->audio_note, "录音编码器打不开，这段只留下了原始音频"); return; }
  RustBuffer out = {0};
  vt_encoder.configure(enc, x->rate, BITRATE, &out, &st);
  if (st.code) {
    rb_drop(st.error_buf); RustCallStatus s2 = {0};
    vt_encoder.release(enc, NULL, &s2); if (s2.code) rb_drop(s2.error_buf);
    if (vt_encoder.free) vt_encoder.free(enc);
    set_str(&x->audio_note, "这个采样率编码不了，这段只留下了原始音频"); return;
  }
  R r = r_of(out); r_u32(&r); r_u32(&r); size_t n; uint8_t *asc = r_bytes(&r, &n); rb_drop(out);
  x->adts_rate = n >= 2 ? ((asc[0] & 7) << 1 | asc[1] >> 7) : 8;
  x->adts_ch = n >= 2 ? (asc[1] >> 3 & 15) : 1;
  free(asc);
  x->encoder = enc; x->enc_state = 1;
}
static void write_frames(Rec *x, RustBuffer frames) {
  R r = r_of(frames); uint32_t n = r_u32(&r);
  Take *t = &x->r->takes.v[x->take];
  for (uint32_t i = 0; i < n && !r.bad; i++) {
    size_t len; uint8_t *f = r_bytes(&r, &len);
    size_t fl = len + 7;
    uint8_t hd[7] = { 0xFF, 0xF1, (uint8_t)(1 << 6 | x->adts_rate << 2 | x->adts_ch >> 2),
                      (uint8_t)((x->adts_ch & 3) << 6 | fl >> 11), (uint8_t)(fl >> 3), (uint8_t)((fl & 7) << 5 | 0x1F), 0xFC };
    W w = {0}; w_raw(&w, hd, 7); w_raw(&w, f, len);
    if (!write_file(t->path, w.p, w.len, 1)) { t->bytes += w.len; t->chunks++; }
    free(w.p); free(f);
  }
  rb_drop(frames);
}
static void encoder_feed(Rec *x, const int16_t *pcm, size_t n) {
  if (x->enc_state != 1) return;
  W w = {0}; w_bytes(&w, pcm, n * 2);                   /* ByteArray: length, then 16-bit mono PCM */
  RustBuffer out = {0}; RustCallStatus st = {0};
  vt_encoder.encode(x->encoder, w_rb(&w), &out, &st);
  if (st.code) { rb_drop(st.error_buf); x->enc_state = -1; set_str(&x->audio_note, "录音编码出错，后面只留下了原始音频"); return; }
  write_frames(x, out);
}
static void encoder_close(Rec *x) {
  if (x->enc_state == 1) {
    RustBuffer out = {0}; RustCallStatus st = {0};
    vt_encoder.finish(x->encoder, &out, &st);
    if (st.code) rb_drop(st.error_buf); else write_frames(x, out);
    RustCallStatus s2 = {0};
    vt_encoder.release(x->encoder, NULL, &s2); if (s2.code) rb_drop(s2.error_buf);
    if (vt_encoder.free) vt_encoder.free(x->encoder);
  }
  x->enc_state = 0; x->encoder = 0;
}

/* ---- start, resume, end ---- */
static void take_open(Rec *x) {
  Take t = { x->r->takes.n + 1, x->r->dur, 0, 0, 0, NULL, x->rate, x->channels, x->enc };
  char *name = fmt("take%u.aac", t.number); t.path = record_path(x->r, name); free(name);
  VPUSH(x->r->takes, t);
  x->take = x->r->takes.n - 1; x->take_offset = x->r->dur; x->samples = 0;
}
static char *pcm_path(Record *r, Take *t) { char *n = fmt("take%u.pcm", t->number), *p = record_path(r, n); free(n); return p; }
/* without encoded audio (no encoder, or it failed) the take is its saved PCM as a WAV file */
static void take_wav(Record *r, Take *t) {
  char *pp = pcm_path(r, t); size_t n = 0; char *pcm = read_file(pp, &n);
  if (pcm && n && t->rate && t->channels) {
    uint32_t bps = t->enc == ENC_F32 ? 4 : 2, rate = t->rate, ch = t->channels;
    uint8_t h[44]; W w = {0};
    #define LE4(o, v) (h[o] = (v), h[o + 1] = (v) >> 8, h[o + 2] = (v) >> 16, h[o + 3] = (v) >> 24)
    memcpy(h, "RIFF", 4); LE4(4, 36 + n); memcpy(h + 8, "WAVEfmt ", 8); LE4(16, 16);
    h[20] = t->enc == ENC_F32 ? 3 : 1; h[21] = 0; h[22] = ch; h[23] = 0; LE4(24, rate); LE4(28, rate * ch * bps);
    h[32] = ch * bps; h[33] = 0; h[34] = bps * 8; h[35] = 0; memcpy(h + 36, "data", 4); LE4(40, n);
    w_raw(&w, h, 44); w_raw(&w, pcm, n);
    char *wav = fmt("%.*swav", (int)strlen(t->path) - 3, t->path);
    if (!write_file(wav, w.p, w.len, 0)) {
      free(t->path); t->path = wav; t->bytes = w.len; t->chunks = 1;
      if (!t->dur) t->dur = n * 1000 / (rate * ch * bps);
    } else free(wav);
    free(w.p);
  }
  free(pcm); free(pp);
}
/* takes left without encoded audio get their WAV, encoded ones become M4A (an ADTS stream can't be
 * sought), and takes with no audio at all are dropped */
static void takes_settle(Record *r) {
  for (size_t i = r->takes.n; i-- > 0;) {
    Take *t = &r->takes.v[i];
    if (!t->bytes) take_wav(r, t);
    else if (strstr(t->path, ".aac")) take_m4a(t);
    if (!t->bytes) { free(t->path); VDEL(r->takes, i); }
  }
  for (size_t i = 0; i < r->takes.n; i++) {
    r->takes.v[i].number = i + 1;
    if (r->takes.v[i].offset + r->takes.v[i].dur > r->dur) r->dur = r->takes.v[i].offset + r->takes.v[i].dur;
  }
}
static int read_format(Rec *x, R *r) {
  x->rate = r_u32(r); x->channels = r_u8(r); x->enc = r_u32(r); r_u8(r);
  return !r->bad && x->rate >= 8000 && x->rate <= 192000 && x->channels >= 1 && x->channels <= 8 && (x->enc == ENC_F32 || x->enc == ENC_I16);
}
static uint64_t rec_start(Record *r, R *fmt_r, int keep, RustCallStatus *st) {
  for (size_t i = 0; i < recs.n; i++) if (recs.v[i]->live) { set_err(st, E_INVALID, "已经在录音了"); return 0; }
  Rec *x = calloc(1, sizeof *x);
  if (!read_format(x, fmt_r)) { free(x); set_err(st, E_INVALID, "录音格式不对"); return 0; }
  x->r = r; x->live = 1; x->shown = 1; x->keep = keep; x->next_seq = r->lines.n ? r->lines.v[r->lines.n - 1].seq + 1 : 1;
  r->status = RS_RECORDING;
  takes_settle(r);
  take_open(x);
  VPUSH(recs, x);
  ev_status(x, ST_STARTING, "");
  ev_status(x, ST_LISTENING, "");
  if (!keep) { W w = {0}; w_u32(&w, 9); w_str(&w, r->id); w_str(&w, "这次不保存录音，只留下文字"); emit(w_rb(&w)); }
  store_save();
  return (uint64_t)(uintptr_t)x;
}
static void rec_end(Rec *x, int reason) {
  if (!x->live) return;
  close_line(x);
  if (x->gap_open) { x->gap.end = elapsed(x); VPUSH(x->r->gaps, x->gap); x->gap_open = 0; }
  encoder_close(x);
  Take *t = &x->r->takes.v[x->take];
  t->dur = elapsed(x) - x->take_offset;
  x->r->dur = elapsed(x);
  x->live = 0;
  takes_settle(x->r);
  Record *r = x->r;
  r->status = RS_DONE; set_str(&r->ended, NULL); r->ended = iso_at(now_ms()); set_str(&r->updated, r->ended);
  r->sync = SYNC_LOCAL;
  ev_status(x, ST_STOPPED, reason == END_NO_CAPTION_TIME ? "字幕时长已用完" : "");
  ev_ended(x, reason);
  emit_account();                              /* the caption time it used */
  store_save();
}
void recordings_stop_all(int reason) { for (size_t i = 0; i < recs.n; i++) rec_end(recs.v[i], reason); }
/* a new Core: the old recordings' handles stop being valid */
void recordings_forget(void) {
  recordings_stop_all(END_STOPPED);
  for (size_t i = 0; i < recs.n; i++) { free(recs.v[i]->audio_note); free(recs.v[i]->missed.v); free(recs.v[i]); }
  recs.n = 0;
}

EXPORT uint64_t uniffi_belsalor_core_fn_method_core_start_recording(uint64_t h, RustBuffer opts, RustCallStatus *st) {
  (void)h; uint64_t out = 0;
  LOCK();
  if (caption_check(st)) {
    R r = r_of(opts);
    int scene = r_u32(&r); char *course = r_str(&r);
    size_t fmt_at = r.pos; R f = r; r.pos = fmt_at + 4 + 1 + 4 + 1; int keep = r_u8(&r);
    if (r.bad || scene < SCENE_LECTURE || scene > SCENE_WATCH) set_err(st, E_INVALID, "RecordingOptions is malformed");
    else {
      Record *rec = record_new(scene, course);
      out = rec_start(rec, &f, keep, st);
      if (out) VPUSH(S.records, rec); else record_free(rec);
      if (out) store_save();
    }
    free(course);
  }
  UNLOCK();
  rb_drop(opts);
  return out;
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_core_resume_recording(uint64_t h, RustBuffer id_rb, RustBuffer fmt_rb, RustCallStatus *st) {
  (void)h; char *id = str_rb(id_rb); uint64_t out = 0;
  LOCK();
  if (caption_check(st)) {
    Record *r = rec_find(id);
    if (!r) set_service(st, 404, "not_found", "这条记录不存在或已删除");
    else if (recording_live(id)) set_err(st, E_INVALID, "这条记录正在录音");
    else { R f = r_of(fmt_rb); out = rec_start(r, &f, 1, st); }
  }
  UNLOCK();
  rb_drop(fmt_rb); free(id);
  return out;
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_core_unfinished_recordings(uint64_t h, RustCallStatus *st) {
  (void)h; (void)st; W w = {0}; size_t n = 0;
  LOCK();
  for (int pass = 0; pass < 2; pass++) {
    if (pass) w_u32(&w, n);
    for (size_t i = 0; S.me && i < S.records.n; i++) {
      Record *r = S.records.v[i];
      if (strcmp(r->owner, S.me->id) || r->status != RS_RECORDING || recording_live(r->id)) continue;
      if (!pass) { n++; continue; }
      w_str(&w, r->id); w_u32(&w, r->scene); w_str(&w, r->course); w_str(&w, r->started); w_u64(&w, r->dur);
      w_u32(&w, r->lines.n); w_ostr(&w, r->updated);
    }
  }
  UNLOCK();
  return w_rb(&w);
}
EXPORT void uniffi_belsalor_core_fn_method_core_finish_unfinished(uint64_t h, RustBuffer id_rb, RustCallStatus *st) {
  (void)h; char *id = str_rb(id_rb);
  LOCK();
  Record *r = need_me(st) ? rec_find(id) : NULL;
  if (S.me && !r) set_service(st, 404, "not_found", "这条记录不存在或已删除");
  else if (r && (r->status != RS_RECORDING || recording_live(id))) set_err(st, E_INVALID, "这条录音不是没收尾的录音");
  else if (r) { takes_settle(r); r->status = RS_DONE; set_str(&r->ended, r->updated); r->sync = SYNC_LOCAL; store_save(); }
  UNLOCK();
  free(id);
}

/* ---- audio ---- */
EXPORT void uniffi_belsalor_core_fn_method_recording_push_audio(uint64_t h, RustBuffer pcm_rb, int64_t ts, RustCallStatus *st) {
  (void)ts; R in = r_of(pcm_rb); size_t nbytes; uint8_t *pcm = r_bytes(&in, &nbytes); rb_drop(pcm_rb);
  LOCK();
  Rec *x = rec_of(h, st);
  if (x && x->live && !x->paused) {       /* push_audio can't fail: a chunk that comes after the end is dropped */
    size_t bps = x->enc == ENC_F32 ? 4 : 2, frames = nbytes / (bps * x->channels);
    if (x->keep) { char *p = pcm_path(x->r, &x->r->takes.v[x->take]); write_file(p, pcm, frames * bps * x->channels, 1); free(p); }
    int16_t *mono = malloc((frames + 1) * sizeof *mono);
    uint32_t win = x->rate * WINDOW_MS / 1000;
    for (size_t i = 0; i < frames; i++) {
      double s = 0;
      for (uint32_t c = 0; c < x->channels; c++) {
        const uint8_t *p = pcm + (i * x->channels + c) * bps;
        if (bps == 2) s += (int16_t)(p[0] | p[1] << 8) / 32768.0;
        else { uint32_t u = p[0] | p[1] << 8 | p[2] << 16 | (uint32_t)p[3] << 24; float f; memcpy(&f, &u, 4); s += f; }
      }
      s /= x->channels;
      if (s > 1) s = 1;
      if (s < -1) s = -1;
      mono[i] = (int16_t)(s * 32767);
      x->win_sq += s * s; x->win_n++; x->samples++;
      if (fabs(s) > x->line_peak && x->in_speech) x->line_peak = fabs(s);
      if (x->win_n < win) continue;
      /* one window measured: level, speech and pauses */
      double rms = sqrt(x->win_sq / x->win_n), db = rms > 0 ? 20 * log10(rms) : -90;
      uint64_t t = elapsed(x);
      x->level = (float)fmax(0, fmin(1, (db + 60) / 60)); x->speaking = db > SPEECH_DB;
      if (x->speaking) {
        if (!x->in_speech) { x->in_speech = 1; x->speech_start = t - WINDOW_MS; x->line_sq = 0; x->line_n = 0; x->line_peak = fabs(s); }
        x->last_voice = t; x->quiet_since = t; x->quiet_sent = 0;
      }
      if (x->in_speech) { x->line_sq += x->win_sq; x->line_n += x->win_n; }
      if (x->in_speech && (t - x->last_voice >= close_ms || t - x->speech_start >= MAX_LINE_MS)) close_line(x);
      if (!x->speaking && t - x->quiet_since >= auto_end_ms / 2 && !x->quiet_sent) {
        x->quiet_sent = 1;
        W w = {0}; w_u32(&w, 12); w_str(&w, x->r->id); w_u64(&w, t - x->quiet_since);
        char *m = duration_text(t - x->quiet_since), *body = fmt("已经 %s没有声音了，没人说话的话录音会自动结束。", m);
        w_u8(&w, 1); w_str(&w, "很久没有声音"); w_str(&w, "还在录吗？"); w_str(&w, body); emit(w_rb(&w)); free(m); free(body);
      }
      x->win_sq = 0; x->win_n = 0;
    }
    encoder_open(x);
    encoder_feed(x, mono, frames);
    free(mono);
    W w = {0}; w_u32(&w, 3); w_str(&w, x->r->id); w_f32(&w, x->level); w_u8(&w, x->speaking); emit(w_rb(&w));
    if (x->in_speech) { Line l = live_line(x, elapsed(x)); ev_pair(x, &l, 0); free(l.text); }
    int quiet = !x->speaking && elapsed(x) - x->quiet_since >= QUIET_MS;
    if (quiet != x->quiet_on) { x->quiet_on = quiet; W q = {0}; w_u32(&q, 6); w_str(&q, x->r->id); w_u8(&q, quiet); emit(w_rb(&q)); }
    int silent = frames > 0 && x->level == 0 && elapsed(x) - x->quiet_since >= 3000;
    if (silent != x->no_sound) { x->no_sound = silent; W n = {0}; w_u32(&n, 5); w_str(&n, x->r->id); w_u8(&n, silent); emit(w_rb(&n)); }
    /* caption time runs down with the pushed audio */
    uint64_t ms = x->rate ? frames * 1000 / x->rate : 0;
    x->r->dur = elapsed(x);
    if (!S.me) { UNLOCK(); free(pcm); return; }
    if (elapsed(x) - x->saved_at >= 5000) {   /* saved as it goes, for a process that ends mid-recording */
      x->saved_at = elapsed(x); x->r->takes.v[x->take].dur = elapsed(x) - x->take_offset;
      free(x->r->updated); x->r->updated = iso_at(now_ms()); store_save();
    }
    S.me->used_ms += ms;
    uint64_t left = caption_left(S.me);
    if (left && left <= LOW_CAPTION_MS && !x->low_sent) {
      x->low_sent = 1; char *d = duration_text(left), *m = fmt("字幕时长只剩 %s", d);
      W c = {0}; w_u32(&c, 11); w_str(&c, x->r->id); w_ostr(&c, m); emit(w_rb(&c)); free(d); free(m);
    }
    if (!left) rec_end(x, END_NO_CAPTION_TIME);
    else if (!x->speaking && elapsed(x) - x->quiet_since >= auto_end_ms) rec_end(x, END_STOPPED);
  }
  UNLOCK();
  free(pcm);
}

/* ---- the Recording object's other calls ---- */
#define COMMA_RB(n) , RustBuffer n
#define COMMA_I8(n) , int8_t n
#define REC_CALL(name, args, body) \
EXPORT void uniffi_belsalor_core_fn_method_recording_##name(uint64_t h args, RustCallStatus *st) { \
  LOCK(); Rec *x = rec_live(h, st); if (x) { body; } UNLOCK(); }

EXPORT RustBuffer uniffi_belsalor_core_fn_method_recording_id(uint64_t h, RustCallStatus *st) {
  LOCK(); Rec *x = rec_of(h, st); RustBuffer b = rb_str(x ? x->r->id : ""); UNLOCK(); return b;
}
EXPORT RustBuffer uniffi_belsalor_core_fn_method_recording_add_marker(uint64_t h, RustBuffer kind_rb, RustCallStatus *st) {
  R k = r_of(kind_rb); int kind = r_u32(&k); rb_drop(kind_rb); W w = {0};
  LOCK();
  Rec *x = rec_live(h, st);
  if (x && (kind < MK_STAR || kind > MK_TODO)) set_err(st, E_INVALID, "标记种类不对");
  else if (x) {
    Marker m = { new_id("mk-"), kind, elapsed(x), xstrdup("") };
    VPUSH(x->r->markers, m); w_marker(&w, &m); store_save();
    Line *l = x->r->lines.n ? &x->r->lines.v[x->r->lines.n - 1] : NULL;
    if (l && !x->in_speech) ev_pair(x, l, 1);
  }
  UNLOCK();
  return w_rb(&w);
}
REC_CALL(note, COMMA_RB(text), {
  char *t = str_rb(text);
  char *n = *x->r->note ? fmt("%s\n%s", x->r->note, t) : xstrdup(t);
  free(x->r->note); x->r->note = n; free(t); store_save(); })
REC_CALL(pause, , if (!x->paused) { close_line(x); x->paused = 1; ev_status(x, ST_PAUSED, ""); })
REC_CALL(resume, , if (x->paused) { x->paused = 0; ev_status(x, ST_LISTENING, ""); })
REC_CALL(audio_interrupted, COMMA_RB(reason), {
  R r = r_of(reason); int why = r_u32(&r); rb_drop(reason);
  close_line(x);
  if (!x->gap_open) { x->gap_open = 1; x->gap.start = elapsed(x); x->gap.reason = GAP_MIC; }
  ev_status(x, ST_MUTED, why == 1 ? "来电中" : why == 3 ? "麦克风被占用" : "声音中断了"); })
REC_CALL(audio_resumed, , if (x->gap_open) {
  x->gap_open = 0; x->gap.end = elapsed(x);
  VPUSH(x->r->gaps, x->gap); VPUSH(x->missed, x->gap);
  W w = {0}; w_u32(&w, 4); w_str(&w, x->r->id); w_gap(&w, &x->gap); w_u32(&w, x->missed.n);
  for (size_t i = 0; i < x->missed.n; i++) w_gap(&w, &x->missed.v[i]);
  emit(w_rb(&w));
  ev_status(x, x->paused ? ST_PAUSED : ST_LISTENING, ""); })
REC_CALL(clear_missed, , x->missed.n = 0)
REC_CALL(show_earlier, , x->pairs_hidden = 0)
REC_CALL(set_captions_shown, COMMA_I8(on), {
  x->shown = on;
  if (!on) x->pairs_hidden = x->r->lines.n;
  ev_status(x, on ? (x->paused ? ST_PAUSED : ST_LISTENING) : ST_CAPTIONS_OFF, ""); })
REC_CALL(set_screen_locked, COMMA_I8(on), {
  x->locked = on;
  W w = {0}; w_u32(&w, 13); w_str(&w, x->r->id); w_ostr(&w, on ? LOCKED_NOTE : NULL); emit(w_rb(&w)); })
REC_CALL(set_course, COMMA_RB(course), { char *c = str_rb(course); free(x->r->course); x->r->course = c; store_save(); })
REC_CALL(set_audio_format, COMMA_RB(fmt_rb), {
  R r = r_of(fmt_rb); Rec tmp = *x;
  if (!read_format(&tmp, &r)) set_err(st, E_INVALID, "录音格式不对");
  else if (tmp.rate != x->rate || tmp.channels != x->channels || tmp.enc != x->enc) {
    /* a new format starts a new take */
    close_line(x); encoder_close(x);
    Take *t = &x->r->takes.v[x->take]; t->dur = elapsed(x) - x->take_offset; x->r->dur = elapsed(x);
    x->rate = tmp.rate; x->channels = tmp.channels; x->enc = tmp.enc;
    take_open(x);
  }
  rb_drop(fmt_rb); })

EXPORT RustBuffer uniffi_belsalor_core_fn_method_recording_snapshot(uint64_t h, RustCallStatus *st) {
  W w = {0};
  LOCK();
  Rec *x = rec_of(h, st);
  if (x) {
    Record *r = x->r;
    w_str(&w, r->id); w_u32(&w, r->scene); w_str(&w, r->course); w_str(&w, r->started);
    w_u32(&w, x->live ? (x->status ? x->status : ST_LISTENING) : ST_STOPPED); w_str(&w, x->audio_note ? x->audio_note : "");
    w_u64(&w, elapsed(x)); w_u8(&w, x->paused);
    w_u32(&w, r->lines.n);
    for (size_t i = 0; i < r->lines.n; i++) w_line(&w, &r->lines.v[i]);
    size_t from = x->pairs_hidden < r->lines.n ? x->pairs_hidden : r->lines.n;
    Line live = {0};
    if (x->in_speech) live = live_line(x, elapsed(x));
    w_u32(&w, r->lines.n - from + (x->in_speech ? 1 : 0));
    for (size_t i = from; i < r->lines.n; i++) w_pair(&w, x, &r->lines.v[i], 1);
    if (x->in_speech) { w_pair(&w, x, &live, 0); free(live.text); }
    w_u32(&w, from);
    w_u32(&w, r->markers.n);
    for (size_t i = 0; i < r->markers.n; i++) w_marker(&w, &r->markers.v[i]);
    w_u32(&w, r->gaps.n);
    for (size_t i = 0; i < r->gaps.n; i++) w_gap(&w, &r->gaps.v[i]);
    w_u32(&w, x->missed.n);
    for (size_t i = 0; i < x->missed.n; i++) w_gap(&w, &x->missed.v[i]);
    w_f32(&w, x->level); w_u8(&w, x->speaking); w_u8(&w, x->no_sound); w_u32(&w, 0);
    w_ostr(&w, x->audio_note); w_u64(&w, S.event_seq);
    /* the caption-time-low note, which CaptionTimeLow sets too: none until the time is low */
    char *left = S.me && caption_left(S.me) <= LOW_CAPTION_MS ? duration_text(caption_left(S.me)) : NULL, *tn = left ? fmt("字幕时长只剩 %s", left) : NULL;
    w_ostr(&w, tn); free(left); free(tn);
    char *qn = NULL;
    if (x->live && !x->speaking && elapsed(x) - x->quiet_since >= 60000) { char *d = duration_text(elapsed(x) - x->quiet_since); qn = fmt("已经 %s没有声音", d); free(d); }
    w_ostr(&w, qn); free(qn);
    w_ostr(&w, x->locked ? LOCKED_NOTE : NULL);
  }
  UNLOCK();
  return w_rb(&w);
}

/* ---- async: before_sleep (void), recap (String), stop (String: the record id) ---- */
EXPORT uint64_t uniffi_belsalor_core_fn_method_recording_before_sleep(uint64_t h) {
  RustCallStatus st = {0};
  LOCK(); Rec *x = rec_of(h, &st); if (x) store_save(); UNLOCK();
  return fut_of(rb_void(), &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_recording_recap(uint64_t h) {
  RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Rec *x = rec_of(h, &st);
  if (x) {
    Record *r = x->r; size_t from = r->lines.n > 5 ? r->lines.n - 5 : 0;
    if (!r->lines.n) set_err(&st, E_INVALID, "还没有听到能回顾的内容");
    else {
      char *a = mmss(r->lines.v[from].start), *b = mmss(r->lines.v[r->lines.n - 1].end);
      char *s = fmt("最近 %zu 句（%s–%s）：", r->lines.n - from, a, b);
      for (size_t i = from; i < r->lines.n; i++) { char *n = fmt("%s\n%s %s", s, speaker_of(r, r->lines.v[i].speaker), r->lines.v[i].text); free(s); s = n; }
      for (size_t m = 0; m < r->markers.n; m++)
        if (r->markers.v[m].at >= r->lines.v[from].start) { char *n = fmt("%s\n（这里有标记）", s); free(s); s = n; break; }
      out = rb_str(s); free(s); free(a); free(b);
    }
  }
  UNLOCK();
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_method_recording_stop(uint64_t h) {
  RustCallStatus st = {0}; RustBuffer out = rb_void();
  LOCK();
  Rec *x = rec_of(h, &st);
  if (x) { if (x->live) { ev_status(x, ST_STOPPING, ""); rec_end(x, END_STOPPED); } out = rb_str(x->r->id); }
  UNLOCK();
  return fut_of(out, &st);
}
EXPORT uint64_t uniffi_belsalor_core_fn_clone_recording(uint64_t h, RustCallStatus *st) { (void)st; return h; }
EXPORT void uniffi_belsalor_core_fn_free_recording(uint64_t h, RustCallStatus *st) { (void)h; (void)st; }

/* QuietTimes from CoreConfig.testTimes: closeMs cuts lines, autoEndMs ends a silent recording */
void recording_times(uint32_t close, uint32_t autoend) { if (close) close_ms = close; if (autoend) auto_end_ms = autoend; }
