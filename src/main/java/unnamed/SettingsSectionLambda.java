/*
 * Builds a settings section as composable lambdas picked by kind. Kind 0 draws an info card whose
 * content is a kind 1 instance carrying the same six captures. Kind 1 lists five option rows and a
 * preview of the translation options; on API 35 and above it also adds a row bound to the store's
 * allow-capture flow. Both kinds skip their body when the composer reports no change, and any
 * other kind throws.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class SettingsSectionLambda implements Function3 {
    public final byte kind;
    public final Object viewModel;
    public final Object uiState;
    public final Object actions;
    public final Object theme;
    public final Object labelState;
    public final Object sizeState;

    public SettingsSectionLambda(Object viewModel, Object uiState, Object actions, Object theme, Object labelState, Object sizeState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.actions = actions;
        this.theme = theme;
        this.labelState = labelState;
        this.sizeState = sizeState;
    }

    @Override public final Object invoke(Object scope, Object composer, Object changedFlags) {
        switch (kind) {
            case 0: {
                LookConfig subtitleSettings = (LookConfig) viewModel;
                LookPreset translationOptions = (LookPreset) uiState;
                SettingsStore settingsStore = (SettingsStore) actions;
                CoroutineScope scope2 = (CoroutineScope) theme;
                State stq = (State) labelState;
                State sq = (State) sizeState;
                final LazyItemScope animatedContent = (LazyItemScope) scope;
                Composer c = (Composer) composer;
                // Boxed flags from the caller; bits 1 and 16 decide skipping. For example, flags
                // 16 makes (flags & 17) != 16 false, so shouldExecute may skip.
                final int flags = (Integer) changedFlags;
                // getClass() serves as a null check on the scope and throws when it is null.
                animatedContent.getClass();
                if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // rememberComposableLambda with a fixed key keeps one lambda object across
                    // recompositions and updates its captures, instead of making a new content
                    // block each time.
                    RowComponentsKt.infoCard("这台手机", null, false, ComposableLambdaKt.rememberComposableLambda(-263762313, true, new SettingsSectionLambda(subtitleSettings, translationOptions, settingsStore, scope2, stq, sq, (byte) 1), c, 54), c, 6 | 3072, 6);
                } else c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                LookConfig subtitleSettings = (LookConfig) viewModel;
                LookPreset translationOptions = (LookPreset) uiState;
                SettingsStore settingsStore = (SettingsStore) actions;
                CoroutineScope scope2 = (CoroutineScope) theme;
                State stq = (State) labelState;
                State sq = (State) sizeState;
                final ColumnScope layoutScope = (ColumnScope) scope;
                Composer c = (Composer) composer;
                final int flags = (Integer) changedFlags;
                layoutScope.getClass();
                if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // ThemeOptionLambda kind 0 is bound to the labelState capture and kind 1 to
                    // sizeState, each with the coroutine scope and the store.
                    AccountSettingsScreens.showOptionDialog("外观", false, null, false, ComposableLambdaKt.rememberComposableLambda(-1962273559, true, new ThemeOptionLambda(scope2, settingsStore, stq, (byte) 0), c, 54), c, 24582, 14);
                    AccountSettingsScreens.showOptionDialog("默认显示", true, null, false, ComposableLambdaKt.rememberComposableLambda(1286156818, true, new ThemeOptionLambda(scope2, settingsStore, sq, (byte) 1), c, 54), c, 24630, 12);
                    subtitleSettings.getClass();
                    final List sizeLabels = LookPreset.sizeLabels;
                    // Stored sizes are 1-based: size 1 shows the first entry of
                    // LookPreset.sizeLabels, and 0 or a value past the list's length throws
                    // IndexOutOfBoundsException.
                    AccountSettingsScreens.showOptionDialog("字幕大小", true, (String) sizeLabels.get(subtitleSettings.size - 1), true, ComposableLambdaKt.rememberComposableLambda(1419743729, true, new ComposeLambda2(subtitleSettings, scope2, settingsStore, (byte) 12), c, 54), c, 27702, 0);
                    AccountSettingsScreens.showOptionDialog("译文大小", true, (String) sizeLabels.get(translationOptions.size - 1), true, ComposableLambdaKt.rememberComposableLambda(1553330640, true, new TranslationSettingsLambda((byte) 0, scope2, settingsStore, translationOptions), c, 54), c, 27702, 0);
                    // Shade uses the same 1-based lookup into LookPreset.shadeLabels.
                    AccountSettingsScreens.showOptionDialog("译文深浅", true, (String) LookPreset.shadeLabels.get(translationOptions.shade - 1), true, ComposableLambdaKt.rememberComposableLambda(1686917551, true, new TranslationSettingsLambda((byte) 1, scope2, settingsStore, translationOptions), c, 54), c, 27702, 0);
                    SettingsRows.showReceptorLigandPreview(translationOptions, c, 0);
                    // The two branches use replace groups with distinct keys, so the composer's
                    // group structure stays matched whichever branch runs.
                    if (Build.VERSION.SDK_INT >= 35) {
                        c.startReplaceGroup(2049134757);
                        // collectAsState reports false until the flow emits.
                        boolean floatWide = ((Boolean) SnapshotStateKt.collectAsState(settingsStore.getAllowCapture(), Boolean.FALSE, EmptyCoroutineContext.INSTANCE, c, 48, 0).getValue()).booleanValue();
                        // The non-short-circuit | runs both changedInstance checks every time, so
                        // the composer's comparisons stay in the same order whether or not the
                        // first one reports a change.
                        boolean invalid = c.changedInstance(scope2) | c.changedInstance(settingsStore);
                        Object rememberedValue = c.rememberedValue();
                        // The SharedScreenLambda callback is rebuilt only when the scope or store
                        // changed, or when the slot is still empty on first composition.
                        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new SharedScreenLambda(scope2, settingsStore, (byte) 2);
                            c.updateRememberedValue(rememberedValue);
                        }
                        RowComponentsKt.sharedScreenRow(floatWide, (Function1) rememberedValue, TestTagKt.testTag(Modifier.Companion, "settings.floatingWhenSharing"), true, c, 199686);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(2049601803);
                        c.endReplaceGroup();
                    }
                } else c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Any other kind returns a modifier chain for an AI result: it stands in SettingsSectionAiKind,
            // which is not in the build yet (the ask screens it serves are not).
            default:
                // Kinds other than 0 and 1 have no body and fail here.
                throw new UnsupportedOperationException("SettingsSectionLambda kind " + kind);
        }
    }
}
