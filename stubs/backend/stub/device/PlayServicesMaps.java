package stub.device;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the map renderer of Google Play services, which this host doesn't have (the maps
 * library loads it from the Play services app). Only its camera-update factory is given, as the
 * renderer hands it to CameraUpdateFactory when the maps library starts: each update is a plain
 * description of the camera move. No map is drawn, so maps show the library's "Play services
 * unavailable" notice and never move a camera.
 */
public final class PlayServicesMaps {
    private PlayServicesMaps() {
    }

    public static void install() {
        CameraUpdateFactory.zza(new CameraUpdates());
    }

    private static final class CameraUpdates implements ICameraUpdateFactoryDelegate {
        private static IObjectWrapper move(Object... parts) {
            return ObjectWrapper.wrap(java.util.Arrays.toString(parts));
        }

        @Override
        public IObjectWrapper newCameraPosition(CameraPosition position) {
            return move("position", position);
        }

        @Override
        public IObjectWrapper newLatLng(LatLng target) {
            return move("target", target);
        }

        @Override
        public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) {
            return move("bounds", bounds, padding);
        }

        @Override
        public IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) {
            return move("bounds", bounds, width, height, padding);
        }

        @Override
        public IObjectWrapper newLatLngZoom(LatLng target, float zoom) {
            return move("target", target, zoom);
        }

        @Override
        public IObjectWrapper scrollBy(float x, float y) {
            return move("scroll", x, y);
        }

        @Override
        public IObjectWrapper zoomBy(float amount) {
            return move("zoom by", amount);
        }

        @Override
        public IObjectWrapper zoomByWithFocus(float amount, int x, int y) {
            return move("zoom by", amount, x, y);
        }

        @Override
        public IObjectWrapper zoomIn() {
            return move("zoom in");
        }

        @Override
        public IObjectWrapper zoomOut() {
            return move("zoom out");
        }

        @Override
        public IObjectWrapper zoomTo(float zoom) {
            return move("zoom", zoom);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
