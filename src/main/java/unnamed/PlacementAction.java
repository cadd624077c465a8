/*
 * Places the children of a horizontal bar inside a PlacementScope: start items flush left, centre
 * items in the middle and end items flush right, each centred vertically within height. The
 * constructor fixes kind to 2 and stores the three lists plus the bar size, and invoke reads them
 * back when called with the scope.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2 places the shell bar's start, centre and end items; the other kinds stand in
 * PlacementActionKinds.java.
 */
public final class PlacementAction implements Function1 {
    public final byte kind;
    public final int height;
    public final int width;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public PlacementAction(ArrayList startItems, ArrayList centerItems, ArrayList endItems, int height, int width) {
        this.kind = 2;
        this.primary = startItems;
        this.secondary = centerItems;
        this.tertiary = endItems;
        this.height = height;
        this.width = width;
    }

    @Override
    public final Object invoke(Object target) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        Object primary = this.primary;
        int height = this.height;
        Object secondary = this.secondary;
        int width = this.width;
        Object tertiary = this.tertiary;
        switch (kind) {
            case 2: {
                ArrayList startItems = (ArrayList) primary;
                ArrayList centerItems = (ArrayList) secondary;
                ArrayList endItems = (ArrayList) tertiary;
                Placeable.PlacementScope context = (Placeable.PlacementScope) target;
                int startCount = startItems.size();
                for (int index = 0; index < startCount; index++) {
                    Placeable item = (Placeable) startItems.get(index);
                    // Vertical offset is half the spare height with integer division, e.g. height
                    // 48 and item height 21 give 13; an item taller than the bar gets a negative
                    // y.
                    context.place(item, 0, (height - item.getHeight()) / 2, 0.0F);
                }
                int centerCount = centerItems.size();
                for (int index = 0; index < centerCount; index++) {
                    Placeable item = (Placeable) centerItems.get(index);
                    // With width 360 and item width 100 the item lands at x 130, using the same y
                    // rule as the start items.
                    context.place(item, (width - item.getWidth()) / 2, (height - item.getHeight()) / 2, 0.0F);
                }
                int endCount = endItems.size();
                for (int index = 0; index < endCount; index++) {
                    Placeable item = (Placeable) endItems.get(index);
                    // Right edge aligned: width 360 and item width 100 give x 260; items in one
                    // list get the same position and overlap.
                    context.place(item, width - item.getWidth(), (height - item.getHeight()) / 2, 0.0F);
                }
                return unit;
            }
            default:
                // Kinds 0 (three single items), 1 (a row's placement) and 3 (a box's) wait in
                // PlacementActionKinds.java, out of the build.
                throw new UnsupportedOperationException("PlacementAction kind " + kind);
        }
    }
}
