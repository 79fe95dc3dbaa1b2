/*
 * A Parcelable holder of fourteen contact and address strings, written as tagged fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class ParcelableContactInfo extends BaseParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableContactInfo> CREATOR = new ParcelCreatorSwitch(18);
    public String city;
    public String comment;
    public String contactName;
    public String country;
    public String dispatchNote;
    public String email;
    public String fax;
    public String mobile;
    public String notes;
    public String phone;
    public String reference;
    public String state;
    public String street;
    public String zipCode;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to finishObjectHeader after the last field, so the
        // begin and finish calls bracket all fourteen strings as one object.
        int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
        // Ids run from 2 for street to 15 for comment, in a fixed order that differs from the
        // order the fields are declared in; each id is paired with one field, so swapping two ids
        // would swap their values in the parcel.
        ParcelWriter.writeString(dest, 2, this.street, false);
        ParcelWriter.writeString(dest, 3, this.city, false);
        ParcelWriter.writeString(dest, 4, this.state, false);
        ParcelWriter.writeString(dest, 5, this.zipCode, false);
        ParcelWriter.writeString(dest, 6, this.country, false);
        ParcelWriter.writeString(dest, 7, this.phone, false);
        ParcelWriter.writeString(dest, 8, this.email, false);
        ParcelWriter.writeString(dest, 9, this.fax, false);
        ParcelWriter.writeString(dest, 10, this.mobile, false);
        ParcelWriter.writeString(dest, 11, this.contactName, false);
        ParcelWriter.writeString(dest, 12, this.notes, false);
        ParcelWriter.writeString(dest, 13, this.dispatchNote, false);
        ParcelWriter.writeString(dest, 14, this.reference, false);
        ParcelWriter.writeString(dest, 15, this.comment, false);
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
