package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

public final class MarkerTapListener implements GestureDetector.OnDoubleTapListener {
    public final MarkerPhotoView photoView;
    public final ZoomHost photoZoom;

    public MarkerTapListener(ZoomHost photoZoom, MarkerPhotoView markerPhotoView) {
        this.photoView = markerPhotoView;
        this.photoZoom = photoZoom;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // Returning false marks double taps as not consumed.
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        ZoomHost photoZoom = this.photoZoom;
        MarkerPhotoView imageView = this.photoView;
        RectF displayRect = photoZoom.getDisplayRect();
        if (displayRect != null && displayRect.contains(motionEvent.getX(), motionEvent.getY())) {
            // Tap position relative to the displayed image, in the range 0..1
            float x = (motionEvent.getX() - displayRect.left) / displayRect.width();
            // Example: with left 100 and width 400, a tap at x 300 gives (300 - 100) / 400 = 0.5.
            float y = (motionEvent.getY() - displayRect.top) / displayRect.height();
            DelegateAdapter listener = photoZoom.tapListener;
            if (listener != null) {
                listener.onScaleChange(imageView, x, y);
            }
            // The tap counts as consumed even when no listener is set, because it landed on the
            // image.
            return true;
        }
        return false;
    }
}
