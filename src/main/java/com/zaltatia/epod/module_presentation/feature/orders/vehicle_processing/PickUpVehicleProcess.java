/*
 * Keeps a vehicle's pickup run in memory as pickupData, which getProcessData hands to the shared
 * logic of BaseVehicleProcess, and writes it to the pickup data path in saveProcess. startProcess
 * or loadProcess must run first, because most methods read the vehicle through pickupData. Photos,
 * damage marks and the signature are stored on disk with the pickup flag (true) of FileStorage and
 * ProcessStorage. Each new photo file is registered as a pending attachment and given its time
 * record before the camera writes to it. Where nothing was recorded locally, several getters fall
 * back to what the server holds on the vehicle.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.AttachmentDamage;
import com.zaltatia.epod.module_data.model.Payment;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.VehicleAIInspection;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppProviders;
import unnamed.DamageListHelper;
import unnamed.DamageMarks;
import unnamed.FileStorage;
import unnamed.ImageUtils;
import unnamed.OrderScreens;
import unnamed.ProcessStorage;
import unnamed.SessionManager;
import unnamed.SyncManager;

/**
 * Pickup side of a vehicle's processing: the driver's first inspection of the vehicle, with the
 * pickup impediments, and the only side that runs an AI inspection.
 */
public final class PickUpVehicleProcess extends BaseVehicleProcess {

    /**
     * The run's state. It stays null until startProcess or loadProcess sets it. loadProcess
     * replaces it as a whole, and resetProcess clears it in place.
     */
    public PickUpProcess$PickUpData pickupData;

    /**
     * The AI inspector for this vehicle's pickup. startProcess, loadProcess, resetProcess and
     * createInspectioner each replace it with a new one built for the vehicle id and "pickup".
     */
    public VehicleAIInspection aiInspector;

    /**
     * Takes its collaborators from AppProviders. pickupData is left null here, so startProcess or
     * loadProcess has to follow before the run is used.
     */
    public PickUpVehicleProcess() {
        super(
            AppProviders.provideConfigStore(),
            AppProviders.provideAnalytics(),
            AppProviders.provideNavigator(),
            AppProviders.provideAuthManager()
        );
    }

    @Override
    public VehicleProcess$ProcessData getProcessData() {
        // The pickup data serves as the run's ProcessData, so the base class's getters and setters
        // read and write it.
        return pickupData;
    }

    /**
     * Starts the run for the vehicle, or takes up the saved one with the order's current data. A
     * new AI inspector is enabled when the remote flag is on, the order doesn't use the M22
     * standard and the company's plan or free inspections allow it.
     */
    public void startProcess(Vehicle vehicle, String orderUrl, String[] orderLabels, Payment payment, boolean useM22Standard) {
        // A run already in memory keeps what the driver recorded, and only the order fields are
        // refreshed from the arguments.
        PickUpProcess$PickUpData data = pickupData;
        if (data == null) {
            // A new run is tied to the id of the signed-in driver.
            pickupData = new PickUpProcess$PickUpData(vehicle, orderUrl, orderLabels, payment, useM22Standard, currentUserId(), false);
        } else {
            data.vehicle = vehicle;
            data.orderUrl = orderUrl;
            data.orderLabels = orderLabels;
            data.paymentToDriver = payment;
            data.useM22Standard = useM22Standard;
        }
        VehicleAIInspection inspector = new VehicleAIInspection(vehicle.getId(), "pickup");
        // When the inspector's state shows an inspection already started, its enabled flag is left
        // as it is. Otherwise the flag is set anew.
        if (!inspector.getState().getStarted()) {
            // Example: with the remote flag on, useM22Standard false and aiInspectionAvailable
            // true, the inspector is enabled. An M22 order is never enabled, whatever the flag
            // says.
            boolean enabled = FirebaseRemoteConfig.getInstance().getBoolean("ai_inspection_enabled")
                && !useM22Standard && inspector.getState().aiInspectionAvailable();
            // updateState takes a Kotlin function, so the Java lambda has to return Unit.
            inspector.updateState(mutator -> {
                mutator.setEnabled(enabled);
                return kotlin.Unit.INSTANCE;
            });
        }
        aiInspector = inspector;
        // Starting the run clears the unsaved-changes mark.
        edited = false;
    }

