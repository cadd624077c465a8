package unnamed;

// Hands the token taken from the source back to it when detached or disposed.
public final class ResourceReleaser implements ResourceObserver {
    public final n51 token;
    public final ResourceSource source;

    public ResourceReleaser(final ResourceSource source) {
        this.source = source;
        // The token is taken once, at construction, not on attach; onAttach does nothing.
        this.token = source.c();
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
        this.source.a(this.token);
    }

    @Override
    public final void onDispose() {
        this.source.a(this.token);
    }
}
