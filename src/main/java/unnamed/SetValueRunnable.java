/*
 * Posts a ValueTask carrying value and timeMillis to the owner state's scheduler with code 26.
 * When the state's current value is this same object, it also sends a NoopRunnable with code 26 to
 * that state's listeners.
 */
package unnamed;

public final class SetValueRunnable implements Runnable {
    public final ValueHost host;
    public final Object value;
    public final long timeMillis;

    public SetValueRunnable(ValueHost host, Object value, long timeMillis) {
        this.host = host;
        this.value = value;
        this.timeMillis = timeMillis;
    }

    @Override
    public void run() {
        ValueOwner owner = (ValueOwner) host.owner;
        String tag = StringConstants.TAG;
        ToggleState transitionState = owner.state;
        MainScheduler scheduler = transitionState.scheduler;
        UpdateRequest update = scheduler.newRequest();
        scheduler.post(update, 26, new ValueTask(update, value, timeMillis));
        // This is a reference comparison, so an equal but distinct object does not trigger the
        // listener send.
        if (transitionState.current == value) {
            transitionState.listeners.send(26, new NoopRunnable((byte) 2));
        }
    }
}
