/*
 * Shows a location-sharing map screen. In order mode it draws the active order's shared location
 * history between geocoded pickup and delivery markers. In both modes it fills a header with the
 * user's sharing status and a "Start sharing" or "Stop sharing" button. onCreate builds the
 * presenter, links it back to this activity as its view, and requests the map asynchronously;
 * onMapReady then stores the map and binds the header. onResume starts one-second device location
 * updates and, in order mode, shows the loading view and fetches history for the active order;
 * onPause removes those updates. refreshMap redraws markers and dashed connectors from the
 * presenter's history list and fits the camera once per resume, sharing the map field, the markers
 * and polylines lists, and shouldMoveCamera.
 */
package com.zaltatia.epod.module_presentation.feature.location_sharing.histoy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cars.ship.epod.mobile.R;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.zaltatia.epod.module_data.model.LocationSharingState;
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.OrderLocationSharingHistoryItem;
import com.zaltatia.epod.module_data.model.OrderLocationSharingLocation;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.widgets.WidgetExtensionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import retrofit2.Call;

import rx.subscriptions.CompositeSubscription;

import unnamed.ActiveOrderHolder;
import unnamed.AppProviders;
import unnamed.AppUtils2;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.CommonExtensionsKt;
import unnamed.LocationSettingsPrompt;
import unnamed.ExtendedCallback;
import unnamed.FileStorage;
import unnamed.HistoryCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocationCallbackDispatcher;
import unnamed.DeviceLocationProvider;
import unnamed.LocationProvider;
import unnamed.LocationSharingClickListener;
import unnamed.LocationSharingHistoryPresenter;
import unnamed.OrderApi;
import unnamed.PolylineFactory;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SessionManager;
import unnamed.StatusMapping;

/**
 * The presenter holds this activity as an ExtendedCallback in its view field, and onResume casts
 * that field back to this class to reach the loading view.
 */
public final class LocationSharingHistoryActivity extends BaseActivity2 implements OnMapReadyCallback, ExtendedCallback {
    /**
     * Each view field holds a lazy handle typed as Object. Accessors cast it to Lazy and call
     * getValue to get the view.
     */
    public final Object backButton = CommonExtensionsKt.lazyActivityView(this, R.id.button_back);
    public final Object actionButton = CommonExtensionsKt.lazyActivityView(this, R.id.button);
    public final Object loadingView = CommonExtensionsKt.lazyActivityView(this, R.id.loading_view);
    /**
     * Set in onCreate. Every use checks it and throws if it is still unset, so any method reached
     * before onCreate fails.
     */
    public LocationSharingHistoryPresenter presenter;
    /**
     * Replaced together with locationCallback on each onResume. onPause removes updates using
     * whichever pair is current, so the two must be assigned together.
     */
    public LocationProvider fusedLocationClient;
    public LocationCallbackDispatcher locationCallback;
    /**
     * Cleared in onDestroy after the presenter is detached.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();
    /**
     * True until the end of the first onResume. Only later resumes call presenter.reload(null).
     */
    public boolean isFirstResume = true;
    /**
     * Null until onMapReady runs. refreshMap and drawRoute do nothing while it is null.
     */
    public GoogleMap map;
    /**
     * Filled by a full refreshMap in draw order: pickup (if geocoded), one marker per history
     * item, then delivery (if geocoded). The start and end connectors read positions by index, so
     * they depend on this order.
     */
    public final ArrayList markers = new ArrayList();
    /**
     * Segments between consecutive history items. Removed from the map and cleared together with
     * markers on a full redraw.
     */
    public final ArrayList polylines = new ArrayList();
    /**
     * Segment from the last ongoing history point to currentMarker. It is removed on every
     * refreshMap and redrawn only when the conditions checked there hold.
     */
    public Polyline currentPolyline;
    /**
     * Dashed connector between the first two markers, replaced on every refreshMap.
     */
    public Polyline startPolyline;
    /**
     * Dashed connector ending at the last marker, replaced on every refreshMap.
     */
    public Polyline endPolyline;

