/*
 * Saved view state that adds one Bundle after the parent state; the Parcel constructor reads in
 * the same order that writeToParcel writes, so the two must change together.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState extends ParcelableState {
    public static final Parcelable.Creator<BundleSavedState> CREATOR = new ParcelCreator2(9);
    public Bundle bundle;

    public BundleSavedState(Parcel source, ClassLoader classLoader) {
        super(source, classLoader);
        // A null loader falls back to this class's own loader.
        this.bundle = source.readBundle(classLoader == null ? BundleSavedState.class.getClassLoader() : classLoader);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeBundle(this.bundle);
    }

    public BundleSavedState(Parcelable superState) {
        super(superState);
    }
}
