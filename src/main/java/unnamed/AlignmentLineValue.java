/*
 * Wraps one AlignmentKey as a ResourceMarker value whose identity is the key alone. Equality
 * compares the two keys through Comparison.areEqual and the hash is the key's own hash.
 * measureAlignment asks the supplied Constraints for that key through h0.
 */
package unnamed;

public final class AlignmentLineValue extends ResourceMarker
{
	public final AlignmentKey alignmentLine;
	
	public AlignmentLineValue(final AlignmentKey alignmentLine) {
		this.alignmentLine = alignmentLine;
	}
	
	@Override
	public boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof AlignmentLineValue) {
				final AlignmentLineValue value2 = (AlignmentLineValue)o;
				if (Comparison.areEqual(this.alignmentLine, value2.alignmentLine)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.alignmentLine.hashCode();
	}
	
	@Override
	public int measureAlignment(final Constraints constraints) {
		return constraints.h0(this.alignmentLine);
	}
	
	@Override
	public String toString() {
		return "Value(alignmentLine=" + this.alignmentLine + ")";
	}
}
