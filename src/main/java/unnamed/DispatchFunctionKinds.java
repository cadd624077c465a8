/*
 * Applies one action, chosen by the mode byte, to a single argument. The mode and the target are
 * fixed at construction. transform casts the argument and the target to the types that mode
 * expects, so a mismatched pair fails with ClassCastException only when it is called. Every mode
 * except 3 returns UnitResult.INSTANCE; mode 3 returns whether the key event matched.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * DispatchFunction's modes 0-3, 5, 6 and its default branch, moved out verbatim and left out of the
 * build: they run over R8 names no built file holds (UnitResult, DispatchTarget, PlacedItem,
 * CancellableTask, KeyEventWrapper, KeyCodes, BinaryBlock, ResumeTarget, Session, FloatHolder, UiNode,
 * LayoutUtils), and the one creator of a mode among them, SettingsSectionAiKind (mode 3), is out.
 */
public final class DispatchFunctionKinds {
    public final byte mode;
    public final Object target;

    public DispatchFunctionKinds(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    public final Object transform(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (mode) {
            case 0:
                DispatchTarget.dispatchItem((DispatchTarget) obj, (PlacedItem) target, 0, 0);
                return unit;
            case 1: {
                DispatchTarget dispatchTarget = (DispatchTarget) obj;
                ArrayList route = (ArrayList) target;
                // Dispatches each route item in order from index 0 to lastIndex, with the same two
                // zero arguments as mode 0. An empty list gives lastIndex -1, so the loop is
                // skipped.
                int lastIndex = route.size() - 1;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        DispatchTarget.dispatchItem(dispatchTarget, (PlacedItem) route.get(i), 0, 0);
                        if (i == lastIndex) {
                            return unit;
                        }
                        i++;
                    }
                }
                return unit;
            }
            case 2: {
                Throwable cause = (Throwable) obj;
                ((CancellableTask) target).cancel();
                return unit;
            }
            case 3: {
                KeyEvent event = ((KeyEventWrapper) obj).event;
                // Throws NullPointerException at once if the wrapper holds no event.
                event.getClass();
                // True for keyC alone, or for keyF with Shift held; for example, F without Shift
                // gives false.
                boolean cond = (KeyCodes.matches(Comparison.toKeyType(event.getKeyCode()), KeyCodes.keyC)
                        || (KeyCodes.matches(Comparison.toKeyType(event.getKeyCode()), KeyCodes.keyF)
                        && event.isShiftPressed()));
                // The target is invoked only when the key matches and sourceOf reports 2, but the
                // match result is returned either way.
                if (cond && CoroutineRunner.sourceOf(event) == 2) {
                    ((BinaryBlock) target).invoke(null, Boolean.FALSE);
                }
                return Boolean.valueOf(cond);
            }
            case 5: {
                Throwable cause = (Throwable) obj;
                ((ResumeTarget) target).resumeWith(unit);
                return unit;
            }
            case 6: {
                Throwable throwable = (Throwable) obj;
                Session session = (Session) target;
                // The continuation is cancelled with the incoming throwable and then cleared. A
                // second call therefore finds null and only repeats the clear.
                ResumeTarget continuation = session.continuation;
                if (continuation != null) {
                    continuation.cancel(throwable);
                }
                session.continuation = null;
                return unit;
            }
            default: {
                float[] floats = ((FloatHolder) obj).values;
                UiNode node = (UiNode) target;
                // The floats are passed on only while the node is attached; a detached node leaves
                // them unapplied.
                if (node.isAttached()) {
                    LayoutUtils.ownerOf(node).applyFloats(node, floats);
                }
                return unit;
            }
        }
    }
}
