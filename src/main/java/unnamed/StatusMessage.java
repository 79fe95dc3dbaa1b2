/*
 * A parcelable pair of an integer code and a message string. equals needs equal codes and
 * Assertions.u to accept the two messages, while hashCode uses only the code, so equal objects
 * always share a hash.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusMessage extends BaseParcelable {
    public static final Parcelable.Creator<StatusMessage> CREATOR = new ParcelCreator3(26);
    public final String message;
    public final int code;

    public StatusMessage(int i, String str) {
        code = i;
        message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StatusMessage)) {
            return false;
        }
        StatusMessage connectionResult = (StatusMessage) obj;
        return connectionResult.code == code && Assertions.u(connectionResult.message, message);
    }

    @Override
    public final int hashCode() {
        return code;
    }

    @Override
    public final String toString() {
        // Gives "code:message"; for example, code 7 and message "ok" become "7:ok".
        return code + ":" + message;
    }

    /**
     * The int returned by z0 is passed to A0 after the code is written as field 1 and the message
     * as field 2.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int j = ColorConverter.z0(parcel, 20293);
        ColorConverter.B0(parcel, 1, 4);
        parcel.writeInt(code);
        ColorConverter.t0(parcel, 2, message, false);
        ColorConverter.A0(parcel, j);
    }
}
