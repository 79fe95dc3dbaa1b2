/*
 * Runnable whose kind field picks one of two jobs for one order and phase, where isPickup chooses
 * pickup over delivery. Kind 0 reports the order through the manager's mainHandler, then gathers
 * the order's saved work into Dump records that share one random id: attachments, photos and
 * signatures, both damage-mark formats, finish data, scanned documents and the sync plan. Each
 * dump is numbered with its progress and sent as a multipart request, and its outcome is posted
 * back through the same handler. Any other kind opens the data-dump dialog on the foreground
 * activity and passes the order id and phase to dumpData.
 */
package unnamed;

import android.content.SharedPreferences;

import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.AttachmentDamage;
import com.zaltatia.epod.module_data.model.Dump;
import com.zaltatia.epod.module_data.model.FinishVehicleProcessModel;
import com.zaltatia.epod.module_data.model.Location;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Result;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpProcess$PickUpData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcess$ProcessData;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlanHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.threeten.bp.Instant;

public final class DumpUploadTask implements Runnable {
    /**
     * Selects the branch in run: 0 collects and uploads the dumps, every other value opens the
     * dialog and delegates to the manager.
     */
    public final int kind;
    /**
     * True for the pickup phase, false for delivery; it filters attachments and picks the process
     * class and storage paths read in run.
     */
    public final boolean isPickup;
    public final String orderId;
    /**
     * Holds the state this task writes: the dump, pending and completed result references, plus
     * the gson, mainHandler and foreground activity it reads.
     */
    public final DataDumperManager uploader;

    public DumpUploadTask(DataDumperManager dataDumperManager, String str, boolean z, int i) {
        this.kind = i;
        this.uploader = dataDumperManager;
        this.orderId = str;
        this.isPickup = z;
    }

