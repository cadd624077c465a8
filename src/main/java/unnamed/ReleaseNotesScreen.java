package unnamed;

/**
 * Moved verbatim out of ReleaseNotes: the changelog's notice line needs DrawLambda, ReaderUtil,
 * ThemePalette and the text-style tokens, which are not in the build yet. Nothing in the build
 * calls it. Left out of the build; move it back with them.
 */
public abstract class ReleaseNotesScreen {
    public static final void NoticeText(String text, UiComposer composer, int i) {
        composer.startRestartGroup(74226003);
        int changed = (composer.changed(text) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long color = ((ThemePalette) composer.consume(ThemeLocals.palette)).accentColor;
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = ComposerEmpty.INSTANCE;
            if (remembered == empty) {
                remembered = new MutableFloatHolder(Float.NaN);
                composer.updateRememberedValue(remembered);
            }
            MutableFloatHolder dp = (MutableFloatHolder) remembered;
            SizeSpec sizeSpec = Sizes.BASE;
            boolean boolChanged = composer.changedLong(color);
            Object drawer = composer.rememberedValue();
            if (boolChanged || drawer == empty) {
                drawer = new DrawLambda(color, dp, (byte) 0);
                composer.updateRememberedValue(drawer);
            }
            ModifierChain modifierChain = Modifiers.padding(Modifiers.drawWith(sizeSpec, (Transform2) drawer), spacingLarge, 0.0f, 0.0f, 0.0f, 14);
            RequestConfig2 copy = RequestConfig2.copy(((ThemeColors) composer.consume(ThemeLocals.themeColors)).bodyStyle, 0L, 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, versionCode, 14680063);
            Object layoutCallback = composer.rememberedValue();
            if (layoutCallback == empty) {
                layoutCallback = new TextLayoutLambda(dp, (byte) 0);
                composer.updateRememberedValue(layoutCallback);
            }
            ReaderUtil.speakableText(text, modifierChain, copy, (Transform2) layoutCallback, 0, false, 0, 0, null, composer, (changed & 14) | 3072, 1008);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new CaptionBlock(text, i, (byte) 0);
        }
    }
}
