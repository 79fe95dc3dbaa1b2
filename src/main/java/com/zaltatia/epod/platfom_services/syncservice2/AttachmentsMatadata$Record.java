/*
 * Serializable metadata for one attachment file: its path and a location, stamped at construction
 * with the current instant as ISO 8601 text and the device time zone id. Equality and hash use the
 * path alone, so records for the same file count as one in sets and maps, whatever their time or
 * location.
 */
package com.zaltatia.epod.platfom_services.syncservice2;

import java.io.Serializable;

import org.threeten.bp.Instant;

import unnamed.CommonExtensionsKt;
import unnamed.AppUtils2;

public class AttachmentsMatadata$Record implements Serializable {
    private static final long serialVersionUID = 7039229571452839543L;

    private String filePath;
    private String createTime;
    private String timeZone;
    private String location;

    public AttachmentsMatadata$Record(String filePath, String location) {
        this.filePath = filePath;
        this.createTime = (CommonExtensionsKt.formatIso8601(Instant.now()));
        this.timeZone = (AppUtils2.getTimeZoneId());
        this.location = location;
    }

    /**
     * The blank record still receives a real timestamp and zone.
     */
    public AttachmentsMatadata$Record() {
        this("", "");
    }

    public static String filePathOf(AttachmentsMatadata$Record record) {
        return record.filePath;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getTimeZone() {
        return this.timeZone;
    }

    public final String getLocation() {
        return this.location;
    }

    /**
     * The path drives hashCode, so changing it while the record is in a hash set or used as a map
     * key leaves it unfindable there.
     */
    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            AttachmentsMatadata$Record record = (AttachmentsMatadata$Record) other;
            // this.filePath must be non-null; a null path on the other record just compares
            // unequal.
            return this.filePath.equals(record.filePath);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // filePath must be non-null here.
        // Only filePath is hashed, matching equals.
        return this.filePath.hashCode();
    }
}
