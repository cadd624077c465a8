/*
 * Base for items kept in a MetadataHolder's item set and driven by its CallbackDispatcher.
 * Subclasses override the three hooks, while remove and setEnabled keep the dispatcher's state in
 * step and ask it to update.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class RegisteredItem {
    public MetadataHolder host;
    public DimensionUtilsKt provider;
    public boolean enabled;

    public void onRemoved() {
    }

    public void onUpdate(CallbackEvent event) {
    }

    public void onEvent(CallbackEvent event) {
    }

    public final void remove() {
        MetadataHolder metadataHolder = this.host;
        // Nothing happens unless the item is attached and still in its holder's set, so a second
        // remove call is a no-op.
        if (metadataHolder != null && ((LinkedHashSet) metadataHolder.items).remove(this)) {
            CallbackDispatcher dispatcher = (CallbackDispatcher) metadataHolder.dispatcher;
            if (equals(dispatcher.current)) {
                // If this item is the dispatcher's current one, onRemoved runs only when
                // currentState is -1, and the current slot, state and event are then cleared.
                if (dispatcher.currentState == -1) {
                    onRemoved();
                }
                dispatcher.current = null;
                dispatcher.currentState = 0;
                dispatcher.currentEvent = null;
            }
            dispatcher.handlers.remove(this);
            dispatcher.pendingHandlers.remove(this);
            this.host = null;
            // The dispatcher updates last, after the item has left both handler lists and lost its
            // host.
            dispatcher.update();
        }
    }

    public final void setEnabled(boolean z) {
        // Repeated calls with the same value do nothing, and a change on a detached item only
        // flips the flag.
        if (this.enabled != z) {
            this.enabled = z;
            MetadataHolder metadataHolder = this.host;
            if (metadataHolder != null) {
                ((CallbackDispatcher) metadataHolder.dispatcher).update();
            }
        }
    }

    public abstract void notifyChanged();
}
