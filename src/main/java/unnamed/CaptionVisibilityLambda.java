package unnamed;

import app.belsalor.core.EndReason;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

// Combines caption availability, timing state and playback into a caption visibility mode.
public final class CaptionVisibilityLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean hasCaption;
    public CaptionUiState timingState;
    public boolean isPlaying;

    /**
     * Playing always hides. Otherwise, a caption with a non-null timingState whose endReason is null
     * shows. An endReason equal to NO_CAPTION_TIME lingers even without a caption. Everything else hides,
     * including a null timingState.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        boolean hasCaption = this.hasCaption;
        CaptionUiState timingState = this.timingState;
        boolean isPlaying = this.isPlaying;
        // A failed result throws here before any visibility is chosen.
        AppHelpers3.throwIfFailed(result);
        CaptionVisibility hidden = CaptionVisibility.HIDE;
        if (isPlaying) {
            return hidden;
        }
        if (hasCaption && timingState != null && timingState.getEndReason() == null) {
            return CaptionVisibility.SHOW;
        }
        if ((timingState != null ? timingState.getEndReason() : null) == EndReason.NO_CAPTION_TIME) {
            return CaptionVisibility.LINGER;
        }
        return hidden;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        boolean hasCaption = (Boolean) first;
        CaptionUiState timingState = (CaptionUiState) second;
        boolean isPlaying = (Boolean) third;
        Continuation completion = (Continuation) fourth;
        // Each call builds a fresh instance, so one call's inputs are never written into another
        // call's instance.
        CaptionVisibilityLambda copy = new CaptionVisibilityLambda(4, completion);
        copy.hasCaption = hasCaption;
        copy.timingState = timingState;
        copy.isPlaying = isPlaying;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    public CaptionVisibilityLambda(int id, Continuation completion) {
        super(id, completion);
    }
}
