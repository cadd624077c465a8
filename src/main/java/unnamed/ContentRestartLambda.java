/*
 * Replays a call to AuthScreenKt.contentColumn when Compose restarts its scope, carrying the
 * content lambda and the changed flags of the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AuthScreenKt.contentColumn (kind 5). */
public final class ContentRestartLambda implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public ContentRestartLambda(ComposableLambda content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        // Setting the low bit before updateChangedFlags forces the restarted call to recompose
        // instead of skipping; the Integer argument is ignored.
        AuthScreenKt.contentColumn(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
