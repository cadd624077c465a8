package unnamed;

public interface ShapeProvider {
    /**
     * Creates an outline for a size, layout direction and density.
     */
    ShapeOutline createShape(long size, LayoutDirection2 layoutDirection, DensityInfo density);
}
