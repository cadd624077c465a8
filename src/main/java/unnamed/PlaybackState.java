/*
 * Pairs an enter transition with an exit transition. It keeps the size transform of that pairing
 * next to a float state created at 0.
 */
package unnamed;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SizeTransform;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * Bundles the config and store with a per-instance zero MutableFloatState; only the cache field can be
 * reassigned.
 */
public final class PlaybackState {
    public final EnterTransition config;
    public final ExitTransition store;
    public final MutableFloatState zeroFloat;
    public SizeTransform cache;

    public PlaybackState(EnterTransition playbackConfig, ExitTransition playbackStore) {
        // togetherWith combines the two transitions, but only the resulting size transform is
        // kept, as the starting cache value. It is computed before any field is assigned.
        SizeTransform playbackCache = AnimatedContentKt.togetherWith(playbackConfig, playbackStore).getSizeTransform();
        this.config = playbackConfig;
        this.store = playbackStore;
        // Each instance gets its own snapshot state, so instances never share this float.
        this.zeroFloat = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.cache = playbackCache;
    }
}
