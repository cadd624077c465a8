package unnamed;

import android.view.ViewParent;

public final class ViewParentGetter extends ComposableFunc implements Transform2 {
    /**
     * Function reference to ViewParent.getParent with one argument. The result is null at the top
     * of the hierarchy.
     */
    public static final ViewParentGetter instance = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object viewParent) {
        ViewParent viewParent2 = (ViewParent) viewParent;
        viewParent2.getClass();
        return viewParent2.getParent();
    }

    public ViewParentGetter(int arity, Class javaClass, String name, String signature, int flags) {
        super(arity, javaClass, name, signature, flags);
    }
}
