/*
 * Modifier element that holds s6 state and creates an m6 node from it. It is equal only to itself,
 * while its hash comes from the state.
 */
package unnamed;

public final class StateWrapper extends r92 {

    public final s6 state;

    public StateWrapper(s6 state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final k92 g() {
        return new m6(state);
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
