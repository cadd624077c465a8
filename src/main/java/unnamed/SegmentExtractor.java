/*
 * Wraps a delegate extractor for an EBML stream. On a read where the input's field m is zero, it
 * probes the headers for the segment's first cluster and its timestamp scale, and keeps the result
 * in seekMapInfo. Each read records the input's latest known offset. The read then goes to the cue
 * seeker while it holds a pending value in c, and otherwise to the delegate. Seeks first reset or
 * update the cue seeker, then reach the delegate.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class SegmentExtractor implements au0 {

    public final long startOffset;
    public final vx1 delegate;

    public tp seekMapInfo;
    public uv0 cueSeeker;
    public long lastPosition;

    public SegmentExtractor(long startOffset) {
        this.startOffset = startOffset;
        this.delegate = new vx1(xn3.h, 2);
        // -1 marks that no input offset has been recorded yet.
        this.lastPosition = -1L;
    }

    @Override
    public final boolean a(bu0 input) throws EOFException, InterruptedIOException, aw2, e14, mh, v30, vu0, z91 {
        return delegate.a(input);
    }

    @Override
    public final void b(long position,long progress) {
        uv0 cueSeeker = this.cueSeeker;
        if (cueSeeker != null) {
            // A seek to position zero clears the seeker's c, so d() falls through to the delegate.
            // Any other position hands the progress value to the seeker's d.
            if (position == 0L) {
                cueSeeker.c = null;
            }
            else {
                cueSeeker.d(progress);
            }
        }
        // The delegate hears about every seek, whatever the cue seeker did.
        delegate.b(position,progress);
    }

    @Override
    public final int d(bu0 input,wv0 seekPoint) throws EOFException, InterruptedIOException, aw2, e14, mh, v30, vu0, xl2, z91 {
        input.getClass();
        seekPoint.getClass();
        // The probe runs only while seekMapInfo is null and m is zero. A probe that finds no
        // cluster leaves seekMapInfo null, so a later call with m at zero probes again.
        if (this.seekMapInfo == null) {
            uc0 extractor = (uc0)input;
            if (extractor.m == 0L) {
                tp seekInfo = null;
                try {
                    eq3 stream = new eq3(extractor, (byte)1);
                    // EBML header element (0x1A45DFA3)
                    fb2 tag = stream.d(0);
                    if (tag != null) {
                        // The header size must lie between 0 and 1048576. Any other size, or a
                        // different id, drops the tag.
                        if (tag.a == 440786851) {
                            long sizeCheck = tag.c;
                            if (0L > sizeCheck || sizeCheck >= 1048577L) {
                                tag = null;
                            }
                        }
                        else {
                            tag = null;
                        }
                    }
                    if (tag != null) {
                        // Segment element (0x18538067)
                        fb2 segmentHeader = stream.d((int) (tag.b + tag.c));
                        if (segmentHeader != null && segmentHeader.a == 408125543) {
                            int childPosition = segmentHeader.b;
                            // This default scale is kept unless an Info element supplies a
                            // positive value.
                            long timestampScale = 1000000L;
                            // Children are scanned only while their start lies below 1048576. An
                            // unreadable header ends the scan.
                            while (childPosition < 1048576) {
                                fb2 childHeader = stream.d(childPosition);
                                if (childHeader == null) {
                                    break;
                                }
                                int childOffset = childHeader.b;
                                long childSize = childHeader.c;
                                int childId = childHeader.a;
                                // Cluster element (0x1F43B675)
                                if (childId == 524531317) {
                                    // The first cluster's start and the scale found so far become
                                    // the seek info. Any Info element after the cluster is never
                                    // read.
                                    seekInfo = new tp(timestampScale, childPosition, (byte)4);
                                    break;
                                }
                                if (0L > childSize || childSize >= 1048577L) {
                                    break;
                                }
                                // Info element (0x1549A966), searched for TimestampScale (0x2AD7B1)
                                if (childId == 357149030) {
                                    int infoPosition = childOffset;
                                    fb2 infoHeader = null;
                                    // Info children are scanned only up to the end of the Info
                                    // element.
                                    while (infoPosition < childOffset + childSize) {
                                        fb2 candidate = stream.d(infoPosition);
                                        if (candidate == null) {
                                            break;
                                        }
                                        if (candidate.a == 2807729) {
                                            infoHeader = candidate;
                                            break;
                                        }
                                        long candidateSize = candidate.c;
                                        if (0L > candidateSize || candidateSize >= 1048577L) {
                                            break;
                                        }
                                        // Moves to the next sibling, at the candidate's data start
                                        // plus its size.
                                        infoPosition = (int) (candidate.b + candidateSize);
                                    }
                                    if (infoHeader != null) {
                                        Number number = stream.k(infoHeader);
                                        // Zero, negative or missing values keep the current scale.
                                        if (number != null && number.longValue() > 0L) {
                                            timestampScale = number.longValue();
                                        }
                                    }
                                }
                                // Moves past this child. For example, data starting at 40 with
                                // size 100 moves the scan to 140.
                                childPosition = (int) (childOffset + childSize);
                            }
                        }
                    }
                }
                finally {
                    // Field o of the input is set back to zero whether the probe finishes, breaks
                    // early or throws.
                    extractor.o = 0;
                }
                this.seekMapInfo = seekInfo;
            }
        }
        uc0 extractor = (uc0)input;
        long offset = extractor.l;
        // An offset of -1 means none is known, so the previously recorded offset is kept.
        if (offset != -1L) {
            lastPosition = offset;
        }
        uv0 cueSeeker = this.cueSeeker;
        if (cueSeeker != null) {
            // A pending value in the seeker's c sends the read to the seeker instead of the
            // delegate.
            if (cueSeeker.c != null) {
                return cueSeeker.a(extractor,seekPoint);
            }
        }
        return this.delegate.d(input,seekPoint);
    }

    @Override
    public final void e(cu0 output) {
        output.getClass();

        // The output is wrapped together with this extractor before the delegate sees it, so
        // everything the delegate writes goes through that wrapper.
        fq3 mappedOutput = new fq3((vu2) output, this, (byte)1);
        vx1 extractorDelegate = this.delegate;
        extractorDelegate.e(mappedOutput);
    }

    @Override
    public final void release() {
    }

}
