/*
 * Parcelable settings record of six ints, a flag and a label. Each field is written under its own
 * numbered header, and CREATOR builds instances back from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class ParcelableSettings extends BaseParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new IndexedParcelCreator(1);
    public boolean enabled;
    public String label;
    public int primaryValue;
    public int secondaryValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public int sixthValue;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader needs the position returned here, so every field write must sit
        // between these two calls.
        int headerStart = ColorConverter.beginObjectHeader(parcel, 20293);
        // Field ids 2 to 7 carry the six ints in order. A reader matches values by these ids, so
        // renumbering one breaks the matching read.
        ColorConverter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.primaryValue);
        ColorConverter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondaryValue);
        ColorConverter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.thirdValue);
        ColorConverter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.fourthValue);
        ColorConverter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.fifthValue);
        ColorConverter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.sixthValue);
        ColorConverter.writeHeader(parcel, 8, 4);
        // The boolean is written as int 1 or 0 under id 8, and the label follows under id 9.
        parcel.writeInt(this.enabled ? 1 : 0);
        ColorConverter.writeString(parcel, 9, this.label, false);
        ColorConverter.finishObjectHeader(parcel, headerStart);
    }
}
