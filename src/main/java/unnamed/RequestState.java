package unnamed;

public final class RequestState {

    /**
     * Shared monitor for callers; this class never synchronizes on it itself.
     */
    public final Object lock = new Object();
    public final SlotList list = new SlotList(new Slot[16]);
    public boolean closed;
    public final Store store;
    public final Scheduler scheduler;

    public RequestState(Scheduler scheduler, Store store) {
        this.scheduler = scheduler;
        this.store = store;
    }
}
