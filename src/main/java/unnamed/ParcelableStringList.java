/*
 * Parcelable holding a list of strings and a typed list of androidx.fragment.app.b objects,
 * written to and read back from a Parcel as two lists.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableStringList implements Parcelable {

	public final ArrayList names;
	public final ArrayList items;
	public static final Parcelable.Creator<ParcelableStringList> CREATOR = new ParcelCreatorSwitch(7);

	public ParcelableStringList(ArrayList names, ArrayList items) {
		this.names = names;
		this.items = items;
	}

	@Override // android.os.Parcelable
	public final int describeContents() {
		return 0;
	}

	/**
	 * Reads in the same order writeToParcel writes, string list first and then the typed list
	 * through its CREATOR; swapping either order would misread the parcel.
	 */
	public ParcelableStringList(Parcel parcel) {
		this.names = parcel.createStringArrayList();
		this.items = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
	}

	@Override // android.os.Parcelable
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeStringList(this.names);
		parcel.writeTypedList(this.items);
	}
}
