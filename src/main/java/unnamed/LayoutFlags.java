package unnamed;

/**
 * Plain holder of a theme key and two flags. Without equals, instances compare by identity.
 */
public final class LayoutFlags {

    public final LayoutNodeKey theme;
    public final boolean enabled;
    public final boolean compact;

    public LayoutFlags(LayoutNodeKey theme, boolean enabled, boolean compact) {
        this.theme = theme;
        this.enabled = enabled;
        this.compact = compact;
    }
}
