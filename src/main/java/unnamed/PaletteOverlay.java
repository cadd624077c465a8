/*
 * Composable block that places an animated overlay inside a box, positioned against the suggestion
 * items in the search state. It takes the highest top of all items and the widest shown item. From
 * these and the selection bounds it works out a bottom padding, a width and a horizontal offset.
 * The content is then shown through DtsAudioUtils.visibility, with fades driven by the state's
 * visible flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaletteOverlay implements ComposeBlock {
    public final SearchState state;
    public final int start;
    public final int end;
    public final Allocator density;
    public final PowerSource scrollState;
    public final BoundsState selectionState;
    public final PaletteColors colors;

    public PaletteOverlay(SearchState state, int start, int end, Allocator density, PowerSource scrollState,
                          BoundsState selectionState, PaletteColors colors) {
        super();
        this.state = state;
        this.start = start;
        this.end = end;
        this.density = density;
        this.scrollState = scrollState;
        this.selectionState = selectionState;
        this.colors = colors;
    }

    @Override
    public final Object content(Object scope, Object composerObj, Object changedObj) {
        final BoxArea boxScope = (BoxArea)scope;
        final UiComposer composer = (UiComposer)composerObj;
        int changed = (Integer)changedObj;
        boxScope.getClass();
        // If the caller left the box-scope bits unset, they are filled in here: 4 when the
        // composer reports that the scope changed, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        int offsetX = 0;
        // When the composer allows skipping, the whole body is passed over and the group is closed
        // with skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            final SearchState suggestionsState = this.state;
            final ItemList items = suggestionsState.store.items;
            Float minTop;
            // Takes the smallest bounds.top over all items, shown or not; the result is null when
            // there are no items.
            final Iterator iterator = items.iterator();
            if (!iterator.hasNext()) {
                minTop = null;
            }
            else {
                float min = ((ToastAnchor)iterator.next()).bounds.top;
                while (iterator.hasNext()) {
                    min = Math.min(min, ((ToastAnchor)iterator.next()).bounds.top);
                }
                minTop = min;
            }
            final ArrayList destination = new ArrayList();
            final Iterator iterator2 = items.iterator();
            while (iterator2.hasNext()) {
                final Object next = iterator2.next();
                if (((ToastAnchor)next).shown) {
                    destination.add(next);
                }
            }
            // Keeps the first of the widest shown items, because a later item replaces it only
            // when strictly wider.
            final Iterator iterator3 = destination.iterator();
            ToastAnchor widest;
            if (!iterator3.hasNext()) {
                widest = null;
            }
            else {
                Object next2 = iterator3.next();
                if (iterator3.hasNext()) {
                    final RectBounds firstBounds = ((ToastAnchor)next2).bounds;
                    float maxWidth = firstBounds.right - firstBounds.left;
                    do {
                        final Object next3 = iterator3.next();
                        final RectBounds bounds = ((ToastAnchor)next3).bounds;
                        final float width = bounds.right - bounds.left;
                        if (Float.compare(maxWidth, width) < 0) {
                            next2 = next3;
                            maxWidth = width;
                        }
                    } while (iterator3.hasNext());
                }
                widest = (ToastAnchor)next2;
            }
            final RectBounds bounds2 = (widest != null) ? widest.bounds : null;
            // A positive start caps the reference line at the height minus start; otherwise there
            // is no cap.
            final float limit = (this.start > 0) ? (this.scrollState.height() - this.start) : Float.POSITIVE_INFINITY;
            final float min2 = Math.min(minTop != null ? minTop.floatValue() : this.scrollState.height() - this.end, limit);
            final DateState selection = this.selectionState;
            // Example: height 800, start 0, no items and end 100 give a reference line of 700. A
            // selection bottom of 750 then overlaps by 50 px, so the padding is toDp(50) plus 28
            // (plus 16 when items exist). A negative overlap counts as 0.
            final float overlap = ((RectBounds)selection.getValue()).bottom - min2;
            final float bottomPadding = overlap < 0.0f ? 0.0f : overlap;
            final float paddingDp = this.density.toDp(bottomPadding) + (minTop != null ? 16.0f : 28.0f);
            float maxWidth2;
            if (bounds2 != null) {
                maxWidth2 = this.density.toDp(bounds2.right - bounds2.left);
                // The offset is the difference between the floats packed in the high 32 bits of
                // the widest item's origin and of the selection's origin, rounded to an int. With
                // no shown item, the offset stays 0 and the box's max width is used instead.
                offsetX = ReaderUtil.safeRoundInt(Float.intBitsToFloat((int)(bounds2.origin() >> 32))
                        - Float.intBitsToFloat((int)(((RectBounds)selection.getValue()).origin() >> 32)));
            }
            else {
                maxWidth2 = boxScope.maxWidth();
            }
            final boolean booleanValue = (Boolean)suggestionsState.visible.getValue();
            final ModifierChain modifier = Modifiers.padding(boxScope.align(StringResources.DEFAULT, Defaults.ANCHOR), 0.0f, 0.0f, 0.0f, paddingDp, 7);
            final boolean offsetChanged = composer.changedInt(offsetX);
            // The offset provider is remembered across compositions and rebuilt only when offsetX
            // changes or when nothing has been stored yet.
            Object offsetProvider = composer.rememberedValue();
            if (offsetChanged || offsetProvider == ComposerCompanion.EMPTY) {
                offsetProvider = new OffsetProvider(offsetX, (byte) 1);
                composer.updateRememberedValue(offsetProvider);
            }
            // The fade-in uses a tween of 180 and the fade-out a tween of 140; the content lambda
            // receives the state, the computed width and the colors.
            DtsAudioUtils.visibility(booleanValue, LoadCallback.offset(modifier, (Transform2)offsetProvider), Transitions.fadeIn(Modifiers.tween(180, 6, null), 2), Transitions.fadeOut(Modifiers.tween(140, 6, null), 2), null, DtsAudioUtils.lambda(-57261968, new EarlierBadge(suggestionsState, maxWidth2, this.colors, (byte) 2), composer), composer, 200064);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.VALUE;
    }
}
