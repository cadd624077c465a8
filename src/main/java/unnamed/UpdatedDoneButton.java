package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ActionDialogLambda's kind 1, moved here: the what's-new sheet's 知道了, which runs callback. */
public final class UpdatedDoneButton implements Function2 {
    public final Function0 callback;

    public UpdatedDoneButton(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit done = Unit.INSTANCE;
        Composer composer = (Composer)composerObject;
        {
            {
                int changed = (Integer)changedObject;
                // Each button case passes changed & 1 and whether the low two bits differ from 2.
                // When O returns false, R is called instead of drawing.
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "updated.done");
                    // Buttons with the fourth argument true pass 0xD86 (3462) and 16; the others
                    // pass 390 and 24. Keep each pair together.
                    ReleaseSheets.renderTextButton("\u77e5\u9053\u4e86", this.callback, modifier, true, false, composer, 0xD86, 16);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
        }
    }
}
