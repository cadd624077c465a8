/*
 * Holds one shared LazyValue, created at class load with a ValueFactory as its producer.
 */
package unnamed;

public abstract class Converters {
    public static final LazyValue converter;

    static {
        ValueFactory producer = new ValueFactory((byte) 26);
        converter = new LazyValue(producer);
    }
}
