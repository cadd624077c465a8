package unnamed;

public interface TextLayoutFactory {
    /**
     * Builds laid-out text for a width limit, a style and a variations array.
     */
    LaidOutText createLayout(int availableWidth, StyleSpec style, int[] variations);
}
