/*
 * Wraps a target object and a mode byte as a one-argument Kotlin function; invoke branches on the
 * mode.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final byte mode;
    public final Object target;

    public DispatchFunction(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            // Mode 4 treats target as a List and obj as a Number index and reads that element, so
            // a bad index throws IndexOutOfBoundsException; the call then returns null, not the
            // element.
            case 4:
                ((List) target).get(((Number) obj).intValue());
                return null;
            // Modes 0-3, 5, 6 and the default stand in DispatchFunctionKinds.java, out of the build.
            default:
                // Any other mode fails, and the message names the mode.
                throw new UnsupportedOperationException("DispatchFunction mode " + mode);
        }
    }
}
