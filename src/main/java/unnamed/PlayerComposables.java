/*
 * Builds a media player's bottom control bar with Jetpack Compose and creates the playback object
 * that the bar drives. rememberPlayerState filters and sorts the merged takes, remembers a
 * TakePlayer for them and attaches effects to it. PlayerControlsBar reads that player's position,
 * speed and play state and lays out play/pause, two skip buttons, a time readout and SpeedLabel in
 * a row, with ProgressSlider pinned across the bar's top edge. The bar's seek callbacks share a
 * remembered nullable Long that overrides the player's position while it is set. Each composable
 * follows the generated pattern of restart groups, dirty-bit masks and positional remembered
 * slots, so the order of rememberedValue calls must not change.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.belsalor.BelsalorApplication;
import app.belsalor.core.Take;
import app.belsalor.core.Belsalor_coreKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract, with only static members, so it acts as a namespace and is not instantiated.
 */
public abstract class PlayerComposables {

    /**
     * Playback rates in list order: 1, 1.25, 1.5 and 2, then 0.75 last. The list is built once
     * when the class loads.
     */
    public static final List<Float> SpeedOptions = CollectionsKt.listOf(new Float[]{
            Float.valueOf(1f),
            Float.valueOf(1.25f),
            Float.valueOf(1.5f),
            Float.valueOf(2f),
            Float.valueOf(0.75f)
    });

    /**
     * Height given to the progress slider. PlayerControlsBar also raises the slider by half of
     * this value, -14, so it straddles the top edge of the 64-high bar.
     */
    public static final float SeekBarHeight = 28f;


