/*
 * Searches a view tree depth first, starting only from views present in listenerViews. It returns
 * the first non-null result from the children, trying the last child first. A null map, or a view
 * missing from it, yields null without descending.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.belsalor.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyHelper {

    public static final ArrayList pendingListeners = new ArrayList<>();
    public WeakHashMap listenerViews;
    public SparseArray viewTags;
    public WeakReference rootRef;

    public final View dispatchUnhandled(View view) {
        int i;
        WeakHashMap weakHashMap = this.listenerViews;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from the highest index down, so later-added children are
                // reached first.
                for (i = viewGroup.getChildCount() - 1; -1 < i; i--) {
                    View dispatchUnhandled = dispatchUnhandled(viewGroup.getChildAt(i));
                    if (dispatchUnhandled != null) {
                        return dispatchUnhandled;
                    }
                }
            }
            // Listeners are read from the view's tag under tag_unhandled_key_listeners. A view
            // without that tag yields null.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                i = arrayList.size() - 1;
                if (-1 < i) {
                    arrayList.get(i).getClass();
                    Failures.fail();
                }
            }
        }
        return null;
    }
}