    /**
     * Read by refreshMap for the live segment, the end connector and the camera bounds. When it is
     * null, those steps are skipped or fall back to markers.
     */
    public Marker currentMarker;
    /**
     * Set on each resume and cleared after the first camera fit, so refreshes between two resumes
     * keep the camera where the user left it.
     */
    public boolean shouldMoveCamera = true;

    /**
     * Fills the header avatar, name, status subtitle and action button. With a null user nothing
     * is bound at all.
     */
    public final void bindHeader(final Order order, final User user) {
        if (user == null) {
            return;
        }

        LocationSharingHistoryPresenter locationSharingHistoryPresenter = presenter;
        if (locationSharingHistoryPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // In order mode the status comes from the order's sharing state, and is absent when no
        // order is active; otherwise the user's own state is used.
        LocationSharingState state = locationSharingHistoryPresenter.isForOrder ?
                (order != null ? order.getLocation_sharing_state() : null) :
                user.getLocation_sharing_state();

        View actorImageView = findViewById(R.id.actor_image);
        Intrinsics.checkNotNullExpressionValue(actorImageView, "findViewById(...)");
        ImageView imageView = (ImageView) actorImageView;
        View actorBgImage = findViewById(R.id.actor_bg_image);
        Intrinsics.checkNotNullExpressionValue(actorBgImage, "findViewById(...)");
        ImageView imageView2 = (ImageView) actorBgImage;
        View locationSharingTitle = findViewById(R.id.location_sharing_title);
        Intrinsics.checkNotNullExpressionValue(locationSharingTitle, "findViewById(...)");
        TextView textView = (TextView) locationSharingTitle;
        View locationSharingSubtitle = findViewById(R.id.location_sharing_subtitle);
        Intrinsics.checkNotNullExpressionValue(locationSharingSubtitle, "findViewById(...)");
        TextView textView2 = (TextView) locationSharingSubtitle;

        // A profile picture gets 6dp padding; without one the image is left as is with 4dp
        // padding.
        if (user.getProfilePicture() != null) {
            Uri parse = Uri.parse(user.getProfilePicture());
            AppUtils2.loadImageOrPlaceholder(parse, imageView);
            int dpToPx = WidgetExtensionsKt.dpToPx(6);
            imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        } else {
            int dpToPx2 = WidgetExtensionsKt.dpToPx(4);
            imageView.setPadding(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
        }

        textView.setText(user.getFullName());
        LocationSharingStateStatus status = null;
        if (state != null) {
            status = state.getStatus();
        }

        // Cases 3, 4 and 5 are positions from the status switch map. Each one sets the badge tint,
        // subtitle colour and subtitle text; any other status, or none, leaves the subtitle
        // untouched.
        if (status != null) {
            switch (StatusMapping.$SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[status.ordinal()]) {
                case 3:
                    imageView2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
                    textView2.setTextColor(ContextCompat.getColor(this, R.color.slateTwo));
                    String format2 = String.format("Started %s.", Arrays.copyOf(new Object[]{state.getTimePassedFromStart()}, 1));
                    textView2.setText(format2);
                    break;

                case 4:
                    imageView2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.vermillion));
                    textView2.setTextColor(ContextCompat.getColor(this, R.color.vermillion));
                    String format = String.format("Stopped %s.", Arrays.copyOf(new Object[]{state.getTimePassedFromStop()}, 1));
                    textView2.setText(format);
                    break;

                case 5:
                    imageView2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.coolGreySix));
                    textView2.setTextColor(ContextCompat.getColor(this, R.color.slateTwo));
                    // Reads the off-duty end time in milliseconds from the preferences held by the
                    // provided logger. Zero, the default when the key is absent, hides the
                    // subtitle.
                    long timeInMill = AppProviders.provideLogger().prefs.getLong("PREF_OFF_DUTY_TIME", 0L);
                    if (timeInMill == 0) {
                        CommonExtensionsKt.hideView(textView2);
                    } else {
                        CommonExtensionsKt.setViewVisible(textView2);
                        // Formats hour, minutes, AM/PM marker, month name and day in the default
                        // locale, then lowercases the marker, so 9:30PM becomes 9:30pm.
                        // Html.fromHtml renders the result bold on a second line.
                        String date = new SimpleDateFormat("h:mma, MMMM d").format(new Date(timeInMill));
                        String pm = date.replace("PM", "pm");
                        String am = pm.replace("AM", "am");
                        String s = String.format("Off Duty until <br/><b>%s</b>", Arrays.copyOf(new Object[]{am}, 1));
                        textView2.setText(Html.fromHtml(s));
                    }
                    break;
                default:
            }
        }

        LocationSharingHistoryPresenter locationSharingHistoryPresenter2 = presenter;
        if (locationSharingHistoryPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The button only applies to the own location or to a user's (non-order) sharing state
        LocationSharingStateStatus buttonStatus = null;
        if (locationSharingHistoryPresenter2.isOwnLocation() || !locationSharingHistoryPresenter2.isForOrder) {
            if (state != null) {
                buttonStatus = state.getStatus();
            }
        }

        Button actionButton = getActionButton();
        // Alpha is reset to opaque first, so a button made transparent by an earlier call shows
        // again once a matching status arrives. Each matched case returns before the final line.
        actionButton.setAlpha(1.0f);

        if (buttonStatus != null) {
            switch (StatusMapping.$SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[buttonStatus.ordinal()]) {
                case 3:
                    getActionButton().setText("Stop sharing");
                    getActionButton().setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dope_purple));
                    // The listener's second argument selects its action. The three statuses pass
                    // 1, 2 and 3, and the back button in onCreate passes 0.
                    getActionButton().setOnClickListener(new LocationSharingClickListener(this, 1));
                    return;
                case 4:
                    getActionButton().setText("Start sharing");
                    getActionButton().setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.green));
                    getActionButton().setOnClickListener(new LocationSharingClickListener(this, 2));
                    return;
                case 5:
                    getActionButton().setText("Start sharing");
                    getActionButton().setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.green));
                    getActionButton().setOnClickListener(new LocationSharingClickListener(this, 3));
                    return;
                default:
            }
        }

        // Reached with no status, an unmatched status, or in order mode for someone else's
        // location. The button is made transparent, but its visibility is not changed.
        getActionButton().setAlpha(0.0f);
    }

    /**
     * Resolves the lazy handle on each call and casts the result to Button.
     */
    public final Button getActionButton() {
        return (Button) ((Lazy) actionButton).getValue();
    }

    /**
     * Switches between two groups of views. With true, the overlay, no-data background, image and
     * label show, while the card, frame, title, subtitle, button and view are GONE and take no
     * layout space; false does the reverse.
     */
    public final void setNoDataVisibility(boolean noDataVisible) {
        View overlayView = findViewById(R.id.overlayView);
        Intrinsics.checkNotNullExpressionValue(overlayView, "findViewById(...)");
        overlayView.setVisibility(noDataVisible ? View.VISIBLE : View.GONE);

        View noDataLabelBG = findViewById(R.id.noDataLabelBG);
        Intrinsics.checkNotNullExpressionValue(noDataLabelBG, "findViewById(...)");
        noDataLabelBG.setVisibility(noDataVisible ? View.VISIBLE : View.GONE);

        View noDataImage = findViewById(R.id.no_data_image);
        Intrinsics.checkNotNullExpressionValue(noDataImage, "findViewById(...)");
        noDataImage.setVisibility(noDataVisible ? View.VISIBLE : View.GONE);

        View noDataLabel = findViewById(R.id.no_data_label);
        Intrinsics.checkNotNullExpressionValue(noDataLabel, "findViewById(...)");
        noDataLabel.setVisibility(noDataVisible ? View.VISIBLE : View.GONE);

        View cardView = findViewById(R.id.cardView2);
        Intrinsics.checkNotNullExpressionValue(cardView, "findViewById(...)");
        cardView.setVisibility(noDataVisible ? View.GONE : View.VISIBLE);

        View frameLayout = findViewById(R.id.frameLayout);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "findViewById(...)");
        frameLayout.setVisibility(noDataVisible ? View.GONE : View.VISIBLE);

        View titleView = findViewById(R.id.location_sharing_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        titleView.setVisibility(noDataVisible ? View.GONE : View.VISIBLE);

        View subtitleView = findViewById(R.id.location_sharing_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(...)");
        subtitleView.setVisibility(noDataVisible ? View.GONE : View.VISIBLE);

        // This visibility is separate from the alpha set in bindHeader, so a button made
        // transparent there stays transparent when it is made visible here.
        View view = findViewById(R.id.button);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        view.setVisibility(noDataVisible ? View.GONE : View.VISIBLE);

        View view3 = findViewById(R.id.view);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        view3.setVisibility(noDataVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Request code 101 tells the presenter that location is available, whatever the result code.
     * Other request codes only reach the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LocationSharingHistoryPresenter locationSharingHistoryPresenter = null;
        if (requestCode == 101) {
            locationSharingHistoryPresenter = presenter;
            if (locationSharingHistoryPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            locationSharingHistoryPresenter.onLocationAvailable();
            return;
        }
    }

    /**
     * Builds the presenter from the provided session and auth managers, then wires the map, title
     * and back button.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_sharing_history_activity);

        CoroutineScope scope = AppProviders.appScope;
        OrderApi orderApi = OrderApi.INSTANCE;
        SessionManager sessionManager = AppProviders.provideAnalytics();
        AuthManager authManager = AppProviders.provideAuthManager();
        // The mode comes from the launching intent. A missing extra means user mode rather than
        // order mode.
        boolean isForOrder = getIntent().getBooleanExtra("EXTRA_IS_IT_FOR_ORDER", false);
        LocationSharingHistoryPresenter locationSharingHistoryPresenter = new LocationSharingHistoryPresenter(
                sessionManager,
                authManager,
                isForOrder
        );
        this.presenter = locationSharingHistoryPresenter;
        // The back-reference lets onResume reach the loading view through presenter.view.
        locationSharingHistoryPresenter.view = this;

        // If the fragment is missing or of another type, getMapAsync is never called, map stays
        // null and refreshMap never draws.
        Fragment d = getSupportFragmentManager().findFragmentById(R.id.map);
        SupportMapFragment sm = d instanceof SupportMapFragment ? (SupportMapFragment) d : null;
        if (sm != null) {
            sm.getMapAsync(this);
        }
        TextView titleView = findViewById(R.id.titleView);
        LocationSharingHistoryPresenter titlePresenter = this.presenter;
        if (titlePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The title depends only on the mode and is set once here.
        String s = titlePresenter.isForOrder ? "Location History" : "Current Location";
        titleView.setText(s);
        ((View) ((Lazy) backButton).getValue()).setOnClickListener(new LocationSharingClickListener(this, 0));
    }

    /**
     * Stops the updates registered in onResume, and prints and ignores a SecurityException. If
     * onResume never ran, fusedLocationClient is null and nothing is removed.
     */
    @Override
    public final void onPause() {
        super.onPause();

        try {
            LocationProvider client = fusedLocationClient;
            if (client != null) {
                LocationCallbackDispatcher callback = locationCallback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                    throw null;
                }
                client.removeLocationUpdates(callback);
                return;
            }
        } catch (final SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationSharingHistoryPresenter locationSharingHistoryPresenter = null;
        // Code 17 matches the request made in ensureLocationPermission. Only the fine location
        // permission, as the first entry and granted, continues the flow.
        if (requestCode == 17 && permissions.length > 0 && grantResults.length > 0
                && Intrinsics.areEqual(permissions[0], "android.permission.ACCESS_FINE_LOCATION")
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Same continuation as a satisfied ensureLocationPermission; any other request code or
            // outcome only reaches the superclass.
            locationSharingHistoryPresenter = presenter;
            if (locationSharingHistoryPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            locationSharingHistoryPresenter.onLocationAvailable();
            return;
        }
    }

    /**
     * Restarts location updates, starts the history fetch in order mode, and arranges a reload and
     * a camera refit for the screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // A new provider and dispatcher are created on every resume, replacing the pair onPause
        // last used.
        LocationProvider client = fusedLocationClient = new DeviceLocationProvider(this);
        locationCallback = new LocationCallbackDispatcher(this, 2);
        try {
            // Asks for updates every second, with the fastest rate also one second, delivered on
            // the main looper. Without permission the SecurityException is printed and the rest of
            // onResume still runs.
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(1000L);
            locationRequest.setFastestInterval(1000L);
            locationRequest.setPriority(100);

            LocationCallbackDispatcher callback = locationCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                throw null;
            }
            client.requestLocationUpdates(
                    locationRequest,
                    callback,
                    Looper.getMainLooper()
            );
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        LocationSharingHistoryPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // Only order mode fetches history here; user mode relies on the reload on later resumes.
        if (presenter.isForOrder) {
            ExtendedCallback attachedView = presenter.view;
            if (attachedView != null) {
                // Shown through the presenter's view reference; hideLoading is its counterpart.
                CommonExtensionsKt.setViewVisible((View) ((Lazy) ((LocationSharingHistoryActivity) attachedView).loadingView).getValue());
            }
            OrderApi orderApi = OrderApi.INSTANCE;
            Order order = (Order) ActiveOrderHolder.INSTANCE.order;
            // With no active order the id is null, and it is still passed to the request.
            String orderId = order != null ? order.getId() : null;
            HistoryCallback historyCallback = new HistoryCallback(presenter);
            Call<List<OrderLocationSharingHistoryItem>> locationSharingHistory = OrderApi.apiService.getLocationSharingHistory(orderId);
            // The call is queued, and its answer goes to the presenter through HistoryCallback.
            OrderApi.executor.enqueueCall(locationSharingHistory, historyCallback, false);
        }

        // The first resume follows onCreate directly and skips this; every later resume asks the
        // presenter to reload with a null argument.
        if (!isFirstResume) {
            LocationSharingHistoryPresenter reloadPresenter = this.presenter;
            if (reloadPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            reloadPresenter.reload(null);
        }
        isFirstResume = false;
        // Re-arms the camera fit, so the first refreshMap after any resume frames all markers
        // again.
        shouldMoveCamera = true;
    }

    /**
     * Stores the map, turns off the map toolbar and the my-location button, then binds the header
     * for the current session user and active order. With no user, no header is bound here.
     */
    @Override
    public final void onMapReady(GoogleMap it) {
        map = it;
        it.setMapType(1);
        it.getUiSettings().setMapToolbarEnabled(false);
        it.getUiSettings().setMyLocationButtonEnabled(false);
        if (this.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        User user = SessionManager.getCurrentUser();
        if (user != null) {
            if (this.presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            bindHeader((Order) ActiveOrderHolder.INSTANCE.order, user);
            return;
        }
    }

    /**
     * Checks in a fixed order. A false locationCheck shows the location settings prompt and stops,
     * even if permission is also missing. Otherwise a false permissionCheck requests fine location
     * with code 17, which onRequestPermissionsResult handles. Only when both are true is the
     * presenter told at once.
     */
    public final void ensureLocationPermission(boolean permissionCheck, boolean locationCheck) {
        if (!locationCheck) {
            LocationSettingsPrompt.show(this);
            return;
        }

        if (!permissionCheck) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 17);
            return;
        }

        LocationSharingHistoryPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        presenter.onLocationAvailable();
    }

    /**
     * Redraws the order history on the map. It returns early without a map, outside order mode,
     * when the presenter's history list is null, or when no order is active; an empty list shows
     * the no-data state instead. With refreshCamera true, all markers and segments are cleared and
     * rebuilt; with false, the existing markers are kept and only the live segment and the two
     * connectors are redrawn from them.
     */
    public final void refreshMap(boolean refreshCamera) {
        if (this.map != null) {
            LocationSharingHistoryPresenter locationSharingHistoryPresenter = this.presenter;
            if (locationSharingHistoryPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }

            if (locationSharingHistoryPresenter.isForOrder) {
                ArrayList locations = locationSharingHistoryPresenter.historyItems;
                if (locations == null) {
                    return;
                }

                Order order = (Order) ActiveOrderHolder.INSTANCE.order;
                if (order != null) {

                    if (locations.isEmpty()) {
                        setNoDataVisibility(true);
                    } else {
                        setNoDataVisibility(false);
                        // One factory instance draws both the history segments and the live
                        // segment further down.
                        PolylineFactory polylineFactory = new PolylineFactory(this, 1);
                        ArrayList markers = this.markers;
                        if (refreshCamera) {
                            // Old markers and segments are removed from the map before the lists
                            // are cleared; otherwise they would stay drawn with no reference left
                            // to remove them.
                            Iterator<Marker> markersIterator = ((ArrayList<Marker>) markers).iterator();

                            while (markersIterator.hasNext()) {
                                Marker mapMarker = markersIterator.next();
                                mapMarker.remove();
                            }

                            markers.clear();
                            ArrayList polylines = this.polylines;

                            for (Polyline markerWrapper : (ArrayList<Polyline>) polylines) {
                                markerWrapper.remove();
                            }

                            polylines.clear();

                            // If geocoding finds nothing, the pickup marker is skipped and every
                            // later index in markers moves down by one.
                            String pickupAddress = AppUtils2.joinNonEmpty(order.getPickupState(), order.getPickupCity(),
                                    order.getPickupAddress());
                            LatLng latLng = this.geocodeAddress(pickupAddress);
                            if (latLng != null && this.map != null) {
                                MarkerOptions pickupOptions = new MarkerOptions();
                                pickupOptions.draggable(false);
                                pickupOptions.position(latLng);
                                // The pickup marker has z-index 12, delivery 10, and history
                                // markers the default 0, so where they overlap, pickup draws above
                                // delivery and both draw above history.
                                pickupOptions.zIndex(12.0F);
                                pickupOptions.anchor(0.5F, 0.5F);
                                pickupOptions.icon(AppUtils2.drawableToBitmap(this, WidgetExtensionsKt.dpToPx(26), WidgetExtensionsKt.dpToPx(26), R.drawable.ic_location_sharing_marker_pickup));
                                Marker pickupMarker = this.map.addMarker(pickupOptions);
                                if (pickupMarker != null) {
                                    this.markers.add(pickupMarker);
                                }
                            }

                            Iterator locationHistoryIterator = locations.iterator();

                            while (locationHistoryIterator.hasNext()) {
                                OrderLocationSharingHistoryItem locationItem = (OrderLocationSharingHistoryItem) locationHistoryIterator.next();
                                if (this.map != null) {
                                    MarkerOptions itemOptions = new MarkerOptions();
                                    itemOptions.draggable(false);
                                    itemOptions.position(locationItem.getLatLng());
                                    itemOptions.anchor(0.5F, 0.5F);
                                    // History markers are 23dp against 26dp for pickup and
                                    // delivery. Items with status "ongoing" get the active icon;
                                    // all others get the no-data icon.
                                    itemOptions.icon(AppUtils2.drawableToBitmap(this, WidgetExtensionsKt.dpToPx(23), WidgetExtensionsKt.dpToPx(23), Intrinsics.areEqual(locationItem.getStatus(), "ongoing") ? R.drawable.ic_location_sharing_marker_active : R.drawable.ic_location_history_marker_no_data));
                                    Marker itemMarker = this.map.addMarker(itemOptions);
                                    if (itemMarker != null) {
                                        this.markers.add(itemMarker);
                                    }
                                }
                            }

                            // Connect each history point with the next one
                            int size = locations.size();
                            // Example with three items: the pairs are (0,1), (1,2) and (2,null),
                            // because getOrNull returns null past the end. Only non-null polylines
                            // from the factory are kept.
                            int j = 0;
                            while (j < size) {
                                OrderLocationSharingHistoryItem item = (OrderLocationSharingHistoryItem) CollectionsKt.getOrNull(locations, j);
                                j++;
                                Polyline polyline = (Polyline) polylineFactory.invoke(Arrays.asList(new OrderLocationSharingHistoryItem[]{item,
                                        (OrderLocationSharingHistoryItem) CollectionsKt.getOrNull(locations, j)}));
                                if (polyline != null) {
                                    this.polylines.add(polyline);
                                }
                            }

                            String deliveryAddress = AppUtils2.joinNonEmpty(order.getDeliveryState(), order.getDeliveryCity(), order.getDeliveryAddress());
                            latLng = this.geocodeAddress(deliveryAddress);
                            if (latLng != null && this.map != null) {
                                MarkerOptions deliveryOptions = new MarkerOptions();
                                deliveryOptions.draggable(false);
                                deliveryOptions.position(latLng);
                                deliveryOptions.anchor(0.5F, 0.5F);
                                deliveryOptions.zIndex(10.0F);
                                deliveryOptions.icon(AppUtils2.drawableToBitmap(this, WidgetExtensionsKt.dpToPx(26), WidgetExtensionsKt.dpToPx(26), R.drawable.ic_location_sharing_marker_delivery));
                                Marker deliveryMarker = this.map.addMarker(deliveryOptions);
                                if (deliveryMarker != null) {
                                    markers.add(deliveryMarker);
                                }
                            }
                        }

                        // The live segment is removed on every call, including ones that do not
                        // rebuild markers, so at most one is drawn.
                        if (this.currentPolyline != null) {
                            this.currentPolyline.remove();
                        }

                        // Drawn only when the newest item is ongoing, a current marker exists, and
                        // the presenter reports the own location.
                        if (Intrinsics.areEqual(((OrderLocationSharingHistoryItem) CollectionsKt.last(locations)).getStatus(), "ongoing") && this.currentMarker != null) {
                            LocationSharingHistoryPresenter ownLocationPresenter = this.presenter;
                            if (ownLocationPresenter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }

                            if (ownLocationPresenter.isOwnLocation()) {
                                OrderLocationSharingHistoryItem[] segment = new OrderLocationSharingHistoryItem[2];
                                segment[0] = (OrderLocationSharingHistoryItem) CollectionsKt.last(locations);
                                Marker current = this.currentMarker;
                                Intrinsics.checkNotNull(current);
                                double latitude = current.getPosition().latitude;
                                current = this.currentMarker;
                                Intrinsics.checkNotNull(current);
                                double longitude = current.getPosition().longitude;
                                OrderLocationSharingLocation location = new OrderLocationSharingLocation(latitude, longitude);
                                // A synthetic item at the current marker's position, with an empty
                                // second field and status ongoing, lets the same factory draw this
                                // last segment.
                                segment[1] = new OrderLocationSharingHistoryItem(location, "", "ongoing");
                                this.currentPolyline = (Polyline) polylineFactory.invoke(Arrays.asList(segment));
                            }
                        }

                        if (this.startPolyline != null) {
                            this.startPolyline.remove();
                        }

                        // Example: with pickup geocoded and history items A and B, markers is
                        // [pickup, A, B, delivery], so this connector runs from A back to pickup.
                        // Without the pickup marker it would join B to A instead.
                        Marker secondMarker = (Marker) CollectionsKt.getOrNull(markers, 1);
                        if (!(markers.isEmpty()) && secondMarker != null) {
                            LatLng from = secondMarker.getPosition();
                            Intrinsics.checkNotNullExpressionValue(from, "getPosition(...)");
                            Marker firstMarker = (Marker) CollectionsKt.first(markers);
                            LatLng to = firstMarker.getPosition();
                            Intrinsics.checkNotNullExpressionValue(to, "getPosition(...)");
                            this.startPolyline = this.drawRoute(from, to);
                        }

                        if (this.endPolyline != null) {
                            this.endPolyline.remove();
                        }

                        LocationSharingHistoryPresenter endPresenter = this.presenter;
                        if (endPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }

                        Marker routeStart;
                        // For the own location with a current marker, the end connector starts
                        // there; otherwise it starts at the second-to-last marker, e.g. B in
                        // [pickup, A, B, delivery]. It ends at the last marker. With one marker
                        // the index is -1, getOrNull gives null, and no connector is drawn.
                        if (!endPresenter.isOwnLocation() || (routeStart = this.currentMarker) == null) {
                            routeStart = (Marker) CollectionsKt.getOrNull(markers, markers.size() - 2);
                        }

                        if (!(markers.isEmpty()) && routeStart != null) {
                            LatLng from = routeStart.getPosition();
                            Intrinsics.checkNotNullExpressionValue(from, "getPosition(...)");
                            Marker lastMarker = (Marker) CollectionsKt.last(markers);
                            LatLng to = lastMarker.getPosition();
                            Intrinsics.checkNotNullExpressionValue(to, "getPosition(...)");
                            this.endPolyline = this.drawRoute(from, to);
                        }

                        // Runs once per resume. Bounds cover every marker plus the current marker
                        // when it is set.
                        if (this.shouldMoveCamera) {
                            this.shouldMoveCamera = false;
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();

                            Iterator markerIterator = markers.iterator();

                            while (markerIterator.hasNext()) {
                                Marker markerItem = (Marker) markerIterator.next();
                                builder.include(markerItem.getPosition());
                            }

                            Marker current = this.currentMarker;
                            if (current != null) {
                                builder.include(current.getPosition());
                            }

                            LatLngBounds mapBounds = builder.build();
                            GoogleMap googleMap = this.map;
                            if (googleMap != null) {
                                // Leaves 40dp of padding around the bounds, so edge markers are
                                // not clipped.
                                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(mapBounds, WidgetExtensionsKt.dpToPx(40));

                                // A remote failure of the camera move surfaces unchecked, as
                                // RuntimeRemoteException, instead of being swallowed.
                                googleMap.moveCamera(cameraUpdate);
                                return;
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Detaches the presenter's view before clearing subscriptions, so later presenter work does
     * not reach this destroyed activity through that reference.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocationSharingHistoryPresenter locationSharingHistoryPresenter = this.presenter;
        if (locationSharingHistoryPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        locationSharingHistoryPresenter.detachView();
        this.disposables.clear();
    }

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Adds a two-point dashed slate line, 4dp wide with 7dp dashes and 7dp gaps, following the
     * geodesic and clickable. Returns null when the map is not ready.
     */
    public final Polyline drawRoute(LatLng src, LatLng dst) {
        if (this.map == null) {
            return null;
        }

        PolylineOptions options = new PolylineOptions();
        options.color(getResources().getColor(R.color.slate));
        options.width(WidgetExtensionsKt.dpToPx(4));
        options.pattern(Arrays.asList(new PatternItem[]{
                new Dash(WidgetExtensionsKt.dpToPx(7)),
                new Gap(WidgetExtensionsKt.dpToPx(7))
        }));
        options.geodesic(true);
        options.clickable(true);
        options.add(src);
        options.add(dst);
        return this.map.addPolyline(options);
    }

    /**
     * Turns an address string into a position using the platform Geocoder. On no result it retries
     * recursively with the text after the first comma, and returns null when nothing is left to
     * try or any exception occurs, including a null address failing the check. Example: "A, B, C"
     * tries " B, C", then " C"; substringAfter keeps the leading space, and the last try has no
     * comma, so the result is null.
     */
    public final LatLng geocodeAddress(String address) {
        Geocoder geocoder = new Geocoder(this);

        try {
            Intrinsics.checkNotNull(address);
            // A synchronous lookup asking for at most one match; only the first address's latitude
            // and longitude are used.
            List addresses = geocoder.getFromLocationName(address, 1);
            List results;
            if (addresses != null) {
                results = CollectionsKt.toList(addresses);
                if (results != null) {
                    if (!results.isEmpty()) {
                        Address firstAddress = (Address) results.get(0);
                        return new LatLng(firstAddress.getLatitude(), firstAddress.getLongitude());
                    }
                }
            }

            // Retry with a shorter address when nothing was found
            if (address.contains(",")) {
                return geocodeAddress(StringsKt.substringAfter(address, ",", address));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Hides the loading view that onResume shows in order mode.
     */
    public final void hideLoading() {
        CommonExtensionsKt.hideView((View) ((Lazy) loadingView).getValue());
    }
}
