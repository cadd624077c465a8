/*
 * Runs a blocking host lookup as a named task, then moves a shared state from a pending lookup to
 * DONE. The lookup's result and any UnknownHostException are both discarded; only the fact that
 * the lookup finished matters.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends ResolverTask {
    public final HostResolver resolver;
    public final HostConfig config;
    public final AtomicReference state;

    public DnsLookupTask(final TaskRunner themeController, final HostResolver resolver, final HostConfig hostConfig) {
        themeController.getClass();
        // The task name is the host followed by " dns", so host "db" gives "db dns".
        super(hostConfig.host.concat(" dns"), false);
        this.resolver = resolver;
        this.config = hostConfig;
        this.state = new AtomicReference(LookupStatus.INITIAL);
    }

    @Override
    public final long run() {
        final LookupStatus done = LookupStatus.DONE;
        final AtomicReference atomicReference = this.state;
        final String str = this.config.host;
        try {
            this.resolver.lookup(str);
        } catch (UnknownHostException e) {
            // a failed lookup settles a pending state the same way as a successful one
        }
        // Compare-and-set loop. If the state is no longer a PendingLookup, it is left as it is.
        // Otherwise it is swapped to DONE, retrying while the value is unchanged and re-checking
        // from the top if another thread replaced it. Every exit returns -1.
        while (true) {
            final Object current = atomicReference.get();
            final LookupState lookupState = (LookupState) current;
            lookupState.getClass();
            if (!(lookupState instanceof PendingLookup)) {
                return -1L;
            }
            do {
                if (atomicReference.compareAndSet(current, done)) {
                    return -1L;
                }
            } while (atomicReference.get() == current);
        }
    }
}
