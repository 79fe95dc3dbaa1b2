/*
 * A View saved state that adds a checked flag to the parent state, restored through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ToggleSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ToggleSavedState> CREATOR = new ParcelCreator3(17);
    public final boolean checked;

    public ToggleSavedState(Parcelable parcelable, boolean z) {
        super(parcelable);
        this.checked = z;
    }

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The flag is written as one byte after the parent's data, and the Parcel constructor must
        // read it back in the same order.
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public ToggleSavedState(Parcel parcel) {
        super(parcel);
        // Any nonzero byte reads as true.
        this.checked = parcel.readByte() != 0;
    }
}
