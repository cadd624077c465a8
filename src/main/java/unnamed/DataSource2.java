/*
 * Two-call contract: fetchPage maps an Integer to a raw List, and hasMore returns a boolean.
 */
package unnamed;

import java.util.List;

public interface DataSource2 {
    List fetchPage(Integer num);

    boolean hasMore();
}
