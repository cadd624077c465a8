package unnamed;

import java.util.List;

/**
 * A List that is also a MutableEntryType. It declares no members of its own.
 */
public interface ObservableList extends List, MutableEntryType {
}
