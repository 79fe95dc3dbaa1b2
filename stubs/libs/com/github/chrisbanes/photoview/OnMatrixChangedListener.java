/* Stand-in for PhotoView's OnMatrixChangedListener (see PhotoViewAttacher). */
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
