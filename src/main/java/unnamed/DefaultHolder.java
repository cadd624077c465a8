/*
 * Abstract HolderContract base sharing one DefaultValue instance built with byte 1.
 */
package unnamed;

public abstract class DefaultHolder implements HolderContract {
    public static final DefaultValue DEFAULT = new DefaultValue((byte) 1);
}
