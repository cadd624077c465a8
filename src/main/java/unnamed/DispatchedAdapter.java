/*
 * Coroutine context element giving a motion duration scale of 1 when kind is non-zero and 0 when
 * it is zero.
 */
package unnamed;
import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DispatchedAdapter implements MotionDurationScale {
    /**
     * The shared instance has kind 0, so its scale factor is 0.
     */
    public static final DispatchedAdapter INSTANCE = new DispatchedAdapter((byte) 0);
    public final byte kind;

    public DispatchedAdapter(byte b) {
        this.kind = b;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return MotionDurationScale.DefaultImpls.plus(this, context);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folds as a single element: operation runs once with the initial value and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        // For example, kind 3 yields 1.0f; only kind 0 yields 0.0f.
        byte b = this.kind;
        if (b != 0) {
            return 1.0f;
        }
        return 0.0f;
    }
}
