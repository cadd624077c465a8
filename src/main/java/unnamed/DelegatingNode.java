package unnamed;

public final class DelegatingNode extends ModifierNode implements EventModifier {
    public Transform2 delegate;

    @Override
    public final void onEvent(EventState state) {
        // Every event is forwarded, so delegate must be set before the first event.
        this.delegate.invoke(state);
    }
}
