/*
 * Holds two static composition locals for text styles, each defaulting to a StyleLambda, plus a
 * packed constant maxLength computed once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.List;
import java.util.WeakHashMap;

public abstract class TextStyles2 {

    public static final ProvidableCompositionLocal defaultStyle;
    public static final ProvidableCompositionLocal emphasisStyle;
    public static final int maxLength;
    
    static {
        int version = BuildInfo.revision;
        maxLength = StyleCopy.packThreeBytes(3, 4, 1);
        // Static locals do not track their readers, so providing a new value recomposes the whole
        // provided subtree.
        defaultStyle = CompositionLocalKt.staticCompositionLocalOf(new StyleLambda((byte)9));
        emphasisStyle = CompositionLocalKt.staticCompositionLocalOf(new StyleLambda((byte)10));
    }

}