    /**
     * Emits an outer box that holds a row of controls, with the progress slider on top of the row.
     * Every player-bound lambda is rebuilt only when player itself is reported changed; other
     * recompositions reuse the ones already in their slots.
     */
    public static final void PlayerControlsBar(TakePlayer player, long totalDurationMs, Modifier modifier, boolean compact, Composer $composer, int $changed) {
        $composer.startRestartGroup(1534193215);
        // Each parameter gets a two-bit field. The composer sets 4, 32, 256 or 2048 when player,
        // totalDurationMs, modifier or compact differ from the last call, and sets 2, 16, 128 or
        // 1024 when they match. These bits are ORed onto the caller's $changed.
        int dirty = $changed | ($composer.changed(player) ? 4 : 2) | ($composer.changed(totalDurationMs) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128) | ($composer.changed(compact) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the four fields. 1170 is 2+16+128+1024, meaning every field
        // reports unchanged, and only then may shouldExecute skip the body.
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeLocals.colors);
            // Floored at 1 so the clamp below always has a valid range and ProgressSlider's
            // elapsed/total division never divides by zero. A total of 0 or -500 becomes 1.
            long safeTotal = Math.max(1L, totalDurationMs);
            Object rememberedState = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                // Created once with null and not keyed on player, so a pending position outlives a
                // player change. SeekPending and SeekCommit below both receive this same state
                // object.
                rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedState);
            }
            MutableState elapsedState = (MutableState) rememberedState;
            // A pending drag position wins over the player's own position
            Long position = (Long) elapsedState.getValue();
            long rawElapsed;
            // Falls back to player.positionMs, and then to 0 when both values are null. The
            // assignment inside the condition reuses position for the second lookup.
            if (position == null && (position = (Long) player.positionMs.getValue()) == null) {
                rawElapsed = 0L;
            } else {
                rawElapsed = position;
            }
            // Clamped into 0..safeTotal. For example, raw 95000 with a total of 90000 shows 90000,
            // and raw -200 shows 0.
            long elapsedMs = RangesKt.coerceIn(rawElapsed, 0L, safeTotal);
            Modifier fillWidth = SizeModifiers.FillMaxWidth;
            // Fills the width, applies window-inset padding, then applies HomeUtils.backdrop with
            // the LayerEffects.SOURCE layer read from the composition.
            Modifier barModifier = HomeUtils.backdrop(HomeUtils.windowInsetsPadding(modifier.then(fillWidth), 3), (LayerState) $composer.consume(LayerEffects.SOURCE), null, 6);
            Modifier base = Modifier.Companion;
            // Only compact mode adds navigation-bar padding. The bar is then fixed at height 64
            // and tagged player.bar for tests.
            Modifier taggedBarModifier = TestTagKt.testTag(SizeModifiers.height(barModifier.then(compact ? WindowInsetsPadding_androidKt.navigationBarsPadding(base) : base), 64.0F), "player.bar");
            // Outer box of the bar
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Emitting a layout node follows a fixed order: read the key hash and locals,
            // materialize the modifier, start a reusable node, and create it on first insert or
            // reuse it otherwise. Then set the measure policy, locals, key hash and modifier.
            // Nodes emitted afterwards are children of this node until the matching endNode.
            int boxHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, taggedBarModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, $composer, boxLocals);
            Integer boxHashBoxed = boxHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setHash, $composer, boxHashBoxed);
            NodeUpdater.init($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, $composer, boxModifier);
            // Reads the bar's horizontal inset and available width from PlayerParts. Both values
            // bound the row below.
            BarInsets insets = PlayerParts.barInsets($composer);
            float horizontalInset = insets.horizontal;
            Alignment center = Alignment.Companion.getCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The row is centered in the box, padded horizontalInset - 4 on each side and capped
            // at width - 2*inset + 8, so it reaches 4 past each inset. With an inset of 16 and a
            // width of 400, the padding is 12 and the maximum width is 376.
            Modifier rowModifier = SizeModifiers.widthIn(Paddings.paddingSymmetricWithDefaults(SizeKt.fillMaxWidth(boxScope.align(base, center), 1.0F), horizontalInset - 4.0F, 0.0F, 2), 0.0F, insets.width - horizontalInset * 2.0F + 8.0F, 1).then(fillWidth);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are spaced 2 apart and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiHelpers.spacedBy(2.0F), centerVertically, $composer, 54);
            // Row of controls
            int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
            NodeUpdater.set(setLocals, $composer, rowLocals);
            ComposeSupport.setCompositeKeyHash(rowHash, $composer, setHash, $composer);
            NodeUpdater.set(setModifier, $composer, rowNodeModifier);
            boolean isPlaying = player.isPlaying();
            // Keeps only the player's two-bit field. A value of 4 means player changed, so each
            // player-bound callback below is rebuilt; any other value reuses the callback already
            // stored in its slot.
            int playerDirty = dirty & 0xe;
            boolean toggleChanged = playerDirty == 4;
            Object toggle = $composer.rememberedValue();
            if (toggleChanged || toggle == empty) {
                // Function reference to player.toggle(), handed to the play/pause button.
                FunctionRef toggleRef = new FunctionRef(0, player, TakePlayer.class, "toggle", "toggle()V", 0, (byte) 8);
                $composer.updateRememberedValue(toggleRef);
                toggle = toggleRef;
            }
            PlayerPanel.PlayPauseButton(isPlaying, (Function0) toggle, $composer, 0);
            ImageVector backIcon = (ImageVector) AppIcons.back15.getValue();
            boolean backChanged = playerDirty == 4;
            Object back = $composer.rememberedValue();
            if (backChanged || back == empty) {
                // SeekStep bound to player. The back button uses variant byte 0, and the forward
                // button below uses 1.
                back = new SeekStep(player, (byte) 0);
                $composer.updateRememberedValue(back);
            }
            PlayerParts.iconButton(backIcon, "\u540e\u9000 15 \u79d2", (Function0) back, TestTagKt.testTag(base, "player.back15"), $composer, 3120);
            ImageVector forwardIcon = (ImageVector) AppIcons.forward15.getValue();
            boolean forwardChanged = playerDirty == 4;
            Object forward = $composer.rememberedValue();
            if (forwardChanged || forward == empty) {
                forward = new SeekStep(player, (byte) 1);
                $composer.updateRememberedValue(forward);
            }
            PlayerParts.iconButton(forwardIcon, "\u524d\u8fdb 15 \u79d2", (Function0) forward, TestTagKt.testTag(base, "player.forward15"), $composer, 3120);
            // Both values are formatted by hms_VKZWuLQ. The elapsed part is the clamped value,
            // while the total is only floored at 0, so a total of 0 reads as 0 even though
            // safeTotal is 1.
            String text = Belsalor_coreKt.hms_VKZWuLQ(elapsedMs) + " / " + Belsalor_coreKt.hms_VKZWuLQ(totalDurationMs >= 0L ? totalDurationMs : 0L);
            // Weight 1 with fill lets the time text take all the row width left over by the
            // fixed-size buttons.
            Modifier timeModifier = TestTagKt.testTag(new LayoutWeightElement(1.0F, true), "player.time");
            ProvidableCompositionLocal typography = ThemeLocals.typography;
            // Copy of the meta style in textSecondary with the tnum font feature, so digits keep
            // equal widths while the time ticks.
            TextStyle timeStyle = StyleCopy.copy(((TextStyles) $composer.consume(typography)).meta, colors.textSecondary, 0L, null, null, null, "tnum", 0L, null, 6, 0, 0L, null, null, 0,
                    16744382);
            // Auto-size bounds run between 9 sp and the meta style's font size, in 0.25 sp steps.
            long minFontSize = TextUnits.sp(9);
            long maxFontSize = PlayerParts.fontSize(((TextStyles) $composer.consume(typography)).meta);
            long fontSizeStep = PlayerParts.sp(0.25);
            PlayerParts.autoSizeText(text, timeModifier, timeStyle, minFontSize, maxFontSize, fontSizeStep, $composer, 0);
            float speed = player.speed.getFloatValue();
            boolean speedChanged = playerDirty == 4;
            Object nextSpeed = $composer.rememberedValue();
            if (speedChanged || nextSpeed == empty) {
                // Reference to player.nextSpeed(), rebuilt under the same player-changed rule as
                // the other callbacks.
                FunctionRef nextSpeedRef = new FunctionRef(0, player, TakePlayer.class, "nextSpeed", "nextSpeed()V", 0, (byte) 9);
                $composer.updateRememberedValue(nextSpeedRef);
                nextSpeed = nextSpeedRef;
            }
            SpeedLabel(speed, (Function0) nextSpeed, $composer, 0);
            // Closes the row node, so the slider emitted next is a sibling of the row inside the
            // outer box.
            $composer.endNode();
            Object seekStart = $composer.rememberedValue();
            // Remembered once and not keyed on player, because it captures only elapsedState,
            // which is itself remembered once.
            if (seekStart == empty) {
                seekStart = new SeekPending(elapsedState);
                $composer.updateRememberedValue(seekStart);
            }
            Function1 onSeekStart = (Function1) seekStart;
            boolean seekEndChanged = playerDirty == 4;
            Object seekEnd = $composer.rememberedValue();
            if (seekEndChanged || seekEnd == empty) {
                // Captures both player and elapsedState, so it is rebuilt when player changes.
                seekEnd = new SeekCommit(player, elapsedState);
                $composer.updateRememberedValue(seekEnd);
            }
            // Receives the clamped elapsed value and safeTotal, which keeps its fraction within
            // 0..1. It is aligned to the box's top center and raised by half of SeekBarHeight.
            ProgressSlider(elapsedMs, safeTotal, onSeekStart, (Function1) seekEnd, PlayerParts.offset(boxScope.align(base, Alignment.Companion.getTopCenter()), -SeekBarHeight / 2.0F), $composer, 384);
            // Closes the outer box node opened at the start of the body.
            $composer.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the composer jumps past this group and
            // keeps its previous output.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Stores ControlsBarRestart with the same arguments so this group can be recomposed on
            // its own.
            scope.updateScope(new ControlsBarRestart(player, totalDurationMs, modifier, compact, $changed));
        }
    }


    /**
     * Draws a full-width bar of height SeekBarHeight whose fill fraction is elapsedMs/totalMs.
     * Taps, drags and accessibility actions are turned into calls of the seek callbacks.
     * onSeekStart gets no changed check in dirty; like onSeekEnd, it reaches the handlers only
     * through rememberUpdatedState.
     */
    public static final void ProgressSlider(long elapsedMs, long totalMs, Function1 onSeekStart, Function1 onSeekEnd, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1054321680);
        int dirty = $changed | ($composer.changed(elapsedMs) ? 4 : 2) | ($composer.changed(totalMs) ? 32 : 16) | ($composer.changedInstance(onSeekEnd) ? 2048 : 1024) | ($composer.changed(modifier) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the fields of all five parameters. The body is skipped only when
        // these bits equal 9362.
        if ($composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeLocals.colors);
            long trackColor = colors.textPrimary;
            long activeColor = colors.lineStrong;
            // Wrapped in State so the gesture and semantics handlers, which are keyed mostly on
            // totalMs, read the newest callbacks without being recreated when only a lambda
            // instance changes.
            State onSeekStartState = SnapshotStateKt.rememberUpdatedState(onSeekStart, $composer, 0);
            State onSeekEndState = SnapshotStateKt.rememberUpdatedState(onSeekEnd, $composer, 0);
            // Float division after the cast. For example, 30000 of 120000 gives 0.25.
            float progress = (float) elapsedMs / totalMs;
            Modifier sliderModifier = TestTagKt.testTag(SizeModifiers.height(modifier.then(SizeModifiers.FillMaxWidth), SeekBarHeight), "player.progress");
            int totalDirty = dirty & 0x70;
            // The semantics are rebuilt when elapsedMs or totalMs changes, or when the onSeekEnd
            // state object differs.
            boolean semanticsChanged = (dirty & 0xe) == 4 | totalDirty == 32 | $composer.changed(onSeekEndState);
            Object semantics = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsChanged || semantics == empty) {
                semantics = new SeekSemantics(elapsedMs, totalMs, onSeekEndState);
                $composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(sliderModifier, false, (Function1) semantics);
            // totalMs is the pointerInput key. A new total cancels and restarts the tap-gesture
            // coroutine, while a new elapsed value leaves it running.
            Long tapKey = totalMs;
            boolean tapChanged = $composer.changed(onSeekEndState) | totalDirty == 32;
            Object tapHandler = $composer.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new SliderTap(totalMs, onSeekEndState);
                $composer.updateRememberedValue(tapHandler);
            }
            // Tap handling wraps the semantics modifier, and the drag handler below wraps this
            // one, so both detectors sit on the same node.
            Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(semanticsModifier, tapKey, (PointerInputEventHandler) tapHandler);
            Long dragKey = totalMs;
            boolean dragChanged = totalDirty == 32 | $composer.changed(onSeekStartState) | $composer.changed(onSeekEndState);
            Object dragHandler = $composer.rememberedValue();
            if (dragChanged || dragHandler == empty) {
                // Rebuilt when the total changes or either callback state object changes. Unlike
                // the tap handler, it also receives onSeekStart.
                dragHandler = new SliderDrag(onSeekStartState, totalMs, onSeekEndState);
                $composer.updateRememberedValue(dragHandler);
            }
            Modifier dragModifier = SuspendingPointerInputFilterKt.pointerInput(tapModifier, dragKey, (PointerInputEventHandler) dragHandler);
            // The draw lambda depends only on the fraction and the two colors, so position updates
            // rebuild it without touching the gesture handlers.
            boolean drawChanged = $composer.changed(progress) | $composer.changed(activeColor) | $composer.changed(trackColor);
            Object draw = $composer.rememberedValue();
            if (drawChanged || draw == empty) {
                SliderDraw drawer = new SliderDraw(progress, activeColor, trackColor);
                $composer.updateRememberedValue(drawer);
                draw = drawer;
            }
            // The Box has no children; everything visible comes from drawBehind.
            BoxKt.Box(DrawModifierKt.drawBehind(dragModifier, (Function1) draw), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressSliderRestart(elapsedMs, totalMs, onSeekStart, onSeekEnd, modifier, $changed));
        }
    }


    /**
     * Shows the current speed as a round clickable chip such as 1.5× and calls onClick on tap. The
     * chip background appears only while pressed.
     */
    public static final void SpeedLabel(float speed, Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(237125743);
        int dirty = ($composer.changed(speed) ? 4 : 2) | $changed | ($composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 covers bit 0 and both parameter fields. 18 is 2+16, meaning both parameters are
        // unchanged.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme colorScheme = (ColorScheme) $composer.consume(ThemeLocals.colors);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reuses the remembered interaction source, or obtains one from
            // ComposeSupport.newInteractionSource on first composition. The same source goes to
            // clickable, so its presses drive the pressed state.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? ComposeSupport.newInteractionSource($composer) : remembered);
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, $composer, 6);
            // Whole speeds are shown without a fraction
            String str;
            // 2.0 gives 2, while 1.25 and 0.75 keep their fraction.
            if (speed % 1.0F == 0.0F) {
                str = String.valueOf((int) speed);
            } else {
                str = String.valueOf(speed);
            }
            Modifier base = Modifier.Companion;
            // Start padding of 6, minimum height of 48 with no maximum (NaN), tagged player.speed.
            Modifier labelModifier = TestTagKt.testTag(SizeModifiers.heightIn(Paddings.paddingWithDefaults(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), 48.0F, Float.NaN), "player.speed");
            boolean textChanged = $composer.changed(str);
            Object semantics = $composer.rememberedValue();
            if (textChanged || semantics == empty) {
                // Semantics are built from the label text and rebuilt only when that text changes.
                semantics = new SpeedSemantics(str);
                $composer.updateRememberedValue(semantics);
            }
            // clickable wraps the semantics and shares interactionSource, so a press anywhere on
            // the 48-high outer box highlights the inner chip.
            Modifier clickableModifier = UiHelpers.clickable(SemanticsModifierKt.semantics(labelModifier, false, (Function1) semantics), interactionSource, false, null, 0, onClick, 12);
            Alignment center = Alignment.Companion.getCenter();
            // Outer clickable box
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int outerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier($composer, clickableModifier);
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
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, $composer, outerModifier);
            // Chip background, highlighted while pressed
            Modifier chipModifier = Paddings.paddingSymmetricWithDefaults(UiHelpers.background(ClipKt.clip(SizeModifiers.height(SizeModifiers.widthIn(base, 44.0F, 0.0F, 2), 40.0F), RoundedCornerShapeKt.getCircleShape()),
                    ((Boolean) pressed.getValue()).booleanValue() ? colorScheme.fill : ColorKt.Color(0), RectangleShapeKt.getRectangleShape()), 8.0F, 0.0F, 2);
            // The inner chip node uses the modifier above. It is at least 44 wide and 40 high and
            // clipped to a circle, with 8 horizontal padding. It is filled with colorScheme.fill
            // only while pressed and with transparent Color(0) otherwise, and its text is
            // centered.
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier($composer, chipModifier);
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
            // The label appends the multiplication sign, so 1.25 becomes 1.25×. It uses the note
            // style at weight 500 with tabular digits.
            UiHelpers.basicText(str + "\u00d7", null,
                    StyleCopy.copy(((TextStyles) $composer.consume(ThemeLocals.typography)).note, colorScheme.textPrimary, 0L, new FontWeight(500), null, null, "tnum", 0L, null, 0, 0, 0L, null,
                    null, 0, 16777146), null, 0, false, 0, 0, null, $composer, 0, 1018);
            // Closes the inner chip first, then the outer clickable box.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpeedLabelRestart(speed, onClick, $changed));
        }
    }


    /**
     * Returns a TakePlayer for the merged takes, remembered across recompositions, or null when
     * there are none. Besides creating the player, it starts a connection effect and two launched
     * effects keyed on the player, all inside one replace group that both return paths must close.
     */
    public static final TakePlayer rememberPlayerState(String title, String artist, String recordingId, List<Take> takes, Composer $composer, int $changed) {
        Iterable takeItems = takes;
        // Throws NullPointerException when title is null, before any group is started.
        title.getClass();
        $composer.startReplaceGroup(-2121203559);
        // Bits 0x1c00 are the takes field. The list is recomputed when the caller marks it changed
        // (2048), or when the caller gives no verdict and the composer sees a different list.
        boolean takesChanged = (($changed & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(takes)) || ($changed & 0xc00) == 2048;
        Object remembered = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (takesChanged || remembered == empty) {
            // A null list is treated as empty, which leads to a null result below.
            Iterable source = takes == null ? CollectionsKt.emptyList() : takeItems;
            ArrayList mergedTakes = new ArrayList<>();
            for (Object item : source) {
                // Only takes whose getMerged() is true are kept; they are then sorted by
                // SortComparator variant 10.
                if (((Take) item).getMerged()) {
                    mergedTakes.add(item);
                }
            }
            remembered = CollectionsKt.sortedWith(mergedTakes, new SortComparator((byte) 10));
            $composer.updateRememberedValue(remembered);
        }
        List merged = (List) remembered;
        // With no merged takes, the group is closed before returning, and no player, scope or
        // effect is created on this pass.
        if (merged.isEmpty()) {
            $composer.endReplaceGroup();
            return null;
        }
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Context applicationContext = context.getApplicationContext();
        // Throws NullPointerException if there is no application context.
        applicationContext.getClass();
        // Throws ClassCastException if the application context is not a BelsalorApplication.
        BelsalorApplication app = (BelsalorApplication) applicationContext;
        Activity activity = (Activity) $composer.consume(LocalActivityKt.getLocalActivity());
        Object rememberedScope = $composer.rememberedValue();
        if (rememberedScope == empty) {
            // Composition-bound coroutine scope, created once and handed to every player built
            // here.
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
            $composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
        // The player is rebuilt when title changes or the merged list differs. artist and
        // recordingId are not checked, so changing only them keeps the existing player.
        boolean playerInputsChanged = ((($changed & 0xe ^ 6) > 4 && $composer.changed(title)) || ($changed & 6) == 4) | $composer.changed(merged);
        Object rememberedPlayer = $composer.rememberedValue();
        if (playerInputsChanged || rememberedPlayer == empty) {
            // Each new player gets its own SourceCache built from the application.
            TakePlayer created = new TakePlayer(title, artist, recordingId, merged, new SourceCache(app), coroutineScope);
            $composer.updateRememberedValue(created);
            rememberedPlayer = created;
        }
        TakePlayer player = (TakePlayer) rememberedPlayer;
        boolean playerChanged = $composer.changed(player);
        Object rememberedCounter = $composer.rememberedValue();
        if (playerChanged || rememberedCounter == empty) {
            // The counter restarts at 0 for each new player.
            rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
            $composer.updateRememberedValue(rememberedCounter);
        }
        MutableIntState playAfterDsp = (MutableIntState) rememberedCounter;
        // The counter's value is a key of the DisposableEffect below, so any change to it disposes
        // the current connection and runs PlayerConnection again.
        Integer requestKey = playAfterDsp.getIntValue();
        boolean effectChanged = $composer.changedInstance(context) | $composer.changed(player) | $composer.changed(playAfterDsp) | $composer.changedInstance(activity);
        Object rememberedEffect = $composer.rememberedValue();
        if (effectChanged || rememberedEffect == empty) {
            PlayerConnection effect = new PlayerConnection(context, player, playAfterDsp, activity);
            $composer.updateRememberedValue(effect);
            rememberedEffect = effect;
        }
        // Keyed on player and the counter value. The effect lambda itself is rebuilt when the
        // context, player, counter state or activity instance changes.
        EffectsKt.DisposableEffect(player, requestKey, (Function1) rememberedEffect, $composer, 0);
        boolean launchChanged = $composer.changed(player) | $composer.changedInstance(app);
        Object rememberedLaunch = $composer.rememberedValue();
        if (launchChanged || rememberedLaunch == empty) {
            rememberedLaunch = new SpeedSync(player, app);
            $composer.updateRememberedValue(rememberedLaunch);
        }
        // Restarts only when player changes.
        EffectsKt.LaunchedEffect(player, (Function2) rememberedLaunch, $composer, 0);
        Boolean playing = player.isPlaying();
        boolean playingEffectChanged = $composer.changed(player);
        Object rememberedPlayingEffect = $composer.rememberedValue();
        if (playingEffectChanged || rememberedPlayingEffect == empty) {
            rememberedPlayingEffect = new PositionTicker(player);
            $composer.updateRememberedValue(rememberedPlayingEffect);
        }
        // Keyed on player and its playing flag, so the PositionTicker coroutine is cancelled and
        // relaunched each time playback starts or stops.
        EffectsKt.LaunchedEffect(player, playing, (Function2) rememberedPlayingEffect, $composer, 0);
        $composer.endReplaceGroup();
        return player;
    }
}
