package unnamed;

public interface ShapeAppearanceTarget {
    /**
     * Replaces the current shape appearance with the given model.
     */
    void setShapeAppearanceModel(ShapeAppearance model);
}
