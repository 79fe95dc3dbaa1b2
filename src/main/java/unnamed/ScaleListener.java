/*
 * Forwards pinch-zoom steps from a ScaleGestureDetector to the owner's host, scaling around the
 * gesture's focus point.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

  public final TouchGestureHandler owner;

  public ScaleListener(TouchGestureHandler touchGestureHandler_) {
    this.owner = touchGestureHandler_;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    // Returning true lets the detector go on reporting this gesture.
    return true;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    float factor = detector.getScaleFactor();
    if (Float.isNaN(factor) || Float.isInfinite(factor)) {
      // Returning false marks the event unhandled, so the detector keeps accumulating movement
      // instead of passing a NaN or infinite factor to applyScale.
      return false;
    }

    TouchHost host = owner.host;
    float focusX = detector.getFocusX();
    float focusY = detector.getFocusY();
    host.applyScale(factor, focusX, focusY);
    return true;
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector detector) {
  }
}
