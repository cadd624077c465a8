/*
 * A shared xj2 step whose finish ignores every input except the sink, and only flushes that sink.
 */
package unnamed;

public final class PassThroughStep extends xj2 {
    public static final PassThroughStep INSTANCE = new PassThroughStep(0, 0, 3);

    @Override // unnamed.xj2
    public final void finish(Session session, Chunk chunk, bi3 bufferedSink, z23 options, DataSource2 readableByteChannel) {
        bufferedSink.flush();
    }

    public PassThroughStep(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
