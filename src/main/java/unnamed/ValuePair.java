package unnamed;

/**
 * Holds two g21 values as given; neither one is checked for null.
 */
public final class ValuePair {
    public final g21 first;
    public final g21 second;

    public ValuePair(g21 first, g21 second) {
        this.first = first;
        this.second = second;
    }
}
