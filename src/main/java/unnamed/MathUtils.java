package unnamed;

/** The reader's word picking (SelectionUpdater): which words of a block can be picked. */
public final class MathUtils {
    private MathUtils() {
    }

    /** A word holding a letter or a digit can be picked; a bare mark such as "—" or "," can't. */
    public static boolean isSelectable(String text) {
        return text.codePoints().anyMatch(Character::isLetterOrDigit);
    }
}
