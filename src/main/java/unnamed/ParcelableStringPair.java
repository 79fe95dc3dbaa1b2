/*
 * A Parcelable holding two strings, written as a single header-framed block through ParcelWriter.
 * Each string is written under its own field id, 2 and 3, with null handling chosen by the final
 * false argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class ParcelableStringPair extends BaseParcelable {

    public String first, second;

    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new IndexedCreator(27);


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to finishHeader; every field written between
        // the two calls belongs to that block.
        int i = ParcelWriter.beginHeader(dest, 20293);

        ParcelWriter.writeString(dest, 2, first, false);
        ParcelWriter.writeString(dest, 3, second, false);

        ParcelWriter.finishHeader(dest, i);
    }
}
