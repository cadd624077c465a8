package unnamed;

/**
 * AnimatedBarContent's mode 1 (a tap or drag on a level bar: the fraction under the finger animates
 * the bar and sets a level 1..5), moved out verbatim and left out of the build: nothing constructs
 * it, and its FileRepository, TaskScope, ProgressAnimation, AnimateToTask, MutableCell, WindowUpdate
 * exist nowhere.
 */
public final class AnimatedBarContentKinds {
    public final byte mode;
    public final Object barState;
    public final Object scope;
    public final Object coreInterface;
    public final float progressFraction;
    public final Object firstHandler;
    public final Object secondHandler;

    public AnimatedBarContentKinds(FileRepository fileRepository, float progressFraction, TaskScope taskScope, ProgressAnimation animation, MutableCell firstCell, MutableCell secondCell) {
        mode = 1;
        barState = fileRepository;
        this.progressFraction = progressFraction;
        scope = taskScope;
        coreInterface = animation;
        firstHandler = firstCell;
        secondHandler = secondCell;
    }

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
        }
        return unit;
    }
}
