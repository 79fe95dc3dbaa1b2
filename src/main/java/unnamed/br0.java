/*
 * Immutable metadata entry of five longs: start, size and presentation timestamp of a photo, and
 * start and size of a video. It is Parcelable, with writeToParcel and the Parcel constructor
 * moving the fields in the same fixed order. It is also a value type, since equals and hashCode
 * use all five fields. It carries no wrapped metadata bytes or format and adds nothing to a
 * MediaFormatBuilder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class br0 implements MotionMetadataEntry {
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;
    /**
     * ParcelCreator with selector 20 is the creator Android uses to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<br0> CREATOR = new ParcelCreator(20);

    public br0(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final Format2 getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means only another br0 can be equal.
        if (obj == null || br0.class != obj.getClass()) {
            return false;
        }
        br0 motionPhotoMetadata = (br0) obj;
        return this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize;
    }

    @Override
    public final int hashCode() {
        // Starts from 527, which is 17 times 31. Each field's hashLong is then folded in and
        // multiplied by 31, in the same order that equals checks the fields.
        int i = (HashHelper.hashLong(this.photoStartPosition) + 527) * 31;
        int i2 = (HashHelper.hashLong(this.photoSize) + i) * 31;
        int i3 = (HashHelper.hashLong(this.photoPresentationTimestampUs) + i2) * 31;
        int i4 = (HashHelper.hashLong(this.videoStartPosition) + i3) * 31;
        return HashHelper.hashLong(this.videoSize) + i4;
    }

    @Override
    public final void populateMediaMetadata(MediaFormatBuilder mediaFormatBuilder) {
    }

    @Override
    public final String toString() {
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize
                + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition="
                + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The field order here must match the Parcel constructor, which reads the five longs back
        // in this sequence; reordering either side silently swaps values.
        parcel.writeLong(this.photoStartPosition);
        parcel.writeLong(this.photoSize);
        parcel.writeLong(this.photoPresentationTimestampUs);
        parcel.writeLong(this.videoStartPosition);
        parcel.writeLong(this.videoSize);
    }

    public br0(Parcel parcel) {
        this.photoStartPosition = parcel.readLong();
        this.photoSize = parcel.readLong();
        this.photoPresentationTimestampUs = parcel.readLong();
        this.videoStartPosition = parcel.readLong();
        this.videoSize = parcel.readLong();
    }
}
