package unnamed;

/**
 * Two of PlayerComposables' composables, moved out verbatim and left out of the build:
 * ShowPlayerPanel, which nothing in the build calls (it fades in a "回到正在播" pill over the record page
 * while a line plays off screen; its content oh3 is ActionRenderer's kind 4 under another name, and the
 * first commit's record page, RecordPageContent, is out of the build), and PlayPauseButton, whose
 * conversion would pass the line budget (PlayerParts.kt draws the button in its stead).
 */
public abstract class PlayerPanel {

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
}
