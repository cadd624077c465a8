/*
 * Keeps snapshot bookkeeping for one flow subscriber. The constructor registers a SnapshotCallback
 * as a global apply observer, and dispose calls dispose on subscriptionCache, which wraps that
 * callback. Pending data, incoming and tail, is published by applyPending, which under lock copies
 * incoming into current and swaps tail into head. subscribe accepts the same subscriber again but
 * reports a failure for a different one. unsubscribe clears the subscriber and the pending data,
 * then applies them.
 */
package unnamed;

public final class SingleSubscriptionManager extends BaseComponent {
    /**
     * Published value, written only under lock by applyPending and dispose.
     */
    public Object current;
    /**
     * Pending value that becomes current on the next applyPending.
     */
    public Object incoming;
    /**
     * Published set; applyPending swaps it with tail so that the old set is reused.
     */
    public IdentitySet head;
    public IdentitySet tail;
    public FlowSubscriber subscription;
    public final SubscriptionCallback snapshotFlow = new SubscriptionCallback(this, (byte) 4);
    public final CompositeCallback subscriptionCache;

    public SingleSubscriptionManager() {
        super((byte) 3);
        SnapshotCallback lifecycleOwner = new SnapshotCallback(this, (byte) 3);
        // Registers the callback as a global apply observer.
        SnapshotRegistry.advanceGlobal(SnapshotRegistry.EMPTY_OBSERVER);
        // Reads and replaces the observer list in a single locked step.
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = ListUtil.plusElement(SnapshotRegistry.applyObservers, lifecycleOwner);
        }

        this.subscriptionCache = new CompositeCallback(lifecycleOwner);
    }

    @Override
    public final void resetPending(FlowSubscriber subscription) {
        incoming = null;
        tail = null;
    }

    @Override
    public final void applyPending() {
        synchronized (lock) {
            this.current = incoming;
            if(tail == null) {
                this.head = null;
            }
            else {
                IdentitySet head1 = this.head;
                if(head1 == null) {
                    IdentitySet empty = IdentitySets.EMPTY;
                    head1 = new IdentitySet();
                    this.head = head1;
                }
                // Swap: the pending set becomes head, and the old head, or a new set if head was
                // null, becomes the next tail.
                this.head = tail;
                tail = head1;
            }
        }
    }

    @Override
    public final void dispose() {
        this.subscriptionCache.dispose();
        incoming = null;
        tail = null;
        synchronized (lock) {
            this.subscription = null;
            this.current = null;
            this.head = null;
        }
    }

    @Override
    public final Transform2 subscribe(FlowSubscriber subscription) {
        FlowSubscriber storedSub = this.subscription;
        if(storedSub != null) {
            if(!storedSub.equals(subscription)) {
                // A repeat call with the same subscriber passes; a different one reports a
                // failure.
                StateErrors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
            }
        }
        this.subscription = subscription;
        return this.snapshotFlow;
    }

    @Override
    public final void unsubscribe(FlowSubscriber subscription) {
        this.subscription = null;
        incoming = null;
        tail = null;
        // With incoming and tail cleared, applying sets current and head to null.
        this.applyPending();
    }

}
