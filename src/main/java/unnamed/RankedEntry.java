/*
 * Pairs a WebVTT CSS style with an int rank and orders entries by rank alone, so sorting puts
 * lower ranks first.
 */
package unnamed;

import androidx.media3.extractor.text.webvtt.WebvttCssStyle;

public final class RankedEntry implements Comparable {
    public final int rank;
    public final WebvttCssStyle item;

    public RankedEntry(int rank, WebvttCssStyle item) {
        this.rank = rank;
        this.item = item;
    }

    @Override
    public final int compareTo(Object paramObject) {
        RankedEntry other = (RankedEntry) paramObject;
        // Integer.compare cannot overflow the way subtraction can; two equal ranks compare as 0
        // whatever their items are.
        return Integer.compare(this.rank, other.rank);
    }
}
