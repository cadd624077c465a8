/*
 * Shares one ItemList built with 0 and creates fresh no-argument ItemLists on demand.
 */
package unnamed;

public abstract class Defaults3 {
    public static final ItemList defaultInstance = new ItemList(0);

    public static final ItemList createDefault() {
        return new ItemList();
    }
}
