/*
 * Builds request records that pair the load and vehicle ids, a target URL and a Data body. Each
 * static create method picks one URL pattern and calls the matching Data factory, which passes
 * null for every slot it does not use, so a payload carries one kind of content. withProgress
 * returns a copy with a Progress attached and leaves the original unchanged. toJson serializes the
 * whole object, with the keys given by SerializedName, using the Gson instance from AppProviders.
 */
package com.zaltatia.epod.module_data.model;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.AppProviders;

public class DumpPayload {
    /**
     * Ids are kept as given, nulls included, and go under the data key while the body goes under
     * request_data.
     */
    @SerializedName("data") private final IdData idData;
    @SerializedName("request_url") private final UrlData urlData;
    @SerializedName("request_data") private final Data data;
    /**
     * Every factory leaves this null; only withProgress sets it.
     */
    private final Progress progress;

    /**
     * Private, so instances come only from the factories and withProgress; all four fields are
     * final, so a payload never changes after it is built.
     */
    private DumpPayload(IdData idData, UrlData urlData, Data data, Progress progress) {
        this.idData = idData;
        this.urlData = urlData;
        this.data = data;
        this.progress = progress;
    }

    public static DumpPayload createWitSyncPlanData(
            String loadId,
            String vehicleId,
            SyncPlan.SyncPlanStages syncPlanStages
    ) {
        // Dropping the /api/ segment and appending /sync_plan puts this endpoint at the service
        // root rather than under the API prefix.
        String url = "https://service.example/api/".replace("/api/", "") + "/sync_plan";
        IdData idData = new IdData(loadId, vehicleId);
        UrlData urlData = new UrlData(url);
        Data data = Data.createWitSyncPlanData(loadId, vehicleId, syncPlanStages);

        return new DumpPayload(idData, urlData, data, null);
    }

    public static DumpPayload createWithAttachmentData(
            String loadId,
            String vehicleId,
            String segment,
            String type,
            String timestamp,
            String timezone,
            Location location
    ) {
        // The URL carries no ids; the ids travel in the body as the load and vehicle paths that
        // Data builds for attachments.
        String url = "https://service.example/api/attachments/";
        IdData idData = new IdData(loadId, vehicleId);
        UrlData urlData = new UrlData(url);
        Data data = Data.createAttachmentData(loadId, vehicleId, segment, type, timestamp, timezone, location);
        return new DumpPayload(idData, urlData, data, null);
    }

    public static DumpPayload createWithDamageData(
            String loadId,
            String vehicleId,
            String attachmentId,
            List<AttachmentDamage> damages
    ) {
        String url = "https://service.example/api/attachments/{attachmentId}/replace_damages/";
        // The placeholder is filled only for a non-null attachmentId; with null, the literal
        // {attachmentId} stays in the URL.
        if (attachmentId != null) url = url.replace("{attachmentId}", attachmentId);

        IdData idData = new IdData(loadId, vehicleId);
        UrlData urlData = new UrlData(url);
        Data data = Data.createDamageData(loadId, vehicleId, damages);
        return new DumpPayload(idData, urlData, data, null);
    }

    public static DumpPayload createWithInspectionData(
            String loadId,
            String vehicleId,
            boolean isPickup,
            FinishVehicleProcessModel inspection
    ) {
        // isPickup chooses between the pick-up and deliver paths; for example, vehicleId v7 with
        // isPickup true gives the vehicles/v7/pick_up/ path.
        String url = "https://service.example/api/" + (isPickup
                ? "vehicles/{id}/pick_up/"
                : "vehicles/{id}/deliver/");
        // As with the damage URL, a null vehicleId leaves the {id} placeholder in place.
        if (vehicleId != null) url = url.replace("{id}", vehicleId);
        IdData idData = new IdData(loadId, vehicleId);
        UrlData urlData = new UrlData(url);
        Data data = Data.createInspectionData(loadId, vehicleId, inspection);
        return new DumpPayload(idData, urlData, data, null);
    }

    public static DumpPayload createWithM22DamageData(
            String loadId,
            String vehicleId,
            boolean isPickup,
            List<ISDIDamage> damages
    ) {
        // Same pick-up or delivery choice as the inspection URL, but the body carries an
        // ISDIDamage list instead of inspection fields.
        String url = "https://service.example/api/" + (isPickup
                ? "vehicles/{id}/replace_m22_pickup_damages/"
                : "vehicles/{id}/replace_m22_delivery_damages/");
        if (vehicleId != null) url = url.replace("{id}", vehicleId);
        IdData idData = new IdData(loadId, vehicleId);
        UrlData urlData = new UrlData(url);
        Data data = Data.createM22DamageData(loadId, vehicleId, damages);
        return new DumpPayload(idData, urlData, data, null);
    }

