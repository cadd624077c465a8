/*
 * Immutable ID3 table-of-contents frame with the id CTOC, holding an element id, root and ordered
 * flags, child element ids and nested frames.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] childElementIds;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered, String[] childElementIds, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Arrays are compared element by element; a null elementId throws here.
        if(other != null && ChapterTocFrame.class == other.getClass()) {
            ChapterTocFrame frame = (ChapterTocFrame)other;
            return this.isRoot == frame.isRoot && this.isOrdered == frame.isOrdered && this.elementId.equals(frame.elementId) && Arrays.equals(this.childElementIds, frame.childElementIds) && Arrays.equals(this.subFrames, frame.subFrames);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the two flags and elementId feed the hash, which stays consistent with equals. With
        // isRoot true and isOrdered false this gives (528*31+0)*31 = 507408 before the elementId
        // hash is added.
        int result = ((527 + (this.isRoot ? 1 : 0)) * 0x1F + (this.isOrdered ? 1 : 0)) * 0x1F;
        return this.elementId.hashCode() + result;
    }
}
