/*
 * Captures every argument of an AiChatScreens.renderChatPanel call and holds them as a Function2
 * for the composer to call. The stored changedBits and defaultBits are forwarded on each invoke,
 * the first with its low bit forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes renderChatPanel with the captured arguments. The int passed to e is unboxed and then
 * ignored.
 */
public final class SectionLambda implements Function2 {
    public final AccountManager scope;
    public final AskInput config;
    public final Function0 label;
    public final List items;
    public final String title;
    public final boolean enabled;
    public final Function1 colorPrimary;
    public final Function1 colorSecondary;
    public final Function1 colorTertiary;
    public final int changedBits;
    public final short defaultBits;

    public SectionLambda(AccountManager scope, AskInput config, Function0 label, List items, String title, boolean enabled, Function1 colorPrimary, Function1 colorSecondary, Function1 colorTertiary, int changedBits, int defaultBits) {
        this.scope = scope;
        this.config = config;
        this.label = label;
        this.items = items;
        this.title = title;
        this.enabled = enabled;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
        this.changedBits = changedBits;
        // defaultBits is cast to short, so only the low 16 bits survive; for example, 0x10003 is
        // stored as 3.
        this.defaultBits = (short) defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags, so a changedBits of 6 becomes 7
        // and an odd value is unchanged.
        AiChatScreens.renderChatPanel(this.scope, this.config, this.label, this.items, this.title, this.enabled, this.colorPrimary, this.colorSecondary, this.colorTertiary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
