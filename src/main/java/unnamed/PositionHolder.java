package unnamed;

/**
 * Where a row was last pressed, for the menu its long press opens: origin is the row's top left
 * in the root, offset the press in the root. Both are packed Offsets (x in the high 32 bits).
 */
public final class PositionHolder {
    public long origin;
    public long offset;
}
