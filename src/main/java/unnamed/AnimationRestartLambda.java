/*
 * Captures the arguments of one AppHelpers3.syncAnimationState call so that the composition can
 * run that call again when its scope restarts. invoke ignores its Integer argument and forwards
 * the stored values with the composer it is given.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 7: recomposes AppHelpers3.syncAnimationState with the arguments it was called with. */
public final class AnimationRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Transition transition;
    public final Transition.TransitionAnimationState animation;
    public final Float initialValue;
    public final Float targetValue;
    public final FiniteAnimationSpec spec;
    public final int changed;
    public final byte kind;

    public AnimationRestartLambda(Transition transition, Transition.TransitionAnimationState animation, Float initialValue, Float targetValue, FiniteAnimationSpec spec, int changed, byte kind) {
        this.transition = transition;
        this.animation = animation;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets bit 0, which Compose reads as a forced recomposition.
        // updateChangedFlags adapts the caller's recorded flags for the restarted call, and only
        // the stored changed is passed in.
        AppHelpers3.syncAnimationState(transition, animation, initialValue, targetValue, spec, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
