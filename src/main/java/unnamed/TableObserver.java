/*
 * Connects a Room InvalidationTracker observer to a fixed set of tables, given as parallel arrays
 * of ids and names. When a set of changed table ids arrives, it finds the matching names and calls
 * the observer only when at least one table matched.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class TableObserver {
    public final InvalidationTracker.Observer observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set tables;

    public TableObserver(InvalidationTracker.Observer observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        // With one table, its singleton name set is built once here and reused by each matching
        // notification.
        Set singleton;
        if (tableNames.length == 0) {
            singleton = EmptySet.INSTANCE;
        } else {
            singleton = Collections.singleton(tableNames[0]);
            singleton.getClass();
        }
        this.tables = singleton;
        // The arrays must be the same length because id i pairs with name i; the check runs after
        // the fields are set.
        if (tableIds.length != tableNames.length) {
            Errors.illegalState("Check failed.");
            throw null;
        }
    }

    /**
     * The argument holds changed table ids; contains is called with each boxed int id.
     */
    public final void notifyObservers(Set set) {
        set.getClass();
        int[] ids = this.tableIds;
        int length = ids.length;
        Object invalidated = EmptySet.INSTANCE;
        if (length != 0) {
            if (length != 1) {
                SetBuilder nameList = new SetBuilder();
                int count = this.tableIds.length;
                int index = 0;
                int nameIndex = 0;
                // index and nameIndex advance together; ids [3, 5] with names ["a", "b"] and set
                // {5} collect only "b".
                while (index < count) {
                    int nextNameIndex = nameIndex + 1;
                    int tableId = this.tableIds[index];
                    if (set.contains(tableId)) {
                        nameList.add(this.tableNames[nameIndex]);
                    }
                    index++;
                    nameIndex = nextNameIndex;
                }
                invalidated = AppHelpers3.orEmptyIfNoBytes(nameList);
            } else if (set.contains(this.tableIds[0])) {
                invalidated = this.tables;
            }
        }
        // When no table matched, the observer is not called.
        if (((Collection) invalidated).isEmpty()) {
            return;
        }
        InvalidationTracker.Observer observer = this.observer;
        observer.onInvalidated((Set) invalidated);
    }
}
