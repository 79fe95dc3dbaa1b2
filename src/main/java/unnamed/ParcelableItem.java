/*
 * Carries a view's saved state plus one string through a Parcel; CREATOR rebuilds it with the
 * Parcel constructor, which must read fields in the order writeToParcel writes them, superclass
 * state first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** The saved state of an InputField: its text. */
public final class ParcelableItem extends View.BaseSavedState {
    public String text;

    public ParcelableItem(Parcelable superState) {
        super(superState);
    }

    public ParcelableItem(Parcel source) {
        super(source);
        // Reads after super(source) has consumed the superclass state; a null text written by
        // writeString reads back as null.
        text = source.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(text);
    }

    public static final Parcelable.Creator<ParcelableItem> CREATOR = new Parcelable.Creator<ParcelableItem>() {
        @Override
        public ParcelableItem createFromParcel(Parcel source) {
            return new ParcelableItem(source);
        }

        @Override
        public ParcelableItem[] newArray(int size) {
            return new ParcelableItem[size];
        }
    };
}
