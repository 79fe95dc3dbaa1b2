/*
 * Handles taps for a zoomable photo controller. A double tap steps the scale, centred on the tap
 * point; a single tap forwards a click to the image view and, when it lands inside the displayed
 * image, reports its position as fractions of the image's width and height.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class PhotoGestureListener implements GestureDetector.OnDoubleTapListener {
    public final PhotoZoomController photoView;

    public PhotoGestureListener(PhotoZoomController controller) {
        this.photoView = controller;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        try {
            float fE = this.photoView.getScale();
            float x2 = motionEvent.getX();
            float y2 = motionEvent.getY();
            // Below mid goes to mid, from mid up to max goes to max, and max or above goes back to
            // min; e.g. with min 1, mid 1.75 and max 3, scale 1 becomes 1.75, 2 becomes 3, and 3
            // becomes 1.
            if (fE < this.photoView.midScale) {
                this.photoView.setScale(this.photoView.midScale, x2, y2, true);
            } else if (fE < this.photoView.midScale || fE >= this.photoView.maxScale) {
                this.photoView.setScale(this.photoView.minScale, x2, y2, true);
            } else {
                this.photoView.setScale(this.photoView.maxScale, x2, y2, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        // Returns true so the double tap counts as consumed.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        View.OnClickListener onClickListener = this.photoView.onClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(this.photoView.imageView);
        }
        RectF rectFC = this.photoView.getDisplayRect();
        if (rectFC != null) {
            float x2 = motionEvent.getX();
            float y2 = motionEvent.getY();
            if (rectFC.contains(x2, y2)) {
                // Example: a display rect from x 100 to 300 and a tap at x 150 gives (150-100)/200
                // = 0.25.
                float fWidth = (x2 - rectFC.left) / rectFC.width();
                float fHeight = (y2 - rectFC.top) / rectFC.height();
                PhotoScaleListener onScaleChangedListener = this.photoView.photoTapListener;
                if (onScaleChangedListener != null) {
                    onScaleChangedListener.onScaleChange(this.photoView.imageView, fWidth, fHeight);
                }
                return true;
            }
            // A tap outside the image returns false even though the click listener above has
            // already run.
            return false;
        }
        return false;
    }
}
