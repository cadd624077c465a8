/*
 * Mutable box for a nullable Float; updates are shared by every holder of the same box.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
