/*
 * Parcelable with no state of its own: writeToParcel writes nothing, and instances are rebuilt
 * through the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends Metadata {

    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new ParcelCreator3(13);

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
