/*
 * Parent-data modifier that sets crossAxisAlignment to a RelativeAlignment built from style. It
 * reuses an incoming LayoutParentData, or creates one when the incoming data is absent or of
 * another type.
 */
package unnamed;

public final class ProviderAdapter extends ParentDataNode {
    public AlignmentLine style;

    @Override
    public final Object modifyParentData(Allocator allocator, Object parentData) {
        LayoutParentData attributedString = parentData instanceof LayoutParentData ? (LayoutParentData) parentData : null;
        if(attributedString == null) {
            attributedString = new LayoutParentData();
        }

        AlignmentLineValue adapter = new AlignmentLineValue(this.style);
        attributedString.crossAxisAlignment = new RelativeAlignment(adapter);
        return attributedString;
    }
}
