/*
 * Saved view state that adds a tab position and an expanded flag to what its superclass parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedPagerState extends i1 {
    public static final Parcelable.Creator<SavedPagerState> CREATOR = new dE0(15);
    public int position;
    public boolean expanded;

    public SavedPagerState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.position = parcel.readInt();
        // Fields are read in the same order writeToParcel writes them, after the superclass data.
        // Reordering either side corrupts the restored state.
        this.expanded = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        // The boolean is written as the int 1 or 0, matching the nonzero check on read.
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    public SavedPagerState(Parcelable parcelable) {
        // Wraps the superstate; position starts at 0 and expanded at false.
        super(parcelable);
    }
}
