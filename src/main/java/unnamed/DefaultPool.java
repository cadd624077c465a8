/*
 * Builds one shared RendererHolder from a fixed PoolConfig when the class is first loaded.
 */
package unnamed;

public abstract class DefaultPool {
    public static final RendererHolder pool;

    static {
        PoolConfig config = new PoolConfig((byte) 28);
        pool = new RendererHolder(config, (byte) 0);
    }
}
