/*
 * Multipurpose holder whose kind fixes what primary and secondary mean. Kind 0 is the vehicle
 * analytics singleton: primary caches the current Vehicle, secondary holds a Gson used to persist
 * it in shared preferences, and the tracking methods merge vehicle, order and event properties
 * before passing them to the shared tracker. Kind 1 spreads window insets over a ViewPager's pages
 * using a reused Rect. Kind 2 prints an animation's lower and upper inset bounds. Kind 3 keeps two
 * synchronized weak maps of pending results and task sources, which failPending fails. A method
 * meant for another kind fails on its casts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import androidx.viewpager.widget.ViewPager;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.gson.Gson;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.Vehicle;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class VehicleAnalytics {

    /**
     * Created lazily by getInstance with kind 0 and never replaced afterwards.
     */
    public static VehicleAnalytics instance;
    public final int kind;
    public final Object secondary;
    public Object primary;

    public VehicleAnalytics(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static VehicleAnalytics getInstance() {
        // The first call builds a kind-0 instance, which gets a Gson from AppProviders and no
        // vehicle. Later calls return that same object.
        if(instance == null) instance = new VehicleAnalytics(0);
        return instance;
    }

    public static HashMap toAnalyticsMap(Vehicle vehicle) {
        // A null vehicle yields an empty map. Otherwise all five keys are present, with "" for any
        // null field.
        if(vehicle==null) return new HashMap<>();
        HashMap result = new HashMap<>();
        result.put("Vehicle VIN", vehicle.getVin()==null?"":vehicle.getVin());
        result.put("Vehicle Make", vehicle.getMake()==null?"":vehicle.getMake());
        result.put("Vehicle Model", vehicle.getModel()==null?"":vehicle.getModel());
        result.put("Vehicle URL", vehicle.getUrl()==null?"":vehicle.getUrl());
        result.put("Vehicle Year", vehicle.getYear()==null?"":vehicle.getYear());
        return result;
    }

    public HashMap getVehicleProperties() {

        // The vehicle is read from preferences only while none is held in memory. If nothing was
        // stored, primary stays null, the map is empty, and the next call tries the read again.
        if((Vehicle) primary == null) {
            boolean enabled = ePodApplication.enabled;
            String vehicleJson = ContextHolder.getAppContext().getSharedPreferences(VEHICLE_PREFS, Context.MODE_PRIVATE).getString("vehicle", null);
            if (vehicleJson != null) {
                primary = ((Gson) secondary).fromJson(vehicleJson, Vehicle.class);
            }
        }

        return toAnalyticsMap((Vehicle) primary);
    }

    public void saveVehicle(Vehicle vehicle) {
        // Memory is updated first, and then the JSON is written with apply(), which persists in
        // the background. A later getVehicleProperties uses the in-memory value without rereading.
        this.primary = vehicle;
        boolean enabled = ePodApplication.enabled;
        ContextHolder.getAppContext().getSharedPreferences(VEHICLE_PREFS, Context.MODE_PRIVATE).edit()
                .putString("vehicle", ((Gson) secondary).toJson((Vehicle) this.primary)).apply();
    }

    static final String VEHICLE_PREFS = "VEHICLE_ANALYTICS_PREFS";


    public void trackStart(String type) {

        // Only "pickup" and "delivery" map to named events. Any other type sends an empty event
        // name, and a null type throws NullPointerException.
        String eventType = type.equals("pickup")?"VPU Started":
                type.equals("delivery")?"VDL Started":"";

        HashMap eventProps = new HashMap();
        eventProps.put("Started", new Date());

        ((AnalyticsTracker) DelegatingHandler.getInstance().tracker).track(eventType, DelegatingHandler.mergeMaps(eventProps,
                this.getVehicleProperties(),
                AppServiceHub.getInstance().getOrderProperties()));
    }

    public void trackGalleryView(String action, String status, Vehicle vehicle) {
        HashMap viewProps = CommonHelpers.mapOfPairs(
                "From",action,
                "Order Status ",status);

        // A null vehicle falls back to the held one, and if that is also null, the vehicle part of
        // the properties is empty.
        if(vehicle == null) vehicle = (Vehicle) this.primary;
        ((AnalyticsTracker) DelegatingHandler.getInstance().tracker).track("View Gallery", DelegatingHandler.mergeMaps(viewProps,
                toAnalyticsMap(vehicle),
                AppServiceHub.getInstance().getOrderProperties()));

    }

    /**
     * The gallery view with the order's properties already built (the damages screen's photo
     * preview); a null vehicle falls back to the one in memory.
     */
    public void trackGalleryView(String action, Map orderProperties, Vehicle vehicle) {
        // Unlike the other overload, only "From" is added here, with no order status key of its
        // own.
        HashMap viewProps = new HashMap();
        viewProps.put("From", action);
        if (vehicle == null) vehicle = (Vehicle) this.primary;
        ((AnalyticsTracker) DelegatingHandler.getInstance().tracker).track("View Gallery", DelegatingHandler.mergeMaps(viewProps,
                toAnalyticsMap(vehicle),
                orderProperties));
    }

    public void failPending(Status status, boolean force) {
        HashMap results;
        // Each map is copied under its own lock and then iterated without it. Failing entries
        // therefore holds no lock and is not disturbed by concurrent changes to the live maps.
        synchronized ((Map) primary) {
            results = new HashMap<>((Map) primary);
        }
        HashMap tasks;
        synchronized ((Map) secondary) {
            tasks = new HashMap<>((Map) secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            // Without force, only entries flagged true are failed: {r1: true, r2: false} fails
            // only r1, while force fails both. forceFailureUnlessReady leaves results that are
            // already ready untouched.
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
        }
        // Task sources get an ApiException wrapping the same status, and trySetException has no
        // effect on a source that has already completed.
        for (Map.Entry entry : (Set<Map.Entry>) tasks.entrySet()) {
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
        }
    }

    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        // Insets consumed by the pager itself are returned unchanged and are not passed on to the
        // pages.
        if (applied.isConsumed()) {
            return applied;
        }
        int left = applied.getSystemWindowInsetLeft();
        Rect bounds = (Rect) this.primary;
        // The reused Rect starts at the full insets, so the per-side minimum below can only shrink
        // it. Example: a top of 48, with pages reporting 48 and 0, ends at top 0.
        bounds.left = left;
        bounds.top = applied.getSystemWindowInsetTop();
        bounds.right = applied.getSystemWindowInsetRight();
        bounds.bottom = applied.getSystemWindowInsetBottom();
        ViewGroup pager = (ViewPager) this.secondary;
        int childCount = pager.getChildCount();
        // Keep the smallest inset any page consumed on each side
        for (int i = 0; i < childCount; i++) {
            // Every page receives the same incoming insets, not whatever an earlier page left
            // over.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            bounds.left = Math.min(childInsets.getSystemWindowInsetLeft(), bounds.left);
            bounds.top = Math.min(childInsets.getSystemWindowInsetTop(), bounds.top);
            bounds.right = Math.min(childInsets.getSystemWindowInsetRight(), bounds.right);
            bounds.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), bounds.bottom);
        }
        // The returned insets carry the per-side minima instead of the values as received.
        return applied.replaceSystemWindowInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }


    @Override
    public String toString() {
        switch (kind) {
            case 2:
                // Only kind 2 holds Insets in both fields; every other kind uses Object's default
                // text.
                return "Bounds{lower=" + (Insets) primary + " upper=" + (Insets) secondary + "}";
            default:
                return super.toString();
        }
    }

    public VehicleAnalytics(int kind) {
        this.kind = kind;
        // Any kind other than 3 gets a Gson in secondary and a null primary.
        switch (kind) {
            case 3:
                primary = Collections.synchronizedMap(new WeakHashMap<>());
                secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                secondary = AppProviders.provideGson();
                return;
        }
    }

    public VehicleAnalytics(WindowInsetsAnimation.Bounds bounds) {
        kind = 2;
        primary = Insets.toCompatInsets(bounds.getLowerBound());
        secondary = Insets.toCompatInsets(bounds.getUpperBound());
    }

    public VehicleAnalytics(ViewPager pager) {
        kind = 1;
        this.secondary = pager;
        // This Rect is overwritten by every applyInsets call.
        primary = new Rect();
    }

    /**
     * Tracks an event with the given properties, and the second map's on top when there is one
     * (InspectionReportActivity passes the held order's properties and no second map).
     */
    public void trackEvent(String eventType, Map properties, Map moreProperties) {
        ((com.mixpanel.android.mpmetrics.MixpanelAPI) DelegatingHandler.getInstance().tracker).trackMap(eventType,
                DelegatingHandler.mergeMaps(properties == null ? new HashMap() : properties,
                        moreProperties == null ? new HashMap() : moreProperties));
    }

    /** The held vehicle's event properties, under the name the inspection screens use. */
    public HashMap getEventProperties() {
        return getVehicleProperties();
    }
}
