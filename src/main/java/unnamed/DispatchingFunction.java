package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * kind selects the behavior. The two constructors differ only in the order of their arguments.
 */
public final class DispatchingFunction implements Function1 {

    public final byte kind;
    public final int value;
    public final Object payload;

    public DispatchingFunction(int value, Object payload, byte kind) {
        this.kind = kind;
        this.value = value;
        this.payload = payload;
    }

    public DispatchingFunction(Object payload, int value, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Kinds 0 and 2 (a read without observation and a drawn border) stand in
            // DispatchingFunctionDraw, which is not in the build yet (their types are not).
            case (byte) 0:
            case 2:
                throw new UnsupportedOperationException("DispatchingFunction kind " + kind);
            case 1:
                // Truncates the text to the limit without splitting a surrogate pair.
                MutableState textState = (MutableState) payload;
                String text = (String) obj;
                text.getClass();
                if (text.length() > value) {
                    int last = value - 1;
                    text = StringsKt.take(text, Character.isHighSurrogate(text.charAt(last)) ? last : value);
                }
                textState.setValue(text);
                return Unit.INSTANCE;
            default:
                // Inserts the payload collection at index value and returns the Boolean from
                // addAll.
                return ((List) obj).addAll(value, (Collection) payload);
        }
    }
}
