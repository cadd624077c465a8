package unnamed;

/**
 * initial stays fixed at the start value while current may be reassigned.
 */
public final class LinkedCursor {
    public final ld initial;
    public ld current;

    public LinkedCursor(ld start) {
        this.initial = start;
        this.current = start;
    }
}
