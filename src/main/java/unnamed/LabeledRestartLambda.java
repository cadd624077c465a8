/*
 * Captures one AuthScreenKt.textButton call's text, tag, enabled flag and click callback, and
 * replays the call when Compose restarts its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of AuthScreenKt.textButton (kind 1). */
public final class LabeledRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final String testTag;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    /**
     * The defaults mask of the original call, passed back as is so defaulted arguments stay
     * defaulted.
     */
    public final int defaults;
    public final byte kind;

    public LabeledRestartLambda(String text, String testTag, boolean enabled, Function0 onClick, int changed, int defaults, byte kind) {
        this.text = text;
        this.testTag = testTag;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        // The changed bits get bit 1 set before updateChangedFlags, forcing textButton to run
        // again with the same onClick rather than skipping.
        AuthScreenKt.textButton(this.text, this.testTag, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
