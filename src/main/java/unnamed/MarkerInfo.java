/*
 * A parcelable marker description holding a position, a title and a snippet. writeToParcel writes
 * the three fields as numbered fields inside an object header, and CREATOR is a SafeParcelCreator
 * built with 22.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerInfo extends BaseParcelable {
    public final LatLng position;
    public final String snippet;
    public final String title;

    public MarkerInfo(LatLng position, String title, String snippet) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go under ids 2, 3 and 4 between opening and closing the header; the value
        // returned here is what finishObjectHeader takes to close it.
        int header = ColorConverter.beginObjectHeader(parcel, 20293);
        ColorConverter.writeParcelable(parcel, 2, position, i, false);
        ColorConverter.writeString(parcel, 3, title, false);
        ColorConverter.writeString(parcel, 4, snippet, false);
        ColorConverter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator<MarkerInfo> CREATOR = new SafeParcelCreator(22);

}
