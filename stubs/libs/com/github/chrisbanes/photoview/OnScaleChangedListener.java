/* Stand-in for PhotoView's OnScaleChangedListener (see PhotoViewAttacher). */
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
