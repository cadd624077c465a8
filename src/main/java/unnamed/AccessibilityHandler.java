/*
 * Acts as a one-argument callback whose kind byte picks the job: kind 0 passes an accessibility
 * event for the owner's host view up to that view's parent, and any other kind restarts read
 * observation for an observed scope and returns the unit value.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityHandler implements UnaryFunction {
    public final byte kind;
    public final OwnerView owner;

    public AccessibilityHandler(OwnerView ownerView, byte b) {
        this.kind = b;
        this.owner = ownerView;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        OwnerView ownerView = this.owner;
        switch (b) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View hostView = ownerView.hostView;
                // The parent's result is boxed as a Boolean because the callback returns Object.
                return Boolean.valueOf(hostView.getParent().requestSendAccessibilityEvent(hostView, accessibilityEvent));
            default:
                ObservedScope observedScope = (ObservedScope) obj;
                // Only a scope still present in its own scopes collection is observed again;
                // otherwise nothing is registered.
                if (observedScope.scopes.contains(observedScope)) {
                    SnapshotObserverHolder snapshotObserver = ownerView.hostView.getSnapshotObserver();
                    AccessibilityHandler callback = ownerView.invalidationCallback;
                    ObserverAction action = new ObserverAction(observedScope, ownerView, (byte) 1);
                    snapshotObserver.observer.observeReads(observedScope, callback, action);
                }
                return UnitValue.INSTANCE;
        }
    }
}
