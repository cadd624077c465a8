/*
 * Holds lazy references to the default and IO dispatcher factories.
 */
package unnamed;

public abstract class Dispatchers2 {
    public static final LazyRef defaultDispatcher = new LazyRef(DefaultDispatcherFactory.instance);
    public static final LazyRef ioDispatcher = new LazyRef(IoDispatcherFactory.instance);
}
