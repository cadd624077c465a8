/*
 * Maps each GlossaryOrigin ordinal to a fixed case number, 1 for LISTEN through 4 for IMPORT, so a
 * switch can branch on it.
 */
package unnamed;

import app.belsalor.core.GlossaryOrigin;

public abstract class GlossaryOriginSwitchMap {
    public static final int[] $SwitchMap$app$belsalor$core$GlossaryOrigin;

    static {
        int[] is = new int[GlossaryOrigin.values().length];
        // Each slot has its own try, so a constant missing at run time leaves only its slot at 0.
        try {
            is[GlossaryOrigin.LISTEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlossaryOrigin.CLASSROOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlossaryOrigin.TRANSLATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlossaryOrigin.IMPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$belsalor$core$GlossaryOrigin = is;
    }
}
