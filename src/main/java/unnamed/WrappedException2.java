package unnamed;

/**
 * Exception that keeps its cause together with the frame it belongs to.
 */
public final class WrappedException2 extends Exception {
    public final Frame frame;

    public WrappedException2(Exception exc, Frame frame) {
        super(exc);
        this.frame = frame;
    }
}
