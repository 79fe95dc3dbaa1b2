/*
 * Holds a layer's fixed width and height, five int-keyed SparseArrays named for per-frame
 * transforms, opacities, masks, effects and keyframes, and a drawable and config that can be
 * replaced.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseLayerState {
    public DrawableHolder drawable;
    public LayerConfig layerConfig;
    public final int width;
    public final int height;
    /**
     * SparseArray maps int keys to values without boxing the keys.
     */
    public final SparseArray transformsByFrame;
    public final SparseArray opacitiesByFrame;
    public final SparseArray maskByFrame;
    public final SparseArray effectsByFrame;
    public final SparseArray keyframesByFrame;

    public SparseLayerState(int width, int height) {
        this.width = width;
        this.height = height;
        this.transformsByFrame = new SparseArray<>();
        this.opacitiesByFrame = new SparseArray<>();
        this.maskByFrame = new SparseArray<>();
        this.effectsByFrame = new SparseArray<>();
        this.keyframesByFrame = new SparseArray<>();
    }
}
