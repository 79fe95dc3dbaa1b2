/*
 * Parcelable pair of two strings. Both constructors defer to ParcelablePairBase, and CREATOR
 * rebuilds instances through a ParcelCreator3 built with 23.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends ParcelablePairBase {
    public ParcelablePair(String s, String s2) {
        super(s, s2);
    }

    public ParcelablePair(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<ParcelablePair> CREATOR = new ParcelCreator3(23);
}
