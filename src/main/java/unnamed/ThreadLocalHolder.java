package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    /**
     * Creates one BlockingLoop per thread on first use. Later calls from that thread return the
     * same instance.
     */
    public static ThreadEventLoop getCurrent() {
        ThreadLocal local = threadLocal;
        ThreadEventLoop context = (ThreadEventLoop) local.get();

        if (context == null) {
            context = new BlockingLoop(Thread.currentThread());
            local.set(context);
        }

        return context;
    }

}
