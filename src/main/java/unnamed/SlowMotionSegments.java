/*
 * Holds slow-motion segments as parcelable media metadata. The constructor rejects any list in
 * which a segment starts before the previous one ends. Equality, hashing, text form and parcelling
 * all use only the segment list. The metadata hooks return null or do nothing, so these segments
 * carry no wrapped format or bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SlowMotionSegments implements MotionMetadataEntry {

    /**
     * Parcels are read back through ParcelCreator3 with selector 9. That creator must read the
     * single list that writeToParcel writes.
     */
    public static final Parcelable.Creator<SlowMotionSegments> CREATOR = new ParcelCreator3(9);

    public final ArrayList segments;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(segments);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && SlowMotionSegments.class == other.getClass()) {
            SlowMotionSegments videoSegments = (SlowMotionSegments) other;
            // Two instances are equal exactly when their lists are equal, which is element by
            // element and in order.
            return this.segments.equals(videoSegments.segments);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public Format2 getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public void populateMediaMetadata(MediaFormatBuilder mediaFormatBuilder) {
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    /**
     * The check requires the list to be in time order. For example, [0,10] followed by [10,20]
     * passes because 10 >= 10, while [0,10] followed by [5,20] fails. Each start is compared only
     * with the end of the segment just before it.
     */
    public SlowMotionSegments(ArrayList list) {
        this.segments = list;
        boolean overlapping = false;
        if (!list.isEmpty()) {
            long lastEndTimeUs = ((SlowMotionSegment) list.get(0)).endTime;
            int i = 1;
            while (true) {
                if (i >= list.size()) {
                    break;
                }
                if (((SlowMotionSegment) list.get(i)).startTime >= lastEndTimeUs) {
                    lastEndTimeUs = ((SlowMotionSegment) list.get(i)).endTime;
                    i++;
                } else {
                    overlapping = true;
                    break;
                }
            }
        }
        // An empty or single-element list always passes.
        ArgumentChecks.checkArgument(!overlapping);
    }
}
