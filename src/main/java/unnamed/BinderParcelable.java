/*
 * Parcels itself as a live binder: writeToParcel, under the instance lock, creates one
 * ResultReceiverStub bound to this object on first use and writes that binder, so repeated writes
 * share the same stub.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderParcelable implements Parcelable {
    public static final Parcelable.Creator<BinderParcelable> CREATOR = new ParcelCreator3(6);
    public ResultReceiverApi binder;

    public void onTransact(int what, Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ResultReceiverStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
