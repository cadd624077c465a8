package unnamed;

public final class ComposableSpec implements u21 {
    public final String name;
    public final l92 modifier;
    public final String label;
    public final String description;
    public final boolean enabled;
    public final boolean checked;
    public final tb1 shape;
    public final boolean visible;
    public final c00 colors;
    public final e21 textStyle;
    public final int flags;
    public final byte mask;
    public final short weight;

    public ComposableSpec(String name, l92 modifier, String label, String description, boolean enabled, boolean checked, tb1 shape, boolean visible, c00 colors, e21 textStyle, int flags, int mask, int weight) {
        this.name = name;
        this.modifier = modifier;
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.visible = visible;
        this.colors = colors;
        this.textStyle = textStyle;
        this.flags = flags;
        // mask and weight are narrowed to byte and short. Inputs beyond those ranges wrap.
        this.mask = (byte) mask;
        this.weight = (short) weight;
    }

    @Override
    public final Object e(Object o, Object o1) {
        o31 composer = (o31) o;
        // The lowest bit of flags is always set before conversion by w72.D.
        int changed = w72.D(this.flags | 1);
        int changedDefaults = w72.D(this.mask);
        // The stored arguments are passed unchanged, in constructor order, with the composer
        // inserted before the two change values.
        RowComponentsKt.detailRow(this.name, this.modifier, this.label, this.description, this.enabled, this.checked, this.shape, this.visible, this.colors, this.textStyle, composer, changed, changedDefaults, this.weight);
        return t14.a;
    }
}
