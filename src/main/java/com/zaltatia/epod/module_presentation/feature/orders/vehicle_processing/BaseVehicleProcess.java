package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing;

import unnamed.OrderScreens;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.M22Damage;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.VehicleAIInspection;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportPresenter;
import com.zaltatia.epod.platfom_services.syncservice2.AttachmentsMatadata$Record;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AttachmentRecords;
import unnamed.AuthManager;
import unnamed.FileStorage;
import unnamed.OrderUtils;
import unnamed.ProcessStorage;
import unnamed.SessionManager;

/**
 * The pickup or delivery of one vehicle: its saved state (ProcessData), its photos, damages and
 * signature under the run's folder (FileStorage), and its AI inspector. PickUpVehicleProcess and
 * DeliveryProcess differ in which folder and which server fields they use.
 */
public abstract class BaseVehicleProcess {

    public final OrderScreens configStore;
    public final SessionManager sessionManager;
    public final OrderScreens navigator;
    public final AuthManager authManager;
    public final ProcessStorage attachmentManager = new ProcessStorage();
    /** The photo file handed to the camera last; removed again when the camera is cancelled. */
    public Uri lastPhotoUri;
    /** Set once the driver changed something of this run and not yet saved it. */
    public boolean edited;

    protected BaseVehicleProcess(OrderScreens configStore, SessionManager sessionManager, OrderScreens navigator, AuthManager authManager) {
        this.configStore = configStore;
        this.sessionManager = sessionManager;
        this.navigator = navigator;
        this.authManager = authManager;
    }

    public abstract VehicleProcess$ProcessData getProcessData();

    public abstract boolean hasPhoto(String type);

    public abstract Uri getSegmentPhotoUri(String type);

    public abstract File getDamageMarksFile();

    public abstract void saveDamages(List damages);

    public abstract List getOtherDamages();

    public abstract ArrayList getDamageAttachments();

    public abstract int getDamageCount();

    public abstract ArrayList buildDamageUris();

    public abstract List getOtherTypeDamages();

    public abstract boolean saveDamageMarks(ArrayList markers);

    public abstract void removeUploadedPhoto(Uri path);

    public abstract Uri createPhotoUriFor(String type);

    public abstract String getExceptions();

    public abstract String getDriverNotes();

    public abstract String getOdometerText();

    public abstract Uri getOdometerPhotoUri();

    public abstract Uri createPhotoUri();

    public abstract void discardPhotoEdits();

    public abstract void openVehicleDetails(Context context);

    public abstract Uri getSignatureUri();

    public abstract void saveSignature(Bitmap signatureBitmap);

    public abstract void openImage(Context context, Uri uri, int position);

    public abstract void openCamera(Context context);

    public abstract void openGallery(Context context);

    public abstract void openDocumentPicker(Context context);

    public abstract void openInspectionEdit(Context context, InspectionReportPresenter.InspectionEditAction action);

    public abstract VehicleAIInspection getInspectioner();

    public abstract VehicleAIInspection createInspectioner();

    public abstract void resetProcess();

    public abstract ArrayList getAttachmentUris();

    public abstract void loadProcess(String vehicleId);

    public abstract String saveProcess();

    public abstract void setTimeCompleted(String timeCompleted);

    protected final boolean isPickup() {
        return this instanceof PickUpVehicleProcess;
    }

    /** Opens the photos of this run (pickup: process 1, delivery: process 2) in the gallery. */
    public final void showVehiclePhotos(android.content.Context context) {
        OrderScreens.launchPhotoGallery(context, isPickup() ? 1 : 2);
    }

    public final Vehicle getVehicle() {
        return getProcessData().getVehicle();
    }

    public final boolean isProcessNull() {
        return getProcessData() == null;
    }

    public final boolean isProcessCompleted() {
        return getProcessData().isProcessCompleted();
    }

    public final boolean isProcessSynced() {
        return getProcessData().isProcessSynced();
    }

    public final String getOrderUrl() {
        return getProcessData().getOrderUrl();
    }

    /** The run's identity, which loadProcess takes back: its vehicle's id. */
    public final String getProcessIdentifier() {
        return getVehicle().getId();
    }

    public final String getUShipCode() {
        return getProcessData().getUShipCode();
    }

    public final String getTimeCompleted() {
        return getProcessData().getTimeCompleted();
    }

    public final String getActualPaymentMethod() {
        return getProcessData().getActualPaymentMethod();
    }

    public final String getEmailToSendBol() {
        return getProcessData().getEmailToSendBOL();
    }

    public final String getOdometerValue() {
        return getProcessData().getOdometerReading();
    }

    public final boolean isUseM22Standard() {
        return getProcessData().useM22Standard;
    }

    public final void requestBolSending() {
        getProcessData().askForBOLSending = true;
    }

    public final boolean isToRequestSignature() {
        return getProcessData().toRequestSignature;
    }

    public final void setToRequestSignature(boolean toRequestSignature) {
        getProcessData().toRequestSignature = toRequestSignature;
    }

    public final boolean isLastVehicleToProcess() {
        return getProcessData().isLastVehicleToProcess;
    }

    /** The ids of the order's other vehicles. */
    public final List<String> getSiblingVehicleIds() {
        List<String> ids = getProcessData().siblingVehicleIds;
        return ids != null ? ids : new ArrayList<>();
    }

