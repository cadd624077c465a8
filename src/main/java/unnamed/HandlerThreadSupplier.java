/*
 * Creates a new, unstarted HandlerThread on each get, named by StringHelpers.withNumber from the
 * index and a prefix picked by kind.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements ThreadSource
{

    public final byte kind;

    public final int index;

    public HandlerThreadSupplier( int index, byte kind ) {
        super();
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        int index = this.index;
        // Kind 0 takes the MediaCodec async adapter prefix; every other kind value falls to the
        // queueing-thread prefix.
        switch ( kind ) {
            case 0:
                String name = StringHelpers.withNumber( index, "ExoPlayer:MediaCodecAsyncAdapter:" );
                HandlerThread handlerThread = new HandlerThread( name );
                return handlerThread;
            default:
                name = StringHelpers.withNumber( index, "ExoPlayer:MediaCodecQueueingThread:" );
                handlerThread = new HandlerThread( name );
                return handlerThread;
        }
    }

}