    @Override
    public final void run() {
        boolean z = this.isPickup;
        String str = this.orderId;
        DataDumperManager dataDumperManager = this.uploader;
        switch (this.kind) {
            case 0:
                // Stays true for the whole collection and upload, and is set back to false only at
                // the end of this branch.
                dataDumperManager.dumpResultRef.set(Boolean.TRUE);
                Gson gson = dataDumperManager.gson;
                Order order = null;
                // The order is looked up first in the orders kept on the device. The API is asked
                // only when they hold no order with this id.
                {
                    List orders = SessionManager.INSTANCE.getOrders();
                    {
                        Iterator it = orders.iterator();
                        while (it.hasNext()) {
                            Order order2 = (Order) it.next();
                            if (order2.getId().equals(str)) {
                                order = order2;
                                break;
                            }
                        }
                    }
                }
                // Fallback fetch; any result other than ApiSuccess leaves order null.
                if (order == null) {
                    ValidationResult loadItemResult = OrderApi.getLoadItemResult(str);
                    if (loadItemResult instanceof ApiSuccess) {
                        order = (Order) ((ApiSuccess) loadItemResult).value;
                    }
                }
                // The order outcome is stored in pendingResultRef and posted with
                // DumpResultRunnable kind 1, apart from the per-dump results that use kind 0; a
                // missing order only produces an error result, and collection still goes on below.
                if (order != null) {
                    Result createSuccess = Result.createSuccess(order);
                    dataDumperManager.pendingResultRef.set(createSuccess);
                    dataDumperManager.mainHandler.post(new DumpResultRunnable(dataDumperManager, createSuccess, 1));
                } else {
                    Result createError = Result.createError("Order not found, orderId " + str);
                    dataDumperManager.pendingResultRef.set(createError);
                    dataDumperManager.mainHandler.post(new DumpResultRunnable(dataDumperManager, createError, 1));
                }
                // One id for the whole run, so every request below sends the same dump_id.
                String uuid = UUID.randomUUID().toString();
                ArrayList arrayList = new ArrayList();
                SessionManager.getInstance().getClass();
                String attachmentsDirectory = FileStorage.getAttachmentsDirectory();
                // Each file in the attachments directory holds one serialized object; anything
                // that does not deserialize to an Attachment is skipped.
                Iterator it2 = Arrays.asList(new File(attachmentsDirectory).listFiles()).iterator();
                while (it2.hasNext()) {
                    File attachmentFile = (File) it2.next();
                    SessionManager.getInstance().getClass();
                    Object stored = attachmentFile.exists() ? ImageUtils.readSerializedObject(attachmentFile.getPath()) : null;
                    Attachment attachment = stored instanceof Attachment ? (Attachment) stored : null;
                    if (attachment != null) {
                        String extractLastPathSegment = OrderUtils.extractLastPathSegment(attachment.getOrder());
                        String vehicleId = attachment.getVehicleId();
                        // z2 marks a pickup attachment by a type containing pickup; it must equal
                        // isPickup at the test below, so a delivery run ignores pickup files and
                        // the reverse.
                        boolean z2 = attachment.getType() != null && attachment.getType().contains("pickup");
                        boolean z3 = extractLastPathSegment != null && extractLastPathSegment.equals(str);
                        String type = attachment.getType();
                        String localFilePath = attachment.getLocalFilePath();
                        // z4, z5 and z6 test for an odometer, damage or signature type of either
                        // phase whose local file exists with content; z3 compares the last path
                        // segment of the attachment's order reference with this order id.
                        boolean z4 = (type == null || (!type.equals("pickup_odometer_picture") && !type.equals("delivery_odometer_picture"))) ? false : localFilePath != null && DataDumperManager.isNonEmptyFile(new File(localFilePath));
                        String type2 = attachment.getType();
                        String localFilePath2 = attachment.getLocalFilePath();
                        boolean z5 = (type2 == null || (!type2.equals("pickup_damages_picture") && !type2.equals("delivery_damages_picture"))) ? false : localFilePath2 != null && DataDumperManager.isNonEmptyFile(new File(localFilePath2));
                        String type3 = attachment.getType();
                        String localFilePath3 = attachment.getLocalFilePath();
                        boolean z6 = (type3 == null || (!type3.equals("pickup_signature") && !type3.equals("delivery_signature"))) ? false : localFilePath3 != null && DataDumperManager.isNonEmptyFile(new File(localFilePath3));
                        // An attachment is kept only when its order matches, its type is one of
                        // the six listed with a non-empty file, and its phase matches; a
                        // delivery_signature with a filled file on a pickup run is dropped by the
                        // phase check.
                        if (z3 && (z4 || z5 || z6)) {
                            if (z2 == z) {
                                arrayList.add(Dump.createWithAttachmentData(uuid, attachment.getType(), attachment.getLocalFilePath(), extractLastPathSegment, vehicleId, attachment.getSegment(), attachment.getCreateTime(), attachment.getTimezone(), attachment.getLocation()));
                            }
                        }
                    }
                }
                // Photo and signature dumps need a user id for the sync-plan lookup, so they are
                // all skipped when getUserId returns null.
                String userId = AppProviders.provideAuthManager().getUserId();
                if (userId != null) {
                    ArrayList arrayList2 = new ArrayList();
                    // Fills the list with ids that the loops below pass on as vehicle ids for this
                    // order and phase.
                    DataDumperManager.collectMatchingFiles(str, z, arrayList2);
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        String str2 = (String) it3.next();
                        AppProviders.provideAnalytics();
                        Iterator it4 = ProcessStorage.getPhotoFiles(str2, z).iterator();
                        while (it4.hasNext()) {
                            File file = (File) it4.next();
                            // A matching sync-plan request supplies the stored createTime,
                            // timezone and location; without one the dump gets the current instant
                            // in ISO-8601, the current zone id and an empty Location.
                            SyncPlan.SyncPlanRequest findMatchingRequest = SyncPlanHelper.findMatchingRequest(userId, str, str2, file.getPath(), z);
                            String dumpType = AttachmentTypes.getAttachmentType(z, file);
                            String path = file.getPath();
                            String fileSegment = AttachmentTypes.getSegment(file);
                            String parameter = findMatchingRequest != null ? findMatchingRequest.getParameter("createTime") : CommonExtensionsKt.formatIso8601(Instant.now());
                            String parameter2 = findMatchingRequest != null ? findMatchingRequest.getParameter("timezone") : AppUtils2.getTimeZoneId();
                            arrayList.add(Dump.createWithAttachmentData(uuid, dumpType, path, str, str2, fileSegment, parameter, parameter2, findMatchingRequest != null ? Location.fromJson(findMatchingRequest.getParameter("location")) : new Location()));
                        }
                        SessionManager.getInstance().getClass();
                        // The customer signature is added for each vehicle when its file exists.
                        File file2 = new File(FileStorage.getPhotosDirPath(str2, z), "customer-signature.jpg");
                        // Uses the same sync-plan fallback as the photos above; the values are
                        // computed first, and only the add depends on the file existing.
                        SyncPlan.SyncPlanRequest findMatchingRequest2 = SyncPlanHelper.findMatchingRequest(userId, str, str2, file2.getPath(), z);
                        String dumpType2 = AttachmentTypes.getAttachmentType(z, file2);
                        String path2 = file2.getPath();
                        String fileSegment2 = AttachmentTypes.getSegment(file2);
                        String parameter3 = findMatchingRequest2 != null ? findMatchingRequest2.getParameter("createTime") : CommonExtensionsKt.formatIso8601(Instant.now());
                        String parameter4 = findMatchingRequest2 != null ? findMatchingRequest2.getParameter("timezone") : AppUtils2.getTimeZoneId();
                        if (file2.exists()) {
                            arrayList.add(Dump.createWithAttachmentData(uuid, dumpType2, path2, str, str2, fileSegment2, parameter3, parameter4, findMatchingRequest2 != null ? Location.fromJson(findMatchingRequest2.getParameter("location")) : new Location()));
                        }
                    }
                }
                // Each section below fills its own fresh id list from the same call.
                ArrayList arrayList3 = new ArrayList();
                DataDumperManager.collectMatchingFiles(str, z, arrayList3);
                SessionManager.getInstance().getClass();
                String damagesDirectory = FileStorage.getDamagesDirectory();
                Iterator it5 = Arrays.asList(new File(damagesDirectory).listFiles()).iterator();
                while (it5.hasNext()) {
                    File file3 = (File) it5.next();
                    // Empty or missing files are skipped before deserializing; the vehicle id of
                    // the list's first entry decides whether the whole list belongs to this order.
                    if (DataDumperManager.isNonEmptyFile(file3)) {
                        SessionManager.getInstance().getClass();
                        ArrayList arrayList4 = file3.exists() ? (ArrayList) ImageUtils.readSerializedObject(file3.getPath()) : null;
                        if (arrayList4 != null && arrayList4.size() > 0) {
                            String vehicleId2 = ((AttachmentDamage) arrayList4.get(0)).getVehicleId();
                            if (arrayList3.contains(vehicleId2)) {
                                // vehicleId2 and attachmentId are read before the loop below
                                // because it clears those fields on every entry.
                                String attachmentId = arrayList4.size() <= 0 ? null : ((AttachmentDamage) arrayList4.get(0)).getAttachmentId();
                                Iterator it6 = arrayList4.iterator();
                                while (it6.hasNext()) {
                                    AttachmentDamage attachmentDamage = (AttachmentDamage) it6.next();
                                    // Strips the attachment link, ids, path, timestamp, url, user,
                                    // vehicle and visual type, so the dump carries only the
                                    // remaining damage fields.
                                    attachmentDamage.setAttachment(null);
                                    attachmentDamage.setAttachmentId(null);
                                    attachmentDamage.setId(null);
                                    attachmentDamage.setLocalFilePath(null);
                                    attachmentDamage.setTimestamp(null);
                                    attachmentDamage.setUrl(null);
                                    attachmentDamage.setUserId(null);
                                    attachmentDamage.setVehicleId(null);
                                    attachmentDamage.setVisualType(null);
                                }
                                arrayList.add(Dump.createWithDamageData(uuid, "json_data", str, vehicleId2, attachmentId, arrayList4));
                            }
                        }
                    }
                }
                Iterator it7 = arrayList3.iterator();
                while (it7.hasNext()) {
                    String str3 = (String) it7.next();
                    SessionManager.getInstance().getClass();
                    // A fresh process object per vehicle, of the pickup or delivery class, loaded
                    // from storage by that id.
                    BaseVehicleProcess vehicleProcess = z ? new PickUpVehicleProcess() : new DeliveryProcess();
                    vehicleProcess.loadProcess(str3);
                    Attachment findAttachmentByType = vehicleProcess.findAttachmentByType(z ? "pickup_sketch" : "delivery_sketch");
                    // Legacy damage marks are sent only for processes that have a sketch
                    // attachment and do not use the M22 standard; M22 processes are handled in the
                    // next two loops.
                    if (findAttachmentByType != null && !vehicleProcess.isUseM22Standard()) {
                        String id = findAttachmentByType.getId();
                        File orderDirectory = vehicleProcess.getDamageMarksFile();
                        List arrayList5;
                        if (!orderDirectory.exists()) {
                            arrayList5 = new ArrayList();
                        } else {
                            // The marks file stores a JSON string as a serialized object; Gson
                            // turns it into AttachmentDamage entries, and a missing file or a null
                            // parse yields an empty list, so the dump is still sent with no marks.
                            arrayList5 = (List) gson.fromJson((String) ImageUtils.readSerializedObject(orderDirectory.getPath()), new TypeToken<List<AttachmentDamage>>() { }.getType());
                            if (arrayList5 == null) {
                                arrayList5 = new ArrayList();
                            }
                        }
                        arrayList.add(Dump.createWithDamageData(uuid, "json_data", str, str3, id, arrayList5));
                    }
                }
                ArrayList arrayList6 = new ArrayList();
                DataDumperManager.collectMatchingFiles(str, z, arrayList6);
                Iterator it8 = arrayList6.iterator();
                while (it8.hasNext()) {
                    String str4 = (String) it8.next();
                    VehicleProcess$ProcessData vehicleProcess$ProcessData = ProcessStorage.loadProcessData(str4, z);
                    List isdiDamages = vehicleProcess$ProcessData != null ? vehicleProcess$ProcessData.getIsdiDamages() : null;
                    // ISDI damages kept in the process data are sent only when the list is
                    // non-empty.
                    if (isdiDamages != null && isdiDamages.size() > 0) {
                        arrayList.add(Dump.createWithM22DamageData(uuid, "json_data", str, str4, z, isdiDamages));
                    }
                }
                Iterator it9 = arrayList6.iterator();
                while (it9.hasNext()) {
                    String str5 = (String) it9.next();
                    SessionManager.getInstance().getClass();
                    BaseVehicleProcess vehicleProcess2 = z ? new PickUpVehicleProcess() : new DeliveryProcess();
                    vehicleProcess2.loadProcess(str5);
                    // For M22 processes the marks file is parsed as ISDIDamage entries, and a dump
                    // is added even when the file is missing, with an empty list; one vehicle can
                    // thus yield two M22 dumps, one from process data and one from the file.
                    if (vehicleProcess2.isUseM22Standard()) {
                        File orderDirectory2 = vehicleProcess2.getDamageMarksFile();
                        arrayList.add(Dump.createWithM22DamageData(uuid, "json_data", str, str5, z, !orderDirectory2.exists() ? new ArrayList() : (List) gson.fromJson((String) ImageUtils.readSerializedObject(orderDirectory2.getPath()), new TypeToken<List<ISDIDamage>>() { }.getType())));
                    }
                }
                ArrayList arrayList7 = new ArrayList();
                DataDumperManager.collectMatchingFiles(str, z, arrayList7);
                Iterator it10 = arrayList7.iterator();
                while (it10.hasNext()) {
                    String str6 = (String) it10.next();
                    FinishVehicleProcessModel finishVehicleProcessModel = null;
                    // Delivery finish data comes from the generic process data and records the
                    // delivery payment method; the pickup branch also records the rain, snow,
                    // dirty and night flags and the pickup payment method.
                    if (!z) {
                        SessionManager.getInstance().getClass();
                        VehicleProcess$ProcessData vehicleProcessData = ProcessStorage.loadProcessData(str6, false);
                        if (vehicleProcessData != null) {
                            finishVehicleProcessModel = new FinishVehicleProcessModel();
                            finishVehicleProcessModel.setOdometerReading(vehicleProcessData.getOdometerReading());
                            finishVehicleProcessModel.setFullName(vehicleProcessData.getCustomerFullName());
                            finishVehicleProcessModel.setDriverNotes(vehicleProcessData.getDriverNotes());
                            finishVehicleProcessModel.setExceptions(vehicleProcessData.getCustomerExceptions());
                            finishVehicleProcessModel.setEmail(vehicleProcessData.getEmailToSendBOL());
                            finishVehicleProcessModel.setUShipCode(vehicleProcessData.getUShipCode());
                            finishVehicleProcessModel.setTimestamp(vehicleProcessData.getTimeCompleted());
                            finishVehicleProcessModel.setLocation(vehicleProcessData.getCompleteProcessLocation());
                            finishVehicleProcessModel.setActual_payment_on_delivery_method(vehicleProcessData.getActualPaymentMethod());
                        }
                    } else {
                        SessionManager.getInstance().getClass();
                        PickUpProcess$PickUpData pickUpProcessData = (PickUpProcess$PickUpData) ProcessStorage.loadProcessData(str6, true);
                        if (pickUpProcessData != null) {
                            FinishVehicleProcessModel finishVehicleProcessModel2 = new FinishVehicleProcessModel();
                            // z is always true in this branch, so each ternary takes the pickup
                            // value.
                            finishVehicleProcessModel2.setRain(z ? pickUpProcessData.isRainImpediment() : false);
                            finishVehicleProcessModel2.setSnow(z ? pickUpProcessData.isSnowImpediment() : false);
                            finishVehicleProcessModel2.setDirty(z ? pickUpProcessData.isDirtyImpediment() : false);
                            finishVehicleProcessModel2.setNight(z ? pickUpProcessData.isNightTimeImpediment() : false);
                            finishVehicleProcessModel2.setOdometerReading(pickUpProcessData.getOdometerReading());
                            finishVehicleProcessModel2.setFullName(pickUpProcessData.getCustomerFullName());
                            finishVehicleProcessModel2.setDriverNotes(pickUpProcessData.getDriverNotes());
                            finishVehicleProcessModel2.setExceptions(pickUpProcessData.getCustomerExceptions());
                            finishVehicleProcessModel2.setEmail(pickUpProcessData.getEmailToSendBOL());
                            finishVehicleProcessModel2.setUShipCode(pickUpProcessData.getUShipCode());
                            finishVehicleProcessModel2.setTimestamp(pickUpProcessData.getTimeCompleted());
                            finishVehicleProcessModel2.setLocation(pickUpProcessData.getCompleteProcessLocation());
                            finishVehicleProcessModel2.setActual_payment_on_pickup_method(pickUpProcessData.getActualPaymentMethod());
                            finishVehicleProcessModel = finishVehicleProcessModel2;
                        }
                    }
                    // Added for every vehicle; when no process data was stored, the dump carries a
                    // null model.
                    arrayList.add(Dump.createWithInspectionData(uuid, "json_data", str, str6, z, finishVehicleProcessModel));
                }
                File[] scannedDocuments = new File(FileStorage.getRootPath(), "orders/" + str + "/scanned_documents").listFiles();
                // listFiles returns null for a missing directory, which is treated as no
                // documents.
                for (File file4 : scannedDocuments == null ? new File[0] : scannedDocuments) {
                    arrayList.add(Dump.createWithAttachmentData(uuid, "scanned_document", file4.getAbsolutePath(), str, null, null, null, null, null));
                }
                String userId2 = AppProviders.provideAuthManager().getUserId();
                if (userId2 != null) {
                    // The sync plan's stages for this user go out as a final JSON dump with no
                    // vehicle id.
                    arrayList.add(Dump.createWithSyncPlan(uuid, "json_data", str, null, SyncPlan.copy().getStages(userId2)));
                }
                // Each dump is replaced by what withProgress returns for the total count and its
                // 1-based position; with three dumps the pairs are (3,1), (3,2) and (3,3).
                ArrayList arrayList8 = new ArrayList(arrayList.size());
                int i = 0;
                Iterator it11 = arrayList.iterator();
                while (it11.hasNext()) {
                    i++;
                    arrayList8.add(((Dump) it11.next()).withProgress(arrayList.size(), i));
                }
                arrayList.clear();
                arrayList.addAll(arrayList8);
                // With nothing to send, one success result with no dump is posted; the upload loop
                // then runs zero times, and the preferences are cleared because nothing failed.
                if (arrayList.size() == 0) {
                    Result createSuccess2 = Result.createSuccess(null);
                    dataDumperManager.completedDataRef.set(createSuccess2);
                    dataDumperManager.mainHandler.post(new DumpResultRunnable(dataDumperManager, createSuccess2, 0));
                }
                boolean anyUploadFailed = false;
                Iterator it12 = arrayList.iterator();
                while (it12.hasNext()) {
                    Dump dump = (Dump) it12.next();
                    MultipartBody.Part.Companion companion = MultipartBody.Part.Companion;
                    // dump_id and dump_type are always sent; the json_data and file parts are null
                    // when the dump has no JSON or no file.
                    MultipartBody.Part dumpIdPart = companion.createFormData("dump_id", dump.getDumpId());
                    MultipartBody.Part dumpTypePart = companion.createFormData("dump_type", dump.getDumpType());
                    String jsonDataString = dump.getJsonDataString();
                    MultipartBody.Part jsonDataPart = jsonDataString != null ? companion.createFormData("json_data", jsonDataString) : null;
                    String dumpFilePath = dump.getFile();
                    MultipartBody.Part filePart;
                    if (dumpFilePath != null) {
                        File dumpFile = new File(dumpFilePath);
                        // The file becomes the body of a part named file, carrying the file's own
                        // name.
                        RequestBody body = RequestBody.Companion.create(dumpFile, MediaType.Companion.parse("multipart/form-data"));
                        filePart = companion.createFormData("file", dumpFile.getName(), body);
                    } else {
                        filePart = null;
                    }
                    // upload failures are reported as errors for the dump
                    String uploadError = null;
                    try {
                        // the call can throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        ValidationResult uploadResult = OrderApi.executor.executeCall(OrderApi.apiService.postDataDump(dumpIdPart, dumpTypePart, jsonDataPart, filePart), false);
                        // An ApiFailure counts as a failure with its exception message, or empty
                        // text when that message is null.
                        if (uploadResult instanceof ApiFailure) {
                            String message = ((ApiFailure) uploadResult).exception.getMessage();
                            uploadError = message != null ? message : "";
                        }
                    } catch (IOException e) {
                        // Thrown exceptions give the same error text as an ApiFailure, so every
                        // failure path ends with a non-null uploadError.
                        String message = e.getMessage();
                        new ApiException(message != null ? message : "", e);
                        uploadError = message != null ? message : "";
                    } catch (RuntimeException e) {
                        String message = e.getMessage();
                        new ApiException(message != null ? message : "", e);
                        uploadError = message != null ? message : "";
                    }
                    // A result is posted for each dump after its request returns or fails.
                    if (uploadError != null) {
                        anyUploadFailed = true;
                    }
                    // Error and success results both carry the dump they belong to.
                    Result createSuccess3 = uploadError != null ? Result.createError(dump, uploadError) : Result.createSuccess(dump);
                    dataDumperManager.completedDataRef.set(createSuccess3);
                    dataDumperManager.mainHandler.post(new DumpResultRunnable(dataDumperManager, createSuccess3, 0));
                }
                boolean z7 = ePodApplication.enabled;
                // The dump_cache preferences are cleared once every dump has been sent.
                if (!anyUploadFailed) {
                    // Mode 0 is Context.MODE_PRIVATE; a single failed upload leaves the cache
                    // intact.
                    SharedPreferences.Editor edit = ContextHolder.getAppContext().getSharedPreferences("dump_cache", 0).edit();
                    edit.clear();
                    edit.apply();
                }
                // Reset only after every per-dump result has been posted.
                dataDumperManager.dumpResultRef.set(Boolean.FALSE);
                return;
            default:
                // Casts the stored foreground activity to BaseActivity2 to reach its fragment
                // manager, then starts the dump for the same order and phase.
                DataDumpDialogFragment.showDataDump(((BaseActivity2) dataDumperManager.foregroundActivity).getSupportFragmentManager());
                dataDumperManager.dumpData(str, z);
                return;
        }
    }
}
