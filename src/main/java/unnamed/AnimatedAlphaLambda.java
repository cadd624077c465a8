/*
 * Supplies three composable bodies, chosen by kind, that take their composer and change flags from
 * invoke's arguments and their extra input from captured. Kind 0 shows AlphaPanel with a long
 * alpha from the scope. Kind 1 renders an ImageSource through gx3.a with a remembered transition
 * state. Any other kind animates a ModifierChain's scale and alpha from the captured xy3 and
 * returns the new chain. Kinds 0 and 1 call skipToGroupEnd when the composer reports nothing to
 * redo.
 */
package unnamed;

public final class AnimatedAlphaLambda implements ComposeBlock {
    public final byte kind;
    public final Object captured;

    public AnimatedAlphaLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override public final Object invoke(Object scope, Object composer, Object changedFlags) {
        switch (kind) {
            case 0: {
                final long alpha = ((LongHolder) scope).value;
                final Composer c = (Composer) composer;
                int flags = ((Number) changedFlags).intValue();
                // When the caller set neither bit 2 nor bit 4, the alpha is compared here and bit
                // 4 (changed) or bit 2 (same) is recorded. For example, flags 16 with an unchanged
                // alpha becomes 18, and 18 & 19 == 18 lets the composer skip.
                if ((flags & 6) == 0) flags |= c.changed(alpha) ? 4 : 2;
                if (c.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Shifting by three moves the alpha's change bits into AlphaPanel.show's next
                    // parameter slot: flags 4 becomes 32, which the mask 112 keeps.
                    AlphaPanel.show(((ValueHolder) captured).content, alpha, c, (flags << 3) & 112);
                } else c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                final ImageSource source = (ImageSource) scope;
                final Composer c = (Composer) composer;
                int flags = ((Number) changedFlags).intValue();
                // Bit 8 chooses changedInstance over changed for comparing the source.
                if ((flags & 6) == 0) flags |= ((flags & 8) == 0 ? c.changed(source) : c.changedInstance(source)) ? 4 : 2;
                if (c.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    gx3.a(source, null, 0.0f, null, 0L, 0L,
                            DtsAudioUtils.rememberTransitionState(-999924215, new TextContent((String) captured, (byte) 2), c),
                            c, (flags & 14) | 805306368);
                } else c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                ModifierChain animated = (ModifierChain) scope;
                Composer c = (Composer) composer;
                ((Number) changedFlags).intValue();
                c.startReplaceGroup(-1498516085);
                ScaledCompressor fastScale = nx1.w(SpringTokens.FastSpatial, c);
                ScaledCompressor fastAlpha = nx1.w(SpringTokens.FastEffects, c);
                xy3 state = (xy3) captured;
                Object initialState = state.c();
                MutableState targetState = state.d;
                boolean initialVisible = (Boolean) initialState;
                c.startReplaceGroup(-1553362193);
                // The boolean from state.c() picks the starting scale, 1.0 when true and 0.8 when
                // false, and the state.d value below picks the target the same way.
                float fromScale = initialVisible ? 1.0f : 0.8f;
                c.endReplaceGroup(false);
                Float initialScaleValue = fromScale;
                boolean targetVisible = (Boolean) targetState.getValue();
                c.startReplaceGroup(-1553362193);
                float toScale = targetVisible ? 1.0f : 0.8f;
                c.endReplaceGroup(false);
                Float targetScaleValue = toScale;
                state.f();
                c.startReplaceGroup(386845748);
                c.endReplaceGroup(false);
                AnimatableValue scaleAnimatable = AppHelpers3.rememberAnimatable(state, initialScaleValue, targetScaleValue, fastScale, c);
                initialState = state.c();
                c.startReplaceGroup(2073045083);
                // Alpha follows the same pattern with 0.0 in place of 0.8, so a false value fades
                // fully out.
                float fromAlpha = ((Boolean) initialState).booleanValue() ? 1.0f : 0.0f;
                c.endReplaceGroup(false);
                Float initialAlphaValue = fromAlpha;
                boolean targetVisible2 = (Boolean) targetState.getValue();
                c.startReplaceGroup(2073045083);
                float toAlpha = targetVisible2 ? 1.0f : 0.0f;
                c.endReplaceGroup(false);
                Float targetAlphaValue = toAlpha;
                state.f();
                c.startReplaceGroup(-281714272);
                c.endReplaceGroup(false);
                AnimatableValue alphaAnimatable = AppHelpers3.rememberAnimatable(state, initialAlphaValue, targetAlphaValue, fastAlpha, c);
                // The one scale value feeds both scale arguments, so the chain grows and shrinks
                // evenly on both axes.
                animated = ReaderUtil.graphicsLayer(animated,
                        ((Number) scaleAnimatable.animatedValue.getValue()).floatValue(),
                        ((Number) scaleAnimatable.animatedValue.getValue()).floatValue(),
                        ((Number) alphaAnimatable.animatedValue.getValue()).floatValue(), 0.0f,
                        null, 131064);
                c.endReplaceGroup(false);
                return animated;
            }
        }
    }
}
