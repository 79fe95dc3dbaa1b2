/*
 * Parcelable result of a resolution flow that holds a result code, a status code and an optional
 * Intent. getStatus maps the status code to one of two Status constants. writeToParcel writes the
 * three values as numbered fields inside a header that it opens first and closes last.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class AuthResolutionResult extends c2 implements EQ0 {
    public static final Parcelable.Creator<AuthResolutionResult> CREATOR = new gE0(29);
    public final int resultCode;
    public final int resultStatus;
    public final Intent data;

    public AuthResolutionResult(int resultCode, int resultStatus, Intent data) {
        this.resultCode = resultCode;
        this.resultStatus = resultStatus;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        // A status code of 0 yields Status.x, and any other value, negative ones included, yields
        // Status.Z.
        if (this.resultStatus == 0) {
            return Status.x;
        }
        return Status.Z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed to Cr0.A0 after every field is written.
        int header = Cr0.z0(parcel, 20293);
        Cr0.B0(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        Cr0.B0(parcel, 2, 4);
        parcel.writeInt(this.resultStatus);
        Cr0.s0(parcel, 3, this.data, flags, false);
        Cr0.A0(parcel, header);
    }
}
