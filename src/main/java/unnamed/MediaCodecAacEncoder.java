/*
 * Encodes 16-bit mono PCM into AAC-LC frames through a platform MediaCodec encoder.
 * configure_feOb9K0 must run first: it replaces any previous codec, checks the rate and bitrate,
 * and returns an AacSetup carrying a two-byte AudioSpecificConfig and the encoder delay. encode
 * buffers PCM until half a second is collected, then feedInput queues it and drainOutput collects
 * encoded frames. finish flushes the remainder, signals end of stream and releases the codec.
 * configure, encode, finish and release are synchronized, so codec, pendingPcm, bufferInfo and
 * samplesWritten see one caller at a time, while DELAY_CACHE is static and shared by all
 * instances.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.media3.common.util.ParsableBitArray;

import app.belsalor.core.AacEncoder;
import app.belsalor.core.AacSetup;
import app.belsalor.core.EncoderException;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Mono AAC-LC encoder on top of the platform MediaCodec. */
public final class MediaCodecAacEncoder implements AacEncoder {
    /** Encoder delay probed per sample rate, for codecs that don't report one themselves. */
    public static final ConcurrentHashMap<Integer, Integer> DELAY_CACHE = new ConcurrentHashMap<>();
    /** AAC sampling frequencies, in sampling-frequency-index order. */
    public static final int[] SAMPLE_RATES =
            {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    /** Amount of PCM collected before a batch is fed to the encoder. */
    private static final int PENDING_MS = 500;
    /** Failed or empty input attempts in a row before feeding gives up. */
    private static final int INPUT_STALL_LIMIT = 40;
    /**
     * Every dequeue wait is capped at 5 ms; this bounds each input wait and each end-of-stream
     * output wait.
     */
    private static final long DEQUEUE_TIMEOUT_US = 5_000L;
    /** Timed-out waits tolerated while flushing. */
    private static final int FLUSH_WAIT_LIMIT = 40;

    /**
     * Null whenever the encoder is unconfigured or released; encode then throws and finish returns
     * an empty list.
     */
    public MediaCodec codec;
    public int sampleRate;
    /**
     * Samples queued since configure, two bytes each; presentationTimeUs derives every timestamp
     * from it.
     */
    public long samplesWritten;
    /**
     * Set by configure to half a second of PCM: at 44100 Hz, 44100 * 500 * 2 / 1000 = 44100 bytes.
     */
    public int minPendingBytes;
    /**
     * Reused by every drainOutput call; the synchronized entry points keep those calls from
     * overlapping.
     */
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * PCM held back until minPendingBytes is reached; emptied on every release and
     * reconfiguration.
     */
    public final ByteArrayOutputStream pendingPcm = new ByteArrayOutputStream();

    @Override
    public final synchronized AacSetup configure_feOb9K0(int sampleRate, int bitrate)
            throws EncoderException.Failed, EncoderException.Unsupported {
        // Dropping the previous codec first means a reconfigure discards unflushed PCM, and a
        // failed check below leaves the encoder unconfigured.
        releaseCodec();
        if (indexOfRate(sampleRate) < 0) {
            throw new EncoderException.Unsupported();
        }
        String mime = MediaFormat.MIMETYPE_AUDIO_AAC;
        MediaCodec created;
        try {
            created = MediaCodec.createEncoderByType(mime);
        } catch (Exception e) {
            throw new EncoderException.Failed(ExceptionMessages.describe(e));
        }
        MediaCodecInfo.AudioCapabilities audioCaps;
        try {
            // Capability lookup failures are tolerated: with no capabilities the rate and bitrate
            // checks are skipped, and configure and start decide instead.
            audioCaps = created.getCodecInfo().getCapabilitiesForType(mime).getAudioCapabilities();
        } catch (Throwable e) {
            audioCaps = null;
        }
        if (audioCaps != null && (!audioCaps.isSampleRateSupported(sampleRate)
                || !audioCaps.getBitrateRange().contains(bitrate))) {
            created.release();
            throw new EncoderException.Unsupported();
        }
        MediaFormat format = MediaFormat.createAudioFormat(mime, sampleRate, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16 * 1024);
        try {
            created.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            created.start();
        } catch (Exception e) {
            // A codec that refuses this format counts as unsupported.
            created.release();
            throw new EncoderException.Unsupported();
        }
        // State is committed only after start succeeds, so any earlier failure leaves codec null.
        codec = created;
        this.sampleRate = sampleRate;
        samplesWritten = 0;
        pendingPcm.reset();
        minPendingBytes = bytesFor(PENDING_MS);

        int rateIndex = indexOfRate(sampleRate);
        if (rateIndex < 0) {
            throw new IllegalArgumentException("sample rate " + sampleRate);
        }
        // AudioSpecificConfig: object type 2 (AAC-LC), sampling frequency index, channel configuration 1 (mono).
        int header = rateIndex << 7 | 0x1008;
        // At 44100 Hz the index is 4, so header = 0x200 | 0x1008 = 0x1208 and the config bytes are
        // 0x12, 0x08; the bit after the channel configuration is 0, the 1024-sample frame that
        // isExpectedAudioSpecificConfig checks.
        byte[] audioSpecificConfig = {(byte) (header >> 8), (byte) header};
        // Runs after this.sampleRate is assigned because the delay cache and the probe both key on
        // that field.
        int delaySamples = reportedEncoderDelay(created, format);
        return new AacSetup(sampleRate, bitrate, audioSpecificConfig, delaySamples, null);
    }

    @Override
    public final synchronized List<byte[]> encode(byte[] pcm) throws EncoderException.Failed {
        MediaCodec c = codec;
        if (c == null) {
            throw new EncoderException.Failed("not configured");
        }
        // An odd trailing byte is dropped, not carried over: 1001 bytes add 1000, so each call
        // must hold whole 16-bit samples.
        pendingPcm.write(pcm, 0, pcm.length - pcm.length % 2);
        // Below the threshold nothing reaches the codec and the call returns no frames.
        if (pendingPcm.size() < minPendingBytes) {
            return Collections.emptyList();
        }
        byte[] batch = pendingPcm.toByteArray();
        pendingPcm.reset();
        try {
            ArrayList<byte[]> out = new ArrayList<>();
            feedInput(c, batch, out);
            drainOutput(c, out, false);
            return out;
        } catch (EncoderException e) {
            // Any failure releases the codec, so later encode calls throw "not configured" until
            // configure runs again.
            releaseCodec();
            throw e;
        } catch (Exception e) {
            releaseCodec();
            throw new EncoderException.Failed(ExceptionMessages.describe(e));
        }
    }

    @Override
    public final synchronized List<byte[]> finish() throws EncoderException.Failed {
        MediaCodec c = codec;
        if (c == null) {
            return Collections.emptyList();
        }
        try {
            ArrayList<byte[]> out = new ArrayList<>();
            if (pendingPcm.size() > 0) {
                byte[] rest = pendingPcm.toByteArray();
                pendingPcm.reset();
                feedInput(c, rest, out);
            }
            // Queue the end-of-stream marker as soon as an input buffer frees up, draining meanwhile.
            int attempts = 0;
            // After more than FLUSH_WAIT_LIMIT failed input waits the loop stops without queuing
            // end of stream, and whatever the codec still holds is not returned.
            while (true) {
                int inIndex = c.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
                if (inIndex >= 0) {
                    c.queueInputBuffer(inIndex, 0, 0, presentationTimeUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    // With end of stream queued, draining waits up to 5 ms per try until the
                    // end-of-stream buffer arrives or the stall limit is passed.
                    drainOutput(c, out, true);
                    break;
                }
                drainOutput(c, out, false);
                if (++attempts > FLUSH_WAIT_LIMIT) {
                    break;
                }
            }
            return out;
        } catch (Exception e) {
            throw new EncoderException.Failed(ExceptionMessages.describe(e));
        } finally {
            // The codec is released on success and failure alike, so the encoder must be
            // configured again before further use.
            releaseCodec();
        }
    }

    @Override
    public final synchronized void release() {
        releaseCodec();
    }

    /**
     * Not synchronized itself; inside the class it runs only from synchronized methods. codec is
     * cleared before stop and release, and their errors are swallowed so cleanup always completes.
     */
    public final void releaseCodec() {
        pendingPcm.reset();
        MediaCodec current = codec;
        if (current != null) {
            codec = null;
            try {
                current.stop();
            } catch (Throwable ignored) {
            }
            try {
                current.release();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Timestamp of the next sample in microseconds: after 44100 samples at 44100 Hz it is
     * 1,000,000; it stays 0 before any rate is set.
     */
    public final long presentationTimeUs() {
        if (sampleRate == 0) {
            return 0L;
        }
        return 1_000_000L * samplesWritten / sampleRate;
    }

    private int bytesFor(int ms) {
        // Two bytes per 16-bit mono sample.
        return sampleRate * ms * 2 / 1000;
    }

    /**
     * Encoder delay in samples: the one the configured codec reports, otherwise one probed once per
     * sample rate with a throwaway encoder fed silence, otherwise 0.
     */
    public final int reportedEncoderDelay(MediaCodec c, MediaFormat format) {
        Integer reported;
        try {
            // Asked of the configured codec right after start; any failure falls through to the
            // cache.
            reported = reportedPriming(c.getOutputFormat());
        } catch (Throwable e) {
            reported = null;
        }
        if (reported == null) {
            Integer key = sampleRate;
            Integer cached = DELAY_CACHE.get(key);
            // On a cache miss this rate is probed. Concurrent misses may each probe, and
            // putIfAbsent makes all of them use the first value stored.
            if (cached == null) {
                MediaCodec probe;
                try {
                    probe = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                } catch (Throwable e) {
                    probe = null;
                }
                // Stays 0 unless the probe reports a delay, and that 0 is cached too, so the probe
                // is not repeated for this rate.
                int probed = 0;
                if (probe != null) {
                    // 0: probe failed or gave up, 1: delay reported, 2: end of stream without a delay
                    int outcome = 0;
                    try {
                        probe.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                        probe.start();
                        // A quarter second of silence, queued as the only (end-of-stream) input buffer.
                        int chunkBytes = sampleRate / 4 * 2;
                        byte[] silence = new byte[chunkBytes];
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        boolean inputQueued = false;
                        // At most 80 rounds, each waiting up to 5 ms for input (until it is
                        // queued) and up to 5 ms for output.
                        for (int i = 0; i < 80; i++) {
                            if (!inputQueued) {
                                int inIndex = probe.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
                                if (inIndex >= 0) {
                                    ByteBuffer input = probe.getInputBuffer(inIndex);
                                    int size = Math.min(input.remaining(), chunkBytes);
                                    input.put(silence, 0, size);
                                    probe.queueInputBuffer(inIndex, 0, size, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                    inputQueued = true;
                                }
                            }
                            int outIndex = probe.dequeueOutputBuffer(info, DEQUEUE_TIMEOUT_US);
                            // The delay may show up on a format change or in the current format
                            // when a buffer arrives, so both cases read it.
                            if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED || outIndex >= 0) {
                                MediaFormat outputFormat = probe.getOutputFormat();
                                if (outIndex >= 0) {
                                    probe.releaseOutputBuffer(outIndex, false);
                                }
                                if (outputFormat.containsKey("encoder-delay")) {
                                    probed = outputFormat.getInteger("encoder-delay");
                                    outcome = 1;
                                    break;
                                }
                                if (outIndex >= 0 && (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                    outcome = 2;
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // The probe failed; no delay is known for this rate.
                    } catch (Throwable e) {
                        // Throwables that are not Exceptions still stop and release the probe
                        // before propagating.
                        try {
                            probe.stop();
                        } catch (Throwable ignored) {
                        }
                        try {
                            probe.release();
                        } catch (Throwable ignored) {
                        }
                        throw e;
                    }
                    // After a failed or exhausted probe, stop and release errors are ignored;
                    // after a normal exit they propagate.
                    if (outcome == 0) {
                        try {
                            probe.stop();
                        } catch (Throwable ignored) {
                        }
                        try {
                            probe.release();
                        } catch (Throwable ignored) {
                        }
                    } else {
                        probe.stop();
                        probe.release();
                    }
                }
                cached = probed;
                Integer previous = DELAY_CACHE.putIfAbsent(key, cached);
                if (previous != null) {
                    cached = previous;
                }
            }
            reported = cached;
        }
        int delay = reported;
        // Negative reported delays are clamped to 0.
        return delay >= 0 ? delay : 0;
    }

    /** Feeds all of [pcm] to the encoder, draining output whenever no input buffer is free. */
    public final void feedInput(MediaCodec c, byte[] pcm, ArrayList<byte[]> out) throws EncoderException.Failed {
        // Only this wrapper's position moves as chunks are copied out of pcm.
        ByteBuffer input = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        int stallCycles = 0;
        while (input.hasRemaining()) {
            int index = c.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
            // With no free input buffer, draining output may free one; more than INPUT_STALL_LIMIT
            // consecutive misses end in "input stuck".
            if (index < 0) {
                drainOutput(c, out, false);
                if (++stallCycles > INPUT_STALL_LIMIT) {
                    throw new EncoderException.Failed("input stuck");
                }
                continue;
            }
            ByteBuffer buffer = c.getInputBuffer(index);
            if (buffer == null) {
                throw new EncoderException.Failed("no input buffer");
            }
            // Rounded down to an even count so no sample is split: 1001 free bytes copy 1000.
            int size = Math.min(buffer.remaining(), input.remaining()) & ~1;
            if (size == 0) {
                // Queuing the buffer empty hands it back to the codec instead of keeping it
                // dequeued.
                c.queueInputBuffer(index, 0, 0, presentationTimeUs(), 0);
                if (++stallCycles > INPUT_STALL_LIMIT) {
                    // The input buffer can't hold even one whole sample.
                    throw new EncoderException.Failed("input too small");
                }
                continue;
            }
            // A successful copy resets the count, so only consecutive failures reach the limit.
            stallCycles = 0;
            // The duplicate, limited to size, lets put copy exactly that many bytes without
            // changing input's own limit.
            ByteBuffer view = input.duplicate();
            ((Buffer) view).limit(view.position() + size);
            buffer.put(view);
            ((Buffer) input).position(input.position() + size);
            // The timestamp is taken before samplesWritten grows, so it marks this chunk's first
            // sample; 8192 samples at 44100 Hz move later stamps on by about 185,760 µs.
            c.queueInputBuffer(index, 0, size, presentationTimeUs(), 0);
            samplesWritten += size / 2;
        }
    }

    public final void drainOutput(MediaCodec c, ArrayList<byte[]> out, boolean endOfStream)
            throws EncoderException.Failed {
        int stalls = 0;
        while (true) {
            // Mid-stream draining polls without waiting; only at end of stream does each poll wait
            // up to 5 ms.
            int index = c.dequeueOutputBuffer(bufferInfo, endOfStream ? DEQUEUE_TIMEOUT_US : 0L);
            if (index >= 0) {
                boolean eos = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                // Zero-size buffers are released without copying anything.
                ByteBuffer buffer = bufferInfo.size > 0 ? c.getOutputBuffer(index) : null;
                byte[] data = null;
                if (buffer != null) {
                    ((Buffer) buffer).position(bufferInfo.offset).limit(bufferInfo.offset + bufferInfo.size);
                    data = new byte[bufferInfo.size];
                    buffer.get(data);
                }
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec's own config has to match the AudioSpecificConfig handed to the core.
                    if (data != null && !isExpectedAudioSpecificConfig(data, sampleRate)) {
                        c.releaseOutputBuffer(index, false);
                        throw new EncoderException.Failed("csd-0 differs from the AudioSpecificConfig given to the core");
                    }
                    // Codec config never lands in `out`; it is not audio.
                } else if (data != null) {
                    out.add(data);
                }
                c.releaseOutputBuffer(index, false);
                if (eos) {
                    return;
                }
            } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // Without end of stream the first empty poll ends draining; with it, only more
                // than FLUSH_WAIT_LIMIT timeouts do.
                if (!endOfStream || ++stalls > FLUSH_WAIT_LIMIT) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                try {
                    reportedPriming(c.getOutputFormat());
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Whether [config] is a mono AAC-LC AudioSpecificConfig at [sampleRate] with a 1024-sample frame
     * and without explicit SBR signalling.
     */
    private static boolean isExpectedAudioSpecificConfig(byte[] config, int sampleRate) {
        try {
            boolean matches = true;
            ParsableBitArray reader = new ParsableBitArray(config);
            // A 5-bit object type, where 31 escapes to a 6-bit value plus 32.
            int objectType = reader.readBits(5);
            if (objectType == 31) {
                objectType = reader.readBits(6) + 32;
            }
            int frequencyIndex = reader.readBits(4);
            Integer frequency;
            // Index 15 means an explicit 24-bit frequency follows; an index past the table gives
            // null and fails the match.
            if (frequencyIndex == 15) {
                frequency = reader.readBits(24);
            } else {
                frequency = frequencyIndex >= 0 && frequencyIndex < SAMPLE_RATES.length
                        ? Integer.valueOf(SAMPLE_RATES[frequencyIndex]) : null;
            }
            int channelConfig = reader.readBits(4);
            // The final readBits(1) is the frame-length flag, which must be 0 for 1024-sample
            // frames.
            if (objectType == 2 && frequency != null && frequency == sampleRate && channelConfig == 1
                    && reader.readBits(1) == 0) {
                // dependsOnCoreCoder, then extensionFlag
                if (reader.readBits(1) != 0) {
                    reader.readBits(14);
                }
                if (reader.readBits(1) != 0) {
                    reader.readBits(1);
                }
                // Sync extension signalling SBR
                if ((config.length << 3) - reader.getPosition() >= 16 && reader.readBits(11) == 695) {
                    int extensionType = reader.readBits(5);
                    if (extensionType == 31) {
                        extensionType = reader.readBits(6) + 32;
                    }
                    if (extensionType == 5 && reader.readBits(1) == 1) {
                        matches = false;
                    }
                }
            } else {
                matches = false;
            }
            return matches;
        } catch (Throwable e) {
            // Any exception while parsing counts as a mismatch.
            return false;
        }
    }

    /**
     * Linear search over the 13 table rates; any rate not listed, such as 50000, gives -1.
     */
    private static int indexOfRate(int sampleRate) {
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == sampleRate) {
                return i;
            }
        }
        return -1;
    }

    /** The "encoder-delay" entry of an output format, or null when it has none. */
    private static Integer reportedPriming(MediaFormat format) {
        if (format.containsKey("encoder-delay")) {
            return format.getInteger("encoder-delay");
        }
        return null;
    }
}
