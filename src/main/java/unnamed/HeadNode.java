package unnamed;

/**
 * Holds no state. Only its toString label, "<Head>", sets it apart.
 */
public final class HeadNode extends k92 {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
