/*
 * Adds one mutable long field, version, defaulting to zero, to DtsAudioUtils.
 */
package unnamed;

public final class VersionedState extends DtsAudioUtils {
    public long version;
}
