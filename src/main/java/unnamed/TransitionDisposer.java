package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect bodies of AppHelpers3's transition helpers, chosen by kind: 0 and 1 tell the
 * transition it is disposed, 22 adds a TransitionAnimationState for as long as it is composed, 24
 * removes a DeferredAnimation when it leaves the composition. The effect's result is this object.
 */
public final class TransitionDisposer implements Function1<DisposableEffectScope, DisposableEffectResult>, DisposableEffectResult {
    public final Transition transition;
    public final Object animation;
    public final byte kind;

    public TransitionDisposer(Transition transition, byte kind) {
        this(transition, null, kind);
    }

    public TransitionDisposer(Transition transition, Object animation, byte kind) {
        this.transition = transition;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        if (kind == 22) {
            transition.addAnimation$animation_core((Transition.TransitionAnimationState) animation);
        }
        return this;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 22:
                transition.removeAnimation$animation_core((Transition.TransitionAnimationState) animation);
                break;
            case 24:
                transition.removeAnimation$animation_core((Transition.DeferredAnimation) animation);
                break;
            default:
                transition.onDisposed$animation_core();
        }
    }
}
