/*
 * Compose lambda whose behaviour is fixed by the constructor used. Mode 0 recomposes a question
 * item by forwarding its captured values to AiChatScreens.renderQuestionItem. Mode 1 turns a drag
 * position into a fraction of the track, animates the Animatable toward it in a new coroutine, and
 * passes a 1-to-5 level with the two States to UtilityHelpers.notifyIntChange. The six generic
 * fields hold different types in each mode, so each branch casts them back.
 */
package unnamed;

import app.belsalor.core.CoreInterface;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two roles chosen by mode: 0 renders a question item, 1 handles a drag position on the bar
 * (UtilityHelpers.ratingSlider's track: SliderDragHandler's onHorizontalDrag).
 */
public final class AnimatedBarContent implements Function2 {
    /**
     * Only the constructors set this: the question-item constructor sets 0 and the pointer-input
     * constructor sets 1; invoke treats any value other than 1 as the question-item case.
     */
    public final byte mode;
    /**
     * In mode 0 these fields hold the Asked, AskInput, CoreInterface and two Function1 callbacks;
     * in mode 1 they hold the PointerInputScope, CoroutineScope, Animatable and two States, in the
     * same field order.
     */
    public final Object barState;
    public final Object scope;
    public final Object coreInterface;
    /**
     * In mode 1 this is the bar width before it is scaled by density; in mode 0 it is passed
     * unchanged to renderQuestionItem.
     */
    public final float progressFraction;
    public final Object firstHandler;
    public final Object secondHandler;

    public AnimatedBarContent(Asked asked, AskInput answerState, CoreInterface coreInterface, float progressFraction, Function1 transform2, Function1 transform22, int n) {
        mode = 0;
        barState = asked;
        scope = answerState;
        this.coreInterface = coreInterface;
        this.progressFraction = progressFraction;
        firstHandler = transform2;
        secondHandler = transform22;
    }

    public AnimatedBarContent(PointerInputScope fileRepository, float progressFraction, CoroutineScope taskScope, Animatable animation, State firstCell, State secondCell) {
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
        Unit unit = Unit.INSTANCE;
        Object secondHandler = this.secondHandler;
        Object firstHandler = this.firstHandler;
        Object coreInterface = this.coreInterface;
        Object scope = this.scope;
        Object barState = this.barState;
        switch (mode) {
            case 1: {
                PointerInputChange windowUpdate = (PointerInputChange)first;
                ((Float)second).getClass();
                windowUpdate.getClass();
                // Consuming the change marks it as handled for other pointer input handlers.
                windowUpdate.consume();
                // The position is packed into a long with x as float bits in the high 32 bits, so
                // shifting right by 32 and reinterpreting the bits gives x in pixels.
                float x = Float.intBitsToFloat((int)(UiHelpers.position(windowUpdate) >> 32));
                // The area size packs the width as an int in the high 32 bits, so the same shift
                // gives the track width in pixels.
                int trackWidth = (int)(UiHelpers.areaSize((PointerInputScope)barState) >> 32);
                float barWidth = ((PointerInputScope)barState).getDensity() * this.progressFraction;
                float range = trackWidth - barWidth;
                // Maps the bar's centre onto the travel range and clamps the result to 0..1. The
                // range is floored at 1 so it never divides by zero or a negative. Example: track
                // 400, density 2 and progressFraction 20 give barWidth 40 and range 360; x 200
                // yields (200 - 20) / 360 = 0.5.
                float fraction = RangesKt.coerceIn((x - barWidth / 2.0f) / (range < 1.0f ? 1.0f : range), 0.0f, 1.0f);
                // The animation runs in a launched coroutine, so the drag callback returns without
                // waiting for it.
                CoroutineRunner.launch((CoroutineScope)scope, null, null, new AnimateToTask((Animatable)coreInterface, fraction, null, (byte)1), 3);
                // Four steps over the range give levels 1 to 5; for example, fraction 0.5 makes
                // 2.0, which rounds to 2, giving level 3.
                int roundedLevel = MathKt.roundToInt(fraction * 4.0f) + 1;
                UtilityHelpers.notifyIntChange((State)firstHandler, (State)secondHandler, roundedLevel);
                return unit;
            }
            default: {
                Asked asked = (Asked)barState;
                AskInput answerState = (AskInput)scope;
                CoreInterface coreInterface3 = (CoreInterface)coreInterface;
                Function1 transform2 = (Function1)firstHandler;
                Function1 transform22 = (Function1)secondHandler;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AiChatScreens.renderQuestionItem(asked, answerState, coreInterface3, this.progressFraction, transform2, transform22, composer, n);
                return unit;
            }
        }
    }
}
