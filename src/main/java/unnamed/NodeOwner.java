/*
 * Contract for a node owner covering measurement, semantics, pointer input, focus and layout
 * requests.
 */
package unnamed;

public interface NodeOwner extends xx1 {
	int getMeasuredHeight();

	ol1 getSemantics();

	void onDetach();

	void applyPointerInput(p pointerInput);

	xe1 getFocusManager();

	NodeOwner getParentOwner();

	void requestLayout();

	void invalidateLayout();
}
