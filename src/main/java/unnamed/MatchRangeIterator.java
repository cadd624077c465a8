/*
 * Splits a character sequence into the ranges that lie between matches and yields each one as a
 * zf1. An ag0 supplies the text in its b field and a matcher in its c field; computeNext asks the
 * matcher for the next match from position and stores the range in front of it. hasNext and next
 * cache that result through state, where -1 means nothing is computed yet, 1 means a range is
 * waiting and 0 means the sequence is used up. Only the kind 0 form, built from an ag0, iterates.
 */
package unnamed;

import java.util.Iterator;

public final class MatchRangeIterator implements Iterator, MutableEntryType {
    public final byte kind;
    public final Object input;
    public int state;
    public int start;
    public int position;
    public Object nextRange;

    public MatchRangeIterator(ag0 input) {
        this.kind = 0;
        this.input = input;
        this.state = -1;
        this.position = this.start = DimensionUtilsKt.clamp(0, 0, ((CharSequence) input.b).length());
    }

    /**
     * The kind 1 form keeps nextRange, state and the iterator, and takes its start from
     * nextRange.q.
     */
    public MatchRangeIterator(yh3 nextRange, int state, q31 provider, fy1 iterator) {
        this.kind = (byte) 1;
        this.nextRange = nextRange;
        this.state = state;
        this.input = iterator;
        this.start = nextRange.q;
    }

    /**
     * Each call yields at most one range: the text before the next match, or, once no match is
     * left, the tail from start to length minus 1, after which position is -1.
     */
    public final void computeNext() {
        ag0 sequence = (ag0) this.input;
        CharSequence remaining = (CharSequence) sequence.b;
        if (this.position < 0) {
            this.state = 0;
            this.nextRange = null;
            return;
        }
        if (this.position > remaining.length()) {
            this.nextRange = new zf1(this.start, remaining.length() - 1, 1);
            this.position = -1;
        } else {
            BlockLangPair match = (BlockLangPair) ((u21) sequence.c).e(remaining, this.position);
            if (match == null) {
                this.nextRange = new zf1(this.start, remaining.length() - 1, 1);
                this.position = -1;
            } else {
                // For the text a,b with a one-character match at index 1, the first range is
                // rangeUntil(0, 1) and start and position become 2; the next call finds no match
                // and yields 2..2, and the call after that sees position -1 and sets state 0.
                int index = ((Number) match.first).intValue();
                int length = ((Number) match.second).intValue();
                this.nextRange = DimensionUtilsKt.rangeUntil(this.start, index);
                int i = index + length;
                this.start = i;
                // An empty match advances by one so the search cannot stall.
                this.position = i + (length == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte b = this.kind;
        zf1 range = null;
        switch (b) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                // Handing out a range clears nextRange and resets state to -1, so the following
                // hasNext or next computes afresh; at state 0 no range is handed out and qo0.o()
                // is called instead.
                if (this.state != 0) {
                    range = (zf1) this.nextRange;
                    this.nextRange = null;
                    this.state = -1;
                } else {
                    qo0.o();
                }
                return range;
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
