/*
 * Wraps a single Bundle so it can travel through a Parcel. The constructor reads it back and
 * writeToParcel writes the same Bundle, so the two must stay in step.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundle implements Parcelable {
    public final Bundle extras;
    public static final Parcelable.Creator<ParcelableBundle> CREATOR;

    static {
        CREATOR = new ParcelCreator2(7);
    }

    public ParcelableBundle(Parcel parcel, ClassLoader classLoader) {
        super();
        this.extras = parcel.readBundle();
        // The class loader is set only when both the loader and the Bundle read back are non-null,
        // because readBundle returns null when null was written.
        if(classLoader != null) {
            Bundle bundle = this.extras;
            if(bundle != null) {
                bundle.setClassLoader(classLoader);
            }
        }
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.extras);
    }
}
