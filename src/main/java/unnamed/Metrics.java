/*
 * Mutable density, height and width values, each starting at zero.
 */
package unnamed;

public final class Metrics {
    public float density = 0.0f;
    public int height = 0;
    public int width = 0;
}
