/*
 * A focus callback whose variant byte picks one of two searches over the captured nodes, flags and
 * filter. In either branch, if the captured target is no longer the owner's active focus target,
 * the result is TRUE and no search runs. Otherwise the search outcome is returned, unless the
 * search failed while the event can still continue, in which case null is returned.
 */
package unnamed;

public final class FocusGuard implements Transform2 {
    public final byte variant;
    public final byte flags;
    public final FocusNode target;
    public final FocusNode view;
    public final Object arg;
    public final FocusFilter filter;

    public FocusGuard(FocusNode target, FocusNode view, Object arg, int flags, FocusFilter filter, byte variant) {
        this.variant = variant;
        this.target = target;
        this.view = view;
        this.arg = arg;
        this.flags = (byte) flags;
        this.filter = filter;
    }

    @Override
    public final Object apply(Object input) {
        byte variant = this.variant;
        Boolean result = null;
        FocusFilter filter = this.filter;
        byte flags = this.flags;
        Object arg = this.arg;
        FocusNode view = this.view;
        FocusNode target = this.target;
        // Variant 0 treats arg as a FocusNode to search from; any other variant treats it as
        // RectBounds to search within.
        switch (variant) {
            case 0: {
                FocusNode node = (FocusNode) arg;
                FocusEvent event = (FocusEvent) input;
                if (target != ((FocusSystem) FlowCollectKt.requireOwner(view).getFocusOwner()).activeFocusTarget()) {
                    result = Boolean.TRUE;
                } else {
                    boolean handled = FlowKt.searchFocus(view, node, flags, filter);
                    // A successful search, or a failed one whose event cannot continue, sets the
                    // result. A failed search on a continuing event leaves it null.
                    if (handled || !event.canContinue()) {
                        result = handled;
                    }
                }
                return result;
            }
            default: {
                RectBounds bounds = (RectBounds) arg;
                FocusEvent event = (FocusEvent) input;
                if (target != ((FocusSystem) FlowCollectKt.requireOwner(view).getFocusOwner()).activeFocusTarget()) {
                    result = Boolean.TRUE;
                } else {
                    boolean handled = ChangedFlagsKt.searchFocusWithin(flags, filter, view, bounds);
                    if (handled || !event.canContinue()) {
                        result = handled;
                    }
                }
                return result;
            }
        }
    }
}