    /** The id of the signed-in driver. */
    public static String currentUserId() {
        return SessionManager.getUserInfoObjectFile().getId();
    }

    /** Nothing of the inspection is kept yet: no photo and no odometer reading. */
    public boolean isNothingRecorded() {
        // Checks only the pickup photo folder and the in-memory reading, not damages or notes.
        return ProcessStorage.getPhotoFiles(getVehicle().getId(), true).isEmpty()
            && TextUtils.isEmpty(pickupData.odometerReading);
    }

    /** Opens the camera for the photos that the AI inspection is run on. */
    public void startAiInspection(Context context) {
        openCamera(context);
    }

    @Override
    public boolean hasPhoto(String type) {
        return isFileNonEmpty(getVehicle().getId(), type, true);
    }

    @Override
    public Uri getSegmentPhotoUri(String type) {
        return getPhotoUri(getVehicle().getId(), type, true);
    }

    @Override
    public File getDamageMarksFile() {
        return new File(FileStorage.getDamageMarksPath(getVehicle().getId(), true));
    }

    @Override
    public void saveDamages(List damages) {
        // Writes the damages as JSON to the pickup damage-marks path, the same file that
        // saveDamageMarks overwrites.
        FileStorage.writeToFile(FileStorage.getDamageMarksPath(getVehicle().getId(), true), attachmentManager.serializer.toJson(new ArrayList(damages)));
    }

    @Override
    public List getOtherDamages() {
        // Looks in three places in turn, moving on whenever a list comes back empty. First come
        // the damages in the run's data, then those saved in the pickup inspection file, then the
        // server's M22 damages of type "pickup".
        List damages = pickupData.getIsdiDamages();
        if (damages.isEmpty()) {
            damages = attachmentManager.loadInspectionDamages(getVehicle().getId(), true);
        }
        return damages.isEmpty() ? getDamagesByInspectionType("pickup") : damages;
    }

    @Override
    public ArrayList getDamageAttachments() {
        // Locally saved sketch damages come first. Only when there are none does a non-empty
        // damage list on the server's pickup sketch supply them. Those are prepared and passed to
        // DamageMarks.from with 1 instead of -1.
        ArrayList<AttachmentDamage> damages = attachmentManager.loadSketchDamages(getVehicle().getId(), true);
        if (damages.isEmpty()) {
            Attachment sketch = findAttachmentByType("pickup_sketch");
            if (sketch != null && sketch.getDamages() != null && !sketch.getDamages().isEmpty()) {
                ArrayList<AttachmentDamage> serverDamages = sketch.getDamages();
                DamageListHelper.prepare(serverDamages);
                return DamageMarks.from(1, serverDamages);
            }
        }
        return DamageMarks.from(-1, damages);
    }

    @Override
    public int getDamageCount() {
        // The count is the number of pickup photo URIs that ProcessStorage lists.
        return ProcessStorage.getPhotoUris(getVehicle().getId(), true).size();
    }

    @Override
    public ArrayList buildDamageUris() {
        ArrayList uris = new ArrayList();
        for (Attachment attachment : getVehicle().getAttachments()) {
            // Takes the server attachments of the pickup damage and odometer photo types and
            // parses their file field as URIs.
            if (attachment.getType().equals("pickup_damages_picture") || attachment.getType().equals("pickup_odometer_picture")) {
                uris.add(Uri.parse(attachment.getFile()));
            }
        }
        return uris;
    }

