/*
 * Drives the vehicle inspection report screen by choosing a pick-up or delivery process from the
 * mode and filling the activity's sections from it: condition flags with driver notes, photo
 * count, customer exceptions, odometer and damages. In modes 2 and 4 the delivery process is
 * `processor` and its pick-up is `orderDetails`, so most sections merge data from both; in modes 1
 * and 3 both fields hold one object. Editing a section first runs BackupTask for the vehicle's
 * files on an IO thread and only then opens the editor. Cancelling runs BackupTask again, reloads
 * the process and re-runs the binders. The binders cast `view` to InspectionReportActivity, and
 * background subscriptions are collected in `disposables`.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report;

import unnamed.AppUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import unnamed.SketchLoadListener;
import unnamed.ComposeContentBlock;
import unnamed.PhotoDamagesContent;
import unnamed.SketchRepository;
import unnamed.BackupTask;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import unnamed.OrderTypeMapper;
import unnamed.ProcessDataHolder;
import unnamed.ProcessStorage;
import unnamed.ProcessTypeOne;
import unnamed.ProcessTypeTwo;
import unnamed.ReportClickListener;
import unnamed.SessionManager;
import unnamed.VehicleAnalytics;
import unnamed.ViewHelper;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpProcess$PickUpData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.ViewMarkedISDIDamagesFragment;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class InspectionReportPresenter extends ProcessDataHolder {

    /**
     * Expected to be 1 to 4, because the constructor assigns orderDetails only for those values;
     * the binders switch on it to pick data sources and edit buttons.
     */
    public final int mode;
    /**
     * DRIVER hides the customer exceptions and always enables the sketch edit button.
     */
    public final InspectionReportViewer viewer;
    /**
     * The pick-up process: the delivery's own pick-up in modes 2 and 4, and the same object as
     * processor in modes 1 and 3, so `processor != orderDetails` means a delivery report.
     */
    public PickUpVehicleProcess orderDetails;
    /**
     * Handed to every BackupTask this presenter starts.
     */
    public final SessionManager repository;
    /**
     * Collects the backup and restore subscriptions.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();
    /** The report type (mode) under the name the screen reads. */
    public final int reportType;
    /** The shown vehicle's process (processor). */
    public BaseVehicleProcess vehicleProcess;

    // Modes 1 and 3 show a pick-up process, modes 2 and 4 a delivery together with its pick-up.
    public InspectionReportPresenter(int mode, InspectionReportViewer viewer, SessionManager repository, String format) {
        super(4, false);
        this.mode = mode;
        this.reportType = mode;
        this.viewer = viewer;
        this.repository = repository;
        switch (mode) {
            case 2:
            case 4:
                DeliveryProcess deliveryProcess = ProcessTypeTwo.process;
                this.orderDetails = deliveryProcess.pickUpProcess;
                this.processor = deliveryProcess;
                break;
            case 1:
            case 3:
                this.orderDetails = ProcessTypeOne.process;
                this.processor = ProcessTypeOne.process;
        }
        // Set after the switch, so it refers to the process just chosen.
        this.vehicleProcess = this.processor;
        setProcessStatus(format);
        // Records the shown vehicle with VehicleAnalytics as soon as the process is known.
        VehicleAnalytics.getInstance().saveVehicle(this.processor.getVehicle());
    }

    /**
     * Shows loading, then runs BackupTask for the shown vehicle on the IO scheduler. The result
     * goes to openEdit on the main thread together with the requested action, and the
     * subscription joins disposables.
     */
    public final void performEditAction(final InspectionEditAction action) {
        ((InspectionReportActivity) this.view).showLoading();
        String vehicleId = this.processor.getVehicle().getId();
        // The vehicle id and pick-up flag tell BackupTask whose files to handle; this call passes
        // 0, while restoreBackup passes 1.
        boolean isPickup = this.processor instanceof PickUpVehicleProcess;

        Subscription subscription = Observable.fromCallable(new BackupTask(repository, vehicleId, isPickup, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(backedUp -> openEdit(action), throwable -> {
                    // On failure the editor is not opened and the loading state gives way to
                    // content again; the null check covers a view that detached while the task
                    // ran.
                    throwable.printStackTrace();
                    InspectionReportActivity activity = (InspectionReportActivity) this.view;
                    if (activity != null) {
                        activity.showContent();
                    }
                });
        disposables.add(subscription);
    }

    /**
     * Each condition flag is true when it is set either on the pick-up data or on the vehicle's
     * pick-up fields. Notes prefer the process data's driver notes and fall back to the process's
     * own driver notes when those are null or empty.
     */
    public final void updateInspectionDetails() {
        boolean isPickupNight = (PickUpProcess$PickUpData.getNightTimeImpediment(orderDetails.pickupData)
                || orderDetails.getVehicle().getPickupNight());
        boolean isSnow = (PickUpProcess$PickUpData.getSnowImpediment(orderDetails.pickupData)
                || orderDetails.getVehicle().getPickupSnow());
        boolean isRain = (PickUpProcess$PickUpData.getRainImpediment(orderDetails.pickupData)
                || orderDetails.getVehicle().getPickupRain());
        boolean isPickUpDirty = (PickUpProcess$PickUpData.getDirtyImpediment(orderDetails.pickupData)
                || orderDetails.getVehicle().getPickupDirty());
        String declaredLoad;
        switch (this.mode) {
            case 2:
            case 4:
                declaredLoad = orderDetails.getProcessData().getDriverNotes();
                if (declaredLoad == null || declaredLoad.isEmpty()) {
                    declaredLoad = orderDetails.getDriverNotes();
                } else {
                    declaredLoad = orderDetails.getProcessData().getDriverNotes();
                }
                ((InspectionReportActivity) this.view).showNotesAndConditions(
                        isPickupNight, isSnow, isRain, isPickUpDirty, declaredLoad, false);

                String deliveryDriverNotes;
                String vehicleNumber = processor.getProcessData().getDriverNotes();
                if (vehicleNumber == null || vehicleNumber.isEmpty()) {
                    deliveryDriverNotes = processor.getDriverNotes();
                } else {
                    deliveryDriverNotes = processor.getProcessData().getDriverNotes();
                }
                InspectionReportActivity activity = (InspectionReportActivity) this.view;
                // The delivery notes section and its edit button (listener code 1) appear only
                // when delivery notes exist; otherwise the layout is left untouched.
                if (!TextUtils.isEmpty(deliveryDriverNotes)) {
                    activity.findViewById(R.id.button_edit_delivery_notes).setOnClickListener(new ReportClickListener(activity, 1));
                    activity.findViewById(R.id.layout_delivery_driver_notes_label).setVisibility(View.VISIBLE);
                    View notesLayout = activity.findViewById(R.id.layout_delivery_driver_notes);
                    notesLayout.setVisibility(View.VISIBLE);
                    ((TextView) notesLayout.findViewById(R.id.text_view_delivery_driver_notes)).setText(deliveryDriverNotes);
                }
                break;
            case 1:
            case 3:
                declaredLoad = processor.getProcessData().getDriverNotes();
                if (declaredLoad == null || declaredLoad.isEmpty()) {
                    declaredLoad = processor.getDriverNotes();
                } else {
                    declaredLoad = processor.getProcessData().getDriverNotes();
                }
                ((InspectionReportActivity) this.view).showNotesAndConditions(
                        isPickupNight, isSnow, isRain, isPickUpDirty, declaredLoad, mode == 1);
                break;
        }
    }

    /**
     * Counts the stored photo files of the shown process, where the pick-up flag follows the
     * process type. Delivery reports also add the pick-up's photos.
     */
    public final void updateDamageCount() {
        List files = ProcessStorage.getPhotoFiles(processor.getVehicle().getId(), processor instanceof PickUpVehicleProcess);
        int imageSize = files.size();

        if (processor != orderDetails) {
            files = ProcessStorage.getPhotoFiles(orderDetails.getVehicle().getId(), true);
            // When no pick-up photo files are stored, the number of damage URIs built by the
            // pick-up process is used instead; for example, 3 delivery files, no pick-up files and
            // 2 URIs give a count of 5.
            imageSize += files.isEmpty() ? orderDetails.buildDamageUris().size() : files.size();
            ((InspectionReportActivity) this.view).setPhotoCount(imageSize);
        } else {
            ((InspectionReportActivity) this.view).setPhotoCount(imageSize);
        }
    }

    public final void updateNotes() {
        switch (mode) {
            case 1:
            case 3:
                return;
        }

        // Customer exceptions appear only in modes 2 and 4, and never to a driver.
        if (viewer == InspectionReportViewer.DRIVER) return;

        String customerExceptions = processor.getProcessData().getCustomerExceptions();
        // Falls back to the pick-up process's exceptions when the process data has none.
        if (customerExceptions == null || customerExceptions.isEmpty()) {
            customerExceptions = orderDetails.getExceptions();
        }

        // The second argument is false for mode 2 and true for mode 4.
        switch (mode) {
            case 2:
                ((InspectionReportActivity) this.view).showCustomerExceptions(customerExceptions, false);
                break;
            case 4:
                ((InspectionReportActivity) this.view).showCustomerExceptions(customerExceptions, true);
                break;
        }
    }

    public final void bindOdometer() {
        // Vehicle type index 0 has no odometer, so its container and edit button are hidden and
        // nothing else is bound.
        if (OrderTypeMapper.typeIndex(processor.getVehicle().getType()) == 0) {
            InspectionReportActivity activity = (InspectionReportActivity) this.view;
            ViewHelper.hide(activity.findViewById(R.id.container_odometer_reading));
            ViewHelper.hide(activity.findViewById(R.id.button_edit_inspection_details));
            return;
        }

        String odometer = "";

        // Modes 1 and 3 read the pick-up odometer and modes 2 and 4 read the delivery's; any other
        // mode keeps the empty string.
        switch (mode) {
            case 1:
                odometer = orderDetails.getOdometerValue();
                break;
            case 2:
                odometer = processor.getOdometerValue();
                break;
            case 3:
                odometer = orderDetails.getOdometerValue();
                break;
            case 4:
                odometer = processor.getOdometerValue();
                break;
        }

        InspectionReportActivity activity = (InspectionReportActivity) this.view;
        ((TextView) activity.findViewById(R.id.text_view_odometer_reading)).setText(AppUtils2.formatWithCommas(AppUtils2.parseDigitsOrNull(odometer)));
        activity.findViewById(R.id.button_edit_inspection_details).setOnClickListener(new ReportClickListener(activity, 0));
    }

    /**
     * Exactly one damage display is used, tested in this order: type index 0 gets the other-type
     * Compose list, then the M22 standard gets the ISDI fragment, then an enabled AI inspector on
     * the pick-up gets the AI photo list; otherwise the sketch image with attachments is shown.
     */
    public final void bindDamages() {
        if (OrderTypeMapper.typeIndex(processor.getVehicle().getType()) == 0) {
            List<OtherTypeDamage> oldDamages = orderDetails.getOtherTypeDamages();
            if (oldDamages == null) {
                oldDamages = new ArrayList<>();
            }

            for (OtherTypeDamage damage : oldDamages) {
                // A damage that has a segment photo is replaced, at the index of its first equal
                // element, by a copy that carries the photo as a File.
                Uri uri = orderDetails.getSegmentPhotoUri(damage.getId());
                if (uri != null) {
                    oldDamages.set(oldDamages.indexOf(damage), damage.copy(damage.getId(), damage.getExternalId(), damage.getSide(), damage.getDescription(), damage.getInspectionType(), new File(uri.getPath())));
                }
            }

            List<OtherTypeDamage> newDamages = new ArrayList<>();

            // New damages exist only for delivery reports; pick-up reports pass an empty list.
            if (orderDetails != processor) {
                newDamages = processor.getOtherTypeDamages();
                if (newDamages == null) {
                    newDamages = new ArrayList<>();
                }
            }
            InspectionReportActivity activity = (InspectionReportActivity) this.view;
            ViewHelper.hide(activity.findViewById(R.id.button_edit_sketch_damages));
            ComposeView composeView = (ComposeView) activity.findViewById(R.id.layout_other_inspection_damages);
            ((View) composeView.getParent()).setPadding(0, 0, 0, 0);
            composeView.setVisibility(View.VISIBLE);
            ViewHelper.hide(activity.findViewById(R.id.image_view_damages_sketch));
            ComposeContentBlock content = new ComposeContentBlock(5, oldDamages, newDamages);
            composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1586359684, true, content));
        } else if (processor.isUseM22Standard()) {
            List oldDamages = orderDetails.getOtherDamages();
            List returnDamages;
            if (processor != orderDetails) {
                returnDamages = processor.getOtherDamages();
            } else {
                returnDamages = new ArrayList<>();
            }
            InspectionReportActivity activity = (InspectionReportActivity) this.view;
            int type = OrderTypeMapper.typeIndex(processor.getVehicle().getType());
            // Only mode 1 may edit these damages (listener code 6); drivers get no exception here.
            boolean showEditButton = mode == 1;
            if (!showEditButton) {
                activity.findViewById(R.id.button_edit_sketch_damages).setVisibility(View.GONE);
            } else {
                activity.findViewById(R.id.button_edit_sketch_damages).setOnClickListener(new ReportClickListener(activity, 6));
            }
            activity.findViewById(R.id.image_view_damages_sketch).setVisibility(View.GONE);
            FrameLayout layout = (FrameLayout) activity.findViewById(R.id.layout_marked_isdi_damages);
            layout.setVisibility(View.VISIBLE);
            // With no damages in either list, a placeholder view replaces the container's content.
            if (returnDamages.isEmpty() && oldDamages.isEmpty()) {
                View emptyView = activity.getLayoutInflater().inflate(R.layout.view_no_marked_damage, null);
                layout.removeAllViews();
                layout.addView(emptyView);
            } else {
                ViewMarkedISDIDamagesFragment fragment = ViewMarkedISDIDamagesFragment.newInstance(type, true);
                androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.layout_marked_isdi_damages, fragment, "ViewMarkedISDIDamagesFragment");
                transaction.commit();
                // Commit runs later on the main thread, so removeAllViews clears earlier content,
                // such as a previous placeholder, before the fragment's view is attached; the
                // lists are handed to the fragment directly.
                layout.removeAllViews();
                fragment.setDamages(returnDamages, oldDamages);
            }
            // Asks the grandparent to lay out again, since the container's content has just
            // changed size.
            layout.getParent().getParent().requestLayout();
        } else if (orderDetails.aiInspector.getState().getEnabled()) {
            List<AIPhotoDamage> oldDamages = orderDetails.aiInspector.getState().getDamages();
            if (oldDamages == null) {
                oldDamages = new ArrayList<>();
            }
            List<AIPhotoDamage> newDamages = new ArrayList<>();
            if (orderDetails != processor) {
                // In delivery reports the new AI damages come from the delivery process's
                // inspector state.
                newDamages = processor.getInspectioner().getState().getDamages();
                if (newDamages == null) {
                    newDamages = new ArrayList<>();
                }
            }
            int vehicleType = OrderTypeMapper.typeIndex(processor.getVehicle().getType());
            InspectionReportActivity activity = (InspectionReportActivity) this.view;
            activity.findViewById(R.id.button_edit_sketch_damages).setVisibility(View.GONE);
            ComposeView composeView = (ComposeView) activity.findViewById(R.id.layout_other_inspection_damages);
            ViewHelper.show(composeView);
            ViewHelper.hide(activity.findViewById(R.id.image_view_damages_sketch));
            PhotoDamagesContent content = new PhotoDamagesContent(vehicleType, 0, oldDamages, newDamages);
            composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2068935379, true, content));
        } else {
            // The sketch fallback draws the pick-up's damage attachments, and in delivery reports
            // the delivery's attachments are added to the same list.
            ArrayList attachments = orderDetails.getDamageAttachments();
            if (processor != orderDetails) {
                attachments.addAll(processor.getDamageAttachments());
            }

            SessionManager repo = SessionManager.getInstance();
            String vehicleType = processor.getVehicle().getType();
            // The sketch image location depends only on the vehicle type.
            String url = SketchRepository.getInstance().getSketchPath(vehicleType, null);

            // Editing is offered in mode 1 or to any driver (listener code 5).
            boolean showEditButton = mode == 1 || viewer == InspectionReportViewer.DRIVER;
            InspectionReportActivity activity = (InspectionReportActivity) this.view;
            if (!showEditButton) {
                activity.findViewById(R.id.button_edit_sketch_damages).setVisibility(View.GONE);
            } else {
                activity.findViewById(R.id.button_edit_sketch_damages).setOnClickListener(new ReportClickListener(activity, 5));
            }
            ViewHelper.hide(activity.findViewById(R.id.layout_other_inspection_damages));
            MarkerPhotoView sketchView = (MarkerPhotoView) activity.findViewById(R.id.image_view_damages_sketch);
            // Marking is turned off and markers are hidden, so the sketch is read-only; invalidate
            // redraws it with these settings.
            sketchView.setMarkingEnabled(false);
            sketchView.markersVisible = false;
            sketchView.invalidate();
            sketchView.setVisibility(View.VISIBLE);
            // The memory cache is skipped, so each bind loads the sketch again through the disk
            // cache, and lock keeps these options from being changed later.
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(2131231594)
                    .lock();
            RequestManager loader = Glide.with(activity);
            // Clears any earlier request on this view so that a previous load does not land after
            // the new one.
            loader.clear(sketchView);
            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .listener(new SketchLoadListener(activity, sketchView, attachments))
                    .into(sketchView);
        }
    }

    /** With the run's files backed up, the part of the report to change opens (result code 55). */
    public final void openEdit(InspectionEditAction action) {
        InspectionReportActivity activity = (InspectionReportActivity) this.view;
        // The view can be gone by the time the backup finishes.
        if (activity == null) {
            return;
        }
        activity.showContent();
        // The process decides how the requested part is opened for editing.
        this.processor.openInspectionEdit(activity, action);
    }

    /** An edit was cancelled: the run's files come back from the backup and the report is shown again. */
    public final void restoreBackup() {
        String vehicleId = this.processor.getVehicle().getId();
        boolean isPickup = this.processor instanceof PickUpVehicleProcess;
        Subscription subscription = Observable.fromCallable(new BackupTask(repository, vehicleId, isPickup, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restored -> {
                    // Reloads the process for this vehicle, so the binders below read the restored
                    // data.
                    this.processor.loadProcess(vehicleId);
                    InspectionReportActivity activity = (InspectionReportActivity) this.view;
                    if (activity == null) {
                        return;
                    }
                    activity.showContent();
                    // Re-runs each binder so that every section reflects the restored data.
                    updateInspectionDetails();
                    bindOdometer();
                    updateDamageCount();
                    updateNotes();
                    bindDamages();
                }, Throwable::printStackTrace);
        disposables.add(subscription);
    }

    /** The shown vehicle's id, kept across a restart as STATE_ID. */
    public final String getStateId() {
        return vehicleProcess.getVehicle().getId();
    }

    /**
     * Who is viewing the report; only DRIVER is tested by the presenter.
     */
    public enum InspectionReportViewer implements Serializable {
        CUSTOMER,
        DRIVER,
        UNKNOWN
    }

    /**
     * Which part of the report to edit; passed through to the process's openInspectionEdit.
     */
    public enum InspectionEditAction implements Serializable {
        EDIT_IMPEDIMENTS_AND_NOTES,
        EDIT_DAMAGES,
        EDIT_REQUIRED_DATA
    }
}
