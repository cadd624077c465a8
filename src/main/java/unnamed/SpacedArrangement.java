/*
 * Places children along one axis with a fixed gap, never past the available size. It then shifts
 * the whole group by the alignment's share of any leftover space. arrange does the work,
 * consumeScroll runs it left to right, and equality and hashing use spacing, reversed and
 * alignment.
 */
package unnamed;

public final class SpacedArrangement implements ArrangementSpec, ScrollConsumer {
    public final CoroutineErrors alignment;
    public final boolean reversed;
    public final float spacing;
    public final float spacingDp;

    public SpacedArrangement(float spacing, boolean reversed, CoroutineErrors alignment) {
        this.spacing = spacing;
        this.reversed = reversed;
        this.alignment = alignment;
        this.spacingDp = spacing;
    }

    @Override
    public void arrange(Allocator allocator, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions) {
        // With no children there is nothing to place, and outPositions is left untouched.
        if (!(sizes.length == 0)) {
            int px = allocator.toPx(this.spacing);
            // Only a reversed arrangement in a right-to-left layout fills from the far end; every
            // other combination places children from position 0.
            boolean rtlReversed = this.reversed && layoutDirection == LayoutDirection2.Rtl;
            int remaining;
            if (rtlReversed) {
                int length = sizes.length;
                int lastGap = 0;
                for (int index = 0; index < length; index++) {
                    // Each child sits against the shrinking end, clamped at 0, and the gap before
                    // the next child shrinks if too little room is left. Example: totalSize 100,
                    // sizes 20 and 30 and a 10 px gap give positions 80 and 40, leaving remaining
                    // 40.
                    outPositions[index] = Math.max(0, totalSize - sizes[index]);
                    lastGap = Math.min(px, outPositions[index]);
                    totalSize = outPositions[index] - lastGap;
                }
                remaining = totalSize + lastGap;
            } else {
                int position = 0;
                int lastGap = 0;
                int index = 0;
                for (int size : sizes) {
                    // A child never starts later than totalSize minus its size, and the trailing
                    // gap is cut to the room left. Example: totalSize 100, sizes 20 and 30 and a
                    // 10 px gap give positions 0 and 30, with remaining 40.
                    outPositions[index] = Math.min(position, totalSize - size);
                    lastGap = Math.min(px, totalSize - outPositions[index] - size);
                    position = outPositions[index] + size + lastGap;
                    index++;
                }
                remaining = totalSize - (position - lastGap);
            }
            // Leftover space is distributed only when it is positive. Kind 3 and the default both
            // move the group by half of it; kind 4 moves it by none of it left to right and by all
            // of it right to left. Example: remaining 40 gives an offset of 20 for kind 3.
            if (remaining > 0) {
                byte kind = this.alignment.kind;
                float startBias = -1.0f;
                float noBias = 0.0f;
                LayoutDirection2 ltr = LayoutDirection2.Ltr;
                int offset;
                switch (kind) {
                    case 3:
                        offset = Math.round((1.0f + 0.0f) * ((remaining + 0) / 2.0f));
                        break;
                    case 4:
                        offset = Math.round((1.0f + (layoutDirection != ltr ? 1.0f : startBias)) * (remaining / 2.0f));
                        break;
                    default:
                        offset = Math.round((1.0f + (layoutDirection != ltr ? 0.0f * -1.0f : noBias)) * ((remaining + 0) / 2.0f));
                        break;
                }
                // Reversed positions already sit at the far end, so remaining is subtracted from
                // the offset. For kind 3 in the reversed example, 20 - 40 = -20 moves 80 and 40 to
                // 60 and 20.
                if (rtlReversed) {
                    offset -= remaining;
                }
                if (offset != 0) {
                    int length = outPositions.length;
                    for (int index = 0; index < length; index++) {
                        outPositions[index] = outPositions[index] + offset;
                    }
                }
            }
        }
    }

    @Override
    public void consumeScroll(Allocator allocator, int totalSize, int[] sizes, int[] outPositions) {
        // Scrolling callers always get the left-to-right layout, so the reversed right-to-left
        // path never runs here.
        arrange(allocator, totalSize, sizes, LayoutDirection2.Ltr, outPositions);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // spacingDp is not compared, but it is always set equal to spacing.
        return (obj instanceof SpacedArrangement) && FloatUtils.equal(this.spacing, ((SpacedArrangement) obj).spacing) && this.reversed == ((SpacedArrangement) obj).reversed && this.alignment.equals(((SpacedArrangement) obj).alignment);
    }

    @Override
    public float getSpacing() {
        return this.spacingDp;
    }

    public int hashCode() {
        return this.alignment.hashCode() + StringConcat.combine((Float.hashCode(this.spacing) + 0) * 31, 31, this.reversed);
    }

    public String toString() {
        // The Absolute prefix is added only when the arrangement is not reversed.
        String str = this.reversed ? "" : "Absolute";
        String text = FloatUtils.toText(this.spacing);
        return str + "Arrangement#spacedAligned(" + text + ", " + this.alignment + ')';
    }
}
