/*
 * Carries one attachment in two forms. As a Parcelable, writeToParcel and the Parcel constructor
 * move the twelve strings, the location, the damage list and the share flag in one fixed order. As
 * a Serializable, it relies on the fixed serialVersionUID. The location and the damage list travel
 * inside the parcel through Java serialization, so their classes must stay Serializable. Only type
 * and share_with_driver are public; the other fields are read through getters, and
 * getRemoteFileName derives a name from the stored URL.
 */
package com.zaltatia.epod.module_data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A file attached to an order or a vehicle: photos, signatures, BOLs, dispatch sheets and shared
 * documents. The backend sends the stored file's URL in file; attachments made on the device keep
 * their file in local_file_path until they are synced.
 */
public class Attachment implements Serializable, Parcelable {

    /**
     * Keeping this value fixed lets earlier serialized copies still be read; changing it makes
     * them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2861526497427640532L;

    /**
     * Android rebuilds parcelled attachments through this creator; all the reading is done in the
     * Parcel constructor.
     */
    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    private String id;
    private String url;
    public String type;
    private String file;
    private String file_name;
    private String local_file_path;
    private String create_time;
    private String creator_id;
    private String order;
    private String vehicle_id;
    private String segment;
    private String timezone;
    private Location location;
    private ArrayList<AttachmentDamage> damages;
    public boolean share_with_driver;

    public Attachment() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one method must be added
     * at the same position in the other, or every later value shifts.
     */
    @SuppressWarnings("unchecked")
    protected Attachment(Parcel in) {
        id = in.readString();
        url = in.readString();
        type = in.readString();
        file = in.readString();
        file_name = in.readString();
        local_file_path = in.readString();
        create_time = in.readString();
        creator_id = in.readString();
        order = in.readString();
        vehicle_id = in.readString();
        segment = in.readString();
        timezone = in.readString();
        // readSerializable returns a plain Serializable, hence the casts; a null that was written
        // comes back as null.
        location = (Location) in.readSerializable();
        damages = (ArrayList<AttachmentDamage>) in.readSerializable();
        // Any nonzero byte reads as true.
        share_with_driver = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(file);
        dest.writeString(file_name);
        dest.writeString(local_file_path);
        dest.writeString(create_time);
        dest.writeString(creator_id);
        dest.writeString(order);
        dest.writeString(vehicle_id);
        dest.writeString(segment);
        dest.writeString(timezone);
        dest.writeSerializable(location);
        dest.writeSerializable(damages);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (share_with_driver ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() { return id; }
    public String getUrl() { return url; }
    public String getType() { return type; }
    public String getFile() { return file; }
    public String getFileName() { return file_name; }
    public String getLocalFilePath() { return local_file_path; }
    public String getCreateTime() { return create_time; }
    public String getCreatorId() { return creator_id; }
    public String getOrder() { return order; }
    public String getVehicleId() { return vehicle_id; }
    public String getSegment() { return segment; }
    public String getTimezone() { return timezone; }
    public Location getLocation() { return location; }
    public ArrayList<AttachmentDamage> getDamages() { return damages; }
    public boolean isShareWithDriver() { return share_with_driver; }

    /**
     * The last path segment of the stored file's URL, or null when there is no file.
     */
    public String getRemoteFileName() {
        // Example: "media/a/photo.jpg" gives "photo.jpg", and "media/docs/" loses its trailing
        // slash first and gives "docs". A value with no slash is returned whole, because
        // lastIndexOf gives -1 and the substring starts at 0.
        if (file == null) {
            return null;
        }
        String path = file.endsWith("/") ? file.substring(0, file.length() - 1) : file;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
