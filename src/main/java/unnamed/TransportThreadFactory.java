package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the watchdog executor's thread, a daemon so that it never keeps the process alive. */
public final class TransportThreadFactory implements ThreadFactory {
    /** kind is the tag the compiled call site passes; this class has one job. */
    public TransportThreadFactory(byte kind) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "transport-watchdog");
        thread.setDaemon(true);
        return thread;
    }
}
