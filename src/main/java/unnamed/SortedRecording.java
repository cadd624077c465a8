/*
 * Holds a recording that may be null together with a count of finished items. Equality, hashing
 * and the text form all take in both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import app.belsalor.core.LocalRecording;

public final class SortedRecording {
    public final LocalRecording resumable;
    public final int finished;

    public SortedRecording(LocalRecording resumable, int finished) {
        this.resumable = resumable;
        this.finished = finished;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedRecording)) {
            return false;
        }
        SortedRecording other = (SortedRecording) obj;
        // Two instances are equal when their recordings are equal (both null counts as equal) and
        // their finished counts match.
        return Intrinsics.areEqual(this.resumable, other.resumable) && this.finished == other.finished;
    }

    @Override
    public final int hashCode() {
        LocalRecording localRecording = this.resumable;
        // A null recording hashes as 0; its hash is times 31 plus the hash of finished.
        return Integer.hashCode(this.finished) + ((localRecording == null ? 0 : localRecording.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Sorted(resumable=" + this.resumable + ", finished=" + this.finished + ")";
    }
}
