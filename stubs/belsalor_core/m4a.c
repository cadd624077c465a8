/*
 * Stand-in for the native belsalor_core library and its service (the real library and server
 * can't be had). This file: a take's audio as it is kept once the take ends. While recording, the
 * encoded frames are appended to the take as ADTS AAC, which has no index to seek by; the ended
 * take is made an M4A file (ftyp, moov with the AAC track's sample table and esds, mdat) from the
 * same frames, which audioSource hands to the player and the player seeks.
 */
#include "core.h"
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const uint32_t RATES[13] = { 96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350 };

static size_t box_open(W *w, const char *type) { size_t at = w->len; w_u32(w, 0); w_raw(w, type, 4); return at; }
static void box_close(W *w, size_t at) {
  uint32_t n = w->len - at; uint8_t b[4] = { n >> 24, n >> 16, n >> 8, n }; memcpy(w->p + at, b, 4);
}
static void w_zero(W *w, size_t n) { while (n--) w_u8(w, 0); }
static void w_matrix(W *w) {
  uint32_t m[9] = { 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000 };
  for (int i = 0; i < 9; i++) w_u32(w, m[i]);
}

/* the ADTS take t is made an M4A file beside it, in its stead; left as it is when it holds no AAC frame */
void take_m4a(Take *t) {
  size_t n = 0; uint8_t *a = (uint8_t *)read_file(t->path, &n);
  /* each frame: its payload's place and size; the first header gives profile, rate and channels */
  VEC(uint32_t) sizes = {0}; W data = {0};
  uint32_t rate_i = 0, ch = 0, profile = 0;
  for (size_t p = 0; a && p + 7 <= n && a[p] == 0xFF && (a[p + 1] & 0xF0) == 0xF0;) {
    size_t len = (size_t)(a[p + 3] & 3) << 11 | (size_t)a[p + 4] << 3 | a[p + 5] >> 5, hd = a[p + 1] & 1 ? 7 : 9;
    if (len <= hd || p + len > n) break;
    if (!sizes.n) { profile = a[p + 2] >> 6; rate_i = a[p + 2] >> 2 & 15; ch = (a[p + 2] & 1) << 2 | a[p + 3] >> 6; }
    VPUSH(sizes, (uint32_t)(len - hd)); w_raw(&data, a + p + hd, len - hd);
    p += len;
  }
  free(a);
  if (!sizes.n || rate_i > 12) { free(sizes.v); free(data.p); return; }
  uint32_t rate = RATES[rate_i], frames = sizes.n;
  uint64_t units = (uint64_t)frames * 1024, ms = units * 1000 / rate;
  uint16_t asc = (profile + 1) << 11 | rate_i << 7 | ch << 3;

  W w = {0};
  size_t b = box_open(&w, "ftyp"); w_raw(&w, "M4A ", 4); w_u32(&w, 0); w_raw(&w, "M4A mp42isom", 12); box_close(&w, b);
  size_t moov = box_open(&w, "moov");
  b = box_open(&w, "mvhd"); w_u32(&w, 0); w_u32(&w, 0); w_u32(&w, 0); w_u32(&w, 1000); w_u32(&w, ms);
  w_u32(&w, 0x10000); w_u16(&w, 0x100); w_zero(&w, 10); w_matrix(&w); w_zero(&w, 24); w_u32(&w, 2); box_close(&w, b);
  size_t trak = box_open(&w, "trak");
  b = box_open(&w, "tkhd"); w_u32(&w, 7); w_u32(&w, 0); w_u32(&w, 0); w_u32(&w, 1); w_u32(&w, 0); w_u32(&w, ms);
  w_zero(&w, 8); w_u16(&w, 0); w_u16(&w, 0); w_u16(&w, 0x100); w_u16(&w, 0); w_matrix(&w); w_u32(&w, 0); w_u32(&w, 0); box_close(&w, b);
  size_t mdia = box_open(&w, "mdia");
  b = box_open(&w, "mdhd"); w_u32(&w, 0); w_u32(&w, 0); w_u32(&w, 0); w_u32(&w, rate); w_u32(&w, units);
  w_u16(&w, 0x55C4); w_u16(&w, 0); box_close(&w, b);  /* language "und" */
  b = box_open(&w, "hdlr"); w_u32(&w, 0); w_u32(&w, 0); w_raw(&w, "soun", 4); w_zero(&w, 12); w_u8(&w, 0); box_close(&w, b);
  size_t minf = box_open(&w, "minf");
  b = box_open(&w, "smhd"); w_u32(&w, 0); w_u32(&w, 0); box_close(&w, b);
  size_t dinf = box_open(&w, "dinf"), dref = box_open(&w, "dref"); w_u32(&w, 0); w_u32(&w, 1);
  b = box_open(&w, "url "); w_u32(&w, 1); box_close(&w, b); box_close(&w, dref); box_close(&w, dinf);
  size_t stbl = box_open(&w, "stbl");
  size_t stsd = box_open(&w, "stsd"); w_u32(&w, 0); w_u32(&w, 1);
  size_t mp4a = box_open(&w, "mp4a"); w_zero(&w, 6); w_u16(&w, 1); w_zero(&w, 8);
  w_u16(&w, ch); w_u16(&w, 16); w_u32(&w, 0); w_u32(&w, rate << 16);
  /* esds: ES_Descriptor (3) holding the DecoderConfigDescriptor (4, AAC audio) with the AudioSpecificConfig (5), then SLConfig (6) */
  b = box_open(&w, "esds"); w_u32(&w, 0);
  w_u8(&w, 3); w_u8(&w, 25); w_u16(&w, 1); w_u8(&w, 0);
  w_u8(&w, 4); w_u8(&w, 17); w_u8(&w, 0x40); w_u8(&w, 0x15); w_zero(&w, 3); w_u32(&w, 0); w_u32(&w, 0);
  w_u8(&w, 5); w_u8(&w, 2); w_u16(&w, asc);
  w_u8(&w, 6); w_u8(&w, 1); w_u8(&w, 2);
  box_close(&w, b); box_close(&w, mp4a); box_close(&w, stsd);
  b = box_open(&w, "stts"); w_u32(&w, 0); w_u32(&w, 1); w_u32(&w, frames); w_u32(&w, 1024); box_close(&w, b);
  b = box_open(&w, "stsc"); w_u32(&w, 0); w_u32(&w, 1); w_u32(&w, 1); w_u32(&w, frames); w_u32(&w, 1); box_close(&w, b);
  b = box_open(&w, "stsz"); w_u32(&w, 0); w_u32(&w, 0); w_u32(&w, frames);
  for (size_t i = 0; i < sizes.n; i++) w_u32(&w, sizes.v[i]);
  box_close(&w, b);
  /* one chunk: all the frames, in the mdat right after the moov */
  b = box_open(&w, "stco"); w_u32(&w, 0); w_u32(&w, 1); size_t chunk_at = w.len; w_u32(&w, 0); box_close(&w, b);
  box_close(&w, stbl); box_close(&w, minf); box_close(&w, mdia); box_close(&w, trak); box_close(&w, moov);
  uint32_t first = w.len + 8; uint8_t o[4] = { first >> 24, first >> 16, first >> 8, first }; memcpy(w.p + chunk_at, o, 4);
  w_u32(&w, data.len + 8); w_raw(&w, "mdat", 4); w_raw(&w, data.p, data.len);

  char *path = fmt("%.*sm4a", (int)strlen(t->path) - 3, t->path);
  if (!write_file(path, w.p, w.len, 0)) { remove(t->path); free(t->path); t->path = path; t->bytes = w.len; }
  else free(path);
  free(w.p); free(data.p); free(sizes.v);
}
