package unnamed;

import java.util.List;

/**
 * Re-invokes renderSection with the captured arguments. The int passed to e is unboxed and then
 * ignored.
 */
public final class SectionLambda implements u21 {
    public final AccountManager scope;
    public final SectionConfig config;
    public final ActionHandler label;
    public final List items;
    public final String title;
    public final boolean enabled;
    public final Transform2 colorPrimary;
    public final Transform2 colorSecondary;
    public final Transform2 colorTertiary;
    public final int changedBits;
    public final short defaultBits;

    public SectionLambda(AccountManager scope, SectionConfig config, ActionHandler label, List items, String title, boolean enabled, Transform2 colorPrimary, Transform2 colorSecondary, Transform2 colorTertiary, int changedBits, int defaultBits) {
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
        // Narrowed to short, so only the low 16 bits survive; for example, 0x10003 becomes 3.
        this.defaultBits = (short) defaultBits;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        o31 composer = (o31) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changedBits is always set before it is passed to updateChangedFlags.
        AiChatScreens.renderSection(this.scope, this.config, this.label, this.items, this.title, this.enabled, this.colorPrimary, this.colorSecondary, this.colorTertiary, composer, ChangedFlagsKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return t14.a;
    }
}
