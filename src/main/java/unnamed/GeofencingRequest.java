/*
 * Parcelable value holding a list of geofences, an initial trigger code and a tag, with its
 * creator supplied through MultiParcelCreator. writeToParcel writes a header-framed record whose
 * fields are numbered 1, 2 and 4, so a reader must use the same field numbers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class GeofencingRequest extends BaseParcelable {
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new MultiParcelCreator(15);
    public final ArrayList geofences;
    public final int initialTrigger;
    public final String tag;

    public GeofencingRequest(int initialTrigger, String tag, ArrayList geofences) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
        this.tag = tag;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.geofences);
        int length = valueOf.length();
        int i = this.initialTrigger;
        String valueOf2 = String.valueOf(i);
        // The capacity is only a size hint for the builder; the tag is left out of the text.
        StringBuilder sb = new StringBuilder(length + 45 + valueOf2.length() + 1);
        sb.append("GeofencingRequest[geofences=");
        sb.append(valueOf);
        sb.append(", initialTrigger=");
        sb.append(i);
        sb.append("]");
        return sb.toString();
    }

    @Override // unnamed.BaseParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = ColorConverter.beginObjectHeader(dest, 20293);
        ColorConverter.writeTypedList(dest, 1, this.geofences, false);
        // Field 2 gets a header declaring 4 bytes, the size of the int written next.
        ColorConverter.writeHeader(dest, 2, 4);
        dest.writeInt(this.initialTrigger);
        ColorConverter.writeString(dest, 4, this.tag, false);
        ColorConverter.finishObjectHeader(dest, headerPosition);
    }
}
