package unnamed;

/**
 * PlayerComposables' ShowPlayerPanel, moved out verbatim (from PlayerPanel.java) and left out of
 * the build: nothing in the build calls it (it fades in a "回到正在播" pill over the record page while a
 * line plays off screen; its content oh3 is ActionRenderer's kind 4 under another name, and the
 * first commit's record page, RecordPageContent, is out of the build).
 */
public abstract class PlayerPanelShow {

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
}
