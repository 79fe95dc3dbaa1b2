package com.zaltatia.epod.module_data.model;

import java.io.Serializable;

/**
 * A damage marked on a vehicle sketch attachment: where it sits on the sketch (x and y as
 * fractions of the sketch's width and height) and its damage codes, plus the ids that tie it to
 * its vehicle, attachment and photo.
 */
public class AttachmentDamage implements Serializable {

    private static final long serialVersionUID = 6260947317233364611L;

    private String id;
    private String url;
    private String attachment;
    private String attachment_id;
    private String vehicle_id;
    private String user_id;
    private String local_file_path;
    private String timestamp;
    private String visual_type;
    private String type;
    private float x;
    private float y;

    public AttachmentDamage() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getAttachment() { return attachment; }
    public void setAttachment(String attachment) { this.attachment = attachment; }
    public String getAttachmentId() { return attachment_id; }
    public void setAttachmentId(String attachmentId) { this.attachment_id = attachmentId; }
    public String getVehicleId() { return vehicle_id; }
    public void setVehicleId(String vehicleId) { this.vehicle_id = vehicleId; }
    public String getUserId() { return user_id; }
    public void setUserId(String userId) { this.user_id = userId; }
    public String getLocalFilePath() { return local_file_path; }
    public void setLocalFilePath(String localFilePath) { this.local_file_path = localFilePath; }
    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    public String getVisualType() { return visual_type; }
    public void setVisualType(String visualType) { this.visual_type = visualType; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }
}
