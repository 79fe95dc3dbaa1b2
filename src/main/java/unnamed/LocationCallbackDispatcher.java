/*
 * Routes fused location callbacks to one of several consumers chosen by kind: a flow channel, a
 * one-shot request that removes its own updates after the first result, the location sharing
 * history map, or the tracking service that uploads positions. Every branch except the one-shot
 * one ignores a result without a last location. The tracking branch keeps state in the service's
 * lastLocation and reads two remote config values on every result, so a config change takes effect
 * on the next update.
 */
package unnamed;

import android.location.Location;
import android.util.Log;

import cars.ship.epod.mobile.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.json_requests.LocationUpdateRequestBody;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;
import com.zaltatia.epod.module_presentation.widgets.WidgetExtensionsKt;
import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingService;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.SendChannel;

/**
 * One callback type serving four users, picked by kind. 0 feeds a location flow's channel, 1 a
 * one-shot helper request, 2 the history map, and any other value the tracking service. target
 * must match the kind's cast.
 */
public final class LocationCallbackDispatcher extends LocationCallbackBase {
    /**
     * Set at construction and read on every callback; onLocationAvailability treats only 3
     * specially, while onLocationResult sends 3 to the tracking service branch along with every
     * other value outside 0 to 2.
     */
    public final int kind;
    /**
     * Its type must fit the kind: SendChannel for 0, Descriptor for 1,
     * LocationSharingHistoryActivity for 2 and LocationTrackingService otherwise, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public LocationCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        switch (this.kind) {
            // Only the tracking service kind logs availability; every kind still passes it to the
            // superclass.
            case 3:
                Intrinsics.checkNotNullParameter(locationAvailability, "locationAvailability");
                super.onLocationAvailability(locationAvailability);
                Log.i("LocationTrackingService", new StringBuilder("LocationAvailability " + locationAvailability.isLocationAvailable()).toString());
                return;
            default:
                super.onLocationAvailability(locationAvailability);
                return;
        }
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                Location location = locationResult.getLastLocation();
                // The boolean from offer is ignored, so a location the channel cannot take at once
                // is dropped instead of suspending the callback.
                if (location != null) {
                    ((SendChannel) obj).offer(location);
                    return;
                }
                return;
            // One-shot request: the helper callback hears either acquired or not acquired, then
            // the location updates are removed so no further results are requested.
            case 1:
                Location acquiredLocation = locationResult.getLastLocation();
                Descriptor descriptor = (Descriptor) obj;
                if (acquiredLocation != null) {
                    Logger2.log("Fz", "Location acquired : " + locationResult);
                    WeakReference weakReference = (WeakReference) descriptor.callbackRef;
                    // The callback is held weakly; if it was collected nothing is reported, but
                    // the updates are still removed below.
                    if (!(weakReference == null || weakReference.get() == null)) {
                        ((LocationHelperCallback) ((WeakReference) descriptor.callbackRef).get()).onLocationAcquired(acquiredLocation);
                    }
                } else {
                    Logger2.log("Fz", "Location not acquired... LocationHelper callback: " + ((WeakReference) descriptor.callbackRef) + ", Location: " + locationResult);
                    WeakReference weakReference2 = (WeakReference) descriptor.callbackRef;
                    if (!(weakReference2 == null || weakReference2.get() == null)) {
                        ((LocationHelperCallback) ((WeakReference) descriptor.callbackRef).get()).onLocationNotAcquired();
                    }
                }
                LocationProvider client = (DeviceLocationProvider) descriptor.locationClient;
                // Removal needs both the client and the dispatcher stored in the descriptor; if
                // either is null the updates stay registered.
                if (client != null) {
                    LocationCallbackDispatcher locationCallbackDispatcher = (LocationCallbackDispatcher) descriptor.locationCallback;
                    if (locationCallbackDispatcher != null) {
                        client.removeLocationUpdates(locationCallbackDispatcher);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                Location currentLocation = locationResult.getLastLocation();
                // Without a last location nothing is redrawn and refreshMap is not called.
                if (currentLocation != null) {
                    LocationSharingHistoryActivity locationSharingHistoryActivity = (LocationSharingHistoryActivity) obj;
                    if (locationSharingHistoryActivity.map != null) {
                        // The old marker is removed first so only one current location marker is
                        // on the map.
                        Marker mapMarker = locationSharingHistoryActivity.currentMarker;
                        if (mapMarker != null) {
                            mapMarker.remove();
                        }
                        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                        GoogleMap geoJsonCallback = locationSharingHistoryActivity.map;
                        Marker mapMarker2 = null;
                        if (geoJsonCallback != null) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.zIndex(10.0f);
                            markerOptions.draggable(false);
                            markerOptions.position(latLng);
                            markerOptions.anchor(0.5f, 0.5f);
                            // The icon bitmap is 40 dp square and anchored at its centre.
                            markerOptions.icon(AppUtils2.drawableToBitmap(locationSharingHistoryActivity, WidgetExtensionsKt.dpToPx(40), WidgetExtensionsKt.dpToPx(40), R.drawable.ic_location_sharing_current_location));
                            mapMarker2 = geoJsonCallback.addMarker(markerOptions);
                        }
                        locationSharingHistoryActivity.currentMarker = mapMarker2;
                        LocationSharingHistoryPresenter locationSharingHistoryPresenter = locationSharingHistoryActivity.presenter;
                        // An unset presenter throws rather than skipping the camera step.
                        if (locationSharingHistoryPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        } else if (!locationSharingHistoryPresenter.cameraMovedByUser) {
                            // The camera follows the new position only until the user has moved
                            // it, so manual panning is not undone.
                            GoogleMap geoJsonCallback2 = locationSharingHistoryActivity.map;
                            if (geoJsonCallback2 != null) {
                                Marker mapMarker3 = locationSharingHistoryActivity.currentMarker;
                                Intrinsics.checkNotNull(mapMarker3);
                                LatLng position = mapMarker3.getPosition();
                                // The camera moves to the marker at zoom 13.
                                geoJsonCallback2.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 13.0f));
                            }
                        }
                    }
                    // Runs whenever a location arrived, even if the map is not ready yet.
                    locationSharingHistoryActivity.refreshMap(false);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                Location newLocation = locationResult.getLastLocation();
                if (newLocation != null) {
                    LocationTrackingService locationTrackingService = (LocationTrackingService) obj;
                    // While the block flag is true, nothing is sent and lastLocation is not
                    // changed.
                    if (!FirebaseRemoteConfig.getInstance().getBoolean("block_location_sharing_updates")) {
                        Location previous = locationTrackingService.lastLocation;
                        // The first location is always sent; later ones only if farther than the
                        // configured minimum from the last sent one. Since lastLocation moves only
                        // when sending, small moves add up: with a 50 m minimum, a fix 30 m away
                        // is dropped, and a later fix 60 m from the last sent point is sent.
                        if (previous == null || !(newLocation.distanceTo(previous) <= FirebaseRemoteConfig.getInstance().getDouble("min_location_tracking_distance_in_meters"))) {
                            locationTrackingService.lastLocation = newLocation;
                            LocationUpdateRequestBody locationUpdateRequestBody = LocationUpdateRequestBody.Companion.create(newLocation);
                            // The upload is queued rather than run here; its response goes to a
                            // ServiceCallback of kind 0 bound to the service.
                            ServiceCallback serviceCallback = new ServiceCallback(locationTrackingService, 0);
                            Call<KotlinUnit> call = OrderApi.apiService.sendLocationSharingUpdate(locationUpdateRequestBody);
                            OrderApi.executor.enqueue(call, serviceCallback, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
