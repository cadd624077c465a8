/*
 * Draws a section title through SectionHeaders.title. TextWithSpacer works out which of its
 * arguments changed and fills in defaults for the modifier, spacing and content. It then pads the
 * modifier by the theme's horizontal gutter, draws behind it with a remembered
 * CanvasEffectFunction in the divider colour, and marks it with remembered semantics. Finally it
 * registers a restart block that recomposes with the same arguments. The static block builds
 * headerStyle and sets headerHeight to 44.
 */
package unnamed;

/**
 * CourseHeaderKt's TextWithSpacer and the header style, moved out verbatim and left out
 * of the build: its Compose calls stand on R8 names (ModifierChain, ComposeNodeSetter, RequestConfig2 ...)
 * and on the missing TextWithSpacerBlock, CanvasEffectFunction kind 21 (reader's), SectionHeaders, RendererHolder
 * and ConfigHolder; nothing in the build calls TextWithSpacer.
 */
abstract class CourseHeaderKtRest {

    public static final RendererHolder headerStyle;
    public static final float headerHeight;

    public static final void TextWithSpacer(String str, ModifierChain modifierChain, float f, ComposableLambda content, Composer composer, int i, int i2) {
        str.getClass();
        composer.startRestartGroup(-649811275);
        int changed;
        // With no stability bits given for str, it is compared: 4 marks it changed, 2 unchanged.
        if ((i & 6) == 0) {
            changed = (composer.changed(str) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Bit 2 of i2 means the modifier was omitted, so 48 marks its slot static and no
        // comparison is made.
        if ((i2 & 2) != 0) {
            changed |= 48;
        } else if ((i & 48) == 0) {
            changed |= composer.changed(modifierChain) ? 32 : 16;
        }
        // An omitted f (bit 4 of i2) or an unchanged one gets 128; only a supplied, changed f gets
        // 256.
        if ((i2 & 4) == 0 && composer.changedFloat(f)) {
            changed |= 256;
        } else {
            changed |= 128;
        }
        if ((i2 & 8) != 0) {
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Mask 1171 keeps bit 0 and the four slots' low bits; 1170 (2+16+128+1024) means every
        // slot reported unchanged.
        if (!composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((i2 & 2) != 0) {
                    modifierChain = EmptyModifier.instance;
                }
                if ((i2 & 4) != 0) {
                    // -897 clears bits 7 to 9 (896), dropping f's change state because the default
                    // 4.0f replaces it.
                    changed &= -897;
                    f = 4.0f;
                }
                if ((i2 & 8) != 0) {
                    content = null;
                }
            } else {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    changed &= -897;
                }
            }
            composer.endDefaults();
            float gutter = Dimensions.spacing(composer).horizontal;
            long textColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).divider;
            ModifierChain modifierS = Dimensions.padding(modifierChain, gutter, 0.0f, 2);
            boolean zE = composer.changedLong(textColor);
            Object transform = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.empty;
            // The draw-behind is rebuilt only when the divider colour changed or nothing is
            // remembered yet.
            if (zE || transform == emptyMarker) {
                transform = new CanvasEffectFunction(textColor, (byte) 21);
                composer.updateRememberedValue(transform);
            }
            ModifierChain modifierC = Modifiers.drawBehind(modifierS, (Transform2) transform);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == emptyMarker) {
                semanticsBlock = new SemanticsBlock((byte) 11);
                composer.updateRememberedValue(semanticsBlock);
            }
            // 8078 keeps bits 1-3 and 7-12, the slots of str, f and content, and drops the
            // modifier's bits because a new padded modifier is passed.
            SectionHeaders.title(str, Modifiers.paddingSides(ClickableModifier.semantics(modifierC, true, (Transform2) semanticsBlock), gutter, 8.0f, gutter, 0.0f, 8), f, content, composer, changed & 8078, 0);
        }
        RecomposeScope scopeS = composer.endRestartGroup();
        // A restart block is attached only when endRestartGroup returns a scope.
        if (scopeS != null) {
            scopeS.updateBlock = new TextWithSpacerBlock(str, modifierChain, f, content, i, i2);
        }
    }

    static {
        ConfigHolder configHolder = new ConfigHolder((byte) 1);
        headerStyle = new RendererHolder(configHolder, (byte) 1);
        headerHeight = 44;
    }
}
