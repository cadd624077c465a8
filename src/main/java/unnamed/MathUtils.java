package unnamed;

/**
 * The reader's word picking (SelectionUpdater): which words of a block can be picked; and the
 * floating window's text unit check (CaptionOverlayContent).
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** A word holding a letter or a digit can be picked; a bare mark such as "—" or "," can't. */
    public static boolean isSelectable(String text) {
        return text.codePoints().anyMatch(Character::isLetterOrDigit);
    }

    /** TextUnit arithmetic's check on a packed unit (ReaderUtil.fontSize): an unspecified one can't be scaled. */
    public static void checkColor(long packed) {
        if ((packed & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
