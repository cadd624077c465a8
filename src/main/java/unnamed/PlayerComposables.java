package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.belsalor.BelsalorApplication;
import app.belsalor.core.Take;
import app.belsalor.core.Belsalor_coreKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Player UI composables plus the speed list and seek bar height they share. Each composable stores
 * a restart callback holding its own arguments before returning.
 */
public abstract class PlayerComposables {

    /**
     * Speeds in this exact order: 1 first, and 0.75 last, after 2. The list is not sorted, so code
     * reading it must not assume ascending order.
     */
    public static final List<Float> SpeedOptions = xi.N(new Float[]{
            Float.valueOf(1f),
            Float.valueOf(1.25f),
            Float.valueOf(1.5f),
            Float.valueOf(2f),
            Float.valueOf(0.75f)
    });

    /**
     * Slider height. PlayerControlsBar also offsets the slider by -SeekBarHeight / 2 (-14), so the
     * two uses must change together.
     */
    public static final float SeekBarHeight = 28f;


    /**
     * Passes isPlaying as cw2.c's first argument. The enter and exit transitions are each built
     * from eu.z0(150, 6, null).
     */
    public static final void ShowPlayerPanel(int $changed, e21 onUpdate, o31 $composer, l92 modifier, boolean isPlaying) {
        // onUpdate must not be null. getClass() throws NullPointerException before any composer
        // call.
        onUpdate.getClass();
        $composer.Y(-1593495455);
        // Each argument has a 3-bit slot: 4/2 for isPlaying, 32/16 for onUpdate, 256/128 for
        // modifier. The higher value is taken when g, h or f returns true.
        int dirty = ($composer.g(isPlaying) ? 4 : 2) | $changed | ($composer.h(onUpdate) ? 32 : 16) | ($composer.f(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and bits 1, 4 and 7. The result is 146 (2 + 16 + 128) only when no
        // argument reported a change and bit 0 is clear.
        if ($composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The last flag keeps isPlaying's slot (dirty & 0xe). It shifts modifier's slot from
            // bits 7–9 down to 4–6 (>> 3, & 0x70), matching modifier's place as cw2.c's second
            // argument. 0x30d80 sets fixed bits for the remaining arguments.
            cw2.c(isPlaying, modifier, vq0.b(eu.z0(150, 6, null), 2), vq0.c(eu.z0(150, 6, null), 2), null,
                    cw2.e0(1433013561, new oh3(onUpdate, (byte) 4), $composer), $composer, dirty & 0xe | 0x30d80 | dirty >> 3 & 0x70);
        } else {
            // Nothing in the body runs on this path.
            $composer.R();
        }
        // s() may return null. Only when a scope exists is a callback holding the same four
        // arguments stored, so this call can be rerun on its own. The other composables repeat
        // this pattern.
        xx2 scope = $composer.s();
        if (scope != null) {
            scope.d = new qf3(isPlaying, onUpdate, modifier, $changed, (byte) 4);
        }
    }


    /**
     * Play/pause control: a 48 clickable box with a 40 circle inside it and an 18 icon centred in
     * the circle. Test tag "player.play".
     */
    public static final void PlayPauseButton(boolean playing, e21 onClick, o31 $composer, int $changed) {
        $composer.Y(-1172445446);
        int dirty = ($composer.g(playing) ? 4 : 2) | $changed | ($composer.h(onClick) ? 32 : 16);
        // 0x13 keeps bit 0 and bits 1 and 4. 18 (2 + 16) means neither playing nor onClick
        // reported a change.
        if ($composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            fj1 colorScheme = (fj1) $composer.j(nj1.a);
            Object remembered = $composer.L();
            a4 empty = c10.a;
            // The same interaction source goes to eu.b0 and to the clickable, so both read one
            // source of presses.
            cc2 interactionSource = (cc2) (remembered == empty ? zj2.c($composer) : remembered);
            i92 base = i92.a;
            l92 buttonModifier = mr.O(sh3.e(eu.b0(eu.i0(base, 0.0F, 0.0F, 2.0F, 0.0F, 11), interactionSource, $composer, 48), 48.0F), "player.play");
            // 4 in playing's slot means it reported a change. The semantics block captures
            // playing, so it is rebuilt then, or when the slot is empty.
            boolean playingChanged = (dirty & 0xe) == 4;
            Object semantics = $composer.L();
            if (playingChanged || semantics == empty) {
                semantics = new eh((byte) 2, playing);
                $composer.g0(semantics);
            }
            // onClick belongs to the outer box only; the inner circle has no click handling of its
            // own.
            l92 clickableModifier = ox1.p(xb3.b(buttonModifier, false, (g21) semantics), interactionSource, false, null, new n53(0), onClick, 12);
            fo center = j4.o;
            // Outer clickable box
            cy1 outerPolicy = pp.c(center, false);
            // Node setup order: first a0. Then either k(nl1.Y) when $composer.S says a node is
            // being inserted, or j0 to reuse the current node. Then the measure policy, locals,
            // hash and modifier are set. Every box in this file repeats this order.
            int outerHash = Long.hashCode($composer.T);
            en2 outerLocals = $composer.l();
            l92 outerModifier = xi.Q($composer, clickableModifier);
            w00.c.getClass();
            $composer.a0();
            boolean inserting = $composer.S;
            hl1 nodeConstructor = nl1.Y;
            if (inserting) {
                $composer.k(nodeConstructor);
            } else {
                $composer.j0();
            }
            se setMeasurePolicy = j4.H;
            iz1.u(setMeasurePolicy, $composer, outerPolicy);
            se setLocals = j4.G;
            iz1.u(setLocals, $composer, outerLocals);
            Integer outerHashBoxed = outerHash;
            se setHash = j4.I;
            iz1.u(setHash, $composer, outerHashBoxed);
            iz1.t($composer);
            se setModifier = j4.F;
            iz1.u(setModifier, $composer, outerModifier);
            // Inner filled circle holding the icon
            l92 circleModifier = xi.r(sh3.e(base, 40.0F), colorScheme.l, w53.a);
            cy1 innerPolicy = pp.c(center, false);
            int innerHash = Long.hashCode($composer.T);
            en2 innerLocals = $composer.l();
            l92 innerModifier = xi.Q($composer, circleModifier);
            $composer.a0();
            if ($composer.S) {
                $composer.k(nodeConstructor);
            } else {
                $composer.j0();
            }
            iz1.u(setMeasurePolicy, $composer, innerPolicy);
            iz1.u(setLocals, $composer, innerLocals);
            zj2.n(innerHash, $composer, setHash, $composer);
            iz1.u(setModifier, $composer, innerModifier);
            // Uses the icon from bw1.u while playing and bw1.s otherwise, tinted with
            // colorScheme.b at size 18.
            eu.h(playing ? (tb1) bw1.u.getValue() : (tb1) bw1.s.getValue(), null, null, colorScheme.b, 18.0F, $composer, 24624, 4);
            // There are two p(true) calls for the two a0 calls above: the first ends the inner
            // circle, the second the outer box.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.R();
        }
        xx2 scope = $composer.s();
        if (scope != null) {
            scope.d = new fh(playing, onClick, $changed, (byte) 4);
        }
    }


    /**
     * Control bar holding one row with play/pause, back and forward buttons (tags player.back15
     * and player.forward15), the time text and the speed label. A progress slider sits in the
     * outer box beside that row.
     */
    public static final void PlayerControlsBar(TakePlayer player, long totalDurationMs, l92 modifier, boolean compact, o31 $composer, int $changed) {
        $composer.Y(1534193215);
        // Slots: player 4/2, totalDurationMs 32/16, modifier 256/128, compact 2048/1024.
        int dirty = $changed | ($composer.f(player) ? 4 : 2) | ($composer.e(totalDurationMs) ? 32 : 16) | ($composer.f(modifier) ? 256 : 128) | ($composer.g(compact) ? 2048 : 1024);
        // 0x493 keeps bit 0 and bits 1, 4, 7 and 10. 1170 is 2 + 16 + 128 + 1024.
        if ($composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            fj1 colors = (fj1) $composer.j(nj1.a);
            // At least 1 ms, so the slider's elapsed / total division never divides by zero. A
            // total of 0 or -5 becomes 1.
            long safeTotal = Math.max(1L, totalDurationMs);
            Object rememberedState = $composer.L();
            a4 empty = c10.a;
            if (rememberedState == empty) {
                // Starts null, meaning no position is pending. It lives as long as this call's
                // slot.
                rememberedState = px1.A(null);
                $composer.g0(rememberedState);
            }
            zc2 elapsedState = (zc2) rememberedState;
            // A pending drag position wins over the player's own position
            Long position = (Long) elapsedState.getValue();
            long rawElapsed;
            // With no pending position and a null player.s value, elapsed falls back to 0.
            if (position == null && (position = (Long) player.s.getValue()) == null) {
                rawElapsed = 0L;
            } else {
                rawElapsed = position;
            }
            long elapsedMs = uz1.g(rawElapsed, 0L, safeTotal);
            jv0 fillWidth = sh3.a;
            l92 barModifier = q34.b(yw3.c(modifier.d(fillWidth), 3), (wi1) $composer.j(q34.a), null, 6);
            i92 base = i92.a;
            l92 taggedBarModifier = mr.O(sh3.b(barModifier.d(compact ? mr.D(base) : base), 64.0F), "player.bar");
            // Outer box of the bar
            cy1 boxPolicy = pp.c(j4.k, false);
            int boxHash = Long.hashCode($composer.T);
            en2 boxLocals = $composer.l();
            l92 boxModifier = xi.Q($composer, taggedBarModifier);
            w00.c.getClass();
            $composer.a0();
            boolean inserting = $composer.S;
            hl1 nodeConstructor = nl1.Y;
            if (inserting) {
                $composer.k(nodeConstructor);
            } else {
                $composer.j0();
            }
            se setMeasurePolicy = j4.H;
            iz1.u(setMeasurePolicy, $composer, boxPolicy);
            se setLocals = j4.G;
            iz1.u(setLocals, $composer, boxLocals);
            Integer boxHashBoxed = boxHash;
            se setHash = j4.I;
            iz1.u(setHash, $composer, boxHashBoxed);
            iz1.t($composer);
            se setModifier = j4.F;
            iz1.u(setModifier, $composer, boxModifier);
            zi1 insets = db0.E($composer);
            float horizontalInset = insets.a;
            fo center = j4.o;
            cq boxScope = cq.a;
            // Padding and width are tied. Padding is horizontalInset - 4, and width is insets.b -
            // 2 * horizontalInset + 8, which is b less twice that padding. With a = 16 and b = 360
            // this gives 12 and 336.
            l92 rowModifier = sh3.j(eu.g0(sh3.a(boxScope.a(base, center), 1.0F), horizontalInset - 4.0F, 0.0F, 2), 0.0F, insets.b - horizontalInset * 2.0F + 8.0F, 1).d(fillWidth);
            eo centerVertically = j4.u;
            e63 rowPolicy = d63.a(new dg(2.0F, true, new a2((byte) 4)), centerVertically, $composer, 54);
            // Row of controls
            int rowHash = Long.hashCode($composer.T);
            en2 rowLocals = $composer.l();
            l92 rowNodeModifier = xi.Q($composer, rowModifier);
            $composer.a0();
            if ($composer.S) {
                $composer.k(nodeConstructor);
            } else {
                $composer.j0();
            }
            iz1.u(setMeasurePolicy, $composer, rowPolicy);
            iz1.u(setLocals, $composer, rowLocals);
            zj2.n(rowHash, $composer, setHash, $composer);
            iz1.u(setModifier, $composer, rowNodeModifier);
            boolean isPlaying = player.k();
            // 4 in player's slot means player reported a change. Every callback bound to player
            // below is then rebuilt, so none keeps calling an earlier TakePlayer.
            int playerDirty = dirty & 0xe;
            boolean toggleChanged = playerDirty == 4;
            Object toggle = $composer.L();
            if (toggleChanged || toggle == empty) {
                n6 toggleRef = new n6(0, player, TakePlayer.class, "toggle", "toggle()V", 0, (byte) 8);
                $composer.g0(toggleRef);
                toggle = toggleRef;
            }
            PlayPauseButton(isPlaying, (e21) (f31) toggle, $composer, 0);
            tb1 backIcon = (tb1) bw1.w.getValue();
            boolean backChanged = playerDirty == 4;
            Object back = $composer.L();
            if (backChanged || back == empty) {
                back = new qq2(player, (byte) 0);
                $composer.g0(back);
            }
            z83.d(backIcon, "\u540e\u9000 15 \u79d2", (e21) back, mr.O(base, "player.back15"), $composer, 3120);
            tb1 forwardIcon = (tb1) bw1.x.getValue();
            boolean forwardChanged = playerDirty == 4;
            Object forward = $composer.L();
            if (forwardChanged || forward == empty) {
                forward = new qq2(player, (byte) 1);
                $composer.g0(forward);
            }
            z83.d(forwardIcon, "\u524d\u8fdb 15 \u79d2", (e21) forward, mr.O(base, "player.forward15"), $composer, 3120);
            // Elapsed text uses elapsedMs. The total uses totalDurationMs with negatives shown as
            // 0, not safeTotal, so a zero total prints as zero rather than 1 ms.
            String text = Belsalor_coreKt.hms_VKZWuLQ(elapsedMs) + " / " + Belsalor_coreKt.hms_VKZWuLQ(totalDurationMs >= 0L ? totalDurationMs : 0L);
            l92 timeModifier = mr.O(new cm1(1.0F, true), "player.time");
            mo0 typography = nj1.c;
            // "tnum" asks for tabular digits: every digit takes the same width, so the text does
            // not shift as the time changes.
            su3 timeStyle = su3.a(((kj1) $composer.j(typography)).i, colors.m, 0L, null, null, null, "tnum", 0L, null, 6, 0, 0L, null, null, 0,
                    16744382);
            long minFontSize = c82.q(9);
            long maxFontSize = ((kj1) $composer.j(typography)).i.a.b;
            long fontSizeStep = c82.p(0.25);
            ox1.b(text, timeModifier, timeStyle, null, 0, false, 1, 0, new ik(minFontSize, maxFontSize, fontSizeStep), $composer, 1572864, 440);
            float speed = player.u.h();
            boolean speedChanged = playerDirty == 4;
            Object nextSpeed = $composer.L();
            if (speedChanged || nextSpeed == empty) {
                n6 nextSpeedRef = new n6(0, player, TakePlayer.class, "nextSpeed", "nextSpeed()V", 0, (byte) 9);
                $composer.g0(nextSpeedRef);
                nextSpeed = nextSpeedRef;
            }
            SpeedLabel(speed, (e21) (f31) nextSpeed, $composer, 0);
            // Ends the row here, so the slider below is a child of the outer box, not of the row.
            // It is placed with j4.l and the -14 offset.
            $composer.p(true);
            // Remembered once with no key. It captures only elapsedState, which lives as long as
            // this slot.
            Object seekStart = $composer.L();
            if (seekStart == empty) {
                seekStart = new ab(elapsedState, (byte) 21);
                $composer.g0(seekStart);
            }
            g21 onSeekStart = (g21) seekStart;
            boolean seekEndChanged = playerDirty == 4;
            Object seekEnd = $composer.L();
            if (seekEndChanged || seekEnd == empty) {
                // Needs both player and elapsedState, and is rebuilt on a player change like the
                // other callbacks.
                seekEnd = new rq2(player, elapsedState, (byte) 0);
                $composer.g0(seekEnd);
            }
            // Receives safeTotal (never below 1) and elapsedMs. The 384 sets onSeekStart's slot
            // bits, 128 and 256.
            ProgressSlider(elapsedMs, safeTotal, onSeekStart, (g21) seekEnd, bh1.B(boxScope.a(base, j4.l), -SeekBarHeight / 2.0F, 1), $composer, 384);
            $composer.p(true);
        } else {
            $composer.R();
        }
        xx2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ia(player, totalDurationMs, modifier, compact, $changed);
        }
    }


    /**
     * Seek bar of height SeekBarHeight with tag "player.progress". Semantics, tap and drag
     * handlers and drawing are each kept in a slot and rebuilt only when their own inputs change.
     */
    public static final void ProgressSlider(long elapsedMs, long totalMs, g21 onSeekStart, g21 onSeekEnd, l92 modifier, o31 $composer, int $changed) {
        $composer.Y(1054321680);
        // onSeekStart is never compared here; its slot only comes from $changed.
        int dirty = $changed | ($composer.e(elapsedMs) ? 4 : 2) | ($composer.e(totalMs) ? 32 : 16) | ($composer.h(onSeekEnd) ? 2048 : 1024) | ($composer.f(modifier) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, so skipping needs bit 128 from the caller.
        if ($composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            fj1 colors = (fj1) $composer.j(nj1.a);
            long trackColor = colors.l;
            long activeColor = colors.q;
            // Callbacks are read through these holders. The pointer handlers are keyed only on
            // totalMs and list the holders in their rebuild checks.
            zc2 onSeekStartState = px1.C(onSeekStart, $composer);
            zc2 onSeekEndState = px1.C(onSeekEnd, $composer);
            // Float division: 30000 / 120000 gives 0.25. A totalMs of 0 gives NaN or infinity, not
            // an exception; PlayerControlsBar always passes at least 1.
            float progress = (float) elapsedMs / totalMs;
            l92 sliderModifier = mr.O(sh3.b(modifier.d(sh3.a), SeekBarHeight), "player.progress");
            int totalDirty = dirty & 0x70;
            // Depends on elapsedMs, totalMs and onSeekEndState; 4 and 32 mean those slots reported
            // a change.
            boolean semanticsChanged = (dirty & 0xe) == 4 | totalDirty == 32 | $composer.f(onSeekEndState);
            Object semantics = $composer.L();
            a4 empty = c10.a;
            if (semanticsChanged || semantics == empty) {
                semantics = new pq2(elapsedMs, totalMs, onSeekEndState);
                $composer.g0(semantics);
            }
            l92 semanticsModifier = xb3.b(sliderModifier, false, (g21) semantics);
            Long tapKey = totalMs;
            boolean tapChanged = $composer.f(onSeekEndState) | totalDirty == 32;
            Object tapHandler = $composer.L();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new uq2(totalMs, onSeekEndState);
                $composer.g0(tapHandler);
            }
            // Tap handling is applied first and drag handling around it. Both are keyed on
            // totalMs.
            l92 tapModifier = so3.a(semanticsModifier, tapKey, (PointerInputEventHandler) tapHandler);
            Long dragKey = totalMs;
            boolean dragChanged = totalDirty == 32 | $composer.f(onSeekStartState) | $composer.f(onSeekEndState);
            Object dragHandler = $composer.L();
            if (dragChanged || dragHandler == empty) {
                dragHandler = new xq2(onSeekStartState, totalMs, onSeekEndState);
                $composer.g0(dragHandler);
            }
            l92 dragModifier = so3.a(tapModifier, dragKey, (PointerInputEventHandler) dragHandler);
            // Drawing depends only on progress and the two colours. Elapsed and total reach it
            // through progress alone.
            boolean drawChanged = $composer.c(progress) | $composer.e(activeColor) | $composer.e(trackColor);
            Object draw = $composer.L();
            if (drawChanged || draw == empty) {
                sq2 drawer = new sq2(progress, activeColor, trackColor);
                $composer.g0(drawer);
                draw = drawer;
            }
            pp.a(eu.C(dragModifier, (g21) draw), $composer, 0);
        } else {
            $composer.R();
        }
        xx2 scope = $composer.s();
        if (scope != null) {
            scope.d = new tq2(elapsedMs, totalMs, onSeekStart, onSeekEnd, modifier, $changed);
        }
    }


    /**
     * Clickable speed chip with tag "player.speed". Its background colour switches while pressed,
     * and its text is the speed followed by a suffix.
     */
    public static final void SpeedLabel(float speed, e21 onClick, o31 $composer, int $changed) {
        $composer.Y(237125743);
        int dirty = ($composer.c(speed) ? 4 : 2) | $changed | ($composer.h(onClick) ? 32 : 16);
        if ($composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            fj1 colorScheme = (fj1) $composer.j(nj1.a);
            Object remembered = $composer.L();
            a4 empty = c10.a;
            cc2 interactionSource = (cc2) (remembered == empty ? zj2.c($composer) : remembered);
            hl3 pressed = h92.d(interactionSource, $composer, 6);
            // Whole speeds are shown without a fraction
            String str;
            // 2.0 gives "2" and 0.75 gives "0.75". NaN % 1 is NaN, so NaN takes the else branch.
            if (speed % 1.0F == 0.0F) {
                str = String.valueOf((int) speed);
            } else {
                str = String.valueOf(speed);
            }
            i92 base = i92.a;
            l92 labelModifier = mr.O(sh3.c(eu.i0(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), 48.0F, Float.NaN), "player.speed");
            // Keyed on the string, not the float, so speeds printing the same text share one
            // semantics block.
            boolean textChanged = $composer.f(str);
            Object semantics = $composer.L();
            if (textChanged || semantics == empty) {
                semantics = new af(str, (byte) 16);
                $composer.g0(semantics);
            }
            l92 clickableModifier = ox1.p(xb3.b(labelModifier, false, (g21) semantics), interactionSource, false, null, new n53(0), onClick, 12);
            fo center = j4.o;
            // Outer clickable box
            cy1 outerPolicy = pp.c(center, false);
            int outerHash = Long.hashCode($composer.T);
            en2 outerLocals = $composer.l();
            l92 outerModifier = xi.Q($composer, clickableModifier);
            w00.c.getClass();
            $composer.a0();
            boolean inserting = $composer.S;
            hl1 nodeConstructor = nl1.Y;
            if (inserting) {
                $composer.k(nodeConstructor);
            } else {
                $composer.j0();
            }
            se setMeasurePolicy = j4.H;
            iz1.u(setMeasurePolicy, $composer, outerPolicy);
            se setLocals = j4.G;
            iz1.u(setLocals, $composer, outerLocals);
            Integer outerHashBoxed = outerHash;
            se setHash = j4.I;
            iz1.u(setHash, $composer, outerHashBoxed);
            iz1.t($composer);
            se setModifier = j4.F;
            iz1.u(setModifier, $composer, outerModifier);
            // Chip background, highlighted while pressed
            l92 chipModifier = eu.g0(xi.r(cw2.r(sh3.b(sh3.j(base, 44.0F, 0.0F, 2), 40.0F), w53.a()),
                    ((Boolean) pressed.getValue()).booleanValue() ? colorScheme.e : px.f, g04.q), 8.0F, 0.0F, 2);
            cy1 innerPolicy = pp.c(center, false);
            int innerHash = Long.hashCode($composer.T);
            en2 innerLocals = $composer.l();
            l92 innerModifier = xi.Q($composer, chipModifier);
            $composer.a0();
            if ($composer.S) {
                $composer.k(nodeConstructor);
            } else {
                $composer.j0();
            }
            iz1.u(setMeasurePolicy, $composer, innerPolicy);
            iz1.u(setLocals, $composer, innerLocals);
            zj2.n(innerHash, $composer, setHash, $composer);
            iz1.u(setModifier, $composer, innerModifier);
            ox1.b(str + "\u00d7", null,
                    su3.a(((kj1) $composer.j(nj1.c)).h, colorScheme.l, 0L, new w01(500), null, null, "tnum", 0L, null, 0, 0, 0L, null,
                    null, 0, 16777146), null, 0, false, 0, 0, null, $composer, 0, 1018);
            // Ends the chip, then the outer box.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.R();
        }
        xx2 scope = $composer.s();
        if (scope != null) {
            scope.d = new un(speed, onClick, $changed, (byte) 1);
        }
    }


    /**
     * Returns null when takes holds no merged take. Otherwise it returns a TakePlayer kept across
     * recompositions, with its effects tied to it. title must not be null.
     */
    public static final TakePlayer rememberPlayerState(String title, String artist, String recordingId, List<Take> takes, o31 $composer, int $changed) {
        Iterable takeItems = takes;
        title.getClass();
        // Every exit calls p(false) exactly once: the early null return and the normal end.
        $composer.X(-2121203559);
        // takes uses bits 10–12. A slot of 0x800 counts as changed without comparing, 0x400 and
        // 0xc00 count as unchanged, and 0 falls back to f(takes).
        boolean takesChanged = (($changed & 0x1c00 ^ 0xc00) > 2048 && $composer.f(takes)) || ($changed & 0xc00) == 2048;
        Object remembered = $composer.L();
        a4 empty = c10.a;
        if (takesChanged || remembered == empty) {
            // A null takes is read through eq0.j. Only takes whose getMerged() is true are kept,
            // then passed to ix.x0 with oz0.
            Iterable source = takes == null ? eq0.j : takeItems;
            ArrayList mergedTakes = new ArrayList<>();
            for (Object item : source) {
                if (((Take) item).getMerged()) {
                    mergedTakes.add(item);
                }
            }
            remembered = ix.x0(mergedTakes, new oz0((byte) 10));
            $composer.g0(remembered);
        }
        List merged = (List) remembered;
        // With no merged take, no context is read and no player or effect is set up on this pass.
        if (merged.isEmpty()) {
            $composer.p(false);
            return null;
        }
        Context context = (Context) $composer.j(h7.b);
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // Throws ClassCastException if the application context is not a BelsalorApplication.
        BelsalorApplication app = (BelsalorApplication) applicationContext;
        Activity activity = (Activity) $composer.j(gu1.a);
        Object rememberedScope = $composer.L();
        if (rememberedScope == empty) {
            rememberedScope = g04.M($composer);
            $composer.g0(rememberedScope);
        }
        c70 coroutineScope = (c70) rememberedScope;
        // In title's slot, 4 counts as changed, 2 and 6 as unchanged, and 0 falls back to
        // f(title). A new TakePlayer is built only when title or merged changes; artist or
        // recordingId alone do not rebuild it.
        boolean playerInputsChanged = ((($changed & 0xe ^ 6) > 4 && $composer.f(title)) || ($changed & 6) == 4) | $composer.f(merged);
        Object rememberedPlayer = $composer.L();
        if (playerInputsChanged || rememberedPlayer == empty) {
            TakePlayer created = new TakePlayer(title, artist, recordingId, merged, app.c(), coroutineScope);
            $composer.g0(created);
            rememberedPlayer = created;
        }
        TakePlayer player = (TakePlayer) rememberedPlayer;
        boolean playerChanged = $composer.f(player);
        Object rememberedCounter = $composer.L();
        // The counter starts at 0 and restarts at 0 for each new player.
        if (playerChanged || rememberedCounter == empty) {
            rememberedCounter = new ml2(0);
            $composer.g0(rememberedCounter);
        }
        ml2 playAfterDsp = (ml2) rememberedCounter;
        // Its current value keys the effect below together with player, so a counter change reruns
        // that effect.
        Integer requestKey = playAfterDsp.h();
        boolean effectChanged = $composer.h(context) | $composer.f(player) | $composer.f(playAfterDsp) | $composer.h(activity);
        Object rememberedEffect = $composer.L();
        if (effectChanged || rememberedEffect == empty) {
            qb effect = new qb(context, player, playAfterDsp, activity, (byte) 6);
            $composer.g0(effect);
            rememberedEffect = effect;
        }
        g04.e(player, requestKey, (g21) rememberedEffect, $composer);
        boolean launchChanged = $composer.f(player) | $composer.h(app);
        Object rememberedLaunch = $composer.L();
        if (launchChanged || rememberedLaunch == empty) {
            rememberedLaunch = new i(player, app, null, (byte) 28);
            $composer.g0(rememberedLaunch);
        }
        // Keyed on player alone; a new player runs it again.
        g04.h((u21) rememberedLaunch, $composer, player);
        Boolean playing = player.k();
        boolean playingEffectChanged = $composer.f(player);
        Object rememberedPlayingEffect = $composer.L();
        if (playingEffectChanged || rememberedPlayingEffect == empty) {
            rememberedPlayingEffect = new qf(player, null, (byte) 9);
            $composer.g0(rememberedPlayingEffect);
        }
        // Keyed on player and playing, so it reruns each time playing changes.
        g04.j(player, playing, (u21) rememberedPlayingEffect, $composer);
        $composer.p(false);
        return player;
    }
}
