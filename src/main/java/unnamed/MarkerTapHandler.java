package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioAttributes;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.core.impl.Config;

import cars.ship.epod.mobile.R;

import com.github.chrisbanes.photoview.PhotoView;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.enter_uship_code.EnterUShipCodeActivity;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.core.content.ContextCompat;

/**
 * The app's kind of DelegateAdapter, copied unchanged from it: 28, the tap handler of the damage
 * marking photo (MarkerPhotoView): a tap adds, moves or picks a marker. DelegateAdapter itself is
 * left out: its other roles are library code that the shrinker merged into it.
 */
public final class MarkerTapHandler {
    public final int type;
    public final Object delegate;

    public MarkerTapHandler(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    public void onScaleChange(final PhotoView photoView, final float x, final float y) {
        // The view's photo tap listener (markerSelectionListener: the photo preview shows its
        // controls) always hears the tap first. Markers change only when markingEnabled is set.
        final MarkerPhotoView markerPhotoView = (MarkerPhotoView)this.delegate;
        final DispatchHolderApp tapListener = markerPhotoView.markerSelectionListener;
        if (tapListener != null) {
            tapListener.onScaleChange(photoView, x, y);
        }

        Logger2.debug("NKKASDGDG", "TAP");
        if (markerPhotoView.markingEnabled) {
            final RectF horizontalRect = markerPhotoView.zoomHelper.getDisplayRect();
            final float right = horizontalRect.right;
            final float left = horizontalRect.left;
            // Tap coordinates are converted against the current display rect for hit-testing only.
            // New or moved markers store the raw x and y.
            final float relativeX = ComposeHelpers2.lerpScaled(right, left, x, left);
            final RectF verticalRect = markerPhotoView.zoomHelper.getDisplayRect();
            final float bottom = verticalRect.bottom;
            final float top = verticalRect.top;
            final int index = MarkerPhotoView.findMarkerIndexAt(markerPhotoView, relativeX, ComposeHelpers2.lerpScaled(bottom, top, y, top));
            // -1 means no existing marker was hit.
            if (index == -1) {
                final int markerType = markerPhotoView.markerType;
                // Types 0 and 1 with a non-empty label add a labeled marker and stop. Any other
                // case, including an empty label, falls through to the type-99 marker.
                if (markerType == 0 || markerType == 1) {
                    final String label = markerPhotoView.markerLabel;
                    if (label != null && label.length() > 0) {
                        markerPhotoView.markers.add(new MarkerPhotoView.Marker(markerPhotoView.markerLabel, x, y, markerPhotoView.markerType));
                        markerPhotoView.markers.size();
                        final MarkerCountListener addedListener = markerPhotoView.markerCountListener;
                        if (addedListener != null) {
                            addedListener.onMarkerCountChanged();
                        }
                        markerPhotoView.invalidate();
                        return;
                    }
                }
                // This path keeps at most one type-99 marker. The first one found is moved; if
                // there is none, one is added with an empty label.
                boolean found = false;
                final Iterator iterator = markerPhotoView.markers.iterator();
                while (iterator.hasNext()) {
                    final MarkerPhotoView.Marker marker = (MarkerPhotoView.Marker) iterator.next();
                    if (marker.getType() == 99) {
                        MarkerPhotoView.Marker.setXPositionInPercent(marker, x);
                        MarkerPhotoView.Marker.setYPositionInPercent(marker, y);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    markerPhotoView.markers.add(new MarkerPhotoView.Marker("", x, y, 99));
                }
                // The unknown-marker listener fires both when the marker moves and when it is newly
                // added.
                final UnknownMarkerSetListener movedListener = markerPhotoView.unknownMarkerSetListener;
                if (movedListener != null) {
                    movedListener.onUnknownMarkerSet();
                }
            }
            else {
                // A hit on an existing marker only reports its index (the damage marking screen, the
                // view's confirmation listener, asks whether to dismiss that damage); nothing is
                // added or moved.
                final Object clickListener = markerPhotoView.confirmationListener;
                if (clickListener instanceof DismissRequestListener) {
                    ((DismissRequestListener) clickListener).onDismissRequested(index);
                }
            }
        }
    }
}
