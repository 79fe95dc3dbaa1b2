/*
 * Runs the delivery-side inspection of one vehicle. It keeps the delivery data, an AI inspector
 * and a paired pickup process for the same vehicle. startProcess or a successful loadProcess must
 * set data first, because most methods read it without a null check. Photos, damage marks and the
 * customer signature go to storage paths built from the vehicle id. Each new file is registered as
 * an attachment and then queued for upload. saveProcess writes the whole data object to the
 * delivery data path, and loadProcess reads it back.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.AttachmentDamage;
import com.zaltatia.epod.module_data.model.Payment;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.VehicleAIInspection;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.VehicleAIInspectionFactory;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppProviders;
import unnamed.ImageUtils;
import unnamed.DamageListHelper;
import unnamed.DamageMarks;
import unnamed.ProcessTypeTwo;
import unnamed.ProcessTypeOne;
import unnamed.OrderScreens;
import unnamed.ProcessStorage;
import unnamed.FileStorage;
import unnamed.SyncManager;

public final class DeliveryProcess extends BaseVehicleProcess
{
    /**
     * Per-vehicle delivery state; null until startProcess runs or loadProcess finds stored data,
     * and the methods below dereference it directly.
     */
    public VehicleProcess$ProcessData data;

    /**
     * Delivery-side AI inspector, replaced by a fresh one on start, load, reset and
     * createInspectioner; resetProcess reads it, so it must already be set.
     */
    public VehicleAIInspection aiInspector;

    public final PickUpVehicleProcess pickUpProcess;

    /** The same vehicle's pickup run (the odometer check compares with its reading). */
    public final PickUpVehicleProcess getPickupProcess() {
        return pickUpProcess;
    }

    public DeliveryProcess()
    {
        super(
            AppProviders.provideConfigStore(),
            AppProviders.provideAnalytics(),
            AppProviders.provideNavigator(),
            AppProviders.provideAuthManager()
        );
        // The shared default delivery process is paired with the shared default pick-up process
        if (this == ProcessTypeTwo.process)
        {
            pickUpProcess = ProcessTypeOne.process;
            return;
        }
        // Every other delivery process gets its own new pickup process.
        pickUpProcess = new PickUpVehicleProcess();
    }

    @Override
    public final boolean hasPhoto(String type)
    {
        return this.isFileNonEmpty(this.data.getVehicle().getId(), type, false);
    }

    @Override
    public final Uri getSegmentPhotoUri(String type)
    {
        return this.getPhotoUri(this.data.getVehicle().getId(), type, false);
    }

    @Override
    public final File getDamageMarksFile()
    {
        return new File(FileStorage.getDamageMarksPath(this.getVehicle().getId(), false));
    }

    @Override
    public final void saveDamages(List damages)
    {
        ArrayList list = new ArrayList(damages);
        String orderId = this.getVehicle().getId();
        FileStorage.writeToFile(FileStorage.getDamageMarksPath(orderId, false), this.attachmentManager.serializer.toJson(list));
    }

    @Override
    public final List getOtherDamages()
    {
        // Three-step fallback: the in-memory damages, then those stored for this vehicle, then the
        // vehicle's damages for the "delivery" inspection type; getIsdiDamages must return a list,
        // since isEmpty is called on it directly.
        List damages = this.data.getIsdiDamages();
        if (damages.isEmpty()) {
            String orderId = this.getVehicle().getId();
            damages = this.attachmentManager.loadInspectionDamages(orderId, false);
        }
        return damages.isEmpty() ? this.getDamagesByInspectionType("delivery") : damages;
    }

    @Override
    public final ArrayList getDamageAttachments()
    {
        String orderId = this.getVehicle().getId();

        ArrayList files = this.attachmentManager.loadSketchDamages(orderId, false);
        // With no stored sketch damages, the damages on the "delivery_sketch" attachment are
        // prepared and passed with 1; otherwise, or when that attachment has none, the stored list
        // goes through with -1, even when it is null or empty.
        if (files == null || files.isEmpty())
        {
            Attachment sketch = this.findAttachmentByType("delivery_sketch");
            if (sketch != null && sketch.getDamages() != null && !sketch.getDamages().isEmpty())
            {
                ArrayList<AttachmentDamage> damages = sketch.getDamages();
                DamageListHelper.prepare(damages);
                return DamageMarks.from(1, damages);
            }
        }
        return DamageMarks.from(-1, files);
    }

    @Override
    public final int getDamageCount()
    {
        // The count is the number of stored photo URIs for this vehicle, not the number of damage
        // marks.
        return ProcessStorage.getPhotoUris(this.getVehicle().getId(), false).size();
    }

    @Override
    public final ArrayList buildDamageUris()
    {
        // Capacity is the full attachment count, but only delivery damage and delivery odometer
        // pictures are kept; their file strings are parsed as URIs.
        ArrayList uris = new ArrayList(this.getVehicle().getAttachments().size());
        for (Attachment attachment : this.getVehicle().getAttachments())
        {
            if (!attachment.getType().equals("delivery_damages_picture")
                && !attachment.getType().equals("delivery_odometer_picture"))
            {
                continue;
            }
            uris.add(Uri.parse(attachment.getFile()));
        }
        return uris;
    }

    @Override
    public final List getOtherTypeDamages()
    {
        // The vehicle's own damages, filtered to the delivery inspection, win; if there are none,
        // or none are tagged "delivery", the list held in data is returned, or null when data is
        // unset.
        if (this.getVehicle().getOther_type_damages() != null
            && !this.getVehicle().getOther_type_damages().isEmpty()
        )
        {
            ArrayList isDamageFiltered = new ArrayList();

            for (OtherTypeDamage it : this.getVehicle().getOther_type_damages())
            {
                if (it.getInspectionType().equals("delivery"))
                {
                    isDamageFiltered.add(it);
                }
            }

            if (!isDamageFiltered.isEmpty())
                return isDamageFiltered;
        }
        VehicleProcess$ProcessData temp1 = this.data;
        if (temp1 != null)
            return temp1.otherTypeDamages;
        return null;
    }

    @Override
    public final boolean saveDamageMarks(ArrayList items)
    {
        Attachment sketchAttachment = this.findAttachmentByType("delivery_sketch");

        ArrayList damages = DamageMarks.toDamages(items);

        // Each converted damage is linked to the sketch attachment's id only when such an
        // attachment exists.
        if (sketchAttachment != null)
            for (AttachmentDamage damage : (ArrayList<AttachmentDamage>) damages) {
                damage.setAttachmentId(sketchAttachment.getId());
            }

        String orderId = this.getVehicle().getId();
        ProcessStorage storage = this.attachmentManager;
        // Overwrites the same damage-marks file that saveDamages writes, so the last call wins;
        // true is returned without checking the write.
        FileStorage.writeToFile(FileStorage.getDamageMarksPath(orderId, false), storage.serializer.toJson(damages));
        return true;
    }

    @Override
    public final void removeUploadedPhoto(Uri path)
    {
        discardPhoto(path, false);
    }

    @Override
    public final Uri createPhotoUriFor(String type) {
        // The new file is registered as an attachment before its path is queued for upload.
        Uri uri = Uri.fromFile(ProcessStorage.createPhotoFile(data.getVehicle().getId(), type, false));
        String path = uri.getPath();
        registerAttachment(uri, false);
        BaseVehicleProcess.uploadAttachmentRecord(path);
        return uri;
    }

    @Override
    public final String getExceptions()
    {
        return this.getVehicle().getDeliveryExceptions();
    }

    @Override
    public final String getDriverNotes()
    {
        return this.getVehicle().getDeliveryDriverNotes();
    }

    @Override
    public final String getOdometerText()
    {
        String readings = this.getVehicle().getDeliveryOdometer();
        if (TextUtils.isEmpty(readings))
        {
            return "";
        }
        // Pattern "0.####" keeps at most four decimals and drops trailing zeros, e.g. "12345.50"
        // gives "12345.5", using the default locale's symbols; a non-numeric reading makes
        // parseDouble throw NumberFormatException.
        return new DecimalFormat("0.####").format(Double.parseDouble(readings));
    }

    @Override
    public final Uri getOdometerPhotoUri() {
        return this.getOdometerUri(false);
    }

    @Override
    public final Uri createPhotoUri() {
        // Same steps as createPhotoUriFor with a null type, but the URI is also kept in
        // lastPhotoUri.
        String path = (lastPhotoUri = Uri.fromFile(ProcessStorage.createPhotoFile(data.getVehicle().getId(), null, false))).getPath();
        registerAttachment(lastPhotoUri, false);
        BaseVehicleProcess.uploadAttachmentRecord(path);
        return lastPhotoUri;
    }

    @Override
    public final void discardPhotoEdits() {
        discardPendingPhoto(false);
    }

    @Override
    public final void openVehicleDetails(final Context context) {
        OrderScreens.launchInspectionReport((Activity) context, 2, InspectionReportPresenter.InspectionReportViewer.DRIVER);
    }

    public final void startProcess(
        final Vehicle vehicle,
        final String orderUrl,
        final String[] orderLabels,
        final Payment payment,
        final boolean useM22Standard
    ) {
        VehicleProcess$ProcessData procData = this.data;
        // A first start builds new data tagged with the current user id; a restart overwrites only
        // these five order fields and keeps the rest of the existing data.
        if (procData == null) {
            String id = PickUpVehicleProcess.currentUserId();
            this.data = new VehicleProcess$ProcessData(vehicle, orderUrl, orderLabels, payment, useM22Standard, id);
        }
        else {
            procData.vehicle = vehicle;
            procData.orderUrl = orderUrl;
            procData.orderLabels = orderLabels;
            procData.paymentToDriver = payment;
            procData.useM22Standard = useM22Standard;
        }
        // The pickup run starts with the same inputs; its inspector's enabled state then decides
        // whether the delivery inspector loads, so this call must come first.
        pickUpProcess.startProcess(vehicle, orderUrl, orderLabels, payment, useM22Standard);
        String vehicleId = vehicle.getId();
        boolean isAiEnabled = pickUpProcess.aiInspector.getState().getEnabled();
        VehicleAIInspectionFactory factory = VehicleAIInspectionFactory.INSTANCE;
        VehicleAIInspection inspector = new VehicleAIInspection(vehicleId, "delivery");
        if (isAiEnabled) {
            inspector.loadInspector();
        }
        this.aiInspector = inspector;
        this.edited = false;
    }

    @Override
    public final Uri getSignatureUri() {
        String vehicleId = this.data.getVehicle().getId();
        Uri signatureUri = Uri.fromFile(new File(FileStorage.getSignatureDirPath(false, vehicleId, false), "customer-signature.jpg"));
        boolean exists = new File(signatureUri.getPath()).exists();
        // Null means no customer signature file exists yet for this vehicle.
        if (!exists)
            return null;
        return signatureUri;
    }

    @Override
    public final VehicleProcess$ProcessData getProcessData()
    {
        return this.data;
    }

    @Override
    public final void saveSignature(Bitmap signatureBitmap) {
        String dir = FileStorage.getSignatureDirPath(false, this.data.getVehicle().getId(), false);
        String filename = "customer-signature.jpg";
        FileStorage.saveBitmap(signatureBitmap, dir, filename);
        new File(dir, filename);
        // Re-reads the URI through getSignatureUri, which returns it only once the saved file
        // exists on disk.
        Uri signatureUri = this.getSignatureUri();
        String path = signatureUri.getPath();
        registerAttachment(signatureUri, false);
        BaseVehicleProcess.uploadAttachmentRecord(path);
    }

    @Override
    public final void openImage(Context context, Uri type, int position) {
        OrderScreens.launchPhotoPreview((Activity)context,
            2,
            type,
            position
        );
    }

    @Override
    public final void openCamera(Context context)
    {
        if (data.useM22Standard) {
            CameraActivity.open(context, 2);
            return;
        }
        CameraActivity.open(context, 2);
    }

    @Override
    public final void openGallery(Context context)
    {
        OrderScreens.launchPhotoGallery(
            context,
            2
        );
    }

    @Override
    public final void openDocumentPicker(final Context context)
    {
        OrderScreens.launchPhotoGallery(context, 2);
    }

    @Override
    public final void openInspectionEdit(Context context, InspectionReportPresenter.InspectionEditAction action)
    {
        OrderScreens.launchPassPhoneToDriver(context, 2, action);
    }

    @Override
    public final VehicleAIInspection getInspectioner()
    {
        return this.aiInspector;
    }

    @Override
    public final VehicleAIInspection createInspectioner()
    {
        String vehicleId = this.getVehicle().getId();
        VehicleAIInspectionFactory factory = VehicleAIInspectionFactory.INSTANCE;
        return this.aiInspector = new VehicleAIInspection(vehicleId, "delivery");
    }

    @Override
    public final void resetProcess()
    {
        // Clears data in memory, then deletes this vehicle's photo directory, its stored
        // attachment and damage records, and the AI state file, before a fresh delivery inspector
        // replaces the old one.
        this.data.reset();

        ImageUtils.deleteRecursively(FileStorage.getPhotosDirPath(this.data.getVehicle().getId(), false));
        SyncManager.removeAllAttachmentsForVehicle2(this.data.getVehicle().getId(), false);
        SyncManager.removeAllDamagesForVehicle(this.data.getVehicle().getId(), false);
        VehicleAIInspection inspector = this.aiInspector;
        boolean isPickup = "pickup".equals(inspector.getStopType());
        // The state file path comes from the old inspector's own order id and stop type, not from
        // the vehicle id.
        String aiPath = FileStorage.getInspectionStateFilePath(inspector.getOrderId(), isPickup);
        new File(aiPath).delete();
        String vehicleId = this.data.getVehicle().getId();
        VehicleAIInspectionFactory factory = VehicleAIInspectionFactory.INSTANCE;
        this.aiInspector = new VehicleAIInspection(vehicleId, "delivery");
    }

    @Override
    public final ArrayList getAttachmentUris()
    {
        ArrayList attachmentUris = new ArrayList(ProcessStorage.getPhotoUris(this.data.getVehicle().getId(), false));
        // Stored photos take precedence; with none, the delivery pictures already attached to the
        // vehicle are used.
        return attachmentUris.isEmpty() ? this.buildDamageUris() : attachmentUris;
    }

    @Override
    public final void loadProcess(String vehicleId)
    {
        VehicleProcess$ProcessData process = ProcessStorage.loadProcessData(vehicleId, false);
        // Stored data replaces the current data, but the order URL, vehicle, customer name,
        // payment and M22 flag carry over from the running session.
        if (process != null)
        {
            VehicleProcess$ProcessData current = this.data;
            if (current != null)
            {
                process.orderUrl = current.getOrderUrl();
                process.vehicle = this.data.getVehicle();
                process.customerFullName = this.data.getCustomerFullName();
                VehicleProcess$ProcessData previous = this.data;
                if (previous.paymentToDriver == null)
                {
                    // A missing payment is first set to an empty Payment on the old data, so the
                    // old data and the loaded data share one object.
                    previous.paymentToDriver = new Payment();
                }
                process.paymentToDriver = previous.paymentToDriver;
                process.useM22Standard = this.data.useM22Standard;
            }

            this.data = process;

            VehicleAIInspectionFactory factory = VehicleAIInspectionFactory.INSTANCE;
            this.aiInspector = new VehicleAIInspection(vehicleId, "delivery");
        }
        // When nothing is stored, data and inspector stay as they are, but the pickup process
        // still loads the same vehicle id.
        pickUpProcess.loadProcess(vehicleId);
    }

    @Override
    public final String saveProcess()
    {
        String vehicleId = this.data.getVehicle().getId();
        VehicleProcess$ProcessData processData = this.data;
        // The vehicle id is returned as the key the data was saved under.
        FileStorage.writeToFile(FileStorage.getDeliveryDataPath(vehicleId), processData);
        return vehicleId;
    }

    @Override
    public final void setTimeCompleted(String timeCompleted)
    {
        this.data.timeCompleted = timeCompleted;
    }
}
