package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import cars.ship.epod.mobile.R;

import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.json_requests.LocationUpdateRequestBody;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;
import com.zaltatia.epod.module_presentation.widgets.WidgetExtensionsKt;
import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingService;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback type serving four users, picked by kind. 0 feeds a channel job, 1 a one-shot helper
 * request, 2 the history map, and any other value the tracking service. target must match the
 * kind's cast.
 */
public final class LocationCallbackDispatcher extends LocationCallbackBase {
    public final int kind;
    public final Object target;

    public LocationCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        // Every kind forwards to the base class. Only kind 3 also logs.
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(locationAvailability, "locationAvailability");
                super.onLocationAvailability(locationAvailability);
                Log.i("LocationTrackingService", new StringBuilder("LocationAvailability " + (locationAvailability.s < 1000)).toString());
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
                // A result without a last location is dropped, and nothing is sent.
                if (location != null) {
                    ((ChannelJob) (CombinedListener) obj).channel.send(location);
                    return;
                }
                return;
            case 1:
                Location acquiredLocation = locationResult.getLastLocation();
                Descriptor descriptor = (Descriptor) obj;
                if (acquiredLocation != null) {
                    Logger2.log("Fz", "Location acquired : " + locationResult);
                    WeakReference weakReference = (WeakReference) descriptor.callbackRef;
                    // The helper callback is held weakly. Once it has been cleared, the outcome is
                    // only logged.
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
                // Updates are removed after the first result, with or without a location. This
                // needs both the client and the registered callback to be set.
                LocationProviderClient client = (zzbi) descriptor.locationClient;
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
                if (currentLocation != null) {
                    LocationSharingHistoryActivity locationSharingHistoryActivity = (LocationSharingHistoryActivity) obj;
                    // The marker and camera are only touched once the map exists. refreshMap runs
                    // either way.
                    if (locationSharingHistoryActivity.map != null) {
                        MapMarker mapMarker = locationSharingHistoryActivity.currentMarker;
                        if (mapMarker != null) {
                            // The previous marker is removed first so only one current-location
                            // marker remains.
                            mapMarker.remove();
                        }
                        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                        GeoJsonCallback geoJsonCallback = locationSharingHistoryActivity.map;
                        MapMarker mapMarker2 = null;
                        if (geoJsonCallback != null) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.zIndex = 10.0f;
                            markerOptions.draggable = false;
                            markerOptions.position = latLng;
                            markerOptions.anchorU = 0.5f;
                            markerOptions.anchorV = 0.5f;
                            // The icon is 40 dp square, converted to pixels.
                            markerOptions.icon = AppUtils2.createMarkerIcon(locationSharingHistoryActivity, WidgetExtensionsKt.dpToPx(40), WidgetExtensionsKt.dpToPx(40), R.drawable.ic_location_sharing_current_location);
                            mapMarker2 = geoJsonCallback.addMarker(markerOptions);
                        }
                        locationSharingHistoryActivity.currentMarker = mapMarker2;
                        LocationSharingHistoryPresenter locationSharingHistoryPresenter = locationSharingHistoryActivity.presenter;
                        // A null presenter is treated as a hard error and ends in an exception.
                        if (locationSharingHistoryPresenter == null) {
                            Intrinsics.U("presenter");
                            throw null;
                        } else if (!locationSharingHistoryPresenter.cameraMovedByUser) {
                            GeoJsonCallback geoJsonCallback2 = locationSharingHistoryActivity.map;
                            if (geoJsonCallback2 != null) {
                                MapMarker mapMarker3 = locationSharingHistoryActivity.currentMarker;
                                Intrinsics.i(mapMarker3);
                                LatLng position = mapMarker3.getPosition();
                                Preconditions2.checkNotNull(position, "latLng must not be null");
                                try {
                                    // Builds a camera update from the marker position and 13.0f,
                                    // then applies it to the map. The factory must be initialized.
                                    // Remote failures surface unchecked as RuntimeRemoteException.
                                    zza factory = FileStorage.cameraUpdateDelegate;
                                    Preconditions2.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                                    Parcel data = factory.zza();
                                    zzc.zze(data, position);
                                    data.writeFloat(13.0f);
                                    Parcel reply = factory.zzJ(9, data);
                                    ImageHolder cameraUpdate = ObjectWrapperStub.asInterface(reply.readStrongBinder());
                                    reply.recycle();
                                    Preconditions2.requireNonNull(cameraUpdate);
                                    try {
                                        zza mapDelegate = geoJsonCallback2.delegate;
                                        Parcel request = mapDelegate.zza();
                                        zzc.zzg(request, cameraUpdate);
                                        mapDelegate.zzc(5, request);
                                    } catch (RemoteException e12) {
                                        throw new RuntimeRemoteException(e12);
                                    }
                                } catch (RemoteException e13) {
                                    throw new RuntimeRemoteException(e13);
                                }
                            }
                        }
                    }
                    locationSharingHistoryActivity.refreshMap(false);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                Location newLocation = locationResult.getLastLocation();
                if (newLocation != null) {
                    LocationTrackingService locationTrackingService = (LocationTrackingService) obj;
                    // getClass() here only forces a NullPointerException when the dispatcher is
                    // null.
                    locationTrackingService.mainDispatcher.getClass();
                    // Both remote config values are read on every result. The block flag stops all
                    // sending.
                    if (!FirebaseRemoteConfig.getInstance().getBoolean("block_location_sharing_updates")) {
                        Location previous = locationTrackingService.lastLocation;
                        // The first fix is always sent. Later ones are sent only when farther than
                        // the configured minimum: with 50, a 50 m move is skipped and 50.5 m is
                        // sent.
                        if (previous == null || !(newLocation.distanceTo(previous) <= FirebaseRemoteConfig.getInstance().getDouble("min_location_tracking_distance_in_meters"))) {
                            // The next distance check measures from this location even if the
                            // upload fails.
                            locationTrackingService.lastLocation = newLocation;
                            LocationUpdateRequestBody locationUpdateRequestBody = LocationUpdateRequestBody.Companion.create(newLocation);
                            ServiceCallback serviceCallback = new ServiceCallback(locationTrackingService, 0);
                            locationTrackingService.ioDispatcher.getClass();
                            Call<ApiResponse> call = OrderApi.apiService.sendLocationSharingUpdate(locationUpdateRequestBody);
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
