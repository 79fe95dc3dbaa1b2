/*
 * Runs one of several background tasks chosen by kind, with target and payload cast to the types
 * that kind needs. Kinds 0 to 3 hand off to Firebase helpers. Kind 4 loads a Lottie composition
 * from an asset. Kind 5 moves photos, metadata and folders of inspected new-order vehicles to the
 * ids of the matching order vehicles. Any other kind builds the sync plan for a list of vehicle
 * processes. Stage 1 holds the signature, damage and completion requests, and stage 2 one request
 * per photo. The plan is then stored, and the sync service is started or a later sync is
 * scheduled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.InspectionStatus;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor;
import com.zaltatia.epod.platfom_services.syncservice2.AttachmentsMatadata;
import com.zaltatia.epod.platfom_services.syncservice2.SyncService;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlanHelper;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncRequestFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.io.OnErrorAction;

public final class TaskCallable2 implements Callable {
    /**
     * Selects the branch in call; the meaning of target and payload depends on it.
     */
    public final int kind;
    /**
     * For example, the default branch expects an ArrayList of BaseVehicleProcess here and a
     * Context in payload; a mismatched type fails with ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public TaskCallable2(int kind, Object target, Object payload) {
        this.kind   = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (kind) {
            // Kinds 0 to 3 cast target and payload and return whatever the named Firebase class's
            // static helper returns.
            case 0:
                return ConfigCacheClient.b(
                        (ConfigCacheClient) target,
                        (ConfigContainer) payload);
            case 1:
                return FcmBroadcastProcessor.b(
                        (Context) target,
                        (Intent) payload);
            case 2:
                return FirebaseRemoteConfig.c(
                        (FirebaseRemoteConfig) target,
                        (CustomSignals) payload);
            case 3:
                return FirebaseRemoteConfig.a(
                        (FirebaseRemoteConfig) target,
                        (FirebaseRemoteConfigSettings) payload);
            case 4:
                LottieAnimationView view = (LottieAnimationView) target;
                // When k0 is set, "asset_" plus the asset name is passed as the third argument;
                // otherwise null is passed.
                return view.k0
                        ? LottieCompositionFactory.fromAsset(view.getContext(),(String) payload, "asset_" + payload)
                        : LottieCompositionFactory.fromAsset(view.getContext(),(String) payload, null);
            case 5:
                // Moves the photos and folders of already inspected new-order vehicles over to the ids of the matching order vehicles
                Order order = (Order) payload;
                List<Vehicle> source;
                List<NewOrderHolder.NOVehicle> orderVehicles;
                NewOrderHolder.NOOrder nooOrder = CreateOrderHelper.getOrder();
                // With no current new order, or one without vehicles, the source is empty and
                // nothing is moved.
                if (nooOrder == null || (orderVehicles = nooOrder.getVehicles()) == null) {
                    source = EmptyList.INSTANCE;
                } else {
                    List<NewOrderHolder.NOVehicle> started = new ArrayList<>();
                    for (NewOrderHolder.NOVehicle v : orderVehicles) {
                        // Only vehicles whose inspection has started are kept and converted, so
                        // untouched vehicles never move files.
                        if (InspectionStatusResolver.getInspectionStatus(v.getId()) != InspectionStatus.NOT_STARTED) {
                            started.add(v);
                        }
                    }
                    List<Vehicle> converted = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(started, 10));
                    for (NewOrderHolder.NOVehicle v : started) {
                        converted.add(v.toVehicle());
                    }
                    source = converted;
                }

                List<Vehicle> targets = order.getVehicles();
                // Decides whether a new-order vehicle and an order vehicle are the same.
                VehicleMatchLambda matcher = new VehicleMatchLambda((byte) 0, 12);
                // Holds the ids of both sides, so each vehicle takes part in at most one pairing
                // and the first match in list order wins. For example, if sources A and B both
                // match target X, only A moves to X.
                Set<String> seen = new LinkedHashSet<>();
                for (Vehicle src : source) {
                    for (Vehicle dst : targets) {
                        if (!Boolean.TRUE.equals(matcher.invoke(src, dst))) continue;
                        if (seen.contains(dst.getId()) || seen.contains(src.getId())) continue;
                        seen.add(dst.getId());
                        seen.add(src.getId());
                        // For each photo of the source vehicle, the metadata record is removed and
                        // re-added with the source id in its file path replaced by the target id.
                        for (File photo : PhotoStorage.getPhotos(src.getId(), true)) {
                            AttachmentsMatadata.Record rec = AttachmentMetadataStore.getRecord(photo);
                            AttachmentMetadataStore.deleteRecord(rec);
                            rec.setFilePath(StringExtensions.replace(rec.getFilePath(), src.getId(), dst.getId()));
                            AttachmentMetadataStore.insertRecord(rec);
                        }
                        String oldId = src.getId(), newId = dst.getId();
                        // The folder move needs both ids; with either one null, only the metadata
                        // records were rewritten.
                        if (oldId != null && newId != null) {
                            File oldDir = new File(VehicleFilePaths.getVehicleDirectoryPath(oldId));
                            File newDir = new File(VehicleFilePaths.getVehicleDirectoryPath(newId));
                            // If the rename fails, the directory is copied and the old one is removed
                            // only when the copy succeeds.
                            // The metadata records rewritten above are not reverted.
                            if (!oldDir.renameTo(newDir)) {
                                // Overwrites existing files in the target and stops at the first
                                // error, which makes the copy report failure.
                                if (FilesKt.copyRecursively(oldDir, newDir, true, (f, e) -> OnErrorAction.TERMINATE)) {
                                    ImageUtils.deleteRecursively(oldDir.getPath());
                                }
                            }
                        }
                    }
                }

                return KotlinUnit.instance;
            default:
                Logger2.log("SYNC_PLANNER", "Sync Planner started!");
                // Requests are added to the current plan instance, which is stored back only after
                // all processes are handled.
                SyncPlan plan = SyncPlan.getInstance();
                for (BaseVehicleProcess base : (ArrayList<BaseVehicleProcess>) target) {
                    boolean pickup = base instanceof PickUpVehicleProcess;
                    // A signature request is queued only when one was requested, with metadata
                    // built from the signature file path.
                    if (base.isToRequestSignature()) {
                        SyncPlan.SyncPlanRequest req = SyncRequestFactory.createSyncRequest(base, SyncPlan.SyncRequestType.CUSTOMER_SIGNATURE);
                        req.setParameters(SyncRequestFactory.buildAttachmentMetadata(pickup, base, new File(base.getSignatureUri().getPath())));
                        SyncPlanHelper.addRequest(req, plan, SyncPlan.SyncStageType.STAGE_1);
                    }
                    // The order of checks matters. A vehicle type with index 0 always gives
                    // OTHER_TYPE_DAMAGES. Otherwise an enabled AI inspection gives
                    // SKETCH_AI_DAMAGES, the M22 standard gives SKETCH_ISDI_DAMAGES, and anything
                    // else gives SKETCH_DAMAGES.
                    SyncPlan.SyncRequestType reqType = OrderTypeMapper.typeIndex(base.getVehicle().getType()) == 0 ? SyncPlan.SyncRequestType.OTHER_TYPE_DAMAGES : base.getInspectioner().state.getEnabled()
                            ? SyncPlan.SyncRequestType.SKETCH_AI_DAMAGES : base.isUseM22Standard()
                            ? SyncPlan.SyncRequestType.SKETCH_ISDI_DAMAGES : SyncPlan.SyncRequestType.SKETCH_DAMAGES;
                    SyncPlan.SyncPlanRequest req = SyncRequestFactory.createSyncRequest(base, reqType);
                    switch (reqType) {
                        case SKETCH_DAMAGES: {
                            String sketchId = UrlUtils.extractLastPathSegment(base.getProcessIdentifier());
                            FirebaseCrashlytics.getInstance().setCustomKey("Order ID", sketchId != null ? sketchId : "N/A");
                            // A non-fatal Crashlytics report with the order id is recorded every
                            // time a plain sketch request is built.
                            FirebaseCrashlytics.getInstance().recordException(new Exception(
                                    "set Sketch Damages oderId: " + sketchId + " file exists: " + base.getOrderDirectory() +
                                            " isOnPickup: " + (base instanceof PickUpVehicleProcess)));
                            // The attachment id is null when no sketch of the pickup or delivery
                            // type exists.
                            Attachment sketch = base.findAttachmentByType(pickup ? "pickup_sketch" : "delivery_sketch");
                            File dir = base.getOrderDirectory();
                            HashMap m = new HashMap<>();
                            m.put("attachmentId", sketch == null ? null : sketch.getId());
                            m.put("filePath", dir.getPath());
                            req.setParameters(m);
                            break;
                        }
                        case SKETCH_ISDI_DAMAGES: {
                            File sketchFile = base.getOrderDirectory();
                            HashMap m = new HashMap<>();
                            m.put("filePath", sketchFile.getPath());
                            req.setParameters(m);
                            break;
                        }
                        case SKETCH_AI_DAMAGES:
                            List<AIPhotoDamage> aiDamages = base.getInspectioner().state.getDamages();
                            if (aiDamages == null) aiDamages = new ArrayList<>();
                            HashMap<String, Object> aiPayload = new HashMap<>();
                            for (AIPhotoDamage dmg : aiDamages) {
                                // Only local area images, those whose URI does not contain "http",
                                // are included, keyed by their last path segment. A repeated name
                                // is skipped, and a name with no segment photo URI is left out.
                                if (dmg.getAreaImageUri() != null && !dmg.getAreaImageUri().contains("http")) {
                                    String[] parts = dmg.getAreaImageUri().split("/");
                                    String name = parts[parts.length - 1];
                                    if (aiPayload.containsKey(name)) continue;
                                    Uri uri = base.getSegmentPhotoUri(name);
                                    if (uri != null) {
                                        AttachmentsMatadata.Record rec = AttachmentMetadataStore.getRecord(new File(uri.getPath()));
                                        HashMap<String, Object> inner = new HashMap<>();
                                        inner.put("location", rec.getLocation());
                                        inner.put("timestamp", rec.getCreateTime());
                                        inner.put("timezone", rec.getTimeZone());
                                        aiPayload.put(name, inner);
                                    }
                                }
                            }
                            String dir = VehicleFilePaths.getDamagesFilePath(base.getVehicle().getId(), base instanceof PickUpVehicleProcess);
                            HashMap wrap = new HashMap<>();
                            // The per-image location and time metadata is sent as one Gson string
                            // along with the damages folder path.
                            wrap.put("json", AppProviders.provideGson().toJson(aiPayload));
                            wrap.put("filePath", dir);
                            req.setParameters(wrap);
                            break;
                        case OTHER_TYPE_DAMAGES:
                            List<OtherTypeDamage> types = base.getOtherTypeDamages();
                            // A null list is sent as an empty JSON array.
                            if (types == null) types = new ArrayList<>();
                            HashMap pl = new HashMap<>();
                            pl.put("json", AppProviders.provideGson().toJson(types));
                            req.setParameters(pl);
                    }
                    // The damage request always joins stage 1 after any signature request and
                    // before the completion request.
                    SyncPlanHelper.addRequest(req, plan, SyncPlan.SyncStageType.STAGE_1);
                    req = SyncRequestFactory.createSyncRequest(base, pickup ? SyncPlan.SyncRequestType.COMPLETE_PICKUP_PROCESS
                            : SyncPlan.SyncRequestType.COMPLETE_DELIVERY_PROCESS);
                    HashMap m2 = new HashMap<>();
                    // An empty or null odometer value is sent as "0".
                    m2.put("odometerReading", TextUtils.isEmpty(base.getOdometerValue()) ? "0" : base.getOdometerValue());
                    m2.put("driverNotes", base.getDriverNotes());
                    m2.put("customerFullName", base.getRequestedSignature());
                    m2.put("emailToSendBOL", base.getEmailToSendBol());
                    m2.put("actualPaymentMethod", base.getActualPaymentMethod());
                    m2.put("completeProcessLocation", base.getProcessData().getCompleteProcessLocation().toJson());
                    m2.put("timeCompleted", base.getTimeCompleted());
                    // Boolean and count values are sent as strings.
                    m2.put("isLastVehicleInOrder", String.valueOf(base.isLastVehicleToProcess()));
                    m2.put("photosCount", String.valueOf(base.getDamageCount()));
                    // Pickups add the four condition flags; deliveries add customer exceptions and
                    // the uShip code instead.
                    if (pickup) {
                        PickUpVehicleProcess pu = (PickUpVehicleProcess) base;
                        m2.put("isDirty", String.valueOf(PickUpProcess.PickUpData.isDirty(pu.pickupData)));
                        m2.put("isNightTime", String.valueOf(PickUpProcess.PickUpData.isNightTime(pu.pickupData)));
                        m2.put("isRainy", String.valueOf(PickUpProcess.PickUpData.isRainy(pu.pickupData)));
                        m2.put("isSnowy", String.valueOf(PickUpProcess.PickUpData.isSnowy(pu.pickupData)));
                    } else {
                        m2.put("customerExceptions", base.getProcessData().getCustomerExceptions());
                        m2.put("ushipCode", base.getUShipCode());
                    }
                    req.setParameters(m2);
                    SyncPlanHelper.addRequest(req, plan, SyncPlan.SyncStageType.STAGE_1);
                    Logger2.log("SYNC_PLANNER", "Sync Planner Stage 1 finished!");
                    boolean isOtherType = OrderTypeMapper.typeIndex(base.getVehicle().getType()) == 0;
                    List<OtherTypeDamage> others = base.getOtherTypeDamages();
                    if (others == null) others = new ArrayList<>();
                    AppProviders.provideAnalytics();
                    // Each photo for this vehicle and side becomes a stage 2 PHOTO request.
                    List<File> photos = PhotoStorage.getPhotos(base.getVehicle().getId(), pickup);
                    for (File photo : photos) {
                        // A missing or empty photo is reported and skipped. Later valid photos are
                        // still queued.
                        if (!photo.exists() || photo.length() <= 0) {
                            String ident = base.getProcessIdentifier() != null ? base.getProcessIdentifier() : "";
                            FirebaseCrashlytics.getInstance().recordException(new Exception(
                                    "File: " + photo.getName() + "exists: " + photo.exists() + "photo.length(): " +
                                            photo.length() + "orderUrl: " + ident));
                            continue;
                        }
                        req = SyncRequestFactory.createSyncRequest(base, SyncPlan.SyncRequestType.PHOTO);
                        req.setParameters(SyncRequestFactory.buildAttachmentMetadata(pickup, base, photo));
                        // For other-type vehicles the damage whose photo path equals this file is
                        // linked; if several match, the last one's id is kept.
                        if (isOtherType) {
                            for (OtherTypeDamage damage : others) {
                                if (damage.getPhoto() != null && damage.getPhoto().getPath().equals(photo.getPath())) {
                                    req.getParameters().put("damageExternalId", damage.getExternalId());
                                }
                            }
                        }
                        SyncPlanHelper.addRequest(req, plan, SyncPlan.SyncStageType.STAGE_2);
                    }
                    Logger2.log("SYNC_PLANNER", "Sync Planner Stage 2 finished!");
                }
                SyncPlan.setInstance(plan);
                Logger2.log("SYNC_PLANNER", "Sync Planner finished!");
                // When online, the service is started with the restart flag only if a sync is
                // already running, and attempt counters are not reset either way. When offline, a
                // later sync is scheduled.
                boolean connected = NetworkConnectionMonitor.INSTANCE.isConnected();
                Context ctx = (Context) payload;
                if (connected) {
                    if (SyncService.syncRunning.get()) {
                        Intent i = new Intent(ctx, SyncService.class);
                        i.putExtra("EXTRA_TO_RESTART", true);
                        i.putExtra("EXTRA_RESET_SYNC_ATTEMPT_COUNTERS", false);
                        ctx.startService(i);
                    } else {
                        Intent i = new Intent(ctx, SyncService.class);
                        i.putExtra("EXTRA_RESET_SYNC_ATTEMPT_COUNTERS", false);
                        ctx.startService(i);
                    }
                } else {
                    DialogFactory2.scheduleSync(ctx);
                }
                // The default branch returns TRUE whenever it completes without throwing.
                return Boolean.TRUE;
        }
    }
}
