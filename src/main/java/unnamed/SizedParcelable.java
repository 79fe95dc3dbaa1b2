/*
 * Parcelable value holding two ints and an optional AuthTokenParcel. writeToParcel frames its
 * fields between a begin header and a finish header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SizedParcelable extends BaseParcelable {
    public static final Parcelable.Creator<SizedParcelable> CREATOR = new ParcelCreator1(20);
    public final int count;
    public final int flags;
    public final AuthTokenParcel extra;

    public SizedParcelable(int i, int i2, AuthTokenParcel authTokenParcel) {
        this.count = i;
        this.flags = i2;
        this.extra = authTokenParcel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the header and keeps the position it returns, which finishHeader needs in order to
        // close it. Fields 2, 3 and 4 then write count, flags and extra in that order.
        int twoSb = ColorConverter.beginHeader(parcel, 20293);
        ColorConverter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        ColorConverter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ColorConverter.writeParcelable(parcel, 4, this.extra, i, false);
        ColorConverter.finishHeader(parcel, twoSb);
    }
}
