package unnamed;

public final class SearchBarContent implements v21 {


    @Override
    public final Object d(Object contentArg, Object composerArg, Object flagsArg) {
        u21 content = (u21) contentArg;
        o31 composer = (o31) composerArg;
        int flags = (Integer) flagsArg;
        // If the caller has not settled the content bit, a change in content sets 4, otherwise 2.
        int dirty = (flags & 6) == 0 ? flags | (composer.h(content) ? 4 : 2) : flags;

        // The body runs only when something changed or skipping is not allowed; otherwise R skips
        // the group.
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {

            // The clear button shows only when enabled with non-empty text. Its 44 dp box then
            // sits at the end, so the end padding drops from 14 to 0.
            boolean startPadding = this.enabled && this.text.length() > 0;
            float endPadding = startPadding ? 0.0f : 14.0f;
            l92 modifier = eu.i0(sh3.c(
                    sh3.a, this.iconSize, Float.NaN),
                    14.0f, 0.0f, endPadding, 0.0f, 10);

            eo verticalAlignment = j4.u;
            e63 rememberBoxMeasurePolicy = d63.a(fg.a, verticalAlignment, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            en2 currentCompositionLocalMap = composer.l();


            l92 then1 = xi.Q(composer, modifier);
            w00.c.getClass();
            // Node emission order: start, create or reuse, then measure policy, locals, key hash,
            // modifier. Each node must later be closed by p(true).
            composer.a0();

            boolean inserting = composer.S;
            hl1 nodeFactory = nl1.Y;
            if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.j0();
			}

            se setMeasurePolicy = j4.H;
            iz1.u(setMeasurePolicy, composer, rememberBoxMeasurePolicy);
            se setLocalMap = j4.G;
            iz1.u(setLocalMap, composer, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            se setKeyHash = j4.I;
            iz1.u(setKeyHash, composer, keyHash);
            iz1.t(composer);
            se setModifier = j4.F;
            iz1.u(setModifier, composer, then1);

            tb1 icon = this.icon;
            fj1 colorScheme = this.colors;
            i92 baseModifier = i92.a;
            if (icon != null) {
				// Each branch opens a group with its own key and closes it, so the group structure
				// stays matched whichever way it goes.
				composer.X(-1255818388);
                eu.h(icon, null, null,
                        colorScheme.n, 18.0f, composer, 24624, 4);
                l92 width = sh3.i(baseModifier, 12.0f);


				iz1.a(composer, width);
                composer.p(false);
            } else {
				composer.X(-1255672316);
				composer.p(false);
            }

			cm1 weight = new cm1(1.0f, true);
			cy1 rememberRowMeasurePolicy = pp.c(j4.n,
                    false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            en2 currentCompositionLocalMap2 = composer.l();
            l92 then2 = xi.Q(composer, weight);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            iz1.u(setMeasurePolicy, composer, rememberRowMeasurePolicy);
            iz1.u(setLocalMap, composer, currentCompositionLocalMap2);
            zj2.n(currentCompositeKeyHash2, composer, setKeyHash, composer);
            iz1.u(setModifier, composer, then2);

			// The placeholder is shown on one line only while the text is empty.
			if (this.text.length() == 0) {
                composer.X(737398859);


				su3 textStyle = su3.a(((kj1) composer.j(nj1.c)).e, colorScheme.m, 0L, null, null, null, null, 0L, null,
                        0, 0, 0L, null, null, 0, 16777214);
                String placeholderText = this.placeholder;
                int maxLines = 1;
                int changedFlags = 1572864;
                int defaultFlags = 954;


				ox1.b(placeholderText, null, textStyle, null, 0, false, maxLines, 0,
                        null, composer, changedFlags, defaultFlags);
            } else {
				composer.X(1384607914);
			}
            composer.p(false);
            // Content receives only its own changed bits from `dirty`.
            content.e(composer, dirty & 14);
            composer.p(true);

			if (startPadding) {
				composer.X(-1255318296);
				l92 composed = sh3.e(baseModifier, 44.0f);
				n53 role = new n53(0);

				g21 onClear = this.onClear;
				boolean onClearChanged = composer.f(onClear);
				// The click lambda is rebuilt only when onClear changes.
				Object stateFactory = composer.L();
				a4 emptyMarker = c10.a;
				if (onClearChanged || stateFactory == emptyMarker) {
					stateFactory = new we(onClear, (byte) 1);
					composer.g0(stateFactory);
				}

				l92 clickable = ox1.p(composed, null, false, null, role, (e21) stateFactory, 4);
				Object semanticsBlock = composer.L();
				// The semantics block is created once and then reused.
				if (semanticsBlock == emptyMarker) {
					semanticsBlock = new tn((byte) 9);
					composer.g0(semanticsBlock);
				}

				l92 withSemantics = xb3.b(clickable, false, (g21) semanticsBlock);
                l92 tagged = mr.O(withSemantics, "search.clear");

                cy1 clearMeasurePolicy = pp.c(j4.o,
                        false);

				int currentCompositeKeyHash3 = Long.hashCode(composer.T);
				en2 currentCompositionLocalMap3 = composer.l();
				l92 then = xi.Q(composer, tagged);
				composer.a0();
				if (composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.j0();
				}

				iz1.u(setMeasurePolicy, composer, clearMeasurePolicy);
				iz1.u(setLocalMap, composer, currentCompositionLocalMap3);
				zj2.n(currentCompositeKeyHash3, composer, setKeyHash, composer);
				iz1.u(setModifier, composer, then);
                tb1 clearIcon = (tb1) bw1.r.getValue();

                eu.h(clearIcon, null, null, colorScheme.n, 18.0F, composer,
                        24624, 4);

				// Closes the clear-button node, then its group.
				composer.p(true);
				composer.p(false);
			} else {
				composer.X(-1254799356);
				composer.p(false);
            }

            // Closes the outer row node.
            composer.p(true);
        } else {
            composer.R();
        }
        return t14.a;
    }


    public final boolean enabled;
    public final String text;
    public final float iconSize;
	public final tb1 icon;
	public final fj1 colors;
	public final g21 onClear;
	public final String placeholder;

	public SearchBarContent(boolean enabled, String text, float iconSize, tb1 icon, fj1 colors, g21 onClear, String placeholder) {
		this.enabled = enabled;
		this.text = text;
		this.iconSize = iconSize;
		this.icon = icon;
		this.colors = colors;
		this.onClear = onClear;
		this.placeholder = placeholder;
	}
}