    public Data getData() { return data; }
    public Progress getProgress() { return progress; }

    /**
     * Field naming and null handling follow however the Gson from AppProviders is configured.
     */
    public String toJson() {
        return AppProviders.provideGson().toJson(this);
    }

    @Override
    public String toString() {
        return "DumpPayload{" +
                "idData=" + idData +
                ", urlData=" + urlData +
                ", data=" + data +
                ", progress=" + progress +
                '}';
    }

    /**
     * Returns a copy that shares the same idData, urlData and data references and gets a fresh
     * Progress; for example, withProgress(5, 2) gives total 5 and current 2, with no range check.
     */
    public DumpPayload withProgress(int total, int current) {
        Progress progress = new Progress(total, current);
        return new DumpPayload(idData, urlData, data, progress);
    }

    /**
     * Unlike Data, this keeps empty strings as they are instead of turning them into null.
     */
    public static class IdData {
        final String loadId;
        final String vehicleId;

        public IdData(String loadId, String vehicleId) {
            this.loadId = loadId;
            this.vehicleId = vehicleId;
        }

        @Override
        public String toString() {
            return "IdData{" +
                    "loadId='" + loadId + '\'' +
                    ", vehicleId='" + vehicleId + '\'' +
                    '}';
        }
    }

    public static class UrlData {
        final String url;

        public UrlData(String url) { this.url = url; }

        @Override
        public String toString() {
            return "UrlData{" +
                    "url='" + url + '\'' +
                    '}';
        }
    }

    /**
     * Request body shared by every payload type. A single constructor takes all inputs, and each
     * factory below passes null for what it does not supply. Empty strings become null through
     * isEmpty, and values from an inspection take priority over the loose parameters.
     */
    public static class Data {
        final String segment;
        final String type;
        final String load;
        final String vehicle;

        @SerializedName("odometer_reading")
        private String odometerReading;
        private Boolean night;
        private Boolean snow;
        private Boolean rain;
        private Boolean dirty;

        @SerializedName("full_name")
        private String fullName;

        @SerializedName("driver_notes")
        private String driverNotes;

        private String exceptions;
        private String email;
        @SerializedName("uship_code")
        private String ushipCode;
        private String timestamp;
        private String timezone;
        private String location;

        @SerializedName("damages")
        final List damages;

        /**
         * Set only by createWitSyncPlanData; toString leaves it out.
         */
        final private SyncPlan.SyncPlanStages syncPlan;

        public Data(String loadId, String vehicleId,
                    String attachmentSegment,
                    String attachmentType,
                    String timestamp,
                    String timezone,
                    Location location,
                    FinishVehicleProcessModel inspection,
                    List<AttachmentDamage> attachmentDamages,
                    List<ISDIDamage> isdiDamages,
                    SyncPlan.SyncPlanStages syncPlanStages
        ) {
            this.segment = isEmpty(attachmentSegment) ? null : attachmentSegment;
            this.type = isEmpty(attachmentType) ? null : attachmentType;
            // The load and vehicle paths are built only when attachmentType is non-null, which
            // only createAttachmentData supplies; for example, loadId 42 gives /api/loads/42/. An
            // empty attachmentType still builds them, because this check is on null rather than
            // isEmpty.
            this.load = attachmentType != null && loadId != null
                    ? "/api/loads/{id}/".replace("{id}", loadId)
                    : null;
            this.vehicle = attachmentType != null && vehicleId != null
                    ? "/api/vehicles/{id}/".replace("{id}", vehicleId)
                    : null;

            // The ternary inside isEmpty short-circuits: with no inspection it tests null and
            // yields null, so inspection.getOdometerReading() is never called on null. The string
            // fields below use the same shape.
            this.odometerReading = isEmpty(inspection != null ? inspection.getOdometerReading() : null)
                    ? null
                    : inspection.getOdometerReading();

            // Boxed, so payloads without an inspection hold null; with an inspection these are
            // always true or false, because the model stores primitives.
            this.night = inspection != null ? inspection.isNight() : null;
            this.snow = inspection != null ? inspection.isSnow() : null;
            this.rain = inspection != null ? inspection.isRain() : null;
            this.dirty = inspection != null ? inspection.isDirty() : null;
            this.fullName = isEmpty(inspection != null ? inspection.getFullName() : null) ? null : inspection.getFullName();
            this.driverNotes = isEmpty(inspection != null ? inspection.getDriverNotes() : null) ? null : inspection.getDriverNotes();
            this.exceptions = isEmpty(inspection != null ? inspection.getExceptions() : null) ? null : inspection.getExceptions();
            this.email = isEmpty(inspection != null ? inspection.getEmail() : null) ? null : inspection.getEmail();
            this.ushipCode = isEmpty(inspection != null ? inspection.getUShipCode() : null) ? null : inspection.getUShipCode();
            // With an inspection, its timestamp is used even when null and the parameter is
            // ignored; neither value is filtered through isEmpty.
            this.timestamp = inspection != null ? inspection.getTimestamp() : timestamp;
            // Taken only from the parameter, so inspection payloads get null here, since
            // createInspectionData passes null.
            this.timezone = isEmpty(timezone) ? null : timezone;
            // The inspection's location comes first, then the location parameter; either one is
            // stored as the string returned by toJsonEscaped, not as an object.
            this.location = inspection != null && inspection.getLocation() != null
                    ? inspection.getLocation().toJsonEscaped()
                    : location != null ? location.toJsonEscaped() : null;

            // Attachment damages win whenever given, an empty list included, so clearing them is
            // sent; otherwise isdiDamages is used. The raw List holds either element type.
            this.damages = attachmentDamages != null
                    ? attachmentDamages : isdiDamages;
            this.syncPlan = syncPlanStages;
        }

