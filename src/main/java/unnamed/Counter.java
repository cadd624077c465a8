/*
 * Holds one public, mutable int count that starts at zero.
 */
package unnamed;

public final class Counter {
   public int count;
}
