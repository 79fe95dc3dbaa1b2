/*
 * Drives a fused location lookup as a chain of task listeners that share one Descriptor holding
 * the client, request, callback and a weak reference to a LocationResultListener. The mode field
 * picks the behaviour: mode 0 handles the location settings check and, on success, asks for the
 * last known location with a mode 2 cancel listener and a mode 3 completion listener attached. A
 * last location younger than two minutes is reported; a stale or missing one, or a cancelled
 * lookup, falls back to live updates on the main looper. Listener notifications are skipped once
 * the listener has been garbage collected.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.LocationRequest;

import java.lang.ref.WeakReference;
import java.util.Date;

public final class LocationRequester implements Wx0, Vx0 {
    /**
     * Selects the branch in both callbacks: onCanceled special-cases only 1 and onComplete only 0,
     * and every other value takes the default branch.
     */
    public final int mode;
    /**
     * Shared by every requester built from it, including the mode 2 and mode 3 instances created
     * in onComplete.
     */
    public final Descriptor descriptor;

    public LocationRequester(Descriptor descriptor, int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
    }

    public void onCanceled() {
        Descriptor descriptor = this.descriptor;
        switch (this.mode) {
            case 1:
                // Mode 1 reports a cancellation as a failure and does nothing if the listener is
                // gone.
                WeakReference listenerReference = (WeakReference) descriptor.listenerReference;
                if (listenerReference != null && listenerReference.get() != null) {
                    ((LocationResultListener) ((WeakReference) descriptor.listenerReference).get()).onFailure();
                    return;
                }
                return;
            default:
                descriptor.getClass();
                // Any mode other than 1 treats a cancelled last-location lookup as a reason to
                // start live updates.
                Logger2.log("Fz", "Last known location request failed.Requesting location updates");
                Object locationRequest = descriptor.locationRequest;
                Object locationCallback = descriptor.locationCallback;
                // Updates are delivered to the descriptor's callback on the main thread.
                Looper mainLooper = Looper.getMainLooper();
                ((zzbi) descriptor.locationClient).requestLocationUpdates((LocationRequest) locationRequest, (LocationCallbackDispatcher) locationCallback, mainLooper);
                return;
        }
    }

    public void onComplete(Task3 task) {
        Descriptor descriptor = this.descriptor;
        int mode = this.mode;
        descriptor.getClass();
        switch (mode) {
            case 0:
                try {
                    // getResult with ApiException.class rethrows a task failure of that type,
                    // which the catch below sorts by status code.
                    SettingsStates states = ((SettingsResponse) task.getResult(ApiException.class)).result.states;
                    boolean gpsUsable = states.gpsUsable;
                    boolean networkUsable = states.networkUsable;
                    boolean anyUsable = gpsUsable || networkUsable;
                    boolean networkPresent = states.networkPresent;
                    // Passes when some provider is usable and some provider is present; e.g. GPS
                    // usable and present passes, while network usable with neither provider
                    // present goes to onLocationUnavailable.
                    if (anyUsable && (states.gpsPresent || networkPresent) || networkUsable && networkPresent) {
                        WeakReference listenerReference = (WeakReference) descriptor.listenerReference;
                        if (listenerReference != null && listenerReference.get() != null) {
                            ((LocationResultListener) ((WeakReference) descriptor.listenerReference).get()).onLocationAvailable();
                        }
                        // The listeners are attached after the call returns: the cancel listener
                        // (mode 2) starts live updates, and the completion listener (mode 3) runs
                        // the default branch below.
                        Task3 lastLocation = ((zzbi) descriptor.locationClient).getLastLocation();
                        lastLocation.addCanceledListener(new LocationRequester(descriptor, 2));
                        LocationRequester completeListener = new LocationRequester(descriptor, 3);
                        ((TaskImpl) lastLocation).addCompleteListener(ListenerExecutors.defaultExecutor, completeListener);
                        return;
                    }
                    WeakReference listenerReference = (WeakReference) descriptor.listenerReference;
                    if (listenerReference != null && listenerReference.get() != null) {
                        ((LocationResultListener) ((WeakReference) descriptor.listenerReference).get()).onLocationUnavailable();
                    }
                    return;
                } catch (ApiException apiException) {
                    // status 6 can be resolved by the user, 8502 cannot
                    int statusCode = apiException.getStatusCode();
                    // Any status other than 6 or 8502 is reported through onFailure.
                    if (statusCode != 6) {
                        if (statusCode != 8502) {
                            WeakReference listenerReference = (WeakReference) descriptor.listenerReference;
                            if (listenerReference != null && listenerReference.get() != null) {
                                ((LocationResultListener) ((WeakReference) descriptor.listenerReference).get()).onFailure();
                            }
                        } else {
                            Logger2.log("Fz", "Location settings resolution unavailable.");
                            WeakReference listenerReference = (WeakReference) descriptor.listenerReference;
                            if (listenerReference != null && listenerReference.get() != null) {
                                ((LocationResultListener) ((WeakReference) descriptor.listenerReference).get()).onLocationUnavailable();
                            }
                        }
                    } else {
                        Logger2.log("Fz", "Location settings resolution available.");
                        ResolvableApiException resolvableException = (ResolvableApiException) apiException;
                        WeakReference listenerReference = (WeakReference) descriptor.listenerReference;
                        if (listenerReference != null && listenerReference.get() != null) {
                            LocationResultListener listener = (LocationResultListener) ((WeakReference) descriptor.listenerReference).get();
                            Context context = listener.context;
                            // Resolution needs an Activity; with any other context nothing is
                            // reported.
                            if (context instanceof Activity) {
                                Activity activity = (Activity) context;
                                try {
                                    // The settings dialog result returns to the activity with
                                    // request code 123.
                                    resolvableException.startResolutionForResult(activity, 123);
                                } catch (IntentSender.SendIntentException sendException) {
                                    listener.onFailure();
                                }
                            }
                        }
                    }
                    return;
                }
            // Runs for mode 3 and any other mode except 0, reading the result of the last known
            // location lookup.
            default:
                Location location;
                try {
                    // CancellationException is caught before RuntimeException, which it extends;
                    // otherwise a cancelled lookup would also be reported as a failure. Any other
                    // runtime failure becomes onFailure.
                    location = (Location) task.getResult();
                } catch (java.util.concurrent.CancellationException cancelled) {
                    // A cancelled lookup is handled by the mode 2 listener, which requests updates.
                    return;
                } catch (RuntimeException failure) {
                    WeakReference listenerReference = (WeakReference) descriptor.listenerReference;
                    if (listenerReference != null && listenerReference.get() != null) {
                        ((LocationResultListener) ((WeakReference) descriptor.listenerReference).get()).onFailure();
                    }
                    return;
                }
                // the last known location is used only while it is younger than two minutes
                if (location != null && new Date().getTime() - location.getTime() < 120000L) {
                    // E.g. a fix taken 90,000 ms ago is reported; one 150,000 ms old, or a null
                    // location, goes to requesting updates.
                    Logger2.log("Fz", String.format("%s : %s :", "Last known location acquired", location));
                    WeakReference listenerReference = (WeakReference) descriptor.listenerReference;
                    if (listenerReference != null && listenerReference.get() != null) {
                        ((LocationResultListener) ((WeakReference) descriptor.listenerReference).get()).onLocationReceived(location);
                    }
                } else {
                    Logger2.log("Fz", "Requesting location updates");
                    // Same update request as the onCanceled path for modes other than 1, using the
                    // descriptor's request and callback.
                    LocationRequest locationRequest = (LocationRequest) descriptor.locationRequest;
                    LocationCallbackDispatcher locationCallback = (LocationCallbackDispatcher) descriptor.locationCallback;
                    Looper mainLooper = Looper.getMainLooper();
                    ((zzbi) descriptor.locationClient).requestLocationUpdates(locationRequest, locationCallback, mainLooper);
                }
                return;
        }
    }
}
