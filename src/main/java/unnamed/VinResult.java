/*
 * Carries a scanned VIN and its maker between screens as a Parcelable. writeToParcel writes vin
 * and then make, and the Parcel constructor reads them back in that same order, so both sides must
 * change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A VIN read by the VIN scanner and the maker its first characters name (null when unknown).
 */
public final class VinResult implements Parcelable {
    public static final Parcelable.Creator<VinResult> CREATOR = new Parcelable.Creator<VinResult>() {
        @Override
        public VinResult createFromParcel(Parcel parcel) {
            return new VinResult(parcel);
        }

        @Override
        public VinResult[] newArray(int size) {
            return new VinResult[size];
        }
    };

    public final String vin;
    public final String make;

    public VinResult(String vin, String make) {
        this.vin = vin;
        this.make = make;
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them, so swapping either side would
     * swap vin and make.
     */
    public VinResult(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(vin);
        parcel.writeString(make);
    }
}
