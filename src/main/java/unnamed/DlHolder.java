package unnamed;

/**
 * Mutable single-slot holder; value is null until assigned.
 */
public final class DlHolder {
    public dl value;
}
