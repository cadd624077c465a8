/*
 * Input adapter that, when built, wraps the given holder in a CallbackWrapper of kind 26 inside a
 * new MetadataHolder, attaches itself to it and keeps it as player.
 */
package unnamed;

public final class SessionCallbackAdapter extends DispatchableInput
{

    public final MetadataHolder player;

    public SessionCallbackAdapter( BackHandlerHolder holder ) {
        super();
        MetadataHolder observableState;
        observableState = new MetadataHolder( new CallbackWrapper( holder, (byte) 26 ) );
        observableState.attach( this );
        this.player = observableState;
    }

    // State changes need no handling here.
    @Override
    public final void onStateChanged( boolean enabled ) {
    }

}
