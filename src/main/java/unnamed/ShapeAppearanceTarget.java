package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceTarget {
    /**
     * Replaces the current shape appearance with the given model.
     */
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
