/*
 * Resumption frame for a suspending SettingsStore.setFloatPosition call: invokeSuspend stores the
 * result, flags label and calls it again with this frame.
 */
package unnamed;

public final class UiFlowContinuation extends ContinuationImpl
{
    public Object result;

    public final SettingsStore source;

    public int label;

    public UiFlowContinuation( SettingsStore source, ContinuationImpl completion ) {
        super( completion );
        this.source = source;
    }

    @Override
    public final Object invokeSuspend( Object result ) {
        this.result = result;
        // 2147483647 + 1 overflows to Integer.MIN_VALUE, so only the sign bit of label is set.
        this.label |= ( 2147483647 + 1 );
        return source.setFloatPosition( 0f, 0f, this );
    }

}
