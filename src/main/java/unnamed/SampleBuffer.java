/*
 * Carries a track format and a duration value on top of ComposeHelper.
 */
package unnamed;

public final class SampleBuffer extends ComposeHelper {

	public TrackFormat format;
	public long durationUs;
}
