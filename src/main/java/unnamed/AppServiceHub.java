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
import com.zaltatia.epod.platfom_services.analytics.OrderAnalytics;
import com.zaltatia.epod.platfom_services.syncservice2.request.SyncRequest;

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
import rx.subjects.PublishSubject;

/**
 * Each instance plays one role, chosen by the constructor and recorded in kind. primary and
 * secondary hold role-specific objects and every method casts them. Calling a method meant for
 * another role therefore fails with ClassCastException.
 */
public class AppServiceHub implements ValueMapper, FidListenerHandle {
    public final int kind;
    public Object primary;
    public Object secondary;

    public AppServiceHub(int i, Object o, Object o1) {
        kind = i;
        primary = o;
        secondary = o1;
    }

    public static void updateOrderProfile(Order order) {
        // Without a load ID there is no profile to update.
        if (order == null) {
            return;
        }
        String shipperLoadId = order.getShipperLoadId();
        if (TextUtils.isEmpty(shipperLoadId)) {
            return;
        }
        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        if (tracker.hasOptedOut()) {
            return;
        }
        JsonPropertyEditor editor = new JsonPropertyEditor(19, tracker, shipperLoadId);
        if (!tracker.hasOptedOut()) {
            ProfileStore identityStore = tracker.identityStore;
            // The copy is built and edited outside the stored object, then swapped in. A failed
            // copy returns with the stored identity and its persisted form unchanged.
            synchronized (identityStore.lock) {
                // Identity properties are loaded lazily, under the same lock that guards the swap.
                if (identityStore.identityProperties == null) {
                    identityStore.loadIdentityProperties();
                }
                JSONObject mPropertiesIdentity = identityStore.identityProperties;
                JSONObject newIdentity = new JSONObject();
                try {
                    Iterator keys = mPropertiesIdentity.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        newIdentity.put(key, mPropertiesIdentity.get(key));
                    }
                } catch (JSONException exception) {
                    DebugLog.error("MixpanelAPI.PIdentity", "Can't copy from one JSONObject to another", exception);
                    return;
                }
                editor.edit(newIdentity);
                identityStore.identityProperties = newIdentity;
                identityStore.writeIdentityProperties();
            }
        }
    }

    /**
     * Goes through tags in insertion order and returns each target class at most once, in
     * first-seen order. A mapping matches when its source is the event type or a supertype of it,
     * and its target is the requested type or a subtype. Tags without mappings are skipped.
     */
    public synchronized ArrayList findMatchingTargets(Class eventType, Class targetType) {
        ArrayList matches = new ArrayList<>();
        ArrayList<String> tags = (ArrayList<String>) primary;
        for (String tag : tags) {
            List mappings = (List) ((HashMap) secondary).get(tag);
            if (mappings == null) {
                continue;
            }
            for (ClassMapping mapping : (List<ClassMapping>) mappings) {
                if (mapping.fromClass.isAssignableFrom(eventType) && targetType.isAssignableFrom(mapping.toClass)
                        && !matches.contains(mapping.toClass)) {
                    matches.add(mapping.toClass);
                }
            }
        }
        return matches;
    }

    public static AppServiceHub createDefault() {
        return new AppServiceHub(SyncRequest.Response.Type.SUCCESS);
    }


    public static void trackBadQualityInspection(Order order, String originName) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("Decision", originName);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AII Bad Quality Inspection", bundle);
    }

    public static void trackInspectionCompleted(Order order, long timeInInspection, boolean isWaiting,
        String flowType) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Time to Complete", timeInInspection);
        specificProperties.put("Driver Still Waiting", isWaiting);
        specificProperties.put("Flow Type", flowType);

        // No key set here is also set by buildOrderProperties, so the merge order does not decide
        // any value.
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AII Completed", bundle);
    }

    public static void trackInspectionEnabled(Order order, int configurationLevel) {
        HashMap<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Configuration Level", configurationLevel);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AII Enabled", bundle);
    }

    public static void trackInspectionInfoTapped(Order order, String fromName) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("From", fromName);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AII Info Tapped", bundle);
    }

    public static void trackManualFlowChosen(Order order, long timePast) {
        HashMap<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Time past", timePast);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AII Manual Flow Chosen", bundle);
    }

    public static void trackInspectionModeSwitch(Order order, String newMode, boolean userConfirmed) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("New Mode", newMode);
        orderEventProperties.put("Confirmed", userConfirmed);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AII Mode Switch", bundle);
    }

    public static void trackAdditionalDamageFound(Order order, String action, String currentDamageCount, String aiDamageCount) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = MapFactory.hashMapOf("Action", action, "Current Damage Count", currentDamageCount);
        orderEventProperties.put("AI Damage Count", aiDamageCount);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AIIP Additional Damage Found", bundle);
    }

    public static void trackPaywallAlmostDone(Order order, String action) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("Action", action);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AIIP Almost Done", bundle);
    }

    public static void trackDamageFound(Order order, String action, String aiDamageCount) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = MapFactory.hashMapOf("Action", action, "AI Damage Count", aiDamageCount);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AIIP Damage Found", bundle);
    }

    public static void trackMoreDamageBanner(Order order, String resolution, String currentDamageCount,
        String aiDamageCount) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = MapFactory.hashMapOf("Resolution", resolution, "Current Damage Count", currentDamageCount);
        orderEventProperties.put("AI Damage Count", aiDamageCount);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AIIP More Damage Banner", bundle);
    }

    /**
     * Sent without order properties. from must not be null.
     */
    public static void trackPaywallShown(Integer type, OrderAnalytics.OrderEventType.AIInspection.AIIPayWallType from) {
        Map<String, Object> orderEventProperties = new HashMap<>();
        orderEventProperties.put("Type", type);
        orderEventProperties.put("From", from.type);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AII Paywall", orderEventProperties);
    }

    public static void trackPhotosUploaded(Order order, long timeInInspection, String flowType) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Time to Complete", timeInInspection);
        specificProperties.put("Flow Type", flowType);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("AII Photos Uploaded", bundle);
    }

    public static void trackDisabledVehicleEdit(Order order, boolean singleVehicleDisabled,
        boolean vehicleSectionDisabled) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Single Vehicle Disabled", singleVehicleDisabled);
        // The trailing space is part of the property name sent.
        specificProperties.put("Vehicle Section Disabled ", vehicleSectionDisabled);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("OC Edit Disabled Vehicle", bundle);
    }

    public static void trackLocationDeclineConfirmation(LocationSharingStateStatus status, Order order,
        boolean confirmed) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("Confirmed", confirmed);
        // A null status is reported as "Initial".
        specificProperties.put("From State", status == null ? "Initial" : status.toString());
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("LS Decline Confirmation", bundle);
    }

    public static void trackLocationDeclineReason(Order order, String reason) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("Reason", reason);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("LS Decline Reason", bundle);
    }

    public static void trackLocationEnabled(LocationSharingStateStatus status, Order order,
        boolean shouldDriverBeResponsible) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("From State", status == null ? "Initial" : status.toString());
        specificProperties.put("Per Order", shouldDriverBeResponsible);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("LS Enabled", bundle);
    }

    public static void trackLocationReminder(Order order, String from, boolean adWasEnabled) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("LS Enabled After", adWasEnabled);
        specificProperties.put("From", from);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("LS Reminder", bundle);
    }

    public static void trackLocationStatusTapped(Order order, String from, LocationSharingStateStatus status) {
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap orderEventProperties = Strings.hashMapOf("From", from);
        orderEventProperties.put("Current Status", status == null ? "Initial" : status.toString());
        HashMap bundle = Analytics.merge(analyticsOrderProperties, orderEventProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("LS Status Tapped", bundle);
    }

    public static void trackLocationStopped(LocationSharingStateStatus status, Order order, boolean isCanceled) {
        Map<String, Object> specificProperties = new HashMap<>();
        specificProperties.put("From State", status == null ? "Initial" : status.toString());
        specificProperties.put("Per Order", isCanceled);
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("LS Stopped", bundle);
    }

    public static void trackOrderFinished(Order order, OrderAnalytics.OrderEventType.CreateNew.OC_FINISHED_TYPE pickUpOption,
        Location location) {
        Map<String, Object> specificProperties = new HashMap<>();
        // pickUpOption must not be null.
        specificProperties.put("Pickup", pickUpOption.toString());
        // %f uses the default locale and six decimals, e.g. "Latitude: 52.500000, Longitude:
        // 13.400000", with a comma separator on some locales. A null location is sent as "n/a".
        specificProperties.put("Location",
                location == null ?
                        "n/a" :
                        String.format("Latitude: %f, Longitude: %f", location.getLatitude(), location.getLongitude()));
        HashMap analyticsOrderProperties = buildOrderProperties(order);
        HashMap bundle = Analytics.merge(analyticsOrderProperties, specificProperties);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("OC Finished", bundle);
    }

    public static void validateSessionConfig(CameraDevice device, CaptureRequestConfig rv) {
        // getClass() is a null check: a null device or state callback throws NullPointerException
        // here.
        device.getClass();
        SessionConfig sessionConfig = rv.sessionConfig;
        sessionConfig.getStateCallback().getClass();

        List list = sessionConfig.getOutputConfigurations();
        if (list == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (sessionConfig.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
        device.getId();

        // Physical camera IDs are only logged and do not change the session.
        for (OutputConfig outputConfig : (List<OutputConfig>) list) {
            String physicalId = outputConfig.impl.getPhysicalCameraId();
            if (physicalId != null && !physicalId.isEmpty()) {
                DebugLogger.debug("CameraDeviceCompat");
            }
        }
    }

    public static void trackVinCancel(boolean swipeToCancel) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Swipe to Cancel", swipeToCancel);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("VC Cancel", properties);
    }

    public static void trackVinStarted(boolean addedManually, boolean scannedVin, boolean canceledCreation,
        boolean successfulVinScan) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Added Manually", addedManually);
        properties.put("Scanned VIN", scannedVin);
        properties.put("Creation Canceled", canceledCreation);
        properties.put("Successful VIN Scan", successfulVinScan);

        AnalyticsTracker tracker = (AnalyticsTracker) Analytics.getInstance().primary;
        tracker.track("VC Started", properties);
    }

    public static AnimatedDrawable decodeAnimatedImage(
            ImageDecoder.Source source,
            int width,
            int height,
            ImageOptions options) throws IOException {

        Drawable decodedDrawable =
                ImageDecoder.decodeDrawable(
                        source, new DecodeOptions(width, height, options));
        // A non-animated source decodes to another drawable type, for example a BitmapDrawable,
        // and is rejected, not wrapped.
        if (!(decodedDrawable instanceof AnimatedImageDrawable)) {
            throw new IOException(
                    "Received unexpected drawable type for animated image, failing: "
                            + decodedDrawable);
        }
        return new AnimatedDrawable((AnimatedImageDrawable) decodedDrawable, 0);
    }

    public static void trackManualStatusChange() {
        ((AnalyticsTracker) Analytics.getInstance().primary).trackJson(null, "Tried Manual Status Change");
    }

    /**
     * The code and the message go in the info that secondary holds.
     */
    public static AppServiceHub createError(int errorCode, String errorMessage) {
        AppServiceHub error = new AppServiceHub(SyncRequest.Response.Type.ERROR);
        error.secondary = new ErrorInfo(errorCode, errorMessage);
        return error;
    }


    public static ArrayList extractOutputConfigs(List outputConfigs) {
        // One surface per config, in the same order.
        ArrayList unpackedConfigs = new ArrayList<>(outputConfigs.size());
        for (OutputConfig outputConfig : (List<OutputConfig>) outputConfigs) {
            unpackedConfigs.add(outputConfig.impl.getSurface());
        }
        return unpackedConfigs;
    }

    public static AppServiceHub cachedInstance;

    public static AppServiceHub getInstance() {
        if (cachedInstance == null) {
            cachedInstance = new AppServiceHub(21);
        }
        return cachedInstance;
    }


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
            int status = OrderUtils.getVehicleStatus(vehicle);
            // Status 3 is counted as picked up and 4 as delivered. Other statuses count toward
            // neither, but they still count in the vehicle total.
            if (status == 3) {
                ++numberOfPickedUpCars;
            }
            if (status == 4) {
                ++numberOfDeliveredCars;
            }
        }

        // Tested before the size checks, so an order with no vehicles is "Assigned".
        if (numberOfPickedUpCars == 0 && numberOfDeliveredCars == 0) {
            return "Assigned";
        }
        if (numberOfPickedUpCars == order.getVehicles().size()) {
            return "Picked Up";
        }
        if (numberOfDeliveredCars == order.getVehicles().size()) {
            return "Delivered";
        }
        // Mixed states fall through. With 3 vehicles, 1 picked up and none delivered the label is
        // "Partially Picked Up (1 car picked up, but not all cars)". With 2 picked up and 1
        // delivered it is "Partially Delivered (1 car delivered, but not all cars)".
        if (numberOfPickedUpCars != 0 && numberOfDeliveredCars == 0) {
            return String.format("Partially Picked Up (%d car picked up, but not all cars)", numberOfPickedUpCars);
        }
        return String.format("Partially Delivered (%d car delivered, but not all cars)", numberOfDeliveredCars);
    }

    /**
     * A null order gives an empty map. Otherwise getVehicles() must not be null.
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

        PhotoRequirements photoRequirements = order.getInspectionConfiguration();
        // Falls back to the signed-in user's requirements. With neither, "Total Required Photos"
        // is left out.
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

    public void putEntry(Class eventType, Class componentType, Class methodType, List subscribedMethods) {
        // Locks on the map itself, so any other code touching it must hold the same lock.
        synchronized ((IndexedArrayMap) secondary) {
            ((IndexedArrayMap) secondary).put(new TypePairKey(eventType, componentType, methodType), subscribedMethods);
        }
    }

    public void removeEntry(MapMarker marker) {
        // secondary maps marker to form and primary maps form onward. Both are removed. An unknown
        // marker gives a null form, so primary's null key, if any, is removed.
        HashMap maskCache = (HashMap) secondary;
        Object form = maskCache.get(marker);
        maskCache.remove(marker);
        ((HashMap) primary).remove(form);
    }


    public void loadPersistedOrder() {
        // An order already in memory always wins over the stored one. Nothing is restored when no
        // JSON was saved.
        if (((Order) primary) == null) {
            String orderJson = ContextHolder.getAppContext()
                    .getSharedPreferences("ORDER_ANALYTICS_PREFS", Context.MODE_PRIVATE)
                    .getString("order", null);
            if (null != orderJson) {
                primary = (Order) ((com.google.gson.a) secondary).d(Order.class, orderJson);
            }
        }
    }

    public HashMap getOrderProperties() {
        loadPersistedOrder();
        return buildOrderProperties(((Order) primary));
    }

    public void sendOrderEvent(Order order) {
        if (order == null) {
            return;
        }
        String shipperLoadId = order.getShipperLoadId();
        if (TextUtils.isEmpty(shipperLoadId)) {
            return;
        }
        final String eventName = "Order";
        ((AnalyticsTracker) Analytics.getInstance().primary).setGroup(shipperLoadId, eventName);
        final GroupProfile builderBuilder = ((AnalyticsTracker) Analytics.getInstance().primary).getGroup(shipperLoadId, eventName);
        // Properties come from the order held in primary, not from the argument. The argument only
        // supplies the group key.
        HashMap properties = Analytics.merge(getOrderProperties());
        if (!builderBuilder.tracker.hasOptedOut()) {
            builderBuilder.setProperties(new JSONObject(properties));
        }
    }

    /**
     * The order is held in memory before it is written. saveOrder(null) clears only the memory
     * copy and leaves the stored JSON, so the next getOrderProperties call restores it.
     */
    public void saveOrder(Order order) {
        this.primary = order;
        if (null != order) {
            ContextHolder.getAppContext()
                    .getSharedPreferences("ORDER_ANALYTICS_PREFS", Context.MODE_PRIVATE)
                    .edit().putString("order", ((com.google.gson.a) secondary).i((Order) this.primary))
                    .apply();
        }
        sendOrderEvent(order);
    }

    /**
     * With no order or an empty load ID, nothing is cleared, including the stored JSON.
     */
    public void clearOrder() {
        if (((Order) primary) == null || TextUtils.isEmpty(((Order) primary).getShipperLoadId())) {
            return;
        }
        // Must run before primary is dropped, since it reads the order being cleared.
        updateOrderProfile(((Order) primary));
        this.primary = null;

        ContextHolder.getAppContext()
                .getSharedPreferences("ORDER_ANALYTICS_PREFS", Context.MODE_PRIVATE)
                .edit().remove("order")
                .apply();
    }


    public void trackDriverAssigned(User user, boolean isAReassign) {
        // A null user tracks nothing.
        if (user == null) {
            return;
        }
        loadPersistedOrder();

        HashMap<String, Object> driverProperties = new HashMap<>();
        driverProperties.put("Assigned Driver Name", user.getFullName());
        driverProperties.put("Assigned Driver Phone", user.getPhoneNumber());
        driverProperties.put("Assigned Driver Email", user.getEmail());

        ((AnalyticsTracker) Analytics.getInstance().primary).track(isAReassign ? "Order Reassigned" : "Order Assigned",
                Analytics.merge(driverProperties, getOrderProperties()));
    }

    public void trackOrderCancelled(String withReason) {
        HashMap orderCancelledEvent = Strings.hashMapOf("Cancel Reason", withReason);
        ((AnalyticsTracker) Analytics.getInstance().primary).track("Order Cancelled",
                Analytics.merge(orderCancelledEvent, getOrderProperties()));
    }

    public void trackOrderDeclined(String withReason) {
        HashMap orderDeclinedEvent = Strings.hashMapOf("Decline Reason", withReason);
        ((AnalyticsTracker) Analytics.getInstance().primary).track("Order Decline",
                Analytics.merge(getOrderProperties(), orderDeclinedEvent));
    }

    public void trackSignatureRequired(String flowType, boolean signatureIsRequired) {
        String flowName = "";

        // A null flowType throws. Any value other than "pickup" or "delivery" tracks under an
        // empty event name.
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

        ((AnalyticsTracker) Analytics.getInstance().primary).track(flowName,
                Analytics.merge(vpnProperties, getOrderProperties()));
    }

    public void trackFlowStarted(String flowType) {
        String flowName = "";

        switch (flowType) {
            case "pickup":
                flowName = "OPU Started";
                break;
            case "delivery":
                flowName = "ODL Started";
                break;
        }

        // Each flow start is tracked at most once per order and name.
        if (MainExecutor.wasTracked((Order) primary, flowName)) {
            return;
        }

        ((AnalyticsTracker) Analytics.getInstance().primary).track(flowName, Analytics.merge(getOrderProperties()));
        // The order may have been loaded from preferences by getOrderProperties()
        MainExecutor.markTracked((Order) primary, flowName);
    }

    public void trackOpenVinScan(String from) {
        HashMap properties = Strings.hashMapOf("From", from);
        ((AnalyticsTracker) Analytics.getInstance().primary).track("Open VIN Scan",
                Analytics.merge(getOrderProperties(), properties));
    }

    public void trackVinUpdateStart(boolean addedManually, boolean changedType) {
        HashMap<String, Object> addedProperties = new HashMap<>();
        addedProperties.put("VIN Info Retrieved", addedManually);
        addedProperties.put("Type Changed", changedType);
        ((AnalyticsTracker) Analytics.getInstance().primary).track("Vehicle VIN Update Start",
                Analytics.merge(getOrderProperties(), addedProperties));
    }

    @Override
    public void onAuthorizationComplete(AuthResponse state, AuthorizationException ex) {
        ((com.zaltatia.epod.module_domain.auth_manager.KeyCloakAuthStateManager) primary).updateAuthState(state, ex);
        // The continuation is resumed with Unit on success and failure alike, and only after the
        // auth state has been updated with the result.
        if (null != ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        KotlinUnit unit = KotlinUnit.instance;
        ((ResumableContinuation) secondary).resumeWith(unit);
    }

    @Override
    public Object invokeWith(Object p1) {
        return ((SingleArgFunction) secondary).invoke(p1);
    }

    @Override
    public SeekResult seekToTimestamp(SeekInput input, final long timeUs) {
        long initialInputPosition = input.position;
        // Scans at most 20000 bytes from the current position, fewer near the end of input. At
        // position 5000 with length 12000 the window is 7000 bytes. peekFully does not move the
        // input, so each call sees the same bytes until the caller seeks.
        int limit = (int) Math.min(20000L, input.length - initialInputPosition);
        ByteBuffer2 temporaryBuffer = (ByteBuffer2) secondary;
        temporaryBuffer.reset(limit);
        input.peekFully(temporaryBuffer.data, 0, limit, false);
        int endOfPacketMarker = -1;
        int startOfPacketMarker = -1;
        // -9223372036854775807L marks an unset time
        long endOfPacketTimeUs = -9223372036854775807L;
        while (temporaryBuffer.bytesLeft() >= 4) {
            // 442 (0x1BA) is the pack start code
            if (NalScanner.readIntAt(temporaryBuffer.position, temporaryBuffer.data) != 442) {
                temporaryBuffer.skipBytes(1);
                continue;
            }
            temporaryBuffer.skipBytes(4); // Start code
            final long scrValue = TimestampReader.readScrValue(temporaryBuffer);
            if (scrValue != -9223372036854775807L) {
                final long scrTimeUs = ((PtsTimestampAdjuster) primary).toUs(scrValue);
                // Returning here, with no earlier pack kept, gives type -1 with the first time
                // found. That time already lies after the target.
                if (scrTimeUs > timeUs) {
                    // We're past the requested time.
                    if (endOfPacketTimeUs == -9223372036854775807L) {
                        return new SeekResult(-1, scrTimeUs, initialInputPosition);
                    }
                    // With an earlier pack kept, the result points at the offset recorded just
                    // after that pack's SCR, not at the pack that overshot.
                    return new SeekResult(0, -9223372036854775807L, initialInputPosition + startOfPacketMarker);
                }
                // Accepts a pack starting less than 100000 µs before the target. With target
                // 5,000,000, a pack at 4,950,000 is returned here. One at 4,800,000 is only
                // remembered and scanning goes on.
                if (scrTimeUs + 100000L > timeUs) {
                    long inputPosition = initialInputPosition + temporaryBuffer.position;
                    return new SeekResult(0, -9223372036854775807L, inputPosition);
                }
                startOfPacketMarker = temporaryBuffer.position;
                endOfPacketTimeUs = scrTimeUs;
            }
            // Everything from here only moves the cursor to the end of the current pack. Whenever
            // a length runs past the peeked data, the cursor jumps to the limit, which ends the
            // outer loop.
            final int endPosition = temporaryBuffer.limit;
            skipToEndOfPack:
            {
                if (temporaryBuffer.bytesLeft() < 10) {
                    temporaryBuffer.setPosition(endPosition);
                } else {
                    temporaryBuffer.skipBytes(9); // Skip the fixed header, excluding stuffing_length.
                    // Only the low three bits hold the stuffing length, so 0 to 7 bytes are
                    // skipped.
                    int stuffingLength = temporaryBuffer.readUnsignedByte() & 7;
                    if (temporaryBuffer.bytesLeft() < stuffingLength) {
                        temporaryBuffer.setPosition(endPosition);
                    } else {
                        temporaryBuffer.skipBytes(stuffingLength);
                        if (temporaryBuffer.bytesLeft() >= 4) {
                            // 443 (0x1BB) is the system header start code
                            if (NalScanner.readIntAt(temporaryBuffer.position, temporaryBuffer.data) == 443) {
                                temporaryBuffer.skipBytes(4);
                                int systemHeaderLength = temporaryBuffer.readUnsignedShort();
                                if (temporaryBuffer.bytesLeft() < systemHeaderLength) {
                                    temporaryBuffer.setPosition(endPosition);
                                    break skipToEndOfPack;
                                }
                                temporaryBuffer.skipBytes(systemHeaderLength);
                            }
                            while (temporaryBuffer.bytesLeft() >= 4) {
                                int startCode = NalScanner.readIntAt(temporaryBuffer.position, temporaryBuffer.data);
                                // Stop at the next pack header, the end code or anything that is not a packet start code.
                                if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                    break;
                                }
                                temporaryBuffer.skipBytes(4); // Start code
                                if (temporaryBuffer.bytesLeft() < 2) {
                                    temporaryBuffer.setPosition(endPosition);
                                    break;
                                }
                                int packetLength = temporaryBuffer.readUnsignedShort();
                                // A packet length past the window is clamped to the limit, so a
                                // pack cut off by the window ends the scan instead of overrunning.
                                temporaryBuffer.setPosition(
                                        Math.min(temporaryBuffer.limit, temporaryBuffer.position + packetLength));
                            }
                        } else {
                            temporaryBuffer.setPosition(endPosition);
                        }
                    }
                }
            }
            endOfPacketMarker = temporaryBuffer.position;
        }
        // Every SCR seen lay well before the target. The result gives the last one with the
        // position after its pack, so the search continues later in the stream.
        if (endOfPacketTimeUs != -9223372036854775807L) {
            return new SeekResult(-2, endOfPacketTimeUs, initialInputPosition + endOfPacketMarker);
        }
        return SeekResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }


    @Override
    public Object invokeWithArg(ArgHolder p1, Object p2) {
        return ((TwoArgFunction) primary).invoke(p1, p2);
    }

    @Override
    public void resetBuffer() {
        // Replaces the data with an empty array of length 0.
        final byte[] bufferData = ArrayUtil.EMPTY_BYTE_ARRAY;
        final ByteBuffer2 secondaryBuffer = (ByteBuffer2) secondary;
        secondaryBuffer.resetData(bufferData.length, bufferData);
    }

    public void appendQueryParam(Object value, String key) {
        // Neither part is URL-encoded. A null value is written as "null".
        String queryParam = key + "=" + String.valueOf(value);
        ((ArrayList<String>) primary).add(queryParam);
    }


    /**
     * Validation runs first, so a missing executor or output list fails before any session is
     * attempted.
     */
    public void createCaptureSession(CaptureRequestConfig captureConfig) throws CameraAccessExceptionCompat {
        CameraDevice cameraDevice = ((CameraDevice) primary);
        validateSessionConfig(cameraDevice, captureConfig);
        final SessionConfig sessionConfig = captureConfig.sessionConfig;
        SessionCallback sessionCallback = new SessionCallback(sessionConfig.getExecutor(), sessionConfig.getStateCallback());
        ArrayList outputConfigs = extractOutputConfigs(sessionConfig.getOutputConfigurations());
        Handler handler = ((SessionDeps) secondary).handler;

        InputHolder inputConfig =
                sessionConfig.getInputConfiguration();

        try {
            // An input configuration takes precedence over the session type.
            if (inputConfig != null) {
                InputConfiguration inputConfiguration = inputConfig.impl.unwrapped;
                inputConfiguration.getClass();
                cameraDevice.createReprocessableCaptureSession(inputConfiguration, outputConfigs, sessionCallback,
                        handler);
            } else if (sessionConfig.getSessionType() == 1) {
                cameraDevice.createConstrainedHighSpeedCaptureSession(outputConfigs, sessionCallback,
                        handler);
            } else {
                cameraDevice.createCaptureSession(outputConfigs, sessionCallback, handler);
            }
        } catch (CameraAccessException e2) {
            // Access failures reach callers only in the compat wrapper.
            throw new CameraAccessExceptionCompat(e2);
        }
    }


    @Override
    public View createPrimaryView(MapMarker marker) {
        AcceptOrderView acceptOrderView = (AcceptOrderView) ((SwitchedFunction) secondary).invoke(marker);
        if (acceptOrderView != null) {
            ViewTransformState state = acceptOrderView.primaryContent;
            if (null != state) {
                MarkerMapView owner = (MarkerMapView) primary;
                Context context = owner.getContext();
                ComposeView view = new ComposeView(context, null, 6);
                view.setContent(ComposableLambdaKt.composableLambdaInstance(-742372995, true, new ComposeContent(state, marker, 1)));
                MarkerViews.attachView(owner, view, acceptOrderView.anchor);
                return view;
            }
        }
        return null;
    }


    @Override
    public View createSecondaryView(MapMarker marker) {
        AcceptOrderView acceptOrderView = (AcceptOrderView) ((SwitchedFunction) secondary).invoke(marker);
        if (acceptOrderView != null) {
            ViewTransformState state = acceptOrderView.secondaryContent;
            if (null != state) {
                MarkerMapView owner = (MarkerMapView) primary;
                Context context = owner.getContext();
                ComposeView composeView = new ComposeView(context, null, 6);
                composeView.setContent(ComposableLambdaKt.composableLambdaInstance(1508359207, true, new ComposeContent(state, marker, 0)));
                MarkerViews.attachView(owner, composeView, acceptOrderView.anchor);
                return composeView;
            }
        }
        return null;
    }


    public void evaluateRouteMask(List routePoints, int bufferSize, SingleArgFunction resultHandler) {
        final String routePointString = IterableJoiner.joinToString((Iterable) routePoints, null, null, null, new ComposableLambdaAdapter(2), 31);
        // secondary is the turf library text loaded by the Context constructor. The result is a
        // JSON pair: the buffered route's outer ring, then the mask's second ring followed by its
        // first. bufferSize is in miles.
        final String script = (String) secondary + " function run() { var routePoints = turf.lineString([" + routePointString + "]);var bufferedRoutePoints = turf.buffer(routePoints, " + bufferSize + ", {units: 'miles'});var routeMidPoint = turf.center(bufferedRoutePoints);var exteriorRing = turf.buffer(routeMidPoint, 8000, {units: 'miles'});var maskPoints = turf.mask(bufferedRoutePoints, exteriorRing);return JSON.stringify([bufferedRoutePoints.geometry.coordinates[0], maskPoints.geometry.coordinates[1].concat(maskPoints.geometry.coordinates[0])]); }; run();";
        final ValueHolder callbackProxy = new ValueHolder(resultHandler);
        JsBridge e = (JsBridge) primary;
        e.getClass();
        // The backslash must be escaped first, or the backslashes added by the later replacements
        // would be doubled again. For example a'b becomes a\'b. "</" is split so the text cannot
        // close the surrounding script tag early.
        String evalBody = script.replace("\\", "\\\\").replace("'", "\\'").replace("</", "<\\/").replace("\n", "\\n").replace("\r", "\\r");
        // A script error is caught inside eval and comes back as a string starting with
        // "hostJsEvaluatorException", not as a Java exception.
        evalBody = Strings.concat("hostJsEvaluator.returnResultToJava(eval('try{", evalBody, "}catch(e){\"hostJsEvaluatorException\"+e}'));");
        ((AtomicReference) e.secondary).set(callbackProxy);
        // The WebView and its bridge are built once and reused for later calls. Building a WebView
        // ties this call to the main thread.
        if ((Analytics) e.tertiary == null) {
            Analytics p = new Analytics(24);
            WebView webView = new WebView((Context) e.primary);
            p.primary = webView;
            webView.setWillNotDraw(true);

            WebSettings webSettings = webView.getSettings();

            webSettings.setJavaScriptEnabled(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webView.addJavascriptInterface(new JsBridge2(e), "hostJsEvaluator");
            e.tertiary = p;
        }
        Analytics holder = (Analytics) e.tertiary;
        try {
            String encoded = Base64.encodeToString(("<script>" + evalBody + "</script>").getBytes("UTF-8"), 0);
            ((WebView) holder.primary).loadUrl("data:text/html;charset=utf-8;base64," + encoded);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public Task3 sendCrashReports(Object obj) {
        // Unboxing throws if obj is null.
        Boolean send = (Boolean) obj;
        com.google.firebase.crashlytics.internal.common.b o = (com.google.firebase.crashlytics.internal.common.b) secondary;

        // When sending is declined, cached files and reports are deleted and an already completed
        // task is returned.
        if (!send) {
            Logger.getLogger().v("Deleting cached crash reports...");
            FileType t = com.google.firebase.crashlytics.internal.common.b.t;
            for (File file : o.g.getCommonFiles(t)) {
                file.delete();
            }
            o.m_2.removeAllReports();
            o.r.d(null);
            return CollectionUtils.completedTask(null);
        }
        Logger.getLogger().d("Sending cached crash reports...");
        // Permission is granted before the pending task's continuation is queued on the common
        // worker.
        o.b.grantDataCollectionPermission(send);
        CrashlyticsWorker common = o.e.common;
        ByteStreamLoader l = new ByteStreamLoader(this, 12);
        return ((Task3) primary).continueOnSuccess(common, l);
    }

    @Override
    public void onFailure(Throwable p1) {
        switch (kind) {
            case 4:
                break;
            default:
                DebugLog.trace();
                EntryList e = (EntryList) secondary;
                PendingRequest current = (PendingRequest) e.primary;
                // Clears the pending slot only while it still holds this request, so a newer
                // request stored there meanwhile is kept.
                if ((PendingRequest) primary == current) {
                    e.primary = null;
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object p1) {
        switch (kind) {
            case 4: {
                androidx.camera.camera2.internal.h h = (androidx.camera.camera2.internal.h) secondary;
                h.k0.remove((androidx.camera.camera2.internal.l) primary);
                int ordinal = h.s.ordinal();
                // The device is closed only when the state ordinal test and h.w() both hold. h.h0
                // is nulled afterwards so it is not closed twice.
                if ((ordinal == 5 || (ordinal != 6 ? ordinal == 7 : h.i0 != 0)) && h.w()) {
                    CameraDevice device = h.h0;
                    if (device != null) {
                        DeviceCloser.closeDevice(device);
                        h.h0 = null;
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Backend names are read from the manifest meta-data once and cached in secondary, even when
     * the map is empty.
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
                    // A key "backend:a.B" with value "cct, x" maps both "cct" and "x" to "a.B".
                    // substring(8) drops the "backend:" prefix.
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        for (String part : ((String) obj).split(",", -1)) {
                            String trim = part.trim();
                            if (!trim.isEmpty()) {
                                // If two keys list the same name, the later one in Bundle
                                // iteration order wins.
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
        // Unknown names and any failure to build the factory give null. The caller cannot tell
        // these cases apart.
        if (str == null) {
            return null;
        }
        try {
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
     * The name is recorded once in primary, keeping first-use order, and an empty bucket is
     * created on first use. The returned list is the shared one, not a copy.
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



    /**
     * Returns normally only for an empty list. Otherwise it throws NullPointerException for a null
     * first element and ClassCastException for any other.
     */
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

    @Override
    public String toString() {
        switch (kind) {
            case 20: {
                // Renders as SimpleName{entries}. After appendQueryParam(3, "id") and
                // appendQueryParam("x", "q") on a String target, it gives "String{id=3, q=x}".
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
     * The first call freezes a shallow copy. Later changes to primary are not seen while secondary
     * keeps that copy.
     */
    public synchronized Map snapshot() {
        if ((Map) secondary == null) {
            secondary = Collections.unmodifiableMap(new HashMap((HashMap) primary));
        }
        return (Map) secondary;
    }


    @Override
    public void unregister() {
        final FirebaseInstallations firebaseInstallations = (FirebaseInstallations) secondary;
        synchronized (firebaseInstallations) {
            ((FirebaseInstallations) secondary).fidListeners.remove((FidListener) primary);
        }
    }

    public ArrayList getTagsForWorkSpec(String s) {
        WorkSpecQuery statement = WorkSpecQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // Binding SQL NULL makes "work_spec_id=?" match no row, so a null ID yields an empty list.
        if (s == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, s);
        }
        WorkDatabase e = ((WorkDatabase_Impl) primary);
        e.b();
        Cursor query = e.m(statement);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // A NULL tag is kept as null, not skipped.
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Unlike the three-argument constructor, the first object goes to secondary and the second to
     * primary. flag is never read.
     */
    public AppServiceHub(int i, Object o, Object o1, boolean flag) {
        kind = i;
        secondary = o;
        primary = o1;
    }

    public AppServiceHub(Object o, int i) {
        kind = i;
        primary = o;
        secondary = null;
    }

    public AppServiceHub(Object o) {
        kind = 20;
        // The target must not be null, since toString reads its class name.
        Checks.checkNotNull(o);
        secondary = o;
        primary = new ArrayList<>();
    }

    public AppServiceHub(Context context) {
        try {
            kind = 29;
            this.primary = new JsBridge(context, 8);
            InputStream stream = context.getAssets().open("js/turf.min.js");
            Charset charset = TextCharsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(stream, charset);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String script;
            try {
                // On a read error the reader is closed with that error attached. On success it is
                // closed below.
                script = ReaderUtils.readText(bufferedReader);
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableUtils.closeFinally(bufferedReader, t);
                }
            }
            bufferedReader.close();
            secondary = script;
        } catch (Throwable undeclared) {
            // Any asset or read failure leaves the constructor as an unchecked throw.
            throw rethrowUnchecked(undeclared);
        }
    }

    public AppServiceHub(ePodApplication application) {
        kind = 23;
        SharedPreferences sharedPreferences = application.getSharedPreferences("PersistedSet".concat("ToDoSet"), 0);
        primary = sharedPreferences;
        // Copied because the set returned by getStringSet must not be modified.
        secondary = new HashSet<>(sharedPreferences.getStringSet("PersistedSetValues", new HashSet<>()));
    }

    public AppServiceHub(WorkDatabase_Impl database) {
        kind = 0;
        this.primary = database;
        secondary = new EntityInsertAdapter(database, 6);
        new SharedStatement(database, 20);
    }

    public AppServiceHub(MarkerMapView mapView, SwitchedFunction viewFactory) {
        kind = 6;
        this.primary = mapView;
        this.secondary = viewFactory;
    }

    public AppServiceHub(CameraDevice device, SessionDeps deps) {
        this.kind = 5;
        // A null device throws here, before any field is set.
        device.getClass();
        this.primary = device;
        this.secondary = deps;
    }

    public AppServiceHub(String s) {
        kind = 22;
        primary = (RemoteService) ServiceLocator.instance.get(RemoteService.class);
        secondary = new RequestConfig(s);
    }

    public AppServiceHub(BaseActivity activity, String value) {
        kind = 3;
        // Held weakly so this object does not keep the activity alive.
        primary = new WeakReference<>(activity);
        this.secondary = value;
    }

    public AppServiceHub(PtsTimestampAdjuster adjuster) {
        kind = 24;
        this.primary = adjuster;
        secondary = new ByteBuffer2();
    }

    public AppServiceHub(SyncRequest.Response.Type type) {
        kind = 28;
        this.primary = type;
    }

    public AppServiceHub(ServiceHost host, ServiceCallback callback, ComponentName name) {
        kind = 8;
        this.primary = callback;
        this.secondary = name;
    }

    public AppServiceHub(Animator animator) {
        kind = 13;
        primary = null;
        AnimatorSet set = new AnimatorSet();
        secondary = set;
        set.play(animator);
    }

    public AppServiceHub(NewOrderCustomerInfoActivity activity) {
        kind = 10;
        primary = PublishSubject.create();
        secondary = PublishSubject.create();
        EventStream deniedEvents = DeniedScreen.deniedEvents;
        ActionHandler handler = new ActionHandler(this, 14);
        deniedEvents.subscribe(new ActionObserver(handler, 3));
    }

    public AppServiceHub(EditText editText) {
        kind = 11;
        this.primary = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // The factory is created once, under the lock, and shared by all edit texts. A failed
        // class lookup is ignored and leaves watcherClass unset.
        if (SpannableEditableFactory.instance == null) {
            synchronized (SpannableEditableFactory.LOCK) {
                if (SpannableEditableFactory.instance == null) {
                    SpannableEditableFactory factory = new SpannableEditableFactory();
                    try {
                        SpannableEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                SpannableEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    SpannableEditableFactory.instance = factory;
                }
            }
        }
        // Set after the watcher is added, so editables created from now on use the shared factory.
        editText.setEditableFactory(SpannableEditableFactory.instance);
    }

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
            case 19:
                primary = new AtomicReference<>();
                secondary = new IndexedArrayMap(0);
                return;
            case 21:
                secondary = GsonProvider.create();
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
        // The declared return type lets callers write "throw rethrowUnchecked(t)" so the compiler
        // sees the path end. The method itself never returns.
        throw (T) thrown;
    }
}
