/*
 * JNA structure for a byte region described by an int length and a pointer; FieldOrder fixes the
 * native layout as len and then data, and the ByValue subclass passes it by value.
 */
package app.belsalor.core;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
   public int len;
   public Pointer data;

   public static final class ByValue extends ForeignBytes implements Structure.ByValue {
   }
}
