/*
 * Parcelable with an int position and a String label, written in a header-framed layout. Field 2
 * holds the int and field 3 holds the string. The header opened before them is closed after them.
 * Its CREATOR is a SafeParcelCreator built with kind 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class ParcelData extends BaseParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelData> CREATOR = new SafeParcelCreator(2);

    public int position;

    public String label;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value beginHeader returns must be passed to finishHeader once the last field has
        // been written.
        int beginHeader = ColorConverter.beginHeader(parcel, 20293);
        ColorConverter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.position);
        ColorConverter.writeStringField(parcel, 3, this.label, false);
        ColorConverter.finishHeader(parcel, beginHeader);
    }
}
