/*
 * Groups unrelated callbacks behind one class: fonts, remote-config coach-mark frequencies,
 * vehicle inspection state, error handling, image scaling, Glide cache and encoding hooks, and
 * Compose hit-testing. The int type set at construction only changes accept, where 16 rethrows and
 * every other value reports to Crashlytics; the other instance methods ignore it. Many interface
 * methods are no-ops or return fixed values. The static helpers share no state and need no call
 * order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.gson.JsonSyntaxException;
import com.zaltatia.epod.module_data.model.CoachMarkModel;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.InspectionStatus;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.exceptions.OnErrorNotImplementedException;

public class CompositeHandler implements LongBinaryOp, OrderActionListener, HitTestHandler, RequestTree, TypefaceFactory, FileCache, HeartBeatConsumer, EventConsumer, RequestManagerBuilder, FileEncoder, PrefetchHandler, ObjectResetter, MapFunction {
    public final int type;

    public CompositeHandler(int type) {
        this.type = type;
    }

    /**
     * The session manager argument is not kept; this constructor always sets type to 22, which
     * accept treats as a reporting case.
     */
    public CompositeHandler(SessionManager eventSubscribers) {
        this.type = 22;
    }

    public static Typeface createTypeface(String familyName, TextStyleDefaults fontWeight, int fontStyle) {
        // Only the plain case returns the shared default: upright style, NORMAL weight and no
        // family name. For example, NORMAL weight with fontStyle 1 falls through to an italic
        // variant. Otherwise the family is re-created at the requested weight, using the default
        // typeface when the name is null. fontStyle 1 is the only value that turns italic on.
        if (fontStyle == 0 && Equality.areEqual(fontWeight, TextStyleDefaults.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }

        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), fontWeight.weight, fontStyle == 1);
    }

    public static int getEditOrderCoachMarkFrequency() {
        // Parses the remote-config JSON into a CoachMarkModel and swallows malformed JSON. Both
        // that case and a null parse result return -1, so callers must treat -1 as "no value".
        String jsonConfig = CommonHelpers.getRemoteConfigString("cm_edit_order_config", "getString(...)");
        com.google.gson.a gson = AppProviders.provideGson();
        CoachMarkModel config = null;

        try {
            config = (CoachMarkModel) gson.d(CoachMarkModel.class, jsonConfig);
        } catch (JsonSyntaxException e) {
        }

        if (config != null) {
            return config.getFrequency();
        } else {
            return -1;
        }
    }

    public static InspectionStatus getInspectionStatus(String inspectionProcessJson) {
        InspectionStatus status = InspectionStatus.NOT_STARTED;
        // The status stays NOT_STARTED for a null JSON string, a process that loads as null, or a
        // process with nothing recorded. Otherwise the vehicle's inspected flag picks INSPECTED
        // over STARTED.
        if (inspectionProcessJson != null) {
            PickUpVehicleProcess process = new PickUpVehicleProcess();
            process.loadProcess(inspectionProcessJson);
            if (!process.isProcessNull() && !process.isNothingRecorded()) {
                if (process.getVehicle().isInspected()) {
                    status = InspectionStatus.INSPECTED;
                } else {
                    status = InspectionStatus.STARTED;
                }
            }
        }

        return status;
    }

    public static int getSignatureCoachMarkFrequency() {
        // Same parsing and -1 fallback as the edit-order variant; only the remote config key
        // differs.
        String jsonConfig = CommonHelpers.getRemoteConfigString("cm_slider_customer_signature_config", "getString(...)");
        com.google.gson.a gson = AppProviders.provideGson();
        CoachMarkModel config = null;

        try {
            config = (CoachMarkModel) gson.d(CoachMarkModel.class, jsonConfig);
        } catch (JsonSyntaxException e) {
        }

        if (config != null) {
            return config.getFrequency();
        } else {
            return -1;
        }
    }

    public static void copyVehicleDetails(PickUpVehicleProcess pickUpVehicleProcess, Vehicle vehicle) {
        // Overwrites seven descriptive fields, in place, on the vehicle that the process's pickup
        // data returns; any field not listed keeps its old value.
        Vehicle vehicleCopy = pickUpVehicleProcess.pickupData.getVehicle();
        vehicleCopy.setType(vehicle.getType());
        vehicleCopy.setYear(vehicle.getYear());
        vehicleCopy.setMake(vehicle.getMake());
        vehicleCopy.setModel(vehicle.getModel());
        vehicleCopy.setColor(vehicle.getColor());
        vehicleCopy.setVin(vehicle.getVin());
        vehicleCopy.setOperable(vehicle.getOperable());
    }

    @Override
    public void put(CacheKey key, CanvasSize writer) {
    }

    @Override
    public void accept(Object error) {
        // Type 16 wraps the error in an OnErrorNotImplementedException and throws it; every other
        // type records it with Crashlytics. In both cases a non-Throwable argument fails the cast.
        switch (this.type) {
            case 16:
                throw new OnErrorNotImplementedException((Throwable) error);
            default:
                Throwable e = (Throwable) error;
                FirebaseCrashlytics.getInstance().recordException(e);
                return;
        }
    }

    @Override
    public Object map(Object t) {
        Throwable throwable = (Throwable) t;
        // Only reads the global error handler: getClass throws NullPointerException when the
        // handler is null, and the throwable comes back unchanged.
        Holder2.instance.getErrorHandler().getClass();
        return throwable;
    }

    @Override
    public boolean interceptOutOfBoundsChildEvents(BaseHandler node) {
        return false;
    }

    @Override
    public void clear() {
    }

    @Override
    public Typeface createDefault(TextStyleDefaults fontWeight, int fontStyle) {
        return createTypeface(null, fontWeight, fontStyle);
    }

    @Override
    public long apply(long srcSize, long dstSize) {
        // The smaller axis ratio scales both axes, so the source fits inside the destination and
        // keeps its aspect. Example: a 200x100 source into a 100x100 destination gives ratios 0.5
        // and 1.0, so both axes scale by 0.5. A zero source dimension makes the float division
        // give infinity or NaN.
        float widthScale = SizeUtils.getWidth(dstSize) / SizeUtils.getWidth(srcSize);
        float heightScale = SizeUtils.getHeight(dstSize) / SizeUtils.getHeight(srcSize);
        float scale = Math.min(widthScale, heightScale);
        return DebugLog.pack(scale, scale);
    }

    @Override
    public int entityType() {
        return 8;
    }

    @Override
    public void schedule(androidx.compose.foundation.lazy.layout.l request) {
    }

    @Override
    public File get(CacheKey key) {
        return null;
    }

    @Override
    public ImageRequestManager build(com.bumptech.glide.a glide, DeviceCallbackListener lifecycle, RequestTree treeNode, Context context) {
        return new ImageRequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public void onOrderAction(Order order) {
    }

    @Override
    public Typeface createNamed(FontFamilyName family, TextStyleDefaults fontWeight, int fontStyle) {
        return createTypeface(family.name, fontWeight, fontStyle);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(DecodeSize options) {
        // SOURCE matches encode below, which writes the original GIF bytes rather than decoded
        // frames.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public void childHitTest(androidx.compose.ui.node.i layoutNode, long pointerPosition, HitResultCollector hitTestResult, boolean isTouchEvent, boolean isInLayer) {
        androidx.compose.ui.node.n coordinator = (androidx.compose.ui.node.n) layoutNode.w0.outerCoordinator;
        LayerParamsCallback callback = androidx.compose.ui.node.n.E0;
        long parentCoordinates = coordinator.I0(pointerPosition);
        androidx.compose.ui.node.n outerCoordinator = (androidx.compose.ui.node.n) layoutNode.w0.outerCoordinator;
        outerCoordinator.P0(androidx.compose.ui.node.n.K0, parentCoordinates, hitTestResult, true, isInLayer);
    }

    @Override
    public void onOrderSecondaryAction(Order order) {
    }

    /**
     * Clears the given list in place; a non-List argument throws ClassCastException.
     */
    @Override
    public void reset(Object list) {
        ((List) list).clear();
    }

    @Override
    public boolean shouldHitTestChildren(androidx.compose.ui.node.i layoutNode) {
        // Children are skipped only when the node has a semantics config with clearingSemantics
        // set; a null config still allows hit-testing.
        SemanticsConfig semanticsConfiguration = layoutNode.o();
        return !(semanticsConfiguration != null && semanticsConfiguration.clearingSemantics);
    }

    @Override
    public boolean encode(Object resource, File file, DecodeSize options) {
        SizedObjectPool resourceReference = (SizedObjectPool) resource;
        GifImageDrawable drawable = (GifImageDrawable) resourceReference.get();
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it out does not move
            // the decoder's buffer. An IOException becomes false instead of propagating.
            GifLoaderState loaderState = (GifLoaderState) drawable.state.frameLoader;
            BufferFiles.writeToFile(loaderState.decoder.data.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }
}
