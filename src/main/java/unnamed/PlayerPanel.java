/*
 * Draws a play/pause toggle as two nested boxes. The outer box is a 48 dp, press-scaled, clickable
 * box tagged "player.play". The inner box is a 40 dp circle filled with textPrimary, holding a
 * pause icon while playing and a play icon otherwise. One remembered MutableInteractionSource
 * feeds both pressScale and clickable, so pressing the button also scales it. Toggle semantics are
 * remembered and rebuilt only when playing changes. The restart group re-invokes the method
 * through PlayPauseRestart when Compose recomposes it.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * PlayerComposables' PlayPauseButton, moved out verbatim (PlayerComposables' play control calls it).
 * Its neighbour ShowPlayerPanel waits in PlayerPanelShow.java, out of the build.
 */
public abstract class PlayerPanel {

    public static final void PlayPauseButton(boolean playing, Function0 onClick, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(-1172445446);
        // Each parameter gets two bits: playing uses 4 when changed and 2 when unchanged, and
        // onClick uses 32 and 16.
        int dirty = ($composer.changed(playing) ? 4 : 2) | $changed | ($composer.changedInstance(onClick) ? 32 : 16);
        // Execution is skipped only when both parameters are unchanged and bit 0 is clear. For
        // example, 2|16 with $changed 0 gives 18, which skips. PlayPauseRestart passes changed|1,
        // which forces execution.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme colorScheme = (ColorScheme) $composer.consume(ThemeLocals.colors);
            // Remembered slots are read in call order: first the interaction source, then the
            // semantics. Reordering these reads would hand each one the other's stored value.
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? PlayerParts.rememberNewSource($composer) : remembered);
            Modifier base = Modifier.Companion;
            Modifier buttonModifier = TestTagKt.testTag(SizeModifiers.size(LayoutModifiers.pressScale(Paddings.paddingWithDefaults(base, 0.0F, 0.0F, 2.0F, 0.0F, 11), interactionSource, $composer, 48), 48.0F), "player.play");
            // True only when the playing bits were set to 4, meaning playing changed since the
            // last composition.
            boolean playingChanged = (dirty & 0xe) == 4;
            Object semantics = $composer.rememberedValue();
            if (playingChanged || semantics == empty) {
                semantics = new ToggleAction((byte) 2, playing);
                $composer.updateRememberedValue(semantics);
            }
            Modifier clickableModifier = UiHelpers.clickable(SemanticsModifierKt.semantics(buttonModifier, false, (Function1) semantics), interactionSource, false, null, 0, onClick, 12);
            Alignment center = Alignment.Companion.getCenter();
            // Outer clickable box
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int outerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier($composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            // A node is created on first composition and reused afterwards. Each startReusableNode
            // must be matched by an endNode.
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, $composer, outerPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, $composer, outerLocals);
            Integer outerHashBoxed = outerHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setHash, $composer, outerHashBoxed);
            NodeUpdater.init($composer);
            // The modifier is set after the policy, locals and key hash, once init has run.
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, $composer, outerModifier);
            // Inner filled circle holding the icon
            Modifier circleModifier = UiHelpers.background(SizeModifiers.size(base, 40.0F), colorScheme.textPrimary, RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier($composer, circleModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, innerPolicy);
            NodeUpdater.set(setLocals, $composer, innerLocals);
            ComposeSupport.setCompositeKeyHash(innerHash, $composer, setHash, $composer);
            NodeUpdater.set(setModifier, $composer, innerModifier);
            // The icon is tinted with the background colour so it stands out against the
            // textPrimary circle.
            LayoutModifiers.icon(playing ? (ImageVector) AppIcons.pause.getValue() : (ImageVector) AppIcons.play.getValue(), null, null, colorScheme.background, 18.0F, $composer, 24624, 4);
            // The first endNode closes the inner circle and the second closes the outer clickable
            // box, in reverse of their starts.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        // The scope is null when nothing in the group can trigger a recomposition, so no restart
        // lambda is registered.
        if (scope != null) {
            scope.updateScope(new PlayPauseRestart(playing, onClick, $changed));
        }
    }
}
