/*
 * Wraps one boolean as a Parcelable whose equality and hash come only from that value, written
 * inside an object header through ColorConverter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends BaseParcelable {

    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new CreatorFactory(27);
    public final boolean value;

    public BooleanParcelable(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.value == ((BooleanParcelable) obj).value;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single value that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field must be written between this call and finishObjectHeader, which closes the
        // header that is opened here.
        int beginObjectHeader = ColorConverter.beginObjectHeader(parcel, 20293);
        ColorConverter.writeFieldHeader(parcel, 1, 4);
        // Field 1 is declared with size 4 and stores the boolean as an int: 1 for true, 0 for
        // false.
        parcel.writeInt(this.value ? 1 : 0);
        ColorConverter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
