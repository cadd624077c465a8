package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

// Hands the token taken from the source back to it when detached or disposed.
public final class ResourceReleaser implements RememberObserver {
    public final GraphicsLayer token;
    public final GraphicsContext source;

    public ResourceReleaser(final GraphicsContext source) {
        this.source = source;
        // The token is taken once, at construction, not on attach; onRemembered does nothing.
        this.token = source.createGraphicsLayer();
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        this.source.releaseGraphicsLayer(this.token);
    }

    @Override
    public final void onAbandoned() {
        this.source.releaseGraphicsLayer(this.token);
    }
}
