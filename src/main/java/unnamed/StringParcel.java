/*
 * Carries seven string fields through an Android Parcel. writeToParcel opens an object header,
 * writes the strings in declaration order under field ids 2 through 8, and then closes the header
 * with the start position returned by the opening call, so that value must be kept between the
 * two. Reading back is left to the CREATOR built when the class loads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class StringParcel extends BaseParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<StringParcel> CREATOR;
	public String firstString;
	public String secondString;
	public String thirdString;
	public String fourthString;
	public String fifthString;
	public String sixthString;
	public String seventhString;
	
	static {
		CREATOR = new ParcelableCreator(21);
	}
	
	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		final int headerStart = ColorConverter.beginObjectHeader(parcel, 20293);
		ColorConverter.writeString(parcel, 2, this.firstString, false);
		ColorConverter.writeString(parcel, 3, this.secondString, false);
		ColorConverter.writeString(parcel, 4, this.thirdString, false);
		ColorConverter.writeString(parcel, 5, this.fourthString, false);
		ColorConverter.writeString(parcel, 6, this.fifthString, false);
		ColorConverter.writeString(parcel, 7, this.sixthString, false);
		ColorConverter.writeString(parcel, 8, this.seventhString, false);
		ColorConverter.finishObjectHeader(parcel, headerStart);
	}
}