    @Override
    public List getOtherTypeDamages() {
        // Server damages of inspection type "pickup" win. When there are none, the list kept in
        // the run is returned, or null when there is no run.
        List<OtherTypeDamage> serverDamages = getVehicle().getOther_type_damages();
        if (serverDamages != null) {
            ArrayList pickupDamages = new ArrayList();
            for (OtherTypeDamage damage : serverDamages) {
                if (damage.getInspectionType().equals("pickup")) {
                    pickupDamages.add(damage);
                }
            }
            if (!pickupDamages.isEmpty()) {
                return pickupDamages;
            }
        }
        return pickupData != null ? pickupData.otherTypeDamages : null;
    }

    @Override
    public boolean saveDamageMarks(ArrayList markers) {
        Attachment sketch = findAttachmentByType("pickup_sketch");
        // When the server has a pickup sketch, each mark is linked to it through its attachment
        // id. The result is true in every case.
        ArrayList<AttachmentDamage> damages = DamageMarks.toDamages(markers);
        if (sketch != null) {
            for (AttachmentDamage damage : damages) {
                damage.setAttachmentId(sketch.getId());
            }
        }
        FileStorage.writeToFile(FileStorage.getDamageMarksPath(getVehicle().getId(), true), attachmentManager.serializer.toJson(damages));
        return true;
    }

    @Override
    public void removeUploadedPhoto(Uri path) {
        // Deletes the photo file and its pending-upload marker.
        discardPhoto(path, true);
    }

    @Override
    public Uri createPhotoUriFor(String type) {
        // The file is created, registered for upload and given its time record before any photo is
        // written into it.
        Uri uri = Uri.fromFile(ProcessStorage.createPhotoFile(getVehicle().getId(), type, true));
        registerAttachment(uri, true);
        uploadAttachmentRecord(uri.getPath());
        return uri;
    }

    @Override
    public String getExceptions() {
        return getVehicle().getPickupExceptions();
    }

    @Override
    public String getDriverNotes() {
        return getVehicle().getPickupDriverNotes();
    }

    /** The odometer reading recorded at pickup, or null when none was entered. */
    public final String getOdometerReading() {
        return getVehicle().getPickupOdometer();
    }

    public String getOdometerText() {
        String reading = getVehicle().getPickupOdometer();
        // Formats with up to four decimals and no trailing zeros, so "12345.50" gives "12345.5"
        // and "12345.0" gives "12345". An empty or null reading gives "".
        return TextUtils.isEmpty(reading) ? "" : new DecimalFormat("0.####").format(Double.parseDouble(reading));
    }

    @Override
    public Uri getOdometerPhotoUri() {
        // The pickup file named by FileStorage for type 5. It is null when that file is absent or
        // empty.
        return getOdometerUri(true);
    }

    @Override
    public Uri createPhotoUri() {
        // Kept in lastPhotoUri so that discardPhotoEdits can delete the file when the camera
        // returns without writing to it.
        lastPhotoUri = Uri.fromFile(ProcessStorage.createPhotoFile(getVehicle().getId(), null, true));
        registerAttachment(lastPhotoUri, true);
        uploadAttachmentRecord(lastPhotoUri.getPath());
        return lastPhotoUri;
    }

    @Override
    public void discardPhotoEdits() {
        discardPendingPhoto(true);
    }

    @Override
    public void openVehicleDetails(Context context) {
        // Process 1 selects the pickup side, as in the other launchers here.
        OrderScreens.launchInspectionReport((Activity) context, 1, InspectionReportPresenter.InspectionReportViewer.DRIVER);
    }

    @Override
    public Uri getSignatureUri() {
        File signature = new File(FileStorage.getSignatureDirPath(false, getVehicle().getId(), true), "customer-signature.jpg");
        // The result stays null until saveSignature has written the file.
        return signature.exists() ? Uri.fromFile(signature) : null;
    }

    @Override
    public void saveSignature(Bitmap signatureBitmap) {
        FileStorage.saveBitmap(signatureBitmap, FileStorage.getSignatureDirPath(false, getVehicle().getId(), true), "customer-signature.jpg");
        // The URI is read back after writing, so it points to the saved signature file.
        Uri signatureUri = getSignatureUri();
        registerAttachment(signatureUri, true);
        uploadAttachmentRecord(signatureUri.getPath());
    }

