package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class FadeLayerBlock implements Function0 {
    public final byte mode;
    public final State source;

    public FadeLayerBlock(State source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        State source = this.source;
        // Modes 0 (the navigation paper's backdrop) and 1 (the top bar's veil) return the numeric state as a float.
        switch (mode) {
            case 0:
                return ((Number) source.getValue()).floatValue();
            case 1:
                return ((Number) source.getValue()).floatValue();
            default:
                // The default kind waits in FadeLayerBlockKinds.java, out of the build.
                throw new UnsupportedOperationException("FadeLayerBlock mode " + mode);
        }
    }
}
