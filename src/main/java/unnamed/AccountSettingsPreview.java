/*
 * Draws the look settings' preview: a layout node tagged "settings.look.preview" holding one
 * English and one Chinese sample sentence, each styled from the theme's typography and colours as
 * adjusted by ShapeDefaults.stroke for the given LookPreset. It follows the Compose restart-group
 * protocol: it skips when the preset is unchanged, otherwise builds or reuses the node, and
 * finally registers a restart scope so the function can rerun on its own.
 */
package unnamed;

import java.util.List;

/**
 * Moved verbatim out of AccountSettingsScreens (its caller, SettingsSectionLambda, names it there):
 * the look preview needs LookPreset, ShapeDefaults.stroke, ThemeTypography and the text-style
 * tokens, which are not in the build yet. Left out of the build; move it back with them.
 */
public abstract class AccountSettingsPreview {
    /**
     * Text-style flags computed once at class load and passed to both sample styles.
     */
    public static final int TEXT_FLAGS;

    static {
        // Reads gq1.b so that class is initialized first.
        int h = gq1.b;
        TEXT_FLAGS = xi.T(3, 4, 1);
    }

    public static final void showReceptorLigandPreview(LookPreset sample, Composer composer, int changed) {
        composer.startRestartGroup(-1619413961);

        // The preset's slot in the dirty mask is 4 when sample differs from the last composition
        // and 2 when it is equal; the caller's bits are then ORed in.
        int dirty = composer.changed(sample) ? 4 : 2;
        dirty |= changed;

        // With an unchanged preset and changed 0, dirty is 2 and (2 & 3) == 2, so the body is
        // skipped unless bit 0 of dirty asks for it.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ColorScheme scheme = (ColorScheme) composer.consume(ThemeLocals.a);
            ThemeTypography colors = (ThemeTypography) composer.consume(ThemeLocals.b);

            long receptor = colors.a().a;
            long ligand = colors.b().a;
            List presets = LookPreset.c;
            // The receptor and ligand values and the preset feed ShapeDefaults.stroke; its a and b
            // go with the two text styles below, and its c sets the spacing.
            ResolvedLook stroke = ShapeDefaults.stroke(receptor, ligand, sample, composer, 0);

            Modifier modifier = TestTagKt.testTag(Paddings.paddingWithDefaults(sh3.a, 0.0f, 12.0f, 0.0f, 14.0f, 5), "settings.look.preview");

            // Only the first composition, where the slot still holds Empty, builds the
            // NewlineFormatter, so later recompositions pass xb3.a the same instance.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new NewlineFormatter((byte) 6);
                composer.updateRememberedValue(onClick);
            }
            modifier = xb3.a(modifier, (Function1) onClick);

            co contentScale = j4.x;
            // Spacing is four times stroke.c, so a c of 6 gives 24.
            dg arrangement = new dg(4.0f * stroke.c, true, new CoroutineErrors((byte) 4));
            hy painter = gy.a(arrangement, contentScale, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier withModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            w00.c.getClass();

            composer.startReusableNode();
            // On first insertion a new layout node is created; on recomposition the existing node
            // is reused and only its properties are set again.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painter);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withModifier);

            zz0 typography = dj1.a;

            TextStyle resources = dj1.b(ThemeLocals.c(jj1.a(colors.a(), stroke.a, 62), scheme.l), "en");

            ox1.b(
                    "Receptors bind a ligand and change shape.",
                    null,
                    StyleCopy.copy(resources, 0L, 0L, null, null, null, null, 0L, null, 3, 0, 0L, null, null, TEXT_FLAGS, 14647295),
                    null,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    6,
                    1018
            );

            // The Chinese line's colour comes from ShapeDefaults.resolveColor for the preset
            // instead of scheme.l, so only this line follows the preset's colour.
            TextStyle resources2 = StyleCopy.copy(ThemeLocals.c(jj1.a(colors.b(), stroke.b, 62), ShapeDefaults.resolveColor(sample, scheme)), 0L, 0L, null, null, null, null, 0L, null, 3, 0, 0L, null, null, TEXT_FLAGS, 14647295);

            ox1.b(
                    "受体与配体结合后改变构象。",
                    null,
                    resources2,
                    null,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    6,
                    1018
            );

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing read here can invalidate; otherwise the scope
        // gets the same sample and changed so this function can rerun by itself.
        ScopeUpdateScope rs = composer.endRestartGroup();
        if (rs != null) {
            rs.updateScope(new mb3(sample, changed, (byte) 1));
        }
    }
}