    @Override
    public void openImage(Context context, Uri uri, int position) {
        OrderScreens.launchPhotoPreview((Activity) context, 1, uri, position);
    }

    @Override
    public void openCamera(Context context) {
        CameraActivity.open(context, 1);
    }

    @Override
    public void openGallery(Context context) {
        OrderScreens.launchPhotoGallery(context, 1);
    }

    @Override
    public void openDocumentPicker(Context context) {
        // Opens the same pickup photo gallery as openGallery.
        OrderScreens.launchPhotoGallery(context, 1);
    }

    @Override
    public void openInspectionEdit(Context context, InspectionReportPresenter.InspectionEditAction action) {
        OrderScreens.launchPassPhoneToDriver(context, 1, action);
    }

    @Override
    public VehicleAIInspection getInspectioner() {
        return aiInspector;
    }

    @Override
    public VehicleAIInspection createInspectioner() {
        return aiInspector = new VehicleAIInspection(getVehicle().getId(), "pickup");
    }

    @Override
    public void resetProcess() {
        // Clears the data in place, then deletes the pickup photo folder, the vehicle's pending
        // attachments and damages and the inspection state file. A fresh inspector is built last.
        pickupData.reset();
        String vehicleId = getVehicle().getId();
        ImageUtils.deleteRecursively(FileStorage.getPhotosDirPath(vehicleId, true));
        SyncManager.removeAllAttachmentsForVehicle2(vehicleId, true);
        SyncManager.removeAllDamagesForVehicle(vehicleId, true);
        new File(FileStorage.getInspectionStateFilePath(vehicleId, true)).delete();
        aiInspector = new VehicleAIInspection(vehicleId, "pickup");
    }

    @Override
    public ArrayList getAttachmentUris() {
        ArrayList uris = new ArrayList(ProcessStorage.getPhotoUris(getVehicle().getId(), true));
        // Local pickup photos come first. Without any, the server's pickup damage and odometer
        // photos are used.
        return uris.isEmpty() ? buildDamageUris() : uris;
    }

    /**
     * Takes up the run saved for the vehicle; the order's data already in memory (URL, vehicle,
     * customer name, payment, M22 flag) is kept over the saved one.
     */
    @Override
    public void loadProcess(String vehicleId) {
        // A saved result that is not pickup data, including null, leaves the current run and
        // inspector as they are.
        VehicleProcess$ProcessData saved = ProcessStorage.loadProcessData(vehicleId, true);
        if (saved instanceof PickUpProcess$PickUpData) {
            PickUpProcess$PickUpData process = (PickUpProcess$PickUpData) saved;
            // The saved run takes its order fields from the run in memory. A missing payment is
            // first replaced by an empty Payment, so both runs share the same non-null object.
            if (pickupData != null) {
                process.orderUrl = pickupData.getOrderUrl();
                process.vehicle = pickupData.getVehicle();
                process.customerFullName = pickupData.getCustomerFullName();
                if (pickupData.paymentToDriver == null) {
                    pickupData.paymentToDriver = new Payment();
                }
                process.paymentToDriver = pickupData.paymentToDriver;
                process.useM22Standard = pickupData.useM22Standard;
            }
            pickupData = process;
            // The inspector is rebuilt without setting its enabled flag, unlike in startProcess.
            aiInspector = new VehicleAIInspection(vehicleId, "pickup");
        }
    }

    @Override
    public String saveProcess() {
        String vehicleId = getVehicle().getId();
        // Writes the whole pickup data to the pickup data path. The returned vehicle id is what
        // loadProcess takes back.
        FileStorage.writeToFile(FileStorage.getPickupDataPath(vehicleId), pickupData);
        return vehicleId;
    }

    @Override
    public void setTimeCompleted(String timeCompleted) {
        // Kept in memory only, until the next saveProcess.
        pickupData.timeCompleted = timeCompleted;
    }
}
