package unnamed;
import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    /**
     * Creates one BlockingEventLoop per thread on first use. Later calls from that thread return the
     * same instance.
     */
    public static EventLoop getCurrent() {
        ThreadLocal local = threadLocal;
        EventLoop context = (EventLoop) local.get();

        if (context == null) {
            context = new BlockingEventLoop(Thread.currentThread());
            local.set(context);
        }

        return context;
    }

}
