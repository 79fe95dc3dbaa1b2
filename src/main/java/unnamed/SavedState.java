/*
 * A Parcelable pair of an anchor position and an anchor offset, written to a parcel as two ints in
 * that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
    /**
     * Reading is left to the shared creator selected by 24, which must read the two ints back in
     * the same order they are written.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreatorSwitch(24);
    public int anchorPosition;
    public int anchorOffset;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SavedState{mAnchorPosition=" + this.anchorPosition + ", mAnchorOffset=" + this.anchorOffset + '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.anchorPosition);
        dest.writeInt(this.anchorOffset);
    }
}
