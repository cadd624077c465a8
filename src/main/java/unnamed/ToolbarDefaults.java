/*
 * Holds one shared RendererHolder of kind 1, built when the class loads around a ControllerFactory
 * of kind 4.
 */
package unnamed;

public abstract class ToolbarDefaults {
    public static final RendererHolder CONTROLLER;

    static {
        ControllerFactory factory = new ControllerFactory(((byte)4));
        CONTROLLER = new RendererHolder(factory, ((byte)1));
    }
}
