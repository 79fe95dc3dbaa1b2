/*
 * Wraps one Intent for parceling. writeToParcel writes the intent between two Cr0 calls, and the
 * int returned by the opening call must be passed to the closing one.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelable extends BaseParcelable {
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new ParcelableCreator(10);
    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int iBeginObjectHeader = Cr0.z0(dest, 20293);
        Cr0.s0(dest, 1, this.intent, flags, false);
        Cr0.A0(dest, iBeginObjectHeader);
    }
}
