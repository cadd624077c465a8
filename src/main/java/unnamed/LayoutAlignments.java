/*
 * Resolves two Layout.Alignment values once, when the class loads, by scanning every enum
 * constant's name, and exposes them as public static fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Layout;

public abstract class LayoutAlignments {
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    static {
        // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; ALIGN_NORMAL is the fallback
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment first = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment left = first;
        Layout.Alignment right = first;
        for (int i = 0; i < values.length; i++) {
            Layout.Alignment a = values[i];
            if (Intrinsics.areEqual(a.name(), "ALIGN_LEFT")) {
                left = a;
            } else if (Intrinsics.areEqual(a.name(), "ALIGN_RIGHT")) {
                right = a;
            }
        }

        // A name that no constant carries leaves its field at ALIGN_NORMAL, and the other field is
        // unaffected.
        leftAlignment = left;
        rightAlignment = right;
    }
}
