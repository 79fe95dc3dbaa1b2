/*
 * Builds the objects that enter the sync plan from a vehicle process. createSyncRequest gives each
 * request a random uuid, the order id taken from the last path segment of the order URL and a
 * pickup flag set only for pickup processes, and starts it as not done with no errors.
 * buildAttachmentMetadata turns an attachment file and its stored record into string parameters
 * and writes the record back.
 */
package com.zaltatia.epod.platfom_services.syncservice2.sync_plan;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;
import com.zaltatia.epod.platfom_services.syncservice2.AttachmentsMatadata$Record;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import unnamed.AttachmentRecords;
import unnamed.AttachmentTypes;
import unnamed.OrderUtils;

public abstract class SyncRequestFactory {

    public static SyncPlan.SyncPlanRequest createSyncRequest(BaseVehicleProcess vehicleProcess, SyncPlan.SyncRequestType requestType) {
        String uuid = UUID.randomUUID().toString();
        String userId = vehicleProcess.getProcessData().getUserId();
        String orderId = OrderUtils.extractLastPathSegment(vehicleProcess.getOrderUrl());
        String vehicleId = vehicleProcess.getVehicle().getId();
        // Any process other than a pickup, delivery included, is marked as not on pickup.
        boolean onPickup = vehicleProcess instanceof PickUpVehicleProcess;
        SyncPlan.SyncPlanRequest request = new SyncPlan.SyncPlanRequest();
        request.setUuid(uuid);
        request.setUserId(userId);
        request.setOrderId(orderId);
        request.setVehicleId(vehicleId);
        request.setType(requestType);
        request.setOnPickup(onPickup);
        // Starts with no parameters; attachment data such as the one built below is set
        // separately.
        request.setParameters(null);
        // Creation and update times are both set to the moment of planning.
        request.setCreateDate(new Date());
        request.setUpdateDate(new Date());
        request.clearErrors();
        request.markAsNotDone();
        return request;
    }

    public static HashMap<String, String> buildAttachmentMetadata(boolean isPicUp, BaseVehicleProcess theProcess, File attachmentFile) {
        AttachmentsMatadata$Record record = AttachmentRecords.getRecord(attachmentFile);
        // A photo with no stored record is sent with the time of planning, as the dump upload does.
        if (record == null) {
            record = new AttachmentsMatadata$Record(attachmentFile.getPath(), null);
        }
        HashMap<String, String> metadata = new HashMap<>();
        metadata.put("attachmentType", AttachmentTypes.getAttachmentType(isPicUp, attachmentFile));
        metadata.put("filePath", attachmentFile.getPath());
        metadata.put("segment", AttachmentTypes.getSegment(attachmentFile));
        metadata.put("orderUrl", theProcess.getOrderUrl());
        metadata.put("vehicleUrl", theProcess.getVehicle().getUrl());
        metadata.put("createTime", record.getCreateTime());
        metadata.put("timezone", record.getTimeZone());
        metadata.put("location", record.getLocation());
        // Sent as the text "true" or "false", since all metadata values are strings.
        metadata.put("isLastVehicleInOrder", String.valueOf(theProcess.isLastVehicleToProcess()));
        // Storing the record, including one just created, lets later calls for the same file find
        // it.
        AttachmentRecords.storeRecord(record);
        return metadata;
    }

}
