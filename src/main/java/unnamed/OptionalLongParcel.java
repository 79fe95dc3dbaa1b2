/*
 * Parcelable wrapper around a Long that may be null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class OptionalLongParcel implements Parcelable {
    public static final Parcelable.Creator<OptionalLongParcel> CREATOR = new ParcelCreator3(8);
    public Long value;

    /**
     * Returns an empty list when value is null, otherwise a one-element list.
     */
    public final ArrayList toList() {
        ArrayList arrayList = new ArrayList();
        Long l = this.value;
        if (l != null) {
            arrayList.add(l);
        }
        return arrayList;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with the value, so a null value is written as null instead
        // of failing.
        dest.writeValue(this.value);
    }
}
