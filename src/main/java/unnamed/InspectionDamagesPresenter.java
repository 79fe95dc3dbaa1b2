/*
 * Drives the damage step of a vehicle pick-up or delivery run, which is held by the inherited
 * processor. It decides whether any damage was recorded, using the inspection state's damage list,
 * the M-22 marked and other damages, or the damage attachments. When the user finishes, it reports
 * a damage count to analytics and then returns a result, goes back or opens the impediments
 * screen, depending on how it was started. It also picks which photo to preview, saves M-22
 * damages into the run and pushes the inspection's completion flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.PhotoRequirements;
import com.zaltatia.epod.module_data.model.RequiredPhoto;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;

import java.util.HashMap;
import java.util.List;

public final class InspectionDamagesPresenter extends ProcessDataHolder {
    public PickUpVehicleProcess damageCoordinator;
    public PhotoGalleryPresenter photoHandler;
    public rx.subscriptions.CompositeSubscription photoLoader;
    /**
     * Damages marked on the M-22 form; for M-22 runs these, not damage attachments, are counted
     * and saved.
     */
    public List markedDamages;
    /**
     * When set, Done ends the screen with RESULT_OK instead of moving on by inspection type.
     */
    public boolean finishWithResult;
    public Order order;
    /**
     * 1 is pick-up: Done opens the impediments screen and analytics says "pickup". Any other value
     * counts as delivery for analytics, and only 2 makes Done go back.
     */
    public int inspectionType;

    /** The shown run's id (its vehicle's), kept across a restart as STATE_ID. */
    public final String getStateId() {
        return this.processor.getProcessIdentifier();
    }

    /** After a restart the process holder may be empty: the run is loaded back by its id. */
    public final void restoreState(String stateId) {
        BaseVehicleProcess process = this.processor;
        if (stateId != null && process.isProcessNull()) {
            process.loadProcess(stateId);
        }
    }

    /**
     * Once the inspection is both enabled and completed, only its state's damage list decides
     * (null or empty gives false), even if attachments or marked damages exist. Otherwise a
     * standard run needs at least one damage attachment, and an M-22 run needs a marked damage or
     * an other damage.
     */
    public final boolean hasInspectionDamages() {
        BaseVehicleProcess vehicleProcesses;
        if (this.isDamageEnabled() && this.isDamageCompleted()) {
            vehicleProcesses = this.processor;
            List<AIPhotoDamage> damages = vehicleProcesses.getInspectioner().getState().getDamages();
            if (damages == null) {
                return false;
            }
            if (damages.isEmpty()) {
                return false;
            }
            return true;
        }
        if (!this.processor.isUseM22Standard()) {
            return !this.processor.getDamageAttachments().isEmpty();
        }
        return !this.markedDamages.isEmpty() || !this.processor.getOtherDamages().isEmpty();
    }

    public final void onDoneClicked(Context context) {
        boolean hasDamages = this.hasInspectionDamages();
        int inspectionType = this.inspectionType;
        if (hasDamages) {
            VehicleAnalytics analytics = VehicleAnalytics.getInstance();
            String flow;
            if (inspectionType == 1) {
                flow = "pickup";
            } else {
                flow = "delivery";
            }

            // M-22 runs count marked damages and others count damage attachments; e.g. a pick-up
            // M-22 run with 3 marked damages sends "VPU Damage Marked" with Count 3 and Type
            // "m-22".
            int count = this.processor.isUseM22Standard() ? this.markedDamages.size()
                    : this.processor.getDamageAttachments().size();
            String type = this.processor.isUseM22Standard() ? "m-22" : "standard";

            String eventName;
            if (flow.equals("pickup")) {
                eventName = "VPU Damage Marked";
            } else if (flow.equals("delivery")) {
                eventName = "VDL Exceptions Marked";
            } else {
                eventName = "";
            }

            // These two screen properties are merged with the vehicle and order properties before
            // the event is tracked.
            HashMap properties = new HashMap<>();
            properties.put("Count", count);
            properties.put("Type", type);
            ((AnalyticsTracker) DelegatingHandler.getInstance().target).trackEvent(eventName,
                    DelegatingHandler.mergeMaps(properties, analytics.getVehicleProperties(),
                            AppServiceHub.getInstance().getOrderProperties()));
        }
        // Checked before the inspection type, so a result-returning screen never opens the
        // impediments screen or goes back.
        if (this.finishWithResult) {
            Activity activity = (InspectionDamagesActivity) this.view;
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }

        // Type 2 goes back to the previous screen; types other than 1 and 2 leave the screen open.
        if (inspectionType != 1) {
            if (inspectionType != 2) {
                return;
            }
            ((Activity) this.view).onBackPressed();
            return;
        }

        OrderScreens.launchInspectionImpediments(1, context, false);
    }

    public final boolean isDamageCompleted() {
        return this.processor.getInspectioner().getState().getCompleted();
    }

    public final boolean isDamageEnabled() {
        return this.processor.getInspectioner().getState().getEnabled();
    }

    /**
     * An existing photo reopens the run's last photo. Otherwise the first match wins: the odometer
     * photo, then the first required photo for the vehicle type (from the order's inspection
     * configuration, else the user's defaults), then the first attachment. Nothing is shown or
     * tracked when no uri is found.
     */
    public final void openDamagePhoto(boolean isExistingPhoto) {
        Uri uri;
        if (isExistingPhoto) {
            uri = this.processor.lastPhotoUri;
        } else {
            uri = this.processor.getOdometerPhotoUri();
            if (uri == null) {
                Order currentOrder = (Order) ActiveOrderHolder.OrderRepository.order;
                AppProviders.provideAnalytics();
                User currentUser = SessionManager.getCurrentUser();
                PhotoRequirements photoReq;
                if (currentOrder != null && currentOrder.getInspectionConfiguration() != null) {
                    photoReq = currentOrder.getInspectionConfiguration();
                } else {
                    photoReq = currentUser.getPhotoRequirementsOrDefault();
                }
                if (!(photoReq.getRequiredPhotos(OrderTypeMapper.typeIndex(this.processor.getVehicle().getType()))).isEmpty()) {
                    InspectionPhoto required = photoReq.getRequiredPhotos(OrderTypeMapper.typeIndex(this.processor.getVehicle().getType())).get(0);
                    if (required instanceof RequiredPhoto) {
                        // Photo type 5 maps to the odometer uri; other required types map to a
                        // segment file named by FileStorage.
                        if (((RequiredPhoto) required).getPhotoType() == 5) {
                            uri = this.processor.getOdometerPhotoUri();
                        } else {
                            uri = this.processor.getSegmentPhotoUri(FileStorage.getFileNameForType(((RequiredPhoto) required).getPhotoType()));
                        }
                    } else {
                        if (required instanceof AdditionalReqPhoto) {
                            uri = this.processor.getSegmentPhotoUri(((AdditionalReqPhoto) required).getFileName());
                        } else {
                            uri = null;
                        }
                    }
                } else {
                    uri = null;
                }
            }
            if (uri == null) {
                if (this.processor.getAttachmentUris().isEmpty()) {
                    uri = null;
                } else {
                    uri = (Uri) this.processor.getAttachmentUris().get(0);
                }
            }
        }
        // The gallery view is logged only when a photo will actually open.
        if (uri != null) {
            VehicleAnalytics analytics = VehicleAnalytics.getInstance();
            AppServiceHub.getInstance();
            Order order = this.order;
            analytics.trackGalleryView("Damage Inspection", AppServiceHub.propertiesFor(order), null);
            this.photoHandler.openPreview(uri);
        }
    }

    /**
     * Only M-22 runs store the marked list; other runs return without touching the process.
     */
    public final void saveDamages() {
        BaseVehicleProcess vehicleProcesses = this.processor;
        if (!vehicleProcesses.isUseM22Standard()) {
            return;
        }

        vehicleProcesses = this.processor;
        vehicleProcesses.saveDamages(this.markedDamages);
    }

    /**
     * Sends the completed flag to the inspection state, which isDamageCompleted reads back and
     * hasInspectionDamages depends on.
     */
    public final void updateDamageCompletion(boolean completed) {
        BaseVehicleProcess vehicleProcesses = this.processor;
        vehicleProcesses.getInspectioner().updateState(new CompletionUpdate(completed, 1));
    }

    /**
     * Clears the view references held here and in the photo handler; clear() unsubscribes pending
     * photo loads while leaving the composite usable.
     */
    @Override
    public final void release() {
        this.view = null;
        this.photoLoader.clear();
        this.photoHandler.view = null;
    }

    public InspectionDamagesPresenter(int mode, boolean flag) {
        super(mode, flag);
    }
}
