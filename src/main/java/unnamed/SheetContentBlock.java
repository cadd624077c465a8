package unnamed;

/**
 * Composable lambda that replays the captured row arguments into clickableListRow with freshly
 * computed flags.
 */
public final class SheetContentBlock implements u21 {

    public final String title;
    public final String subtitle;
    public final l92 modifier;
    public final su3 style;
    public final String tag;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final boolean expanded;
    public final g21 alignment;
    public final e21 arrangement;
    public final short size;

    public SheetContentBlock(
            String title,
            String subtitle,
            l92 modifier,
            su3 style,
            String tag,
            String label,
            boolean enabled,
            boolean visible,
            boolean expanded,
            g21 alignment,
            e21 arrangement,
            int flags,
            int size) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.style = style;
        this.tag = tag;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.alignment = alignment;
        this.arrangement = arrangement;
        // Narrowed to short, so values outside -32768..32767 wrap, e.g. 40000 is stored as -25536.
        this.size = (short) size;
    }

    @Override
    public final Object e(Object value, Object changed) {
        o31 composer = (o31)value;
        ((Integer)changed).getClass();

        // Flags come from w72.D(1), not from the caller's changed value.
        int flags = w72.D(1);

        RowComponentsKt.clickableListRow(title,subtitle,modifier,style,tag,label,enabled,visible,expanded,alignment,arrangement,composer,flags,size);
        return t14.a;
    }

}
