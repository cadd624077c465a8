/*
 * Gives a shared Slot(0) constant and new Slot instances.
 */
package unnamed;

public abstract class Factory {
    public static final Slot EMPTY = new Slot(0);

    public static final Slot create() {
        return new Slot();
    }
}
