/*
 * String helpers: a list join whose defaults are chosen by a bit mask, and a helper that always
 * throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public abstract class ElementStringsKt {
    // Bits of mask select the default arguments.
    public static String joinElements$default(List list, String separator, Function1 transform, int mask) {
        // For elements a and b with mask 0x21, the result is [\n\ta, b\n].
        if((mask & 1) != 0) {
            separator = ", ";
        }
        String suffix = "";
        // Bit 2 clear keeps the bracket prefix and bit 4 clear keeps the matching suffix; mask
        // bits other than 1, 2, 4 and 0x20 have no effect.
        String prefix = (mask & 2) == 0 ? "[\n\t" : "";
        if((mask & 4) == 0) {
            suffix = "\n]";
        }
        if((mask & 0x20) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int size = list.size();
        int count = 0;
        for(int index = 0; index < size; index++) {
            Object element = list.get(index);
            int next = count + 1;
            // The separator goes before every element after the first.
            if(count + 1 > 1) {
                builder.append(separator);
            }
            // A transform result is appended as is. Without a transform, a null element becomes
            // the text null, a Character goes in as one char, and other objects go in via
            // toString.
            if(transform != null) {
                builder.append(((CharSequence)transform.invoke(element)));
            }
            else if(element == null ? true : element instanceof CharSequence) {
                builder.append(((CharSequence)element));
            }
            else if(element instanceof Character) {
                builder.append(((char)(((Character)element))));
            }
            else {
                builder.append(((CharSequence)element.toString()));
            }
            count = next;
        }
        builder.append(suffix);
        String joined = builder.toString();
        return joined;
    }

    public static final void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
