/*
 * Forwards audio routing changes for a MetadataHolder to AppHelpers2's background executor as a
 * RoutingUpdateTask, unless the holder's routingListener field is null.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final MetadataHolder owner;

    public RoutingChangeListener(MetadataHolder metadataHolder) {
        this.owner = metadataHolder;
    }

    @Override // android.media.AudioRouting.OnRoutingChangedListener
    public final void onRoutingChanged(AudioRouting audioRouting) {
        MetadataHolder metadataHolder = this.owner;
        // A null field drops the event, so clearing the field stops this listener from queuing
        // further tasks.
        if (((RoutingChangeListener) metadataHolder.routingListener) == null) {
            return;
        }
        AppHelpers2.getBackgroundExecutor().execute(new RoutingUpdateTask(metadataHolder, audioRouting, (byte) 4));
    }
}
