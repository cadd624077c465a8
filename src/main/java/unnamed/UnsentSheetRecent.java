package unnamed;

import java.util.List;

/**
 * UnsentSheetContent's phase 0 (the 最近 caption block over the unsent records), moved here verbatim
 * so that its sheet (phase 1) compiles. Left out of the build: its content lambda nu is an R8 name
 * with no file, and nothing builds phase 0. Whoever brings it in moves it back into
 * UnsentSheetContent.
 */
final class UnsentSheetRecent {
    public final byte phase;
    public final e21 onDismiss;
    public final List records;

    public UnsentSheetRecent(List records, e21 onDismiss) {
        this.phase = 0;
        this.records = records;
        this.onDismiss = onDismiss;
    }

    public final Object d(Object scopeValue, Object composerValue, Object changedValue) {
        byte phase = this.phase;
        t14 unit = t14.a;
        List records = this.records;
        e21 onDismiss = this.onDismiss;

        switch (phase) {
            case 0: {
                gm1 scope = (gm1)scopeValue;
                o31 composer = (o31)composerValue;
                int changed = (Integer)changedValue;

                scope.getClass();

                // Phase 0 draws only when composer.O allows it; otherwise R() skips the group.
                if (composer.O(changed & 1,(changed & 17) != 16)) {
                    RowComponentsKt.captionBlock(
                            "\u6700\u8fd1",
                            eu.i0(i92.a,0.0f,32.0f,0.0f,0.0f,13),
                            0.0f,
                            cw2.e0(-699496295,new nu(records,onDismiss),composer),
                            composer,
                            3078,
                            4
                    );
                }
                else {
                    composer.R();
                }
                return unit;
            }

        }
        return unit;
    }
}
