package unnamed;

import app.belsalor.core.CoreInterface;

/**
 * Two roles chosen by mode: 0 renders a question item, 1 handles a tap or drag position on the
 * bar.
 */
public final class AnimatedBarContent implements BiTransform {
    public final byte mode;
    public final Object barState;
    public final Object scope;
    public final Object coreInterface;
    public final float progressFraction;
    public final Object firstHandler;
    public final Object secondHandler;

    public AnimatedBarContent(Asked asked, AnswerState answerState, CoreInterface coreInterface, float progressFraction, Transform2 transform2, Transform2 transform22, int n) {
        mode = 0;
        barState = asked;
        scope = answerState;
        this.coreInterface = coreInterface;
        this.progressFraction = progressFraction;
        firstHandler = transform2;
        secondHandler = transform22;
    }

    public AnimatedBarContent(FileRepository fileRepository, float progressFraction, TaskScope taskScope, ProgressAnimation animation, MutableCell firstCell, MutableCell secondCell) {
        mode = 1;
        barState = fileRepository;
        this.progressFraction = progressFraction;
        scope = taskScope;
        coreInterface = animation;
        firstHandler = firstCell;
        secondHandler = secondCell;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        VoidResult unit = VoidResult.INSTANCE;
        Object secondHandler = this.secondHandler;
        Object firstHandler = this.firstHandler;
        Object coreInterface = this.coreInterface;
        Object scope = this.scope;
        Object barState = this.barState;
        switch (mode) {
            case 1: {
                WindowUpdate windowUpdate = (WindowUpdate)first;
                ((Float)second).getClass();
                windowUpdate.getClass();
                windowUpdate.markHandled();
                // x is the float in the upper 32 bits of the packed position. The track width is
                // the upper 32 bits of measuredSize.
                float x = Float.intBitsToFloat((int)(windowUpdate.position >> 32));
                int trackWidth = (int)(((LayoutNodeInfo)barState).measuredSize >> 32);
                float barWidth = ((LayoutNodeInfo)barState).density() * this.progressFraction;
                // range is floored at 1 to avoid dividing by zero when the bar fills the track.
                // Example: track 400, bar 80 gives range 320, and x 200 gives (200 - 40) / 320 =
                // 0.5.
                float range = trackWidth - barWidth;
                float fraction = DimensionUtilsKt.clamp((x - barWidth / 2.0f) / (range < 1.0f ? 1.0f : range), 0.0f, 1.0f);
                CoroutineRunner.launch((TaskScope)scope, null, null, new AnimateToTask((ProgressAnimation)coreInterface, fraction, null, (byte)1), 3);
                // Maps the fraction 0..1 to levels 1..5. For example, 0.5 * 4 = 2, plus 1 gives
                // level 3.
                int roundedLevel = ReaderUtil.safeRoundInt(fraction * 4.0f) + 1;
                UtilityHelpers.notifyIntChange((MutableCell)firstHandler, (MutableCell)secondHandler, roundedLevel);
                return unit;
            }
            // Any mode other than 1 renders the question item.
            default: {
                Asked asked = (Asked)barState;
                AnswerState answerState = (AnswerState)scope;
                CoreInterface coreInterface3 = (CoreInterface)coreInterface;
                Transform2 transform2 = (Transform2)firstHandler;
                Transform2 transform22 = (Transform2)secondHandler;
                UiComposer composer = (UiComposer)first;
                ((Integer)second).getClass();
                int n = ChangedFlagsKt.mergeFlags(1);
                AiChatScreens.renderQuestionItem(asked, answerState, coreInterface3, this.progressFraction, transform2, transform22, composer, n);
                return unit;
            }
        }
    }
}
