/*
 * Turns fling gestures into focus moves on the host view's focus owner, and consumes the other
 * gestures without acting on them. The xp owner supplies the state: its b flag turns flings off,
 * its a value picks the axis, and its c field is cast to b6 to reach the focus owner.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureFocusListener implements GestureDetector.OnGestureListener {
    public final xp owner;

    public GestureFocusListener(xp owner) {
        this.owner = owner;
    }

    /**
     * Returning true from onDown marks the down event as handled; the other boolean callbacks here
     * also return true.
     */
    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        xp owner = this.owner;
        b6 host = (b6) owner.c;
        // Only the velocity on the chosen axis counts, and only when it is strictly larger than
        // the other; for axis 1 with f=800 and f2=-200 it calls g(1, false), with f=-800 it calls
        // g(2, false), and equal magnitudes or any other axis value move nothing.
        if (!owner.b) {
            // Axis 1 reacts to horizontal flings, axis 2 to vertical ones.
            int i = owner.a;
            if (i == 1) {
                if (Math.abs(f) > Math.abs(f2)) {
                    ((gz0) host.k.getFocusOwner()).g(f > 0.0f ? 1 : 2, false);
                }
            } else if (i == 2 && Math.abs(f2) > Math.abs(f)) {
                ((gz0) host.k.getFocusOwner()).g(f2 > 0.0f ? 1 : 2, false);
            }
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
