/*
 * Composable body for one translation setting dial: mode 0 shows the size dial and every other
 * mode shows the shade dial. Each reads its current value from the LookPreset and remembers a
 * TranslationSettingChange built from the coroutine scope, the settings store and the preset. It
 * then hands that callback to UtilityHelpers.renderSegmentedDial together with a fixed label and
 * test tag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TranslationSettingsLambda implements Function2 {
    public final byte mode;
    public final LookPreset settings;
    public final CoroutineScope owner;
    public final SettingsStore state;

    /**
     * Arguments arrive as mode, scope, store and preset, which is not the field order.
     */
    public TranslationSettingsLambda(byte mode, CoroutineScope owner, SettingsStore state, LookPreset settings) {
        this.mode = mode;
        this.settings = settings;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        SettingsStore state = this.state;
        CoroutineScope owner = this.owner;
        LookPreset style = this.settings;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // When the low two bits of changedFlags are 2, the composer may skip the dial and
                // end the group unchanged.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    int i = style.size;
                    // The change callback is rebuilt when the scope, store or preset changes, or
                    // when the slot is still empty; kind 1 handles size and kind 0 handles shade.
                    boolean changed = composer.changedInstance(owner) | composer.changedInstance(state) | composer.changed(style);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TranslationSettingChange((byte) 1, owner, state, style);
                        composer.updateRememberedValue(remembered);
                    }
                    // size is 1-based: size 1 reads sizeLabels entry 0 and size 3 reads entry 2,
                    // so size must lie between 1 and the list's length.
                    UtilityHelpers.renderSegmentedDial(i, (Function1) remembered, "译文大小", (String) LookPreset.sizeLabels.get(style.size - 1), null, "settings.translationSize", composer, 1575984);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    int i2 = style.shade;
                    boolean changed = composer.changedInstance(owner) | composer.changedInstance(state) | composer.changed(style);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TranslationSettingChange((byte) 0, owner, state, style);
                        composer.updateRememberedValue(remembered);
                    }
                    // shade follows the same 1-based rule against shadeLabels.
                    UtilityHelpers.renderSegmentedDial(i2, (Function1) remembered, "译文深浅", (String) LookPreset.shadeLabels.get(style.shade - 1), null, "settings.translationShade", composer, 1575984);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
