/*
 * Mutable int box whose string form shows the value followed by the identity hash code in
 * hexadecimal.
 */
package unnamed;
import kotlin.text.CharsKt;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int value = this.element;
        // hashCode is not overridden, so this is Object's identity hash.
        int identity = hashCode();
        CharsKt.checkRadix(16);
        String hex = Integer.toString(identity, 16);
        return "IntRef(element = " + value + ")@" + hex;
    }
}
