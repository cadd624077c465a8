/*
 * Builds one shared RendererHolder from a ControllerFactory during class initialisation.
 */
package unnamed;

public abstract class Defaults {
    public static final RendererHolder DEFAULT;

    static {
        ControllerFactory factory = new ControllerFactory((byte) 6);
        DEFAULT = new RendererHolder(factory, (byte) 0);
    }
}
