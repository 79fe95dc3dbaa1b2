/*
 * A Parcelable value made of three numbers, compared and hashed on all three and written as tagged
 * ints.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableCodeKey extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableCodeKey> CREATOR = new ParcelCreatorTable(15);
    public int code;
    public short kind;
    public short status;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableCodeKey)) {
            return false;
        }
        ParcelableCodeKey parcelableCodeKey = (ParcelableCodeKey) obj;
        // Null or any other type is unequal; hashCode uses the same three fields, so equal keys
        // hash alike.
        return this.code == parcelableCodeKey.code && this.kind == parcelableCodeKey.kind && this.status == parcelableCodeKey.status;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), Short.valueOf(this.kind), Short.valueOf(this.status)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeHeader(dest, 2, 4);
        // The short kind and status are widened to int, so each field is written as a 4-byte int
        // under ids 1, 2 and 3.
        dest.writeInt(this.kind);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.status);
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
