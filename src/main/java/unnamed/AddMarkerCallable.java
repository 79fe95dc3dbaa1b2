/*
 * Adds one Google Maps marker when invoked and returns a ViewModel2 that ties the new marker to
 * its position state and its four click and close callbacks. invoke copies the captured settings
 * into a fresh MarkerSpec and hands it to the map held by mapHost. It then tags the returned
 * marker with an empty ImageHolder, and only after that builds the result. A missing host, a
 * missing map or a null marker from addMarker all end in IllegalStateException, so a caller never
 * gets a result without a marker.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class AddMarkerCallable implements Function0 {
    public final MapHost mapHost;
    public final ProgressHost progressHost;
    public final MarkerPositionState markerState;
    public final Function1 onClick;
    public final Function1 onInfoWindowClick;
    public final Function1 onInfoWindowClose;
    public final Function1 onInfoWindowLongClick;
    public final String contentDescription;
    public final float alpha;
    /**
     * Packed offset that invoke splits with OffsetUtils.getX and getY into the marker's anchorU
     * and anchorV; infoWindowAnchor is unpacked the same way.
     */
    public final long anchor;
    public final ClientWrapper icon;
    public final long infoWindowAnchor;
    public final boolean visible;

    public AddMarkerCallable(MapHost mapHost, ProgressHost progressHost, MarkerPositionState markerState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, String str, float f, long j, ClientWrapper clientWrapper, long j2, boolean z) {
        this.mapHost = mapHost;
        this.progressHost = progressHost;
        this.markerState = markerState;
        this.onClick = function1;
        this.onInfoWindowClick = function12;
        this.onInfoWindowClose = function13;
        this.onInfoWindowLongClick = function14;
        this.contentDescription = str;
        this.alpha = f;
        this.anchor = j;
        this.icon = clientWrapper;
        this.infoWindowAnchor = j2;
        this.visible = z;
    }

    @Override
    public final Object invoke() {
        ProgressHost node = this.progressHost;
        MapHost mapHost = this.mapHost;
        if (mapHost != null) {
            GeoJsonCallback map = mapHost.map;
            if (map != null) {
                MarkerSpec markerOptions = new MarkerSpec();
                markerOptions.contentDescription = this.contentDescription;
                markerOptions.alpha = this.alpha;
                long anchor = this.anchor;
                float anchorX = OffsetUtils.getX(anchor);
                float anchorY = OffsetUtils.getY(anchor);
                markerOptions.anchorU = anchorX;
                markerOptions.anchorV = anchorY;
                // These settings are fixed whatever was captured: the marker is never draggable or
                // flat, and it has no rotation, title or snippet and a z-index of 0.
                markerOptions.draggable = false;
                markerOptions.flat = false;
                markerOptions.icon = this.icon;
                long infoWindowAnchor = this.infoWindowAnchor;
                float infoWindowAnchorX = OffsetUtils.getX(infoWindowAnchor);
                float infoWindowAnchorY = OffsetUtils.getY(infoWindowAnchor);
                markerOptions.infoWindowAnchorU = infoWindowAnchorX;
                markerOptions.infoWindowAnchorV = infoWindowAnchorY;
                MarkerPositionState state = this.markerState;
                // The position is read from the state once, at the moment of adding, so the marker
                // starts wherever the state points at that time.
                markerOptions.setPosition((LatLng) state.position.getValue());
                markerOptions.rotation = 0.0f;
                markerOptions.snippet = null;
                markerOptions.title = null;
                markerOptions.visible = this.visible;
                markerOptions.zIndex = 0.0f;
                MapMarker addMarker = map.addMarker(markerOptions);
                if (addMarker != null) {
                    try {
                        // invoke cannot declare checked exceptions, so a RemoteException from the
                        // delegate is rethrown unchecked as RuntimeRemoteException.
                        addMarker.delegate.setWrappedObject(new ImageHolder(null));
                    } catch (RemoteException var7) {
                        throw new RuntimeRemoteException(var7);
                    }
                    return new ViewModel2(node, addMarker, state, this.onClick, this.onInfoWindowClick, this.onInfoWindowClose, this.onInfoWindowLongClick);
                }
            }
        }

        throw new IllegalStateException("Error adding marker");
    }
}
