/*
 * Holds an int kind and two untyped slots, primary and secondary, whose contents depend on which
 * constructor built the object; each instance method assumes one particular layout of those slots.
 * Static helpers turn an Order into an event property map with buildOrderProperties, add
 * event-specific values, merge them with Analytics.merge and send the result to the tracker at
 * Analytics.getInstance().primary. The shared instance from getInstance (kind 21) keeps the
 * current Order in primary and a Gson in secondary. It persists that order as JSON in the
 * ORDER_ANALYTICS_PREFS preferences, so loadPersistedOrder can restore it before any order event
 * is built. Other layouts serve as a lazily built backend-name lookup, a query-parameter list
 * printed by toString, named list buckets, a cached read-only map snapshot, a sync result type
 * with optional error info, and holders for an activity, an animator set or Rx subjects.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.PhotoRequirements;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;
import com.zaltatia.epod.module_presentation.widgets.DeniedScreen;
import com.zaltatia.epod.platfom_services.analytics.OrderAnalytics$OrderEventType$AIInspection$AIIPayWallType;
import com.zaltatia.epod.platfom_services.syncservice2.request.SyncRequest;
import com.zaltatia.epod.platfom_services.analytics.OrderAnalytics$OrderEventType$CreateNew$OC_FINISHED_TYPE;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.openid.appauth.AuthorizationException;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import rx.Observable;
import rx.subjects.PublishSubject;

public class AppServiceHub {
    /**
     * Set once by each constructor; toString reads it to choose its output, and the int
     * constructor reads it to choose which containers to create.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example an Order (kind 21), a Context (backend lookup), an
     * ArrayList of strings (kinds 20 and 25) or a result type (kind 28); methods cast it without
     * checking, so calling a method on the wrong layout throws ClassCastException.
     */
    public Object primary;
    /**
     * Second slot whose type also depends on kind; a null here is treated as "not built yet" by
     * getBackendFactory and snapshot, which fill it on first use.
     */
    public Object secondary;

    public AppServiceHub(int i, Object o, Object o1) {
        kind = i;
        primary = o;
        secondary = o1;
    }

    /**
     * Removes the order's group in the tracker under the group key "Order" and the shipper load
     * id; it does nothing for a null order, an empty or null load id, or a tracker that has opted
     * out. clearOrder calls it before dropping the held order.
     */
    public static void updateOrderProfile(Order order) {
        if (order == null) {
            return;
        }
        String shipperLoadId = order.getShipperLoadId();
        if (TextUtils.isEmpty(shipperLoadId)) {
            return;
        }
        AnalyticsTracker tracker = Analytics.getInstance().primary;
        if (tracker.hasOptedOut()) {
            return;
        }
        tracker.removeGroup("Order", shipperLoadId);
    }


    public static AppServiceHub createDefault() {
        // Uses the result-type constructor, so kind is 28, primary holds SUCCESS and secondary
        // stays null because no error info is attached.
        return new AppServiceHub(SyncRequest.Response.Type.SUCCESS);
    }


    public static void trackBadQualityInspection(Order order, String originName) {
        // A null order yields an empty map, so the event is still sent with only the Decision
        // value; every order-based track method below behaves the same way on null.
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("Decision", originName);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AII Bad Quality Inspection", bundle);
    }

    public static void trackInspectionCompleted(Order order, long timeInInspection, boolean isWaiting,
        String flowType) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Time to Complete", timeInInspection);
        specificProperties.put("Driver Still Waiting", isWaiting);
        specificProperties.put("Flow Type", flowType);

        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AII Completed", bundle);
    }

    public static void trackInspectionEnabled(Order order, int configurationLevel) {
        HashMap<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Configuration Level", configurationLevel);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AII Enabled", bundle);
    }

    public static void trackInspectionInfoTapped(Order order, String fromName) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("From", fromName);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AII Info Tapped", bundle);
    }

    public static void trackManualFlowChosen(Order order, long timePast) {
        HashMap<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Time past", timePast);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AII Manual Flow Chosen", bundle);
    }

    public static void trackInspectionModeSwitch(Order order, String newMode, boolean userConfirmed) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("New Mode", newMode);
        // The map from Strings.hashMapOf is typed as HashMap, so a second entry can be added to it
        // directly.
        orderEventProperties.put("Confirmed", userConfirmed);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AII Mode Switch", bundle);
    }

    public static void trackAdditionalDamageFound(Order order, String action, String currentDamageCount, String aiDamageCount) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        // Builds the two-entry map and then adds the third key, so the event carries Action,
        // Current Damage Count and AI Damage Count on top of the order properties.
        HashMap orderEventProperties = MapFactory.hashMapOf("Action", action, "Current Damage Count", currentDamageCount);
        orderEventProperties.put("AI Damage Count", aiDamageCount);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AIIP Additional Damage Found", bundle);
    }

    public static void trackPaywallAlmostDone(Order order, String action) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("Action", action);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AIIP Almost Done", bundle);
    }

    public static void trackDamageFound(Order order, String action, String aiDamageCount) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = MapFactory.hashMapOf("Action", action, "AI Damage Count", aiDamageCount);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AIIP Damage Found", bundle);
    }

    public static void trackMoreDamageBanner(Order order, String resolution, String currentDamageCount,
        String aiDamageCount) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = MapFactory.hashMapOf("Resolution", resolution, "Current Damage Count", currentDamageCount);
        orderEventProperties.put("AI Damage Count", aiDamageCount);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AIIP More Damage Banner", bundle);
    }

    /**
     * Sends no order properties, only the paywall type and the source; from.type is read directly,
     * so a null from throws NullPointerException before anything is tracked.
     */
    public static void trackPaywallShown(Integer type, OrderAnalytics$OrderEventType$AIInspection$AIIPayWallType from) {
        Map<String, Object> orderEventProperties = new HashMap<>();
        orderEventProperties.put("Type", type);
        orderEventProperties.put("From", from.type);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AII Paywall", orderEventProperties);
    }

    public static void trackPhotosUploaded(Order order, long timeInInspection, String flowType) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Time to Complete", timeInInspection);
        specificProperties.put("Flow Type", flowType);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("AII Photos Uploaded", bundle);
    }

    public static void trackDisabledVehicleEdit(Order order, boolean singleVehicleDisabled,
        boolean vehicleSectionDisabled) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Single Vehicle Disabled", singleVehicleDisabled);
        specificProperties.put("Vehicle Section Disabled ", vehicleSectionDisabled);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("OC Edit Disabled Vehicle", bundle);
    }

    public static void trackLocationDeclineConfirmation(LocationSharingStateStatus status, Order order,
        boolean confirmed) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Confirmed", confirmed);
        // A null status is reported as "Initial"; any other status uses its toString() text. The
        // same rule is used by the other location-sharing events below.
        specificProperties.put("From State", status == null ? "Initial" : status.toString());
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("LS Decline Confirmation", bundle);
    }

    public static void trackLocationDeclineReason(Order order, String reason) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("Reason", reason);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("LS Decline Reason", bundle);
    }

    public static void trackLocationEnabled(LocationSharingStateStatus status, Order order,
        boolean shouldDriverBeResponsible) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("From State", status == null ? "Initial" : status.toString());
        specificProperties.put("Per Order", shouldDriverBeResponsible);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("LS Enabled", bundle);
    }

    public static void trackLocationReminder(Order order, String from, boolean adWasEnabled) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("LS Enabled After", adWasEnabled);
        specificProperties.put("From", from);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("LS Reminder", bundle);
    }

    public static void trackLocationStatusTapped(Order order, String from, LocationSharingStateStatus status) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("From", from);
        orderEventProperties.put("Current Status", status == null ? "Initial" : status.toString());
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("LS Status Tapped", bundle);
    }

    public static void trackLocationStopped(LocationSharingStateStatus status, Order order, boolean isCanceled) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("From State", status == null ? "Initial" : status.toString());
        specificProperties.put("Per Order", isCanceled);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("LS Stopped", bundle);
    }

    /**
     * pickUpOption.toString() is called unconditionally, so a null option throws
     * NullPointerException before the event is built.
     */
    public static void trackOrderFinished(Order order, OrderAnalytics$OrderEventType$CreateNew$OC_FINISHED_TYPE pickUpOption,
        Location location) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Pickup", pickUpOption.toString());
        // With no location the value is "n/a"; otherwise %f prints six decimals in the default
        // locale, so latitude 40.5 and longitude -3.7 give "Latitude: 40.500000, Longitude:
        // -3.700000".
        specificProperties.put("Location",
                location == null ?
                        "n/a" :
                        String.format("Latitude: %f, Longitude: %f", location.getLatitude(), location.getLongitude()));
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("OC Finished", bundle);
    }


    /**
     * VIN events carry no order properties, only the flags passed in.
     */
    public static void trackVinCancel(boolean swipeToCancel) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Swipe to Cancel", swipeToCancel);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("VC Cancel", properties);
    }

    public static void trackVinStarted(boolean addedManually, boolean scannedVin, boolean canceledCreation,
        boolean successfulVinScan) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Added Manually", addedManually);
        properties.put("Scanned VIN", scannedVin);
        properties.put("Creation Canceled", canceledCreation);
        properties.put("Successful VIN Scan", successfulVinScan);

        AnalyticsTracker tracker = Analytics.getInstance().primary;
        tracker.track("VC Started", properties);
    }


    public static void trackManualStatusChange() {
        // Sends the event with a null first argument, so no order or extra properties are
        // attached.
        Analytics.getInstance().primary.trackJson(null, "Tried Manual Status Change");
    }

    /**
     * The code and the message go in the info that secondary holds.
     */
    public static AppServiceHub createError(int errorCode, String errorMessage) {
        // The result-type constructor makes kind 28 with ERROR in primary; secondary is filled
        // only after construction.
        AppServiceHub error = new AppServiceHub(SyncRequest.Response.Type.ERROR);
        error.secondary = new ErrorInfo(errorCode, errorMessage);
        return error;
    }



    /**
     * Filled lazily by getInstance; being public and non-final, it can also be replaced from
     * outside.
     */
    public static AppServiceHub cachedInstance;

    /**
     * The first call builds a kind 21 instance (Gson in secondary, no order yet) and copies the
     * tracker reference from Analytics once; later calls return that same object, so a tracker
     * that Analytics swaps later is not picked up.
     */
    public static AppServiceHub getInstance() {
        if (cachedInstance == null) {
            cachedInstance = new AppServiceHub(21);
            cachedInstance.tracker = Analytics.getInstance().tracker;
        }
        return cachedInstance;
    }


    /**
     * Turns per-vehicle status codes into one label: code 3 counts as picked up and code 4 as
     * delivered, and any other code counts as neither. An archived order short-circuits to
     * "Archived" before any vehicle is looked at.
     */
    public static String getOrderStatusLabel(Order order) {
        if (order == null) {
            return null;
        }
        if (OrderUtils.isArchived(order)) {
            return "Archived";
        }

        int numberOfPickedUpCars = 0;
        int numberOfDeliveredCars = 0;

        for (Vehicle vehicle : order.getVehicles()) {
            int status = OrderUtils.getStatusCode(vehicle);
            if (status == 3) {
                ++numberOfPickedUpCars;
            }
            if (status == 4) {
                ++numberOfDeliveredCars;
            }
        }

        // An order with no vehicles, or none with code 3 or 4, is reported as "Assigned".
        if (numberOfPickedUpCars == 0 && numberOfDeliveredCars == 0) {
            return "Assigned";
        }
        // These checks run in order, so a mix of picked-up and delivered vehicles falls through
        // both. For example, three vehicles with codes 3, 3 and 4 give 2 picked up and 1
        // delivered, skip both "all" checks and the picked-up-only check, and end as "Partially
        // Delivered (1 car delivered, but not all cars)".
        if (numberOfPickedUpCars == order.getVehicles().size()) {
            return "Picked Up";
        }
        if (numberOfDeliveredCars == order.getVehicles().size()) {
            return "Delivered";
        }
        // Reached only when some vehicles are picked up and none are delivered; for example codes
        // 3, 3 and 1 produce "Partially Picked Up (2 car picked up, but not all cars)".
        if (numberOfPickedUpCars != 0 && numberOfDeliveredCars == 0) {
            return String.format("Partially Picked Up (%d car picked up, but not all cars)", numberOfPickedUpCars);
        }
        return String.format("Partially Delivered (%d car delivered, but not all cars)", numberOfDeliveredCars);
    }

    /**
     * Returns a fresh map on every call, so callers can add keys to it; a null order gives an
     * empty map instead of null.
     */
    public static HashMap buildOrderProperties(Order order) {
        if (order == null) {
            return new HashMap<>();
        }
        HashMap<String, Object> properties = new HashMap<>();

        properties.put("Shipper Load ID", order.getShipperLoadId());
        properties.put("Order Vehicle count", order.getVehicles().size());
        properties.put("Order URL", order.getUrl());
        properties.put("Broker Name", order.getCustomerName());
        properties.put("Carrier Pay", order.getTotalPaymentToCarrier());
        properties.put("Location Required", order.isLocationSharingRequiredByShipper());
        properties.put("Referral", order.getReferral());

        // When the order has no inspection configuration, the current session user's requirements
        // (or their default) are used instead. If there is no user either, "Total Required Photos"
        // is left out of the map rather than set to null.
        PhotoRequirements photoRequirements = order.getInspectionConfiguration();
        if (photoRequirements == null) {
            SessionManager.getInstance().getClass();
            User user = SessionManager.getCurrentUser();
            if (user != null) {
                photoRequirements = user.getPhotoRequirementsOrDefault();
            }
        }

        if (photoRequirements != null) {
            properties.put("Total Required Photos", photoRequirements.getPhotoCount());
        }

        return properties;
    }

    private final void ignoreError(Throwable throwable) {
    }




    /**
     * Restores the held order from preferences only while primary is null, so an order already in
     * memory is never overwritten. A missing "order" entry leaves primary null. It relies on
     * secondary being a Gson, as it is for the kind 21 instance.
     */
    public void loadPersistedOrder() {
        if (((Order) primary) == null) {
            String orderJson = ContextHolder.getAppContext()
                    .getSharedPreferences("ORDER_ANALYTICS_PREFS", Context.MODE_PRIVATE)
                    .getString("order", null);
            if (null != orderJson) {
                primary = ((Gson) secondary).fromJson(orderJson, Order.class);
            }
        }
    }

    /**
     * Reloads first so a saved order is used even when the in-memory one was lost; with nothing
     * held or saved, the result is an empty map.
     */
    public HashMap getOrderProperties() {
        loadPersistedOrder();
        return buildOrderProperties(((Order) primary));
    }

    /**
     * Only the argument's load id is used for the group key. The properties come from the held
     * order through getOrderProperties, so they describe whichever order is held, which saveOrder
     * sets to the same order just before calling this.
     */
    public void sendOrderEvent(Order order) {
        if (order == null) {
            return;
        }
        String shipperLoadId = order.getShipperLoadId();
        if (TextUtils.isEmpty(shipperLoadId)) {
            return;
        }
        final String eventName = "Order";
        Analytics.getInstance().primary.setGroup(eventName, shipperLoadId);
        final GroupProfile builderBuilder = Analytics.getInstance().primary.getGroup(eventName, shipperLoadId);
        HashMap properties = Analytics.merge(getOrderProperties());
        // Properties are written only while the group's tracker has not opted out; the group is
        // still set and fetched either way.
        if (!builderBuilder.tracker.hasOptedOut()) {
            builderBuilder.setProperties(new JSONObject(properties));
        }
    }

    /**
     * primary is replaced before persisting and sending, so sendOrderEvent builds its properties
     * from this order. A null order clears the held order but leaves the stored JSON, so the next
     * loadPersistedOrder restores the previously saved order.
     */
    public void saveOrder(Order order) {
        this.primary = order;
        if (null != order) {
            // apply() writes the preferences asynchronously; the in-memory primary is already
            // updated, so reads in this process do not wait on the write.
            ContextHolder.getAppContext()
                    .getSharedPreferences("ORDER_ANALYTICS_PREFS", Context.MODE_PRIVATE)
                    .edit().putString("order", ((Gson) secondary).toJson((Order) this.primary))
                    .apply();
        }
        sendOrderEvent(order);
    }

    /**
     * Does nothing unless an order with a non-empty load id is held; it does not load from
     * preferences first, so a saved order with nothing in memory stays saved.
     */
    public void clearOrder() {
        if (((Order) primary) == null || TextUtils.isEmpty(((Order) primary).getShipperLoadId())) {
            return;
        }
        // Runs before primary is cleared because it needs the order's load id to remove the group.
        updateOrderProfile(((Order) primary));
        this.primary = null;

        ContextHolder.getAppContext()
                .getSharedPreferences("ORDER_ANALYTICS_PREFS", Context.MODE_PRIVATE)
                .edit().remove("order")
                .apply();
    }


    /**
     * A null user sends nothing. The event name depends on isAReassign, and the driver's name,
     * phone and email are merged with the held order's properties.
     */
    public void trackDriverAssigned(User user, boolean isAReassign) {
        if (user == null) {
            return;
        }
        loadPersistedOrder();

        HashMap<String, Object> driverProperties = new HashMap<>();
        driverProperties.put("Assigned Driver Name", user.getFullName());
        driverProperties.put("Assigned Driver Phone", user.getPhoneNumber());
        driverProperties.put("Assigned Driver Email", user.getEmail());

        Analytics.getInstance().primary.track(isAReassign ? "Order Reassigned" : "Order Assigned",
                Analytics.merge(driverProperties, getOrderProperties()));
    }

    public void trackOrderCancelled(String withReason) {
        // The cancel reason map is passed to merge first and the order properties second;
        // trackOrderDeclined below passes them in the opposite order.
        HashMap orderCancelledEvent = Strings.hashMapOf("Cancel Reason", withReason);
        Analytics.getInstance().primary.track("Order Cancelled",
                Analytics.merge(orderCancelledEvent, getOrderProperties()));
    }

    public void trackOrderDeclined(String withReason) {
        HashMap orderDeclinedEvent = Strings.hashMapOf("Decline Reason", withReason);
        Analytics.getInstance().primary.track("Order Decline",
                Analytics.merge(getOrderProperties(), orderDeclinedEvent));
    }

    /**
     * "pickup" and "delivery" choose the event name; any other value leaves the name empty, and a
     * null flowType throws NullPointerException from the string switch.
     */
    public void trackSignatureRequired(String flowType, boolean signatureIsRequired) {
        String flowName = "";

        switch (flowType) {
            case "pickup":
                flowName = "OPU Finished";
                break;
            case "delivery":
                flowName = "ODL Finished";
                break;
        }

        Map<String, Object> vpnProperties = new HashMap<>();
        vpnProperties.put("Signature Required", signatureIsRequired);

        Analytics.getInstance().primary.track(flowName,
                Analytics.merge(vpnProperties, getOrderProperties()));
    }

    /**
     * Sends the started event at most once per order and flow as recorded by MainExecutor. The
     * mark is set only after tracking, so a failure while tracking leaves the event unmarked and a
     * later call sends it again.
     */
    public void trackFlowStarted(String flowType) {
        String flowName = "";

        // Uses the same name rules as trackSignatureRequired: other values leave the name empty,
        // and null throws.
        switch (flowType) {
            case "pickup":
                flowName = "OPU Started";
                break;
            case "delivery":
                flowName = "ODL Started";
                break;
        }

        loadPersistedOrder();
        if (MainExecutor.isEventTracked((Order) primary, flowName)) {
            return;
        }

        Analytics.getInstance().primary.track(flowName, Analytics.merge(getOrderProperties()));
        // The order may have been loaded from preferences by loadPersistedOrder()
        MainExecutor.markEventTracked((Order) primary, flowName);
    }

    public void trackOpenVinScan(String from) {
        HashMap properties = Strings.hashMapOf("From", from);
        Analytics.getInstance().primary.track("Open VIN Scan",
                Analytics.merge(getOrderProperties(), properties));
    }

    /**
     * addedManually is sent under "VIN Info Retrieved" and changedType under "Type Changed",
     * together with the held order's properties.
     */
    public void trackVinUpdateStart(boolean addedManually, boolean changedType) {
        HashMap<String, Object> addedProperties = new HashMap<>();
        addedProperties.put("VIN Info Retrieved", addedManually);
        addedProperties.put("Type Changed", changedType);
        Analytics.getInstance().primary.track("Vehicle VIN Update Start",
                Analytics.merge(getOrderProperties(), addedProperties));
    }







    /**
     * Appends "key=value" to the list in primary, with String.valueOf turning a null value into
     * the text "null"; for example (5, "id") adds "id=5". toString later joins these entries.
     */
    public void appendQueryParam(Object value, String key) {
        String queryParam = key + "=" + String.valueOf(value);
        ((ArrayList<String>) primary).add(queryParam);
    }












    /**
     * Maps a backend name to a newly created CctBackendFactory. primary must be a Context; the
     * name-to-class map is built once from the service metadata of TransportBackendDiscovery and
     * cached in secondary, including when it is empty.
     */
    public CctBackendFactory getBackendFactory(String s) {
        if ((Map) secondary == null) {
            Context context = (Context) primary;
            BaseBundle metaData;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    metaData = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    metaData = serviceInfo != null ? serviceInfo.metaData : null;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                metaData = null;
            }
            Map backendNames;
            if (metaData == null) {
                backendNames = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                for (String key : metaData.keySet()) {
                    Object obj = metaData.get(key);
                    // Only String values under keys starting with "backend:" count; the key minus
                    // that 8-character prefix is the class name, and the value is a comma list of
                    // backend names. For example, key "backend:a.b.Factory" with value "cct, x"
                    // maps both "cct" and "x" to "a.b.Factory".
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty pieces, which the isEmpty check then
                        // drops, so "cct," yields just "cct". A name listed under two keys keeps
                        // whichever key the iteration reaches last.
                        for (String part : ((String) obj).split(",", -1)) {
                            String trim = part.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                backendNames = hashMap;
            }
            secondary = backendNames;
        }
        String str = (String) ((Map) secondary).get(s);
        // An unknown backend name returns null without any reflection.
        if (str == null) {
            return null;
        }
        try {
            // Needs a public no-argument constructor. Each reflection failure caught below returns
            // null, but asSubclass throws ClassCastException for a class that is not a
            // CctBackendFactory, and that is not caught here.
            return Class.forName(str).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException unused) {
            StringBuilder sb = new StringBuilder("Class ");
            sb.append(str);
            sb.append(" is not found.");
            return null;
        } catch (IllegalAccessException unused2) {
            StringBuilder sb2 = new StringBuilder("Could not instantiate ");
            sb2.append(str);
            sb2.append(".");
            return null;
        } catch (InstantiationException unused3) {
            StringBuilder sb3 = new StringBuilder("Could not instantiate ");
            sb3.append(str);
            sb3.append(".");
            return null;
        } catch (NoSuchMethodException unused4) {
            "Could not instantiate ".concat(str);
            return null;
        } catch (InvocationTargetException unused5) {
            "Could not instantiate ".concat(str);
            return null;
        }
    }


    /**
     * Synchronized so the name list and the map change together. primary records each name once,
     * in first-use order, and secondary maps the name to its list, which is created on demand. The
     * list returned is the one stored in the map, so items added by the caller are kept.
     */
    public synchronized List getOrCreateBucket(String str) {

        if (!((ArrayList<String>) primary).contains(str)) {

            ((ArrayList<String>) primary).add(str);

        }

        List list = (List) ((HashMap) secondary).get(str);

        if (list == null) {

            list = new ArrayList<>();

            ((HashMap) secondary).put(str, list);

        }

        return list;

    }



    public synchronized void dispatchItems(String str) {

        Iterator<Object> it = ((ArrayList<Object>) secondary).iterator();

        if (!it.hasNext()) {
            return;
        }

        if (it.next() == null) {
            throw new NullPointerException();
        }

        throw new ClassCastException();

    }

    /**
     * Only kind 20 has a custom form: the simple class name of secondary followed by the entries
     * of primary in braces. For example, an Integer holder with entries "a=1" and "b=2" prints
     * "Integer{a=1, b=2}"; all other kinds fall back to Object.toString().
     */
    @Override
    public String toString() {
        switch (kind) {
            case 20: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList) primary;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) entries.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }


    /**
     * The first call copies primary, which must be a HashMap, into a read-only map and caches it
     * in secondary. Later calls return that same copy, so changes made to primary afterwards do
     * not show up; secondary must start out null, as it does for kind 15.
     */
    public synchronized Map snapshot() {
        if ((Map) secondary == null) {
            secondary = Collections.unmodifiableMap(new HashMap((HashMap) primary));
        }
        return (Map) secondary;
    }




    /**
     * Fills the slots in the opposite order to the three-argument constructor, with o in secondary
     * and o1 in primary; flag only selects this overload and its value is not read.
     */
    public AppServiceHub(int i, Object o, Object o1, boolean flag) {
        kind = i;
        secondary = o;
        primary = o1;
    }

    /**
     * secondary starts null, which getBackendFactory and snapshot read as "not built yet".
     */
    public AppServiceHub(Object o, int i) {
        kind = i;
        primary = o;
        secondary = null;
    }

    /**
     * Kind 20 layout: secondary is the non-null object whose class name toString prints, and
     * primary is the list that appendQueryParam fills. A null argument throws
     * NullPointerException.
     */
    public AppServiceHub(Object o) {
        kind = 20;
        java.util.Objects.requireNonNull(o);
        secondary = o;
        primary = new ArrayList<>();
    }


    public AppServiceHub(ePodApplication application) {
        kind = 23;
        // Opens the preferences named "PersistedSetToDoSet" in private mode; the stored set is
        // copied into a new HashSet because the platform does not allow changes to the set
        // instance returned by getStringSet.
        SharedPreferences sharedPreferences = application.getSharedPreferences("PersistedSet".concat("ToDoSet"), 0);
        primary = sharedPreferences;
        secondary = new HashSet<>(sharedPreferences.getStringSet("PersistedSetValues", new HashSet<>()));
    }





    public AppServiceHub(BaseActivity activity, String value) {
        kind = 3;
        // Held weakly so this object does not keep the activity alive; the reference may read null
        // once the activity is collected.
        primary = new WeakReference<>(activity);
        this.secondary = value;
    }


    public AppServiceHub(SyncRequest.Response.Type type) {
        // secondary stays null here; only createError fills it with error info.
        kind = 28;
        this.primary = type;
    }


    /**
     * Wraps the single animator in a new AnimatorSet kept in secondary; primary is null.
     */
    public AppServiceHub(Animator animator) {
        kind = 13;
        primary = null;
        AnimatorSet set = new AnimatorSet();
        secondary = set;
        set.play(animator);
    }

    public AppServiceHub(NewOrderCustomerInfoActivity activity) {
        kind = 10;
        // Two fresh subjects are kept for the screen's event streams.
        primary = PublishSubject.create();
        secondary = PublishSubject.create();
        Observable deniedEvents = DeniedScreen.promptEvents;
        ActionHandlerApp handler = new ActionHandlerApp(this, 14);
        // Subscribes in the constructor to the static DeniedScreen.promptEvents stream, so each
        // new instance adds another subscriber to that shared stream; the subscription is not
        // stored.
        deniedEvents.subscribe(new Function1RxAction(handler, 3));
    }



    /**
     * Chooses the containers by kind: 15 gets only a primary map (secondary null, as snapshot
     * needs); 17 gets a ThreadLocal plus a list; 21 gets only a Gson in secondary, leaving the
     * order slot empty; 25 gets the name list and bucket map that getOrCreateBucket uses; any
     * other kind gets two maps.
     */
    public AppServiceHub(int i) {
        kind = i;
        switch (i) {
            case 15:
                primary = new HashMap<>();
                return;
            case 17:
                primary = new ThreadLocal<>();
                secondary = new ArrayList<>();
                return;
            case 21:
                secondary = AppProviders.provideGson();
                return;
            case 25:
                primary = new ArrayList<>();
                secondary = new HashMap<>();
                return;
            default:
                primary = new HashMap<>();
                secondary = new HashMap<>();
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, including checked ones, leaves
        // the method unchanged; the RuntimeException return type lets a caller write "throw
        // rethrowUnchecked(e)" to satisfy the compiler.
        throw (T) thrown;
    }

    /** The app's analytics tracker, held by the shared instance (getInstance()). */
    public Object tracker;

    /** The held order's event properties, under the name the vehicle inspection screens use. */
    public HashMap getCommonProperties() {
        return getOrderProperties();
    }

    /** An order's event properties, under the names some callers use (buildOrderProperties). */
    public static HashMap propertiesFor(Order order) {
        return buildOrderProperties(order);
    }

    /**
     * Unlike the instance method getOrderProperties(), this uses the order passed in and neither
     * reads nor loads the held order.
     */
    public static HashMap getOrderProperties(Order order) {
        return buildOrderProperties(order);
    }

    /** The AI inspection paywall event, under the name the impediments screen uses. */
    public static void trackPayWall(Integer type, OrderAnalytics$OrderEventType$AIInspection$AIIPayWallType from) {
        trackPaywallShown(type, from);
    }

    /** The VIN decode event of the new-order vehicle (trackVinUpdateStart), under the name its callers use. */
    public void trackVinDecode(boolean addedManually, boolean changedType) {
        trackVinUpdateStart(addedManually, changedType);
    }

    /** Event properties as the tracker takes them. */
    public static HashMap toEventParams(Map properties) {
        return Analytics.merge(properties);
    }
}
