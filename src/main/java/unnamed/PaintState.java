/*
 * Serves three unrelated roles through the same five fields, chosen by the constructor, and each
 * method casts those fields to the types its role expects. Built from a Paint, it wraps an Android
 * Paint, and its setters and getters turn small integer codes and long colors into Paint calls,
 * taking the API level 29 path when it is available. Built from a TsState and a PID, it acts as a
 * PacketConsumer that parses an MPEG transport stream program map section and installs payload
 * readers on that state. Built from config and selection arrays, it compares entries by index. A
 * method called on an instance built by another constructor fails with ClassCastException.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class PaintState implements PacketConsumer {
    public final Object paint;
    public int blendMode;
    public Object pathEffect;
    public Object shader;
    public Object colorFilter;

    /**
     * Transport stream role: paint is a 5-byte bit scratch buffer for header fields, shader maps
     * PIDs to readers, colorFilter maps PIDs to PIDs, pathEffect is the shared state and blendMode
     * holds this section's own PID.
     */
    public PaintState(TsState state, int pid) {
        this.pathEffect = state;
        this.paint = new BitArray(5, new byte[5]);
        this.shader = new SparseArray<>();
        this.colorFilter = new SparseIntArray();
        this.blendMode = pid;
    }

    /**
     * On API 29 and above the long color comes straight from the Paint; below that the packed int
     * color is widened with AppHelpers2.toColorLong.
     */
    public final long getColor() {
        Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintApi29.INSTANCE.getColorLong(paint);
        }
        return AppHelpers2.toColorLong(paint.getColor());
    }

    // Reads a program map section and registers a payload reader for each listed stream.
    @Override
    public final void consume(PacketReader packet) {
        SparseArray payloadReaders = (SparseArray) this.shader;
        SparseIntArray pidsToPayloadPids = (SparseIntArray) this.colorFilter;
        BitArray pmtScratch = (BitArray) this.paint;
        TsState tsState = (TsState) this.pathEffect;
        SparseArray tsPayloadReaders = tsState.payloadReaders;
        SparseBooleanArray streamTypes = tsState.trackIds;
        // Table id 2 marks a program map section; any other table is ignored.
        if (packet.readUnsignedByte() != 2) {
            return;
        }
        // Readers found in this section are all initialized against the state's first program.
        TsProgram tsProgram = (TsProgram) tsState.programs.get(0);
        // The top bit of this byte is the section syntax indicator; sections without it are
        // dropped.
        if ((packet.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // The skipped byte is the rest of the section length, and the three bytes skipped after
        // the program number are the version and section numbering fields.
        packet.skipBytes(1);
        int programNumber = packet.readUnsignedShort();
        packet.skipBytes(3);
        packet.readBytes(pmtScratch.data, 0, 2);
        pmtScratch.setPosition(0);
        pmtScratch.skipBits(3);
        // The PCR PID is the low 13 bits of two bytes whose top 3 bits are reserved.
        tsState.pcrPid = pmtScratch.readBits(13);
        packet.readBytes(pmtScratch.data, 0, 2);
        pmtScratch.setPosition(0);
        pmtScratch.skipBits(4);
        int programInfoLength = pmtScratch.readBits(12);
        // The program info length is the low 12 bits of the next two bytes, and the program-level
        // descriptors it covers are skipped unread.
        packet.skipBytes(programInfoLength);
        payloadReaders.clear();
        pidsToPayloadPids.clear();
        // Each stream entry uses a 5-byte header plus its descriptor bytes, so an entry with
        // esInfoLength 6 takes 11 from this count; the loop stops once it is no longer positive.
        int remainingEntriesLength = packet.bytesLeft();
        while (remainingEntriesLength > 0) {
            // The 40 header bits are the stream type (8), 3 reserved, the elementary PID (13), 4
            // reserved and the descriptor length (12).
            packet.readBytes(pmtScratch.data, 0, 5);
            pmtScratch.setPosition(0);
            int streamType = pmtScratch.readBits(8);
            pmtScratch.skipBits(3);
            int elementaryPid = pmtScratch.readBits(13);
            pmtScratch.skipBits(4);
            int esInfoLength = pmtScratch.readBits(12);
            int entryStart = packet.position;
            int entryEnd = entryStart + esInfoLength;
            String language = null;
            ArrayList descriptorList = null;
            int descriptorStreamType = -1;
            int codecId = 0;
            while (packet.position < entryEnd) {
                int tag = packet.readUnsignedByte();
                int descriptorLength = packet.readUnsignedByte();
                int descriptorEnd = packet.position + descriptorLength;
                // A descriptor that would run past its entry stops descriptor parsing; the packet
                // is then moved to entryEnd below anyway.
                if (descriptorEnd > entryEnd) {
                    break;
                }
                // Tag 5 carries a 32-bit format identifier built from two shorts; four known
                // identifiers each set a stream type, and any other leaves the type unchanged.
                if (tag == 5) {
                    long formatIdentifier = ((long) packet.readUnsignedShort() << 16) | packet.readUnsignedShort();
                    if (formatIdentifier == 1094921523L) {
                        descriptorStreamType = 129;
                    } else if (formatIdentifier == 1161904947L) {
                        descriptorStreamType = 135;
                    } else if (formatIdentifier == 1094921524L) {
                        descriptorStreamType = 172;
                    } else if (formatIdentifier == 1212503619L) {
                        descriptorStreamType = 36;
                    }
                } else if (tag == 106) {
                    descriptorStreamType = 129;
                } else if (tag == 122) {
                    descriptorStreamType = 135;
                } else if (tag == 127) {
                    // Tag 127 holds an extension tag in its next byte; three extension values set
                    // a type and all others leave it unchanged.
                    int tag2 = packet.readUnsignedByte();
                    if (tag2 != 21) {
                        if (tag2 != 14) {
                            if (tag2 == 33) {
                                descriptorStreamType = 139;
                            }
                        } else {
                            descriptorStreamType = 136;
                        }
                    } else {
                        descriptorStreamType = 172;
                    }
                } else if (tag == 123) {
                    descriptorStreamType = 138;
                } else if (tag == 10) {
                    // Tag 10 gives a 3-character language code, trimmed, followed by one byte kept
                    // as codecId.
                    language = packet.readString(3, StandardCharsets.UTF_8).trim();
                    codecId = packet.readUnsignedByte();
                } else if (tag == 89) {
                    // Tag 89 holds 8-byte records (language, one skipped byte, 4 data bytes)
                    // repeated until the descriptor ends.
                    descriptorList = new ArrayList();
                    while (packet.position < descriptorEnd) {
                        String entryLanguage = packet.readString(3, StandardCharsets.UTF_8).trim();
                        packet.readUnsignedByte();
                        byte[] initData = new byte[4];
                        packet.readBytes(initData, 0, 4);
                        descriptorList.add(new Descriptor(entryLanguage, initData));
                    }
                    descriptorStreamType = 89;
                } else if (tag == 111) {
                    descriptorStreamType = 257;
                }
                // Skips whatever the tag handler left unread so the next tag starts on its
                // boundary; for a 4-byte tag 5 descriptor nothing is left.
                packet.skipBytes(descriptorEnd - packet.position);
            }
            packet.setPosition(entryEnd);
            // The raw descriptor bytes of the entry are copied out alongside the parsed fields.
            TsEsInfo tsEsInfo = new TsEsInfo(descriptorStreamType, language, codecId, descriptorList,
                    Arrays.copyOfRange(packet.data, entryStart, entryEnd));
            // Private and generic stream types take the type announced by their descriptors.
            if (streamType == 6 || streamType == 5) {
                // If no descriptor named a type, the stream type becomes -1 and falls to the
                // default branch, giving a null reader.
                streamType = descriptorStreamType;
            }
            remainingEntriesLength -= esInfoLength + 5;
            // PIDs already marked in trackIds get no new reader, so a repeated program map section
            // does not rebuild their readers.
            if (!streamTypes.get(elementaryPid)) {
                PayloadReaderFactory factory = tsState.factory;
                Object selectedReader;
                // Stream types with no case yield a null reader; it is still recorded below but
                // never initialized or registered.
                switch (streamType) {
                    case 2:
                    case 128:
                        selectedReader = new PesPayloadReader(new ContainerStreamReader(
                                new PesTimestampReader(factory.createTrackOutput(tsEsInfo), (byte) 1), "video/mp2t"));
                        break;
                    case 3:
                    case 4:
                        selectedReader = new PesPayloadReader(new SpliceInfoReader(tsEsInfo.flags(), language, "video/mp2t"));
                        break;
                    case 15:
                        selectedReader = new PesPayloadReader(new AudioStreamReader(tsEsInfo.flags(), language, "video/mp2t", false));
                        break;
                    case 16:
                        selectedReader = new PesPayloadReader(new TimestampedStreamReader(
                                new PesTimestampReader(factory.createTrackOutput(tsEsInfo), (byte) 1)));
                        break;
                    case 17:
                        selectedReader = new PesPayloadReader(new Id3PayloadReader(language, tsEsInfo.flags()));
                        break;
                    case 21:
                        selectedReader = new PesPayloadReader(new DescriptorListReader());
                        break;
                    case 27:
                        selectedReader = new PesPayloadReader(new FlaggedStreamReader(
                                new PesTimestampReader(factory.createTrackOutput(tsEsInfo), (byte) 0), false, false));
                        break;
                    case 36:
                        selectedReader = new PesPayloadReader(new AdtsPesReader(
                                new PesTimestampReader(factory.createTrackOutput(tsEsInfo), (byte) 0)));
                        break;
                    case 45:
                        selectedReader = new PesPayloadReader(new PlainStreamReader());
                        break;
                    case 89:
                        selectedReader = new PesPayloadReader(new DescriptorListReader(tsEsInfo.descriptors));
                        break;
                    case 129:
                    case 135:
                        selectedReader = new PesPayloadReader(new PesStreamReader(language, tsEsInfo.flags(), "video/mp2t", (byte) 0));
                        break;
                    case 134:
                        selectedReader = new DataPayloadReader(new MimeSectionReader("application/x-scte35"));
                        break;
                    case 136:
                    case 138:
                        selectedReader = new PesPayloadReader(new SizedFrameReader(language, tsEsInfo.flags(), 4096));
                        break;
                    case 139:
                        selectedReader = new PesPayloadReader(new SizedFrameReader(language, tsEsInfo.flags(), 5408));
                        break;
                    case 172:
                        selectedReader = new PesPayloadReader(new PesStreamReader(language, tsEsInfo.flags(), "video/mp2t", (byte) 1));
                        break;
                    case 257:
                        selectedReader = new DataPayloadReader(new MimeSectionReader("application/vnd.dvb.ait"));
                        break;
                    default:
                        selectedReader = null;
                        break;
                }
                // Each PID maps to itself, so the second pass registers readers under the same PID
                // they were found on.
                pidsToPayloadPids.put(elementaryPid, elementaryPid);
                payloadReaders.put(elementaryPid, selectedReader);
            }
        }
        // The second pass marks every PID in trackIds and trackPids, then initializes each
        // non-null reader with an id generator built from the program number, the PID and 8192,
        // and registers it on the shared state.
        int i = 0;
        while (i < pidsToPayloadPids.size()) {
            int key = pidsToPayloadPids.keyAt(i);
            int value = pidsToPayloadPids.valueAt(i);
            streamTypes.put(key, true);
            tsState.trackPids.put(value, true);
            PayloadReader payloadReader = (PayloadReader) payloadReaders.valueAt(i);
            if (payloadReader != null) {
                payloadReader.init(tsProgram, tsState.output, new TrackIdGenerator(programNumber, key, 8192));
                tsPayloadReaders.put(value, payloadReader);
            }
            i++;
        }
        // The reader registered for this section's own PID is removed.
        tsPayloadReaders.remove(this.blendMode);
        tsState.sectionSequence = 0;
        // Track declaration on the output is closed and the state is marked as started.
        tsState.output.endTracks();
        tsState.started = true;
    }

    /**
     * Takes no action; all of this consumer's work happens per section in consume.
     */
    @Override
    public final void initialize(TsProgram programInfo, TrackSink output, TrackIdGenerator idGenerator) {
    }

    /**
     * BUTT or null gives 0, ROUND 1 and SQUARE 2, the same codes setStrokeCap2 accepts.
     */
    public final int getStrokeCapIndex() {
        Paint.Cap cap = ((Paint) this.paint).getStrokeCap();
        if (cap == null) {
            return 0;
        }
        switch (cap) {
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * MITER or null gives 0, ROUND 1 and BEVEL 2, the same codes setStrokeJoin2 accepts.
     */
    public final int getStrokeJoinIndex() {
        Paint.Join join = ((Paint) this.paint).getStrokeJoin();
        if (join == null) {
            return 0;
        }
        switch (join) {
            case BEVEL:
                return 2;
            case ROUND:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Array role only: true when both the config and the selection at this index are equal by
     * Objects.equals, which treats two nulls as equal.
     */
    public final boolean equalsAt(PaintState other, int index) {
        return Objects.equals(((EntryConfig[]) this.paint)[index], ((EntryConfig[]) other.paint)[index]) &&
                Objects.equals(((EntrySelection[]) this.shader)[index], ((EntrySelection[]) other.shader)[index]);
    }

    public final boolean hasShaderAt(int index) {
        return ((EntryConfig[]) this.paint)[index] != null;
    }

    /**
     * A 0 to 1 alpha is scaled to 0 to 255 and rounded with rint, whose ties go to the even value:
     * 0.5 gives 127.5, which becomes 128.
     */
    public final void setAlpha2(float alpha) {
        ((Paint) this.paint).setAlpha((int) (float) Math.rint(alpha * 255.0f));
    }

    public final void setBlendMode(int blendMode2) {
        int i = this.blendMode;
        // The Paint is touched only when the code changes; since the Paint constructor starts at
        // 3, a first call with 3 leaves the Paint untouched.
        if (i != blendMode2) {
            this.blendMode = blendMode2;
            Paint paint = (Paint) this.paint;
            if (Build.VERSION.SDK_INT >= 29) {
                PaintApi29.INSTANCE.setBlendModeValue(paint, blendMode2);
            } else {
                // Below API 29 the code is converted to a PorterDuff mode and applied as a
                // transfer mode.
                paint.setXfermode(new PorterDuffXfermode(Coroutines.toPorterDuffMode(blendMode2)));
            }
        }
    }

    public final void setColor(long color) {
        Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setColorLong(paint, color);
        } else {
            // Below API 29 the long color is turned into an int through
            // AppHelpers2.getColorSpaceId before being set.
            paint.setColor(AppHelpers2.getColorSpaceId(color));
        }
    }

    /**
     * Keeps the spec and applies its wrapped filter; a null spec clears the Paint's filter.
     */
    public final void setColorFilter2(RenderEffect2 colorFilter2) {
        this.colorFilter = colorFilter2;
        Paint paint = (Paint) this.paint;
        android.graphics.ColorFilter value = null;
        if (colorFilter2 != null) {
            value = colorFilter2.value;
        }
        paint.setColorFilter(value);
    }

    /**
     * Any nonzero value turns bitmap filtering on.
     */
    public final void setFilterBitmap2(int filterBitmap2) {
        ((Paint) this.paint).setFilterBitmap(!(filterBitmap2 == 0));
    }

    /**
     * A null spec clears the Paint's path effect; the spec itself is kept in the field.
     */
    public final void setPathEffect2(PathEffectSpec pathEffect) {
        Paint paint = (Paint) this.paint;
        android.graphics.PathEffect value = null;
        if (pathEffect != null) {
            value = pathEffect.value;
        }
        paint.setPathEffect(value);
        this.pathEffect = pathEffect;
    }

    public final void setShader2(Shader shader2) {
        this.shader = shader2;
        ((Paint) this.paint).setShader(shader2);
    }

    /**
     * 2 gives SQUARE, 1 ROUND, and every other value BUTT.
     */
    public final void setStrokeCap2(int strokeCap2) {
        ((Paint) this.paint).setStrokeCap(strokeCap2 == 2 ? Paint.Cap.SQUARE : strokeCap2 == 1 ? Paint.Cap.ROUND : strokeCap2 == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    /**
     * 2 gives BEVEL, 1 ROUND, and every other value MITER.
     */
    public final void setStrokeJoin2(int strokeJoin2) {
        ((Paint) this.paint).setStrokeJoin(strokeJoin2 == 0 ? Paint.Join.MITER : strokeJoin2 == 2 ? Paint.Join.BEVEL : strokeJoin2 == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public final void setStrokeWidth2(float strokeWidth) {
        ((Paint) this.paint).setStrokeWidth(strokeWidth);
    }

    /**
     * 1 gives STROKE and every other value FILL.
     */
    public final void setStyle2(int style) {
        ((Paint) this.paint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * Both arrays must have equal length; the selections are cloned while the configs are kept as
     * given, and blendMode holds the entry count.
     */
    public PaintState(EntryConfig[] configs, EntrySelection[] selections, ColorFilterSpec colorFilterSpec, ResultInfo resultInfo) {
        Checks.checkArgument(configs.length == selections.length);
        this.paint = configs;
        this.shader = (EntrySelection[]) selections.clone();
        this.colorFilter = colorFilterSpec;
        this.pathEffect = resultInfo;
        this.blendMode = configs.length;
    }

    /**
     * blendMode starts at 3, so it must match the Paint's initial mode for the skip in
     * setBlendMode to be correct.
     */
    public PaintState(Paint paint) {
        this.paint = paint;
        this.blendMode = 3;
    }
}
