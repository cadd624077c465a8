/*
 * Reuses the passed object if it is a SessionState and otherwise creates one. Either way, its
 * holder is replaced by a new OwnerHolder wrapping the current owner, and density is ignored.
 */
package unnamed;

public final class SessionStateFactory extends ModifierNodeBase implements MeasureModifier {
    public AlignmentSpec owner;

    @Override
    public final Object create(ScreenDensity density, Object obj2) {
        if (!(obj2 instanceof SessionState)) {
            obj2 = null;
        }
        SessionState sessionState = (SessionState) obj2;
        if (sessionState == null) {
            sessionState = new SessionState();
        }
        sessionState.holder = new OwnerHolder(this.owner);
        return sessionState;
    }
}
