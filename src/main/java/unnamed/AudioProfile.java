/*
 * Describes an audio output capability as a format number plus either a set of channel masks or
 * only a maximum channel count. DEFAULT_PROFILE is fixed once at class load from the running SDK
 * level. The mask constructor derives the count from the masks, so both forms expose
 * maxChannelCount.
 */
package unnamed;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableSet;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {

    public static final AudioProfile DEFAULT_PROFILE;
    public final int format;
    public final int maxChannelCount;
    public final ImmutableSet channelMasks;

    static {
        AudioProfile defaultProfile;
        // From SDK 33 the default lists one mask per channel count from 1 to 10; earlier levels
        // record only a maximum of 10 channels and leave channelMasks null.
        if (Build.VERSION.SDK_INT >= 33) {
            ImmutableSet.Builder builder = new ImmutableSet.Builder();
            for (int i = 1; i <= 10; i++) {
                builder.add(Util.getAudioTrackChannelConfig(i));
            }
            defaultProfile = new AudioProfile(2, builder.build());
        } else {
            defaultProfile = new AudioProfile(2, 10);
        }
        DEFAULT_PROFILE = defaultProfile;
    }

    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        // A null mask set marks a count-only profile; equals and hashCode accept null here, so two
        // count-only profiles with the same numbers are equal.
        this.channelMasks = null;
    }

    public AudioProfile(int format, Set channelMasks) {
        this.format = format;
        this.channelMasks = ImmutableSet.copyOf(channelMasks);
        Iterator it = this.channelMasks.iterator();
        int maxCount = 0;
        // the widest mask gives the channel count
        while (it.hasNext()) {
            // bitCount of a mask is its channel count, e.g. masks 0b1 and 0b1100 give 1 and 2, so
            // maxChannelCount is 2; an empty set gives 0.
            maxCount = Math.max(maxCount, Integer.bitCount(((Integer) it.next()).intValue()));
        }
        this.maxChannelCount = maxCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile) other;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        int result = ((this.format * 31) + this.maxChannelCount) * 31;
        ImmutableSet masks = this.channelMasks;
        return result + (masks == null ? 0 : masks.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
