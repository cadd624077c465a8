/*
 * Runs one of two bodies picked by a DispatchingFunction's kind, reading its inputs from the
 * function's value and payload and returning Unit. Kind 0 takes the current snapshot and its read
 * observer, makes a nested non-observable snapshot, restores it at once, then only null-checks its
 * scope handle and draw target. Kind 2 strokes an open border outline with two rounded top corners
 * onto a DrawScope. Any other kind throws UnsupportedOperationException.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Moved verbatim out of DispatchingFunction (its kinds 0 and 2): the read without observation needs
 * AppHelpers' snapshot helpers and DrawTarget, SnapshotHolder and ScopeHandle; the border drawing
 * needs BorderConfig, PathHolder, PathFactory and StrokeStyle, which are not in the build yet.
 * Left out of the build; move it back with them.
 */
public abstract class DispatchingFunctionDraw {
    public static Object invoke(DispatchingFunction self, Object obj) {
        int value = self.value;
        Object payload = self.payload;
        switch (self.kind) {
            case (byte) 0:
                DrawTarget stroke = (DrawTarget) obj;
                ScopeHandle handle = ((SnapshotHolder) payload).scope;
                // Read observation is suspended and restored with nothing run in between.
                Snapshot snapshot = AppHelpers.currentSnapshot();
                // The observer is taken only when a snapshot is current, and it goes to the
                // restore call together with both snapshots.
                Transform2 transform1 = snapshot != null ? snapshot.readObserver() : null;
                Snapshot nested = AppHelpers.makeCurrentNonObservable(snapshot);
                AppHelpers.restoreNonObservable(snapshot, nested, transform1);
                // These getClass calls only throw NullPointerException when the handle or the draw
                // target is null; nothing else is read from them.
                handle.getClass();
                stroke.getClass();
                return Unit.INSTANCE;
            case 2:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                float radiusPx = drawScope.dpToPx(28f);
                // The width is the float in the size's high 32 bits. The sides run down to the
                // bottom only when the width is more than one short of value: value 400 and width
                // 360 give showBottom true; otherwise the outline stops where the corners end.
                boolean showBottom = Float.intBitsToFloat(
                        (int) (drawScope.getSize() >> 32)) < value - 1.0f;
                BorderConfig config = (BorderConfig) payload;
                float strokePx = drawScope.dpToPx(config.width);
                // Every edge is inset by half the stroke so the stroke stays inside the bounds.
                // For example, a 28 px radius and a 2 px stroke give inset 1 and r 27, so the
                // first arc square spans (1,1) to (55,55) and its 180 to 270 degree sweep runs
                // from (1,28) to (28,1).
                float inset = strokePx / 2.0f;
                float r = radiusPx - inset;
                float rightEdge = Float.intBitsToFloat(
                        (int) (drawScope.getSize() >> 32)) - inset;
                PathHolder path = PathFactory.create();
                float bottomY = showBottom
                        ? Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))
                        : radiusPx;
                Path p = path.path;
                p.moveTo(inset, bottomY);
                path.lineTo(inset, radiusPx);
                float r2R = 2f * r;
                float topLeftRight = inset + r2R;
                RectF arcBounds = path.arcRect;
                // One RectF is created lazily, cached on the path holder and reused for both arcs;
                // the second set overwrites it only after the first arcTo has used it.
                if (arcBounds == null) {
                    arcBounds = new RectF();
                    path.arcRect = arcBounds;
                }
                arcBounds.set(inset, inset, topLeftRight, topLeftRight);
                path.arcRect.getClass();
                p.arcTo(path.arcRect, 180f, 90f, false);
                path.lineTo(rightEdge - r, inset);
                float topRightLeft = rightEdge - r2R;
                RectF arcBounds2 = path.arcRect;
                if (arcBounds2 == null) {
                    arcBounds2 = new RectF();
                    path.arcRect = arcBounds2;
                }
                arcBounds2.set(topRightLeft, inset, rightEdge, topLeftRight);
                path.arcRect.getClass();
                p.arcTo(path.arcRect, 270f, 90f, false);
                if (showBottom) {
                    path.lineTo(rightEdge, Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                }
                drawScope.drawPath(path, config.color, new StrokeStyle(strokePx, 0.0f, 0, 0, 30));
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("DispatchingFunction kind " + self.kind);
        }
    }
}
