/*
 * Writes one View property, chosen by the index given at construction: 0 alpha, 1 elevation, 2
 * rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY, 7 translationX, 8 translationY, and any
 * other value translationZ. The value written comes from the inherited computeValue using the same
 * four arguments. After the setter runs, the inherited updated flag is returned.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyUpdater extends BaseViewPropertyUpdater {
    /**
     * Fixed for the lifetime of the instance, so each instance always drives the same property.
     */
    public final int property;

    public ViewPropertyUpdater(int i) {
        this.property = i;
    }

    @Override
    public final boolean applyToView(float value, long j, SyncStatusCache interpolation, View view) {
        switch (this.property) {
            case 0:
                view.setAlpha(computeValue(value, j, interpolation, view));
                // updated is read only after computeValue has returned and the setter has run.
                return this.updated;
            case 1:
                view.setElevation(computeValue(value, j, interpolation, view));
                return this.updated;
            case 2:
                view.setRotation(computeValue(value, j, interpolation, view));
                return this.updated;
            case 3:
                view.setRotationX(computeValue(value, j, interpolation, view));
                return this.updated;
            case 4:
                view.setRotationY(computeValue(value, j, interpolation, view));
                return this.updated;
            case 5:
                view.setScaleX(computeValue(value, j, interpolation, view));
                return this.updated;
            case 6:
                view.setScaleY(computeValue(value, j, interpolation, view));
                return this.updated;
            case 7:
                view.setTranslationX(computeValue(value, j, interpolation, view));
                return this.updated;
            case 8:
                view.setTranslationY(computeValue(value, j, interpolation, view));
                return this.updated;
            default:
                // Index 9, and any value outside 0 to 8 including negatives, ends up setting
                // translationZ.
                view.setTranslationZ(computeValue(value, j, interpolation, view));
                return this.updated;
        }
    }
}
