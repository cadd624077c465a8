/*
 * Computes a string's UTF-8 byte length by calling String.encodedLength(Charset) through
 * reflection, looked up once in the static initialiser.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8LengthReflect extends Utf8Counter {
    public static final Method encodedLengthMethod;

    public Utf8LengthReflect(byte b) {
        super(b);
    }

    static {
        Method method;
        try {
            Class[] clsArr = new Class[1];
            clsArr[0] = Charset.class;
            method = String.class.getMethod("encodedLength", clsArr);
        } catch (ReflectiveOperationException e) {
            method = null;
        }
        encodedLengthMethod = method;
    }

    @Override
    public final int encodedLength(String str) {
        try {
            // Failures inside the call arrive as InvocationTargetException, a
            // ReflectiveOperationException, and are rethrown as IllegalStateException.
            return ((Integer) encodedLengthMethod.invoke(str, StandardCharsets.UTF_8)).intValue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
