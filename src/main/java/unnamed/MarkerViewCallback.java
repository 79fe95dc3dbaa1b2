package unnamed;

import android.graphics.RectF;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

/**
 * The marker photo's zoom listeners, chosen by kind. 0: a zoom step - the markers are redrawn at
 * the new scale and the view's overlay listener hears the change (the damage screen's zoom
 * buttons, the photo preview's overlay). 27: any move of the image - the markers are redrawn so
 * that they follow it.
 */
public final class MarkerViewCallback implements OnScaleChangedListener, OnMatrixChangedListener {
    public final MarkerPhotoView view;
    public final int kind;

    public MarkerViewCallback(MarkerPhotoView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
        view.invalidate();
        if (kind == 0 && view.overlayListener != null) {
            view.overlayListener.onTransformChanged(scaleFactor, focusX, focusY);
        }
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        view.invalidate();
    }
}
