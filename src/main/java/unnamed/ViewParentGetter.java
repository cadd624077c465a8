/*
 * Function reference wrapping ViewParent.getParent. invoke casts its argument to ViewParent and
 * returns that parent's own parent, and one shared instance is kept in the static field.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.ViewParent;

public final class ViewParentGetter extends FunctionReferenceImpl implements Function1 {
    public static final ViewParentGetter instance = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object viewParent) {
        ViewParent viewParent2 = (ViewParent) viewParent;
        // Throws NullPointerException for a null argument instead of returning null.
        viewParent2.getClass();
        return viewParent2.getParent();
    }

    public ViewParentGetter(int arity, Class javaClass, String name, String signature, int flags) {
        super(arity, javaClass, name, signature, flags);
    }
}
