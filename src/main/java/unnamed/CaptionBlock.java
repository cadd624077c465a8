/*
 * Composable lambda whose kind picks the body: kind 0 re-runs NoticeText with the stored label and
 * flags, and any other kind draws the busy mark or skips it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: ReleaseNotes.NoticeText's restart (the notice's text). Kind 10: leading content of the
 * submit button while it works: the busy mark.
 */
public final class CaptionBlock implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final int changed;
    public final byte kind;

    /**
     * Builds a block with changed flags of 0, for kinds that never read them.
     */
    public CaptionBlock(String label, byte kind) {
        this(label, 0, kind);
    }

    public CaptionBlock(String label, int changed, byte kind) {
        this.label = label;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Kind 0 ignores the incoming flags and always re-runs NoticeText, with bit 1 ORed into
        // the flags it saved.
        if (kind == 0) {
            ReleaseNotes.NoticeText(label, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Controls.busyMark(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
