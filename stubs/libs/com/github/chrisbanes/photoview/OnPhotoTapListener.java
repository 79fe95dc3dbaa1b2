/* Stand-in for PhotoView's OnPhotoTapListener (see PhotoViewAttacher). */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are the tap's position relative to the image, 0..1. */
    void onPhotoTap(ImageView view, float x, float y);
}
