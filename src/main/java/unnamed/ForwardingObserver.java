/*
 * Registry item that relays removal, change, update and event callbacks to a ForwardTarget,
 * wrapping each TrackedEvent in a new EventWrapper first. It copies the target's enabled flag when
 * constructed and keeps a separate requested flag, enabled2, that starts true.
 */
package unnamed;

public final class ForwardingObserver extends RegisteredItem {
    public final ForwardTarget delegate;
    public boolean enabled2;
    public ForwardingObserver(ForwardTarget delegate, ItemRegistry provider) {
        boolean enabled = delegate.enabled;
        this.provider = provider;
        this.enabled = enabled;
        this.delegate = delegate;
        this.enabled2 = true;
    }
    @Override
    public final void onRemoved() {
        this.delegate.onRemoved();
    }
    @Override
    public final void notifyChanged() {
        this.delegate.notifyChanged();
    }
    @Override
    public final void onUpdate(TrackedEvent event) {
        EventWrapper wrapped = new EventWrapper(event);
        this.delegate.onUpdate(wrapped);
    }
    @Override
    public final void onEvent(TrackedEvent event) {
        event.getClass();
        EventWrapper wrapped = new EventWrapper(event);
        this.delegate.onEvent(wrapped);
    }

    public final void setEnabledState(boolean state) {
        this.enabled2 = state;
        // The effective flag is on only when it is requested and the target is enabled; requesting
        // true while the target is disabled still sets false.
        setEnabled(state && this.delegate.enabled);
    }
}
