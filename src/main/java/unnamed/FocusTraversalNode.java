/*
 * Links a node to its owner for three jobs. It turns rectangle requests into
 * requestRectangleOnScreen calls on the owner. It measures its child unchanged and places it
 * through a PlacementBlock with the callback p built in the constructor. It also maps key presses
 * to direction codes 1 to 8 and first asks the owner's focus owner to move focus. For codes 1 and
 * 2 it falls back to the platform FocusFinder over the root view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class FocusTraversalNode extends k92 implements fq, yb3, xj1, el1, fz3 {
    public final s6 owner;
    public final p callback;

    public FocusTraversalNode(s6 view) {
        this.owner = view;
        this.callback = new p(this, (byte) 5);
    }

    @Override
    public final Object g0(nf2 coordinates, f6 rectProvider, p40 continuation) {
        a23 visibleRect;
        // The rect is shifted by the S(0L) offset of the coordinates. When rectProvider yields
        // null nothing is requested, and the int casts truncate each edge, e.g. 10.7 becomes 10.
        long offset = coordinates.S(0L);
        a23 rect = (a23) rectProvider.b();
        if (rect != null) {
            visibleRect = rect.i(offset);
        } else {
            visibleRect = null;
        }
        if (visibleRect != null) {
            this.owner.requestRectangleOnScreen(new Rect((int) visibleRect.a, (int) visibleRect.b, (int) visibleRect.c, (int) visibleRect.d), false);
        }
        return t14.a;
    }

    @Override
    public final Object t() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final void n0(ic3 node) {
    }

    @Override
    public final dy1 e(final ey1 scope, xx1 measurable, long constraints) {
        // The layout takes exactly the child's measured width and height.
        bo2 placeable = measurable.e(constraints);
        int width = placeable.j;
        int height = placeable.k;
        return scope.R(width, height, fq0.j, this.callback, new PlacementBlock(placeable, (byte) 0));
    }

    @Override
    public final boolean m(KeyEvent keyEvent) {
        return false;
    }

    /**
     * Each sj1 key maps to one code; the key p gives 2 with Shift held and 1 without. Any unmapped
     * key returns false.
     */
    @Override
    public final boolean d0(KeyEvent keyEvent) {
        int[] directionTable = az0.a;
        long key = CoroutineRunner.x(keyEvent);
        wy0 direction;
        if (sj1.a(key, sj1.b)) {
            direction = new wy0(2);
        } else if (sj1.a(key, sj1.c)) {
            direction = new wy0(1);
        } else if (sj1.a(key, sj1.p)) {
            direction = keyEvent.isShiftPressed() ? new wy0(2) : new wy0(1);
        } else if (sj1.a(key, sj1.g)) {
            direction = new wy0(4);
        } else if (sj1.a(key, sj1.f)) {
            direction = new wy0(3);
        } else if (sj1.a(key, sj1.d) || sj1.a(key, sj1.D)) {
            direction = new wy0(5);
        } else if (sj1.a(key, sj1.e) || sj1.a(key, sj1.E)) {
            direction = new wy0(6);
        } else if (sj1.a(key, sj1.h) || sj1.a(key, sj1.r) || sj1.a(key, sj1.G)) {
            direction = new wy0(7);
        } else if (sj1.a(key, sj1.a) || sj1.a(key, sj1.u)) {
            direction = new wy0(8);
        } else {
            direction = null;
        }
        if (direction != null) {
            byte directionCode = direction.a;
            // Focus moves only when CoroutineRunner.y reports 2; any other value falls through to
            // false.
            if (CoroutineRunner.y(keyEvent) == 2) {
                s6 view = this.owner;
                ((gz0) view.getFocusOwner()).f();
                a23 embeddedViewFocusRect = view.getEmbeddedViewFocusRect();
                dz0 focusOwner = view.getFocusOwner();
                p onFound = new p(direction, (byte) 4);
                Boolean moved = ((gz0) focusOwner).e(directionCode, embeddedViewFocusRect, onFound);
                // A null result counts as handled. TRUE also plays the navigation sound, passing
                // whether the key repeats.
                if (moved == null) {
                    return true;
                }
                if (moved.booleanValue()) {
                    view.getPlayNavigationSoundEffect$ui().e(direction, keyEvent.getRepeatCount() > 0);
                    return true;
                }
                // az0.b turns the code into a FocusFinder direction, and 2 is used when it returns
                // null.
                if (directionCode != 1 && directionCode != 2) {
                    return false;
                }
                Integer androidDirection = az0.b(directionCode);
                int searchDirection = androidDirection != null ? androidDirection.intValue() : 2;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View rootView = view.getRootView();
                rootView.getClass();
                View nextFocus = focusFinder.findNextFocus((ViewGroup) rootView, view.getView(), searchDirection);
                // When FocusFinder finds no view, or only the owner itself, the focus owner's h
                // decides the result. Any other found view makes the method return false.
                if (nextFocus == null || nextFocus.equals(view)) {
                    return ((gz0) view.getFocusOwner()).h(directionCode);
                }
            }
        }
        return false;
    }
}