    public final void setSiblingVehicleIds(List<String> siblingVehicleIds) {
        getProcessData().siblingVehicleIds = siblingVehicleIds;
    }

    /** The vehicle's place in the order, counted from 1. */
    public final int getVehicleIndex() {
        return getProcessData().vehicleIndex;
    }

    public final void setVehicleIndex(int vehicleIndex) {
        getProcessData().vehicleIndex = vehicleIndex;
    }

    public final void setOdometerReading(String odometerReading) {
        getProcessData().odometerReading = odometerReading;
    }

    public final void setDriverNotes(String notes) {
        getProcessData().driverNotes = notes;
    }

    public final void setExceptionText(String exceptions) {
        getProcessData().customerExceptions = exceptions;
    }

    public final List getIsdiDamages() {
        return getProcessData().getIsdiDamages();
    }

    public final void setEdited(boolean edited) {
        this.edited = edited;
    }

    /** Drops the changes since the run was last saved by loading it again. */
    public final void revertChanges() {
        loadProcess(getVehicle().getId());
        edited = false;
    }

    public final Attachment findAttachmentByType(String type) {
        List<Attachment> attachments = getVehicle().getAttachments();
        if (attachments != null) {
            for (Attachment attachment : attachments) {
                if (type.equals(attachment.getType())) {
                    return attachment;
                }
            }
        }
        return null;
    }

    /** The M22 damages the server holds for the vehicle from the given inspection ("pickup" or "delivery"). */
    public final List getDamagesByInspectionType(String inspectionType) {
        ArrayList<ISDIDamage> damages = new ArrayList<>();
        List<M22Damage> m22Damages = getVehicle().getM22Damages();
        if (m22Damages != null) {
            for (M22Damage damage : m22Damages) {
                if (inspectionType.equals(damage.getInspectionType())) {
                    damages.add(ISDIDamage.createFromM22Damage(damage));
                }
            }
        }
        return damages;
    }

    protected final File getPhotoFile(String vehicleId, String name, boolean isPickup) {
        return new File(FileStorage.getPhotosDirPath(vehicleId, isPickup), name);
    }

    protected final boolean isFileNonEmpty(String vehicleId, String name, boolean isPickup) {
        File file = getPhotoFile(vehicleId, name, isPickup);
        return file.exists() && file.length() > 0;
    }

    /** The photo of that name of the run, or null when it was not taken. */
    public final Uri getPhotoUri(String vehicleId, String name, boolean isPickup) {
        return isFileNonEmpty(vehicleId, name, isPickup) ? Uri.fromFile(getPhotoFile(vehicleId, name, isPickup)) : null;
    }

    public final Uri getPhotoUri(String name) {
        return getPhotoUri(getVehicle().getId(), name, isPickup());
    }

    public final boolean isPhotoSaved(String name) {
        return isFileNonEmpty(getVehicle().getId(), name, isPickup());
    }

    protected final Uri getOdometerUri(boolean isPickup) {
        return getPhotoUri(getVehicle().getId(), FileStorage.getFileNameForType(5), isPickup);
    }

    /** Marks the photo as an attachment of this run that waits for upload. */
    protected final void registerAttachment(Uri uri, boolean isPickup) {
        String name = (isPickup ? "p_" : "d_") + uri.getLastPathSegment() + "_" + getVehicle().getId();
        FileStorage.writeToFile(FileStorage.getAttachmentsDirectory() + File.separator + name, uri.getPath());
    }

    /** Keeps when and in which time zone the photo at that path was taken. */
    public static void uploadAttachmentRecord(String path) {
        AttachmentRecords.storeRecord(new AttachmentsMatadata$Record(path, null));
    }

    protected final void discardPhoto(Uri uri, boolean isPickup) {
        File file = new File(uri.getPath());
        file.delete();
        String name = (isPickup ? "p_" : "d_") + file.getName() + "_" + getVehicle().getId();
        new File(FileStorage.getAttachmentsDirectory(), name).delete();
    }

    /** Removes the photo file handed to the camera when nothing was written to it. */
    protected final void discardPendingPhoto(boolean isPickup) {
        if (lastPhotoUri != null && new File(lastPhotoUri.getPath()).length() == 0) {
            discardPhoto(lastPhotoUri, isPickup);
        }
        lastPhotoUri = null;
    }

    /** The order id of the run saved for the vehicle, or null when there is none. */
    public static String loadSignatureData(String vehicleId, boolean isPickup) {
        VehicleProcess$ProcessData data = ProcessStorage.loadProcessData(vehicleId, isPickup);
        return data == null ? null : OrderUtils.extractLastPathSegment(data.getOrderUrl());
    }

    /** A completed run's completion reached the server: its saved state is marked as synced. */
    public static void processSyncRequest(SyncPlan.SyncPlanRequest request) {
        String vehicleId = request.getVehicleId();
        VehicleProcess$ProcessData data = ProcessStorage.loadProcessData(vehicleId, request.isOnPickup());
        if (data != null) {
            data.isProcessSynced = true;
            FileStorage.writeToFile(request.isOnPickup() ? FileStorage.getPickupDataPath(vehicleId) : FileStorage.getDeliveryDataPath(vehicleId), data);
        }
    }
}
