package unnamed;

import app.belsalor.core.CoreInterface;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two roles chosen by mode: 0 renders a question item, 1 handles a tap or drag position on the
 * bar.
 */
public final class AnimatedBarContent implements Function2 {
    public final byte mode;
    public final Object barState;
    public final Object scope;
    public final Object coreInterface;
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
                // Mode 1 (a tap or drag on the level bar) waits in AnimatedBarContentKinds.java, out of the build.
                throw new UnsupportedOperationException("AnimatedBarContent mode 1");
            }
            // Any mode other than 1 renders the question item.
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
