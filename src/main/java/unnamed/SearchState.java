/*
 * Creates fresh search state: an empty query, a visible flag set to false, a CounterHolder at 0
 * and a new Store.
 */
package unnamed;

public final class SearchState {
   public final pl2 query;
   public final pl2 visible;
   public final CounterHolder history;
   public final Store store;

   public SearchState() {
      this.query = CoroutineDebug.createState("");
      this.visible = CoroutineDebug.createState(Boolean.FALSE);
      this.history = new CounterHolder(0);
      this.store = new Store();
   }
}
