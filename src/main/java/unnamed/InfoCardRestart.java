/*
 * Holds the arguments of one RowComponentsKt.infoCard call and replays them when Compose restarts
 * that call's scope, passing the restarting composer along.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the titled cards, by kind. Kind 0 re-runs RowComponentsKt.infoCard with its
 * arguments when its scope is invalidated.
 */
public final class InfoCardRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Modifier modifier;
    public final boolean center;
    public final ComposableLambda content;
    /**
     * The caller's changed bits; invoke ORs in bit 1 before updateChangedFlags so the replayed
     * call is treated as forced rather than skipped.
     */
    public final int changed;
    /**
     * Passed back unchanged, so arguments the first call left to their defaults are defaulted
     * again on replay.
     */
    public final int defaultsMask;
    public final byte kind;

    public InfoCardRestart(String title, Modifier modifier, boolean center, ComposableLambda content, int changed, int defaultsMask, byte kind) {
        this.title = title;
        this.modifier = modifier;
        this.center = center;
        this.content = content;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        RowComponentsKt.infoCard(this.title, this.modifier, this.center, this.content, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
        return Unit.INSTANCE;
    }
}
