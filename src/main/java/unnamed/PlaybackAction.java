/*
 * Captures a timestamp, a callback and two playback flags so that a two-argument composable call
 * can hand them, with the composer and new changed flags, to PlaybackHelper.play.
 */
package unnamed;

public final class PlaybackAction implements BinaryBlock {

    public final long timestamp;
    public final ActionHandler callback;
    public final boolean autoPlay;
    public final boolean loop;

    public PlaybackAction(long timestamp, ActionHandler callback, boolean autoPlay, boolean loop, int unused) {
        this.timestamp = timestamp;
        this.callback = callback;
        this.autoPlay = autoPlay;
        this.loop = loop;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposeContext composer = (ComposeContext) arg1;
        ((Integer) arg2).getClass();
        // The incoming changed value is only null-checked; the flags passed on are always built
        // from 1 through ChangedFlags.update.
        int changed = ChangedFlags.update(1);
        PlaybackHelper.play(this.timestamp, this.callback, this.autoPlay, this.loop, composer, changed);
        return UnitResult.INSTANCE;
    }
}
