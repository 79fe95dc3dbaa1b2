/*
 * Holds the capture frame rate and SVC temporal layer count from an smta box as a parcelable
 * metadata entry. It adds nothing to media metadata and wraps no other format, so it only carries
 * the two values, compares them and passes them through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmtaMetadataEntry implements MotionMetadataEntry {
    /**
     * Android looks up the Parcelable factory through this static CREATOR field.
     */
    public static final Parcelable.Creator<SmtaMetadataEntry> CREATOR = new ParcelCreator3(11);
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadataEntry(float f, int i) {
        this.captureFrameRate = f;
        this.svcTemporalLayerCount = i;
    }

    @Override
    public final void populateMediaMetadata(MediaFormatBuilder builder) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not a subclass, and exact equality of both fields.
        if (obj != null && SmtaMetadataEntry.class == obj.getClass()) {
            SmtaMetadataEntry smtaMetadataEntry = (SmtaMetadataEntry) obj;
            if (this.captureFrameRate == smtaMetadataEntry.captureFrameRate && this.svcTemporalLayerCount == smtaMetadataEntry.svcTemporalLayerCount) {
                return true;
            }
        }
        return false;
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
    public final int hashCode() {
        // Combines the frame rate's Float hash and the layer count with the usual 31 multiplier.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.svcTemporalLayerCount;
    }

    public SmtaMetadataEntry(Parcel parcel) {
        // Reads the float and then the int, the order writeToParcel writes them in; changing one
        // order without the other corrupts both fields.
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.svcTemporalLayerCount);
    }
}
