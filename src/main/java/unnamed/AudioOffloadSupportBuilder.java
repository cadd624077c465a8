/*
 * Mutable holder of three offload flags whose build turns them into a media3 AudioOffloadSupport,
 * rejecting gapless or speed-change support claimed without format support.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioOffloadSupport;

public final class AudioOffloadSupportBuilder
{

    /**
     * Passed to setIsSpeedChangeSupported.
     */
    public boolean secondaryAttributeB;

    /**
     * Passed to setIsGaplessSupported.
     */
    public boolean secondaryAttributeA;

    public boolean primaryFormatSupported;

    public AudioOffloadSupportBuilder() {
        super();
    }

    /**
     * Throws IllegalStateException when either secondary attribute is true but the primary format
     * is unsupported.
     */
    public final AudioOffloadSupport build() {
        AudioOffloadSupport id;
        // Example: primary false with A true throws; primary false with both secondaries false
        // builds an all-false result.
        if ( this.primaryFormatSupported == false && ( this.secondaryAttributeA || this.secondaryAttributeB ) ) {
            id = null;
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        } else {
            id = new AudioOffloadSupport.Builder().setIsFormatSupported( this.primaryFormatSupported ).setIsGaplessSupported( this.secondaryAttributeA ).setIsSpeedChangeSupported( this.secondaryAttributeB ).build();
        }
        return id;
    }

}
