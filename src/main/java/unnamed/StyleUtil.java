/*
 * Merges optional text style overrides into a base ResolvedStyle. An override counts as absent
 * when it is 0 or null, or, for the mask, when it has none of the bits 0xff00000000 set. Absent
 * overrides keep the base value and present ones replace it. When every present override already
 * equals the base, the base instance itself is returned instead of a new object.
 */
package unnamed;

public abstract class StyleUtil {
    public static final long defaultMask;
    public static final int defaultValue;

    static {
        defaultValue = 0;
        StyleDefault[] types = StyleDefaults.TYPES;
        defaultMask = StyleDefaults.UNSPECIFIED;
    }

    /**
     * Returns base with every given non-default value applied; base itself when nothing would change.
     * A mask without type bits counts as unset.
     */
    public static final ResolvedStyle mergeStyle(ResolvedStyle base, int id, int style, long mask, FontWeightSpec weightSpec, TextDecorationSpec decorationSpec, TextAlignSpec alignSpec, int spacingPoints, int indentPoints, LineBreakSpec lineBreakSpec) {
        // Fast path: compares the id and then each remaining override with the base. Any
        // difference falls through to building a new style.
        if (id == 0 || id == base.id) {
            StyleDefault[] types = StyleDefaults.TYPES;
            if (((mask & 0xff00000000L) == 0L || StyleDefaults.equal(mask, base.mask))
                    && (weightSpec == null || weightSpec.equals(base.weightSpec))
                    && (style == 0 || style == base.style)
                    && (decorationSpec == null || decorationSpec.equals(base.decorationSpec))
                    && (alignSpec == null || alignSpec.equals(base.alignSpec))) {
                int buildDefault = BuildInfo.DEFAULT;
                if ((spacingPoints == 0 || spacingPoints == base.spacing)
                        && (indentPoints == 0 || indentPoints == base.indent)
                        && (lineBreakSpec == null || lineBreakSpec.equals(base.breakSpec))) {
                    return base;
                }
            }
        }
        StyleDefault[] types = StyleDefaults.TYPES;
        // A mask such as 0x100000000L has a bit in 0xff00000000 and replaces the base mask;
        // 0x12345678L has none and keeps base.mask.
        long resolvedMask = (mask & 0xff00000000L) == 0L ? base.mask : mask;
        FontWeightSpec resolvedWeight = weightSpec == null ? base.weightSpec : weightSpec;
        int resolvedId = id == 0 ? base.id : id;
        int resolvedStyle = style == 0 ? base.style : style;
        TextDecorationSpec baseDecoration = base.decorationSpec;
        // Takes the base decoration only when the base has one and none is given. Otherwise it
        // takes the given one, which is null only if the base's is null too.
        TextDecorationSpec resolvedDecoration = baseDecoration != null && decorationSpec == null ? baseDecoration : decorationSpec;
        TextAlignSpec resolvedAlign = alignSpec == null ? base.alignSpec : alignSpec;
        int buildDefault = BuildInfo.DEFAULT;
        // Zero means keep the base, so spacing 0 passes base.spacing through and 12 gives 12. An
        // explicit 0 cannot override a non-zero base.
        int resolvedSpacing = spacingPoints == 0 ? base.spacing : spacingPoints;
        int resolvedIndent = indentPoints == 0 ? base.indent : indentPoints;
        LineBreakSpec resolvedBreak = lineBreakSpec == null ? base.breakSpec : lineBreakSpec;
        return new ResolvedStyle(resolvedId, resolvedStyle, resolvedMask, resolvedWeight, resolvedDecoration, resolvedAlign, resolvedSpacing, resolvedIndent, resolvedBreak);
    }
}
