/*
 * Applies a stored long to the owner's session player for a controller request: action 0 sets the
 * index, any other action sets the position. The controller argument is not used.
 */
package unnamed;

public final class SessionUpdater implements ResultListener {
    public final byte action;
    public final SessionHost owner;
    public final long value;

    public SessionUpdater(SessionHost owner, long value, byte action) {
        this.action = action;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void apply(ControllerInfo controller) {
        byte action = this.action;
        long value = this.value;
        SessionHost owner = this.owner;
        switch (action) {
            case 0:
                {
                    SessionCore session = owner.session;
                    session.checkThread();
                    // The long is narrowed to int, so a value outside int range wraps around
                    // instead of failing.
                    session.player.setIndex((int) value);
                    return;
                }
            default:
                {
                    SessionCore session = owner.session;
                    session.checkThread();
                    // Here the full long is passed unchanged.
                    session.player.setPosition(value);
                    return;
                }
        }
    }
}
