/*
 * A mutable holder that pairs a WindowUpdate track with a long timestamp and extends
 * DtsAudioUtils.
 */
package unnamed;

public final class TimedTrack extends DtsAudioUtils {
    public WindowUpdate track;
    public long timestamp;
}
