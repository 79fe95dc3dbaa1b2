/*
 * Receives a transform change: rotation in degrees, scale, then radians.
 */
package unnamed;

public interface OnTransformChangeListener {

    void onTransformChanged(float rotationDegrees, float scaleFactor, float rotationRadians);
}
