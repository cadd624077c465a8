/*
 * Builds the content of a scrollable list. When the composer does not skip the call, it works out
 * padding from the insets and fixed margins. It keeps one ButtonRowAction as the content handler
 * across calls and passes both to g7.d along with the list and scroll state. The handler is
 * rebuilt only when a value it captures changes or no value is stored yet.
 */
package unnamed;

public final class ButtonRowContent implements u21 {
    public final wi1 surfaceSpec;
    public final zi1 insets;
    /**
     * Lower bounds for the start and end side insets; insets.c is added after the bound is
     * applied.
     */
    public final float minStart;
    public final float minEnd;
    /**
     * Added to the fixed top padding of 52 and bottom padding of 64.
     */
    public final float extraTop;
    public final float extraBottom;
    public final eo1 listState;
    public final sw3 scrollState;
    public final hl3 valueState;
    public final float rangeStart;
    public final float rangeEnd;
    public final c00 firstOption;
    public final String firstLabel;
    public final c00 secondOption;
    public final su3 hostState;
    public final String secondLabel;
    public final g21 onValueChange;
    public final ml2 selection;

    public ButtonRowContent(wi1 surfaceSpec, zi1 insets, float minStart, float minEnd, float extraTop, float extraBottom,
            eo1 listState, sw3 scrollState, hl3 valueState, float rangeStart, float rangeEnd, c00 firstOption,
            String firstLabel, c00 secondOption, su3 hostState, String secondLabel, g21 onValueChange, ml2 selection) {
        this.surfaceSpec = surfaceSpec;
        this.insets = insets;
        this.minStart = minStart;
        this.minEnd = minEnd;
        this.extraTop = extraTop;
        this.extraBottom = extraBottom;
        this.listState = listState;
        this.scrollState = scrollState;
        this.valueState = valueState;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.firstOption = firstOption;
        this.firstLabel = firstLabel;
        this.secondOption = secondOption;
        this.hostState = hostState;
        this.secondLabel = secondLabel;
        this.onValueChange = onValueChange;
        this.selection = selection;
    }

    @Override
    public final Object e(Object object, Object object2) {
        zi1 insets = this.insets;
        float extraInset = insets.c;
        o31 composer = (o31) object;
        int changed = (Integer) object2;
        // The low bits of changed tell the composer whether this call may be skipped; on false the
        // else branch calls R instead of rebuilding.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            l92 modifier = q34.a(sh3.c, surfaceSpec);
            float sideInset = insets.a;
            yk0 sideDp = new yk0(sideInset);
            yk0 minStartDp = new yk0(this.minStart);
            // Takes the larger of insets.a and minStart, then adds insets.c; e.g. insets.a 8,
            // minStart 16 and insets.c 4 give start 20. The end side repeats this with minEnd.
            float start = (sideDp.compareTo(minStartDp) < 0 ? minStartDp : sideDp).j + extraInset;
            yk0 sideDp2 = new yk0(sideInset);
            yk0 minEndDp = new yk0(minEnd);
            float end = extraInset + (sideDp2.compareTo(minEndDp) < 0 ? minEndDp : sideDp2).j;
            float top = extraTop + 52.0f;
            float bottom = this.extraBottom + 64.0f;
            wk2 padding = new wk2(start, top, end, bottom);
            hl3 valueState = this.valueState;
            // Each captured value is checked with f for objects or c for floats; any true result
            // marks the stored handler as stale.
            boolean invalid = composer.f(valueState) | composer.f(null);
            float rangeStart = this.rangeStart;
            invalid |= composer.c(rangeStart);
            float rangeEnd = this.rangeEnd;
            invalid |= composer.c(rangeEnd);
            c00 firstOption = this.firstOption;
            invalid |= composer.f(firstOption);
            String firstLabel = this.firstLabel;
            invalid |= composer.f(firstLabel);
            c00 secondOption = this.secondOption;
            invalid |= composer.f(secondOption);
            su3 hostState = this.hostState;
            invalid |= composer.f(hostState);
            String secondLabel = this.secondLabel;
            invalid |= composer.f(secondLabel);
            g21 onValueChange = this.onValueChange;
            invalid |= composer.f(onValueChange);
            Object remembered = composer.L();
            // c10.a marks an empty slot, so the first call always creates the action; g0 stores it
            // for later calls to read back through L.
            if (invalid || remembered == c10.a) {
                ButtonRowAction action = new ButtonRowAction(onValueChange, valueState, rangeStart, rangeEnd, selection,
                        firstOption, firstLabel, secondOption, hostState, secondLabel);
                composer.g0(action);
                remembered = action;
            }
            g21 handler = (g21) remembered;
            // The remembered handler reaches g7.d rather than a fresh one, so its identity stays
            // stable while the inputs are unchanged.
            g7.d(0, 440, null, null, null, scrollState, handler, composer, listState, modifier, padding, false);
        } else {
            composer.R();
        }
        return t14.a;
    }
}
