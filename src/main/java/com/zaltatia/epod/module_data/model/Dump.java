/*
 * Builds one immutable dump item. Each static factory turns its own mix of order, vehicle and
 * inspection data into a DumpPayload through the matching DumpPayload factory, then wraps that
 * payload with the dump id and type. Only createWithAttachmentData keeps a file; the other
 * factories pass null. Because every field is final, withProgress returns a new Dump rather than
 * changing this one, and getJsonDataString converts the snapshot to JSON text on each call.
 */
package com.zaltatia.epod.module_data.model;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import java.util.List;

/**
 * One item of a diagnostic data dump (POST data_dumps/): the dump's id, its type, an optional
 * local file and the request snapshot (DumpPayload) as JSON.
 */
public class Dump {

    private final String dump_id;
    private final String dump_type;
    private final String file;
    /**
     * May be null, as the public constructor accepts it; the two readers below check for that.
     */
    private final DumpPayload json_data;

    public Dump(String dumpId, String dumpType, String file, DumpPayload jsonData) {
        this.dump_id = dumpId;
        this.dump_type = dumpType;
        this.file = file;
        this.json_data = jsonData;
    }

    /**
     * dumpType goes both onto the item and into the payload, so the snapshot records its own type
     * as well.
     */
    public static Dump createWithAttachmentData(String dumpId, String dumpType, String file, String loadId, String vehicleId,
                                                String segment, String timestamp, String timezone, Location location) {
        return new Dump(dumpId, dumpType, file,
                DumpPayload.createWithAttachmentData(loadId, vehicleId, segment, dumpType, timestamp, timezone, location));
    }

    public static Dump createWithDamageData(String dumpId, String dumpType, String loadId, String vehicleId, String attachmentId,
                                            List<AttachmentDamage> damages) {
        // Damage dumps carry no file; the damages are held only in the JSON snapshot.
        return new Dump(dumpId, dumpType, null, DumpPayload.createWithDamageData(loadId, vehicleId, attachmentId, damages));
    }

    public static Dump createWithInspectionData(String dumpId, String dumpType, String loadId, String vehicleId, boolean isPickup,
                                                FinishVehicleProcessModel inspection) {
        return new Dump(dumpId, dumpType, null, DumpPayload.createWithInspectionData(loadId, vehicleId, isPickup, inspection));
    }

    public static Dump createWithM22DamageData(String dumpId, String dumpType, String loadId, String vehicleId, boolean isPickup,
                                               List<ISDIDamage> damages) {
        return new Dump(dumpId, dumpType, null, DumpPayload.createWithM22DamageData(loadId, vehicleId, isPickup, damages));
    }

    public static Dump createWithSyncPlan(String dumpId, String dumpType, String loadId, String vehicleId,
                                          SyncPlan.SyncPlanStages stages) {
        // The payload comes from createWitSyncPlanData, with the stages of the sync plan given.
        return new Dump(dumpId, dumpType, null, DumpPayload.createWitSyncPlanData(loadId, vehicleId, stages));
    }

    public String getDumpId() {
        return dump_id;
    }

    public String getDumpType() {
        return dump_type;
    }

    public String getFile() {
        return file;
    }

    public DumpPayload getJsonData() {
        return json_data;
    }

    /**
     * The snapshot as JSON text, or null without one.
     */
    public String getJsonDataString() {
        // Not cached: each call serializes the snapshot again.
        return json_data != null ? json_data.toJson() : null;
    }

    /**
     * A copy whose snapshot carries the progress (this is item current of total).
     */
    public Dump withProgress(int total, int current) {
        // Arguments come as total, then current: withProgress(5, 2) marks item 2 of 5. The id,
        // type and file are reused, and this Dump keeps its own payload reference.
        return new Dump(dump_id, dump_type, file, json_data != null ? json_data.withProgress(total, current) : null);
    }
}
