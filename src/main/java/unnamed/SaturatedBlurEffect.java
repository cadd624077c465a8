/*
 * Composable modifier factory: it returns a new chain built from EmptyModifier, decorated with a
 * draw step and a graphics layer derived from the current ThemeState and the factory. Without a
 * BlurState it only adds a remembered draw lambda; with one it also remembers a
 * blur-plus-saturation RenderEffect, a bounds state filled in on positioning, and a BlurLayerBlock
 * that draws with all of them. Remembered slots are read and written in a fixed order inside
 * startReplaceGroup and end calls, so branch structure and slot order must stay stable across
 * recompositions.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;

public final class SaturatedBlurEffect implements ComposeBlock {
    public final ActionHandler factory;
    public final boolean enabled;
    public final BlurState shape;

    public SaturatedBlurEffect(BlurState blurState, ActionHandler actionHandler, boolean z) {
        this.shape = blurState;
        this.factory = actionHandler;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierChain modifierChain = (ModifierChain) obj;
        Composer composer = (Composer) obj2;
        // Opens the outer group closed by the final end call, so both branches must leave their
        // own groups balanced before it.
        composer.startReplaceGroup(1235535024);
        ThemeState themeState = (ThemeState) composer.consume(ThemeLocals.localTheme);
        EmptyModifier emptyModifier = EmptyModifier.instance;
        BlurState blurState = this.shape;
        ActionHandler actionHandler = this.factory;
        EmptyMarker empty = ComposerDefaults.empty;
        if (blurState == null) {
            composer.startReplaceGroup(-45767648);
            boolean f = composer.changed(themeState) | composer.changed(actionHandler);
            Object remembered = composer.rememberedValue();
            // The draw lambda is rebuilt only when the theme or factory changed or the slot has
            // not been filled yet.
            if (f || remembered == empty) {
                remembered = new DispatchLambda(themeState, actionHandler, (byte) 27);
                composer.updateRememberedValue(remembered);
            }
            ModifierChain then = Modifiers.thenDraw(emptyModifier, (Transform2) remembered);
            boolean z = themeState.darkTheme;
            LayerBlock graphicsLayerElement = new LayerBlock(z, actionHandler);
            modifierChain = Modifiers.thenLayer(then, graphicsLayerElement);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-45658094);
            // This branch's marker group is closed at once, so the remembered values below live in
            // the outer group.
            composer.end(false);
            LayerHost layerHost = LayerHosts.remember(composer);
            Allocator allocator = (Allocator) composer.consume(ModifierLocalKeys.localDensity);
            boolean f2 = composer.changed(allocator);
            Object remembered2 = composer.rememberedValue();
            PaintHandle effectHandle = null;
            // The effect is recreated only when the density changes; below SDK 31 RenderEffect is
            // unavailable and null is remembered instead.
            if (f2 || remembered2 == empty) {
                if (Build.VERSION.SDK_INT >= 31) {
                    // The same pixel radius is used on both axes, converted with the density taken
                    // from the composition.
                    float radius = allocator.toPx(ComposeHelpers.blurRadius);
                    Shader.TileMode mode = Shader.TileMode.CLAMP;
                    RenderEffect createBlurEffect = ApiCompat.createBlurEffect(radius, radius);
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(1.2f);
                    RenderEffect createColorFilterEffect = RenderEffect.createColorFilterEffect(new ColorMatrixColorFilter(colorMatrix));
                    // The chain applies the colour filter to the blurred output; a saturation
                    // above 1 strengthens colours, 1 leaving them unchanged.
                    RenderEffect createChainEffect = RenderEffect.createChainEffect(createColorFilterEffect, createBlurEffect);
                    effectHandle = new PaintHandle(createChainEffect);
                }
                remembered2 = effectHandle;
                composer.updateRememberedValue(remembered2);
            }
            PaintHandle effect = (PaintHandle) remembered2;
            Object remembered3 = composer.rememberedValue();
            // The bounds state is created once and never replaced, so it survives recomposition
            // and the positioning callback keeps writing into the same holder.
            if (remembered3 == empty) {
                remembered3 = UiHelpers.createState(null);
                composer.updateRememberedValue(remembered3);
            }
            MutableValue bounds = (MutableValue) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = new ItemDragHandler(bounds, (byte) 27);
                composer.updateRememberedValue(remembered4);
            }
            ModifierChain then2 = Comparison.onPositioned(emptyModifier, (Transform2) remembered4);
            // A change to the factory, blur state, effect, theme, layer host or enabled flag
            // rebuilds the BlurLayerBlock, so it never draws with stale inputs.
            boolean f3 = composer.changed(actionHandler) | composer.changed(blurState) | composer.changed(effect) | composer.changed(themeState) | composer.changedInstance(layerHost);
            boolean z2 = this.enabled;
            boolean g = f3 | composer.changed(z2);
            Object remembered5 = composer.rememberedValue();
            if (g || remembered5 == empty) {
                BlurLayerBlock layerBlock = new BlurLayerBlock(actionHandler, blurState, effect, themeState, layerHost, z2, bounds);
                composer.updateRememberedValue(layerBlock);
                remembered5 = layerBlock;
            }
            ModifierChain then3 = Modifiers.thenDraw(then2, (Transform2) remembered5);
            boolean z3 = themeState.darkTheme;
            modifierChain = Modifiers.thenLayer(then3, new LayerBlock(z3, actionHandler));
        }
        composer.end(false);
        return modifierChain;
    }
}