        /**
         * The only factory that supplies segment, type, timestamp, timezone and location, and so
         * the only one whose body gets load and vehicle paths.
         */
        public static Data createAttachmentData(
                String loadId,
                String vehicleId,
                String attachmentSegment,
                String attachmentType,
                String timestamp,
                String timezone,
                Location location
        ) {
            return new Data(loadId, vehicleId, attachmentSegment,
                    attachmentType,
                    timestamp, timezone, location, null, null, null, null);
        }

        /**
         * Passing a null list leaves damages null, because isdiDamages is null here too.
         */
        public static Data createDamageData(
                String loadId,
                String vehicleId,
                List<AttachmentDamage> attachmentDamages
        ) {
            return new Data(loadId, vehicleId, null, null, null, null, null, null, attachmentDamages, null, null);
        }

        /**
         * Every inspection field is read from the model; timezone stays null and location comes
         * only from the model.
         */
        public static Data createInspectionData(
                String loadId,
                String vehicleId,
                FinishVehicleProcessModel inspection
        ) {
            return new Data(loadId, vehicleId, null, null, null, null, null, inspection, null, null, null);
        }

        /**
         * The ISDIDamage list ends up in damages because attachmentDamages is passed as null.
         */
        public static Data createM22DamageData(
                String loadId,
                String vehicleId,
                List<ISDIDamage> damages
        ) {
            return new Data(loadId, vehicleId, null, null, null, null, null, null, null, damages, null);
        }

        public static Data createWitSyncPlanData(
                String loadId,
                String vehicleId,
                SyncPlan.SyncPlanStages syncPlanStages
        ) {
            return new Data(loadId, vehicleId, null, null, null, null, null, null, null, null, syncPlanStages);
        }

        /**
         * Only null and zero length count as empty; a blank string such as a single space is kept.
         */
        private boolean isEmpty(String str) {
            return str == null || str.length() == 0;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "segment='" + segment + '\'' +
                    ", type='" + type + '\'' +
                    ", load='" + load + '\'' +
                    ", vehicle='" + vehicle + '\'' +
                    ", odometerReading='" + odometerReading + '\'' +
                    ", night=" + night +
                    ", snow=" + snow +
                    ", rain=" + rain +
                    ", dirty=" + dirty +
                    ", fullName='" + fullName + '\'' +
                    ", driverNotes='" + driverNotes + '\'' +
                    ", exceptions='" + exceptions + '\'' +
                    ", email='" + email + '\'' +
                    ", ushipCode='" + ushipCode + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", timezone='" + timezone + '\'' +
                    ", location=" + location +
                    ", damage=" + damages +
                    '}';
        }
    }

    /**
     * A plain pair with no check that current lies within total.
     */
    public static class Progress {
        final int total;
        final int current;

        public Progress(int total, int current) {
            this.total = total;
            this.current = current;
        }

        public int getCurrent() { return current; }
        public int getTotal() { return total; }

        @Override
        public String toString() {
            return "Progress{" +
                    "total=" + total +
                    ", current=" + current +
                    '}';
        }
    }
}
