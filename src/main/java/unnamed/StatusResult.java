/*
 * Parcelable result that carries a Status, returned by getStatus, and a ParcelableFlags value,
 * written under field ids 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends BaseParcelable implements EQ0 {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelableCreator(29);
    public final ParcelableFlags data;
    public final Status status;

    public StatusResult(Status status2, ParcelableFlags parcelableFlags) {
        this.status = status2;
        this.data = parcelableFlags;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Both nested writes sit between beginObjectHeader and finishObjectHeader, which needs the
        // start position that begin returned. The flags i are passed on to each nested write.
        int headerStart = ColorConverter.beginObjectHeader(parcel, 20293);
        ColorConverter.writeParcelable(parcel, 1, this.status, i, false);
        ColorConverter.writeParcelable(parcel, 2, this.data, i, false);
        ColorConverter.finishObjectHeader(parcel, headerStart);
    }
}
