/*
 * Holds an atomic pending reference, starting null, and a LockToken.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder2 {
    public final AtomicReference pending = new AtomicReference(null);
    public final LockToken lock = new LockToken();
}
