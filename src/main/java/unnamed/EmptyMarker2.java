/*
 * Stateless serializable marker with one shared instance created when the class loads.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyMarker2 implements Serializable {
    public static final EmptyMarker2 INSTANCE;

    static {
        INSTANCE = new EmptyMarker2();
    }
}
