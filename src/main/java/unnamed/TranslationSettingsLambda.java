package unnamed;

/**
 * mode 0 draws the size dial; any other mode draws the shade dial. Both dials share owner, state
 * and style.
 */
public final class TranslationSettingsLambda implements u21 {
    public final byte mode;
    public final TranslationStyle settings;
    public final c70 owner;
    public final SettingsStore state;

    public TranslationSettingsLambda(byte mode, c70 owner, SettingsStore state, TranslationStyle settings) {
        this.mode = mode;
        this.settings = settings;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        byte b = this.mode;
        t14 unit = t14.a;
        SettingsStore state = this.state;
        c70 owner = this.owner;
        TranslationStyle style = this.settings;
        switch (b) {
            case 0: {
                o31 composer = (o31) obj;
                int changedFlags = (Integer) obj2;
                if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    int i = style.size;
                    boolean changed = composer.h(owner) | composer.h(state) | composer.h(style);
                    Object remembered = composer.L();
                    // The change handler is rebuilt only when a check on owner, state or style
                    // reports a change, or when nothing is stored yet. Otherwise the stored one is
                    // reused.
                    if (changed || remembered == c10.a) {
                        // The handler's byte is the opposite of mode: 1 here for size, 0 for
                        // shade.
                        remembered = new TranslationSettingChange((byte) 1, owner, state, style);
                        composer.g0(remembered);
                    }
                    // Labels are indexed by fy1.v(style.size) - 1. A result of 1 picks the first
                    // label; a result of 0 would make List.get throw.
                    UtilityHelpers.renderSegmentedDial(i, (Transform2) remembered, "译文大小", (String) TranslationStyle.sizeLabels.get(fy1.v(style.size) - 1), null, "settings.translationSize", composer, 1575984);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                o31 composer = (o31) obj;
                int changedFlags = (Integer) obj2;
                if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    int i2 = style.shade;
                    boolean changed = composer.h(owner) | composer.h(state) | composer.h(style);
                    Object remembered = composer.L();
                    if (changed || remembered == c10.a) {
                        remembered = new TranslationSettingChange((byte) 0, owner, state, style);
                        composer.g0(remembered);
                    }
                    UtilityHelpers.renderSegmentedDial(i2, (Transform2) remembered, "译文深浅", (String) TranslationStyle.shadeLabels.get(fy1.v(style.shade) - 1), null, "settings.translationShade", composer, 1575984);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
