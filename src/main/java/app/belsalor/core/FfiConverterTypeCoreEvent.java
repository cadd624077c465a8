/*
 * Converts every CoreEvent variant to and from a tagged byte layout in a ByteBuffer: a four-byte
 * int tag from 1 to 21 names the variant, and that variant's fields follow, each handled by the
 * converter for its own type. allocationSize_I7RO_PI reports how many bytes write will put for a
 * value, write emits the tag and then the fields, and read consumes a tag and rebuilds the
 * matching variant from the fields after it. All three methods must use the same tag for each
 * variant and the same fields in the same order. Otherwise a buffer sized by one method and filled
 * by another, or written on one side and read on the other, falls out of step.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeCoreEvent implements FfiConverterRustBuffer<CoreEvent> {
    /**
     * The single shared instance, with no state of its own. The private constructor below stops
     * other instances being made, and every nested field conversion in this class also goes
     * through the other converters' INSTANCE fields.
     */
    public static final FfiConverterTypeCoreEvent INSTANCE = new FfiConverterTypeCoreEvent();

    private FfiConverterTypeCoreEvent() {
    }

    /**
     * Gets the size by finding the value's variant and adding the four-byte tag to the size of
     * each of that variant's fields, as reported by that field's converter. The sum has to equal
     * exactly what write puts for the same value, so a caller can allocate a buffer of this many
     * bytes before writing.
     */
    public long allocationSize_I7RO_PI(CoreEvent value) {
        // The variants are tested in tag order, 1 to 21, which is the same order write uses and
        // the order of the cases in read. This keeps the three methods easy to line up, and a new
        // variant needs a branch in all three.
        if (value instanceof CoreEvent.StatusChanged) {
            {
                // 4L is the int tag that write puts first. After it come recordingId, status and
                // detail, in write's order: for a StatusChanged value the result is 4 plus the
                // string size of the id, plus the RecordingStatus size, plus the string size of
                // the detail.
                return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.StatusChanged) value).getRecordingId()) + FfiConverterTypeRecordingStatus.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.StatusChanged) value).getStatus()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.StatusChanged) value).getDetail());
            }
        } else {
            if (value instanceof CoreEvent.PairsChanged) {
                {
                    // PairsChanged has four fields: the id, the sequence of caption pairs, the
                    // sequence of removed UInt values, and the single hidden UInt count, sized
                    // last because write puts it last.
                    return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.PairsChanged) value).getRecordingId()) + FfiConverterSequenceTypeCaptionPair.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.PairsChanged) value).getPairs()) + FfiConverterSequenceUInt.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.PairsChanged) value).getRemoved()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((CoreEvent.PairsChanged) value).getHidden_pVg5ArA());
                }
            } else {
                if (value instanceof CoreEvent.LevelChanged) {
                    {
                        // LevelChanged sizes its Float level and Boolean speaking flag through
                        // those converters' allocationSize_I7RO_PI_2 methods, the same converters
                        // that write and read use for these two fields.
                        return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.LevelChanged) value).getRecordingId()) + FfiConverterFloat.INSTANCE.allocationSize_I7RO_PI_2(((CoreEvent.LevelChanged) value).getLevel()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((CoreEvent.LevelChanged) value).getSpeaking());
                    }
                } else {
                    if (value instanceof CoreEvent.GapAdded) {
                        {
                            // GapAdded holds one Gap and then the missed gaps as a sequence. The
                            // sequence is sized by its own converter, so this total depends on the
                            // list that the value holds.
                            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.GapAdded) value).getRecordingId()) + FfiConverterTypeGap.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.GapAdded) value).getGap()) + FfiConverterSequenceTypeGap.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.GapAdded) value).getMissed());
                        }
                    } else {
                        if (value instanceof CoreEvent.NoSound) {
                            {
                                // NoSound and the next variant, Quiet, have the same layout: an id
                                // followed by one Boolean. In the byte stream only their tags, 5
                                // and 6, tell them apart, so exchanging those tags would silently
                                // turn one event into the other.
                                return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.NoSound) value).getRecordingId()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((CoreEvent.NoSound) value).getOn());
                            }
                        } else {
                            if (value instanceof CoreEvent.Quiet) {
                                {
                                    return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.Quiet) value).getRecordingId()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((CoreEvent.Quiet) value).getOn());
                                }
                            } else {
                                if (value instanceof CoreEvent.Uploads) {
                                    {
                                        // Uploads sizes two UInt counts after the id, chunks
                                        // before lines, and write and read keep that same order.
                                        return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.Uploads) value).getRecordingId()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((CoreEvent.Uploads) value).getChunks_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((CoreEvent.Uploads) value).getLines_pVg5ArA());
                                    }
                                } else {
                                    if (value instanceof CoreEvent.RecordingEnded) {
                                        {
                                            // RecordingEnded is the id followed by the end reason,
                                            // which FfiConverterTypeEndReason sizes.
                                            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.RecordingEnded) value).getRecordingId()) + FfiConverterTypeEndReason.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.RecordingEnded) value).getReason());
                                        }
                                    } else {
                                        if (value instanceof CoreEvent.AudioNotKept) {
                                            {
                                                // AudioNotKept is two plain strings, the recording
                                                // id first and the text second.
                                                return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.AudioNotKept) value).getRecordingId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.AudioNotKept) value).getText());
                                            }
                                        } else {
                                            if (value instanceof CoreEvent.AudioKeptAgain) {
                                                {
                                                    // AudioKeptAgain carries only the id, so its size is
                                                    // the tag plus one string.
                                                    return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.AudioKeptAgain) value).getRecordingId());
                                                }
                                            } else {
                                                if (value instanceof CoreEvent.CaptionTimeLow) {
                                                    {
                                                        // CaptionTimeLow's text goes through the
                                                        // optional-string converter, not the plain one.
                                                        // Write and read must use that same optional
                                                        // converter for this field, or the bytes for an
                                                        // absent or present text would be read wrongly.
                                                        return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.CaptionTimeLow) value).getRecordingId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.CaptionTimeLow) value).getText());
                                                    }
                                                } else {
                                                    if (value instanceof CoreEvent.LongQuiet) {
                                                        {
                                                            // LongQuiet has three fields: the id, the quiet
                                                            // duration in milliseconds sized as a ULong, and
                                                            // optional QuietWords. write and read keep that
                                                            // order.
                                                            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.LongQuiet) value).getRecordingId()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((CoreEvent.LongQuiet) value).getQuietMs_s_VKNKU()) + FfiConverterOptionalTypeQuietWords.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.LongQuiet) value).getWords());
                                                        }
                                                    } else {
                                                        if (value instanceof CoreEvent.CaptionsLocked) {
                                                            {
                                                                // CaptionsLocked follows the same pattern as
                                                                // CaptionTimeLow, a required id and then an optional
                                                                // string, here the words field.
                                                                return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.CaptionsLocked) value).getRecordingId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.CaptionsLocked) value).getWords());
                                                            }
                                                        } else {
                                                            if (value instanceof CoreEvent.AccountChanged) {
                                                                {
                                                                    // AccountChanged is the first variant without a
                                                                    // recording id. Its only field is the optional
                                                                    // account, so its size is 4 plus whatever the
                                                                    // optional-account converter reports.
                                                                    return 4L + FfiConverterOptionalTypeAccount.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.AccountChanged) value).getAccount());
                                                                }
                                                            } else {
                                                                if (value instanceof CoreEvent.SignedOut) {
                                                                    {
                                                                        // SignedOut and the next variant, Locked, are each a
                                                                        // single text string, and their tags, 15 and 16, are
                                                                        // all that tells them apart.
                                                                        return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.SignedOut) value).getText());
                                                                    }
                                                                } else {
                                                                    if (value instanceof CoreEvent.Locked) {
                                                                        {
                                                                            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.Locked) value).getText());
                                                                        }
                                                                    } else {
                                                                        if (value instanceof CoreEvent.UpdateRequired) {
                                                                            {
                                                                                // UpdateRequired puts its optional minimum version
                                                                                // before its required text. That order differs from
                                                                                // the variants that lead with a required id, and
                                                                                // read passes the optional read as the first
                                                                                // constructor argument to match it.
                                                                                return 4L + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.UpdateRequired) value).getMinVersion()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.UpdateRequired) value).getText());
                                                                            }
                                                                        } else {
                                                                            if (value instanceof CoreEvent.Synced) {
                                                                                {
                                                                                    // Synced's single string comes from getRecordId
                                                                                    // rather than getRecordingId, and it is sized
                                                                                    // exactly like the one-string variants.
                                                                                    return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.Synced) value).getRecordId());
                                                                                }
                                                                            } else {
                                                                                if (value instanceof CoreEvent.AnswerDelta) {
                                                                                    {
                                                                                        // AnswerDelta is two plain strings: the request id
                                                                                        // first and the text second.
                                                                                        return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.AnswerDelta) value).getRequestId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.AnswerDelta) value).getText());
                                                                                    }
                                                                                } else {
                                                                                    if (value instanceof CoreEvent.PowerRulesChanged) {
                                                                                        {
                                                                                            // PowerRulesChanged has no id; its size is the tag
                                                                                            // plus the size of its rules.
                                                                                            return 4L + FfiConverterTypePowerRules.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.PowerRulesChanged) value).getRules());
                                                                                        }
                                                                                    } else {
                                                                                        if (value instanceof CoreEvent.Echo) {
                                                                                            {
                                                                                                // Echo, tag 21, is the last variant: the tag plus
                                                                                                // one text string.
                                                                                                return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreEvent.Echo) value).getText());
                                                                                            }
                                                                                        } else {
                                                                                            // Reached when the value is none of the 21 variants.
                                                                                            // A null value also ends up here, because instanceof
                                                                                            // is false for null at every test, so the size of
                                                                                            // null is never computed as zero.
                                                                                            throw new NoWhenBranchMatchedException();
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds an event by reading the tag and then calling each field's reader in turn. Java
     * evaluates constructor arguments from left to right, so the order of the read calls inside
     * each new expression is the order in which the bytes are consumed. Moving the arguments
     * around would read the fields from the wrong positions even if the types happened to line up.
     */
    public CoreEvent read(ByteBuffer buf) {
        // Moves the buffer position forward by four bytes. The values 1 to 21 matched below are
        // the tags that write puts for the same variants.
        int it = buf.getInt();
        switch (it) {
            case 1:
                // For tag 1 the buffer holds, after the tag, the id string, the status and the
                // detail string, and three reads consume them in that order.
                return new CoreEvent.StatusChanged(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeRecordingStatus.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
            case 2:
                // The reads go id, pairs, removed and then the hidden UInt, matching write. The
                // UInt value is read with read_OGnWXxg, the counterpart of the write_qim9Vi0 call
                // that write uses.
                return new CoreEvent.PairsChanged(FfiConverterString.INSTANCE.read(buf), FfiConverterSequenceTypeCaptionPair.INSTANCE.read(buf), FfiConverterSequenceUInt.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
            case 3:
                return new CoreEvent.LevelChanged(FfiConverterString.INSTANCE.read(buf), FfiConverterFloat.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
            case 4:
                // GapAdded reads a single Gap and then the sequence of missed gaps, in the order
                // in which write put them.
                return new CoreEvent.GapAdded(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeGap.INSTANCE.read(buf), FfiConverterSequenceTypeGap.INSTANCE.read(buf));
            case 5:
                return new CoreEvent.NoSound(FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
            case 6:
                return new CoreEvent.Quiet(FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
            case 7:
                // The first UInt read becomes chunks and the second becomes lines, because write
                // puts chunks first.
                return new CoreEvent.Uploads(FfiConverterString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
            case 8:
                return new CoreEvent.RecordingEnded(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeEndReason.INSTANCE.read(buf));
            case 9:
                return new CoreEvent.AudioNotKept(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
            case 10:
                return new CoreEvent.AudioKeptAgain(FfiConverterString.INSTANCE.read(buf));
            case 11:
                return new CoreEvent.CaptionTimeLow(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
            case 12:
                // The quiet duration is read as a ULong with read_I7RO_PI, between the id string
                // and the optional QuietWords.
                return new CoreEvent.LongQuiet(FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalTypeQuietWords.INSTANCE.read(buf), null);
            case 13:
                return new CoreEvent.CaptionsLocked(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
            case 14:
                // AccountChanged starts straight after the tag with the optional account. No id
                // string comes first.
                return new CoreEvent.AccountChanged(FfiConverterOptionalTypeAccount.INSTANCE.read(buf));
            case 15:
                return new CoreEvent.SignedOut(FfiConverterString.INSTANCE.read(buf));
            case 16:
                return new CoreEvent.Locked(FfiConverterString.INSTANCE.read(buf));
            case 17:
                // The optional minimum version is read before the text, following the order in
                // write.
                return new CoreEvent.UpdateRequired(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
            case 18:
                // Synced reads the single record id string that write put.
                return new CoreEvent.Synced(FfiConverterString.INSTANCE.read(buf));
            case 19:
                return new CoreEvent.AnswerDelta(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
            case 20:
                // PowerRulesChanged reads its rules straight after the tag.
                return new CoreEvent.PowerRulesChanged(FfiConverterTypePowerRules.INSTANCE.read(buf));
            case 21:
                return new CoreEvent.Echo(FfiConverterString.INSTANCE.read(buf));
            // A tag of 0, a negative tag or one past the last constant throws.
            default:
                {
                    // When this throws, the buffer position has already moved past the four tag
                    // bytes, so a caller catching the exception cannot simply read again from
                    // where it was.
                    throw new RuntimeException("invalid enum value, something is very wrong!!");
                }
        }
    }

    /**
     * Puts the variant's tag and then its fields, each through its own converter, in the order
     * that read consumes them. The buffer must have at least allocationSize_I7RO_PI bytes
     * remaining; otherwise a ByteBuffer put throws BufferOverflowException partway through,
     * leaving some of the value written.
     */
    public void write(CoreEvent value, ByteBuffer buf) {
        if (value instanceof CoreEvent.StatusChanged) {
            // Tag 1 marks StatusChanged. The three fields follow in the order that read passes
            // them to the constructor.
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((CoreEvent.StatusChanged) value).getRecordingId(), buf);
            FfiConverterTypeRecordingStatus.INSTANCE.write(((CoreEvent.StatusChanged) value).getStatus(), buf);
            FfiConverterString.INSTANCE.write(((CoreEvent.StatusChanged) value).getDetail(), buf);
        } else {
            if (value instanceof CoreEvent.PairsChanged) {
                buf.putInt(2);
                FfiConverterString.INSTANCE.write(((CoreEvent.PairsChanged) value).getRecordingId(), buf);
                FfiConverterSequenceTypeCaptionPair.INSTANCE.write(((CoreEvent.PairsChanged) value).getPairs(), buf);
                FfiConverterSequenceUInt.INSTANCE.write(((CoreEvent.PairsChanged) value).getRemoved(), buf);
                // The hidden count goes last, through write_qim9Vi0. Its size is counted by
                // allocationSize_j8A87jM and it is read back with read_OGnWXxg.
                FfiConverterUInt.INSTANCE.write_qim9Vi0(((CoreEvent.PairsChanged) value).getHidden_pVg5ArA(), buf);
            } else {
                if (value instanceof CoreEvent.LevelChanged) {
                    buf.putInt(3);
                    FfiConverterString.INSTANCE.write(((CoreEvent.LevelChanged) value).getRecordingId(), buf);
                    // Level is put before speaking. Reordering these two would make read assign
                    // the bytes to the wrong fields, because its constructor arguments read the
                    // Float first.
                    FfiConverterFloat.INSTANCE.write(((CoreEvent.LevelChanged) value).getLevel(), buf);
                    FfiConverterBoolean.INSTANCE.write(((CoreEvent.LevelChanged) value).getSpeaking(), buf);
                } else {
                    if (value instanceof CoreEvent.GapAdded) {
                        buf.putInt(4);
                        FfiConverterString.INSTANCE.write(((CoreEvent.GapAdded) value).getRecordingId(), buf);
                        FfiConverterTypeGap.INSTANCE.write(((CoreEvent.GapAdded) value).getGap(), buf);
                        FfiConverterSequenceTypeGap.INSTANCE.write(((CoreEvent.GapAdded) value).getMissed(), buf);
                    } else {
                        if (value instanceof CoreEvent.NoSound) {
                            buf.putInt(5);
                            FfiConverterString.INSTANCE.write(((CoreEvent.NoSound) value).getRecordingId(), buf);
                            // NoSound writes the same shape as Quiet below, so the tag just
                            // written is the only thing that distinguishes them.
                            FfiConverterBoolean.INSTANCE.write(((CoreEvent.NoSound) value).getOn(), buf);
                        } else {
                            if (value instanceof CoreEvent.Quiet) {
                                buf.putInt(6);
                                FfiConverterString.INSTANCE.write(((CoreEvent.Quiet) value).getRecordingId(), buf);
                                FfiConverterBoolean.INSTANCE.write(((CoreEvent.Quiet) value).getOn(), buf);
                            } else {
                                if (value instanceof CoreEvent.Uploads) {
                                    buf.putInt(7);
                                    FfiConverterString.INSTANCE.write(((CoreEvent.Uploads) value).getRecordingId(), buf);
                                    // Chunks is written before lines. The count order here, in
                                    // allocationSize_I7RO_PI and in read must stay the same.
                                    FfiConverterUInt.INSTANCE.write_qim9Vi0(((CoreEvent.Uploads) value).getChunks_pVg5ArA(), buf);
                                    FfiConverterUInt.INSTANCE.write_qim9Vi0(((CoreEvent.Uploads) value).getLines_pVg5ArA(), buf);
                                } else {
                                    if (value instanceof CoreEvent.RecordingEnded) {
                                        buf.putInt(8);
                                        FfiConverterString.INSTANCE.write(((CoreEvent.RecordingEnded) value).getRecordingId(), buf);
                                        FfiConverterTypeEndReason.INSTANCE.write(((CoreEvent.RecordingEnded) value).getReason(), buf);
                                    } else {
                                        if (value instanceof CoreEvent.AudioNotKept) {
                                            buf.putInt(9);
                                            FfiConverterString.INSTANCE.write(((CoreEvent.AudioNotKept) value).getRecordingId(), buf);
                                            FfiConverterString.INSTANCE.write(((CoreEvent.AudioNotKept) value).getText(), buf);
                                        } else {
                                            if (value instanceof CoreEvent.AudioKeptAgain) {
                                                buf.putInt(10);
                                                FfiConverterString.INSTANCE.write(((CoreEvent.AudioKeptAgain) value).getRecordingId(), buf);
                                            } else {
                                                if (value instanceof CoreEvent.CaptionTimeLow) {
                                                    buf.putInt(11);
                                                    FfiConverterString.INSTANCE.write(((CoreEvent.CaptionTimeLow) value).getRecordingId(), buf);
                                                    // The text is written as an optional string, so an
                                                    // absent text is still written in the form that
                                                    // FfiConverterOptionalString.read expects.
                                                    FfiConverterOptionalString.INSTANCE.write(((CoreEvent.CaptionTimeLow) value).getText(), buf);
                                                } else {
                                                    if (value instanceof CoreEvent.LongQuiet) {
                                                        buf.putInt(12);
                                                        FfiConverterString.INSTANCE.write(((CoreEvent.LongQuiet) value).getRecordingId(), buf);
                                                        // The quiet duration goes through the ULong
                                                        // converter's write_4PLdz1A, and
                                                        // allocationSize_PUiSbYQ counts it.
                                                        FfiConverterULong.INSTANCE.write_4PLdz1A(((CoreEvent.LongQuiet) value).getQuietMs_s_VKNKU(), buf);
                                                        FfiConverterOptionalTypeQuietWords.INSTANCE.write(((CoreEvent.LongQuiet) value).getWords(), buf);
                                                    } else {
                                                        if (value instanceof CoreEvent.CaptionsLocked) {
                                                            buf.putInt(13);
                                                            FfiConverterString.INSTANCE.write(((CoreEvent.CaptionsLocked) value).getRecordingId(), buf);
                                                            FfiConverterOptionalString.INSTANCE.write(((CoreEvent.CaptionsLocked) value).getWords(), buf);
                                                        } else {
                                                            if (value instanceof CoreEvent.AccountChanged) {
                                                                buf.putInt(14);
                                                                // AccountChanged writes no id. The optional account
                                                                // follows the tag directly.
                                                                FfiConverterOptionalTypeAccount.INSTANCE.write(((CoreEvent.AccountChanged) value).getAccount(), buf);
                                                            } else {
                                                                if (value instanceof CoreEvent.SignedOut) {
                                                                    buf.putInt(15);
                                                                    FfiConverterString.INSTANCE.write(((CoreEvent.SignedOut) value).getText(), buf);
                                                                } else {
                                                                    if (value instanceof CoreEvent.Locked) {
                                                                        buf.putInt(16);
                                                                        FfiConverterString.INSTANCE.write(((CoreEvent.Locked) value).getText(), buf);
                                                                    } else {
                                                                        if (value instanceof CoreEvent.UpdateRequired) {
                                                                            buf.putInt(17);
                                                                            // The optional minimum version is written first and
                                                                            // the text second, the same order that read uses.
                                                                            FfiConverterOptionalString.INSTANCE.write(((CoreEvent.UpdateRequired) value).getMinVersion(), buf);
                                                                            FfiConverterString.INSTANCE.write(((CoreEvent.UpdateRequired) value).getText(), buf);
                                                                        } else {
                                                                            if (value instanceof CoreEvent.Synced) {
                                                                                buf.putInt(18);
                                                                                FfiConverterString.INSTANCE.write(((CoreEvent.Synced) value).getRecordId(), buf);
                                                                            } else {
                                                                                if (value instanceof CoreEvent.AnswerDelta) {
                                                                                    buf.putInt(19);
                                                                                    FfiConverterString.INSTANCE.write(((CoreEvent.AnswerDelta) value).getRequestId(), buf);
                                                                                    FfiConverterString.INSTANCE.write(((CoreEvent.AnswerDelta) value).getText(), buf);
                                                                                } else {
                                                                                    if (value instanceof CoreEvent.PowerRulesChanged) {
                                                                                        buf.putInt(20);
                                                                                        // The rules are written straight after tag 20 with
                                                                                        // no id before them.
                                                                                        FfiConverterTypePowerRules.INSTANCE.write(((CoreEvent.PowerRulesChanged) value).getRules(), buf);
                                                                                    } else {
                                                                                        if (value instanceof CoreEvent.Echo) {
                                                                                            buf.putInt(21);
                                                                                            FfiConverterString.INSTANCE.write(((CoreEvent.Echo) value).getText(), buf);
                                                                                        } else {
                                                                                            // Null or unknown values reach here before any tag
                                                                                            // is put, because every putInt is inside its own
                                                                                            // branch, so a failed write leaves the buffer
                                                                                            // position where it was.
                                                                                            throw new NoWhenBranchMatchedException();
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
