package unnamed;

public final class AudioOffloadSupportBuilder
{

    public boolean secondaryAttributeB;

    public boolean secondaryAttributeA;

    public boolean primaryFormatSupported;

    public AudioOffloadSupportBuilder() {
        super();
    }

    /**
     * Returns null when either secondary attribute is true but the primary format is unsupported.
     * Callers must handle a null result.
     */
    public final AudioOffloadSupport build() {
        AudioOffloadSupport id;
        if ( this.primaryFormatSupported == false && ( this.secondaryAttributeA || this.secondaryAttributeB ) ) {
            id = null;
            SimpleTriePrefixTree.warn("Secondary offload attribute fields are true but primary isFormatSupported is false");
        } else {
            id = new AudioOffloadSupport( this );
        }
        return id;
    }

}
