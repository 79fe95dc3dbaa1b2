/*
 * Holds six immutable boolean flags. Each flag is parcelled as a numbered int field, 1 for true
 * and 0 for false, inside an object header. CREATOR rebuilds instances from that parcel, so the
 * ids used by both sides must agree.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new SafeParcelCreators(2);
    public final boolean editable;
    public final boolean enabled;
    public final boolean highlighted;
    public final boolean readOnly;
    public final boolean required;
    public final boolean visible;

    /**
     * The parameter order, not the field declaration order, gives the ids used in writeToParcel:
     * enabled 1, visible 2, editable 3, required 4, readOnly 5 and highlighted 6.
     */
    public ParcelableFlags(boolean enabled, boolean visible, boolean editable, boolean required, boolean readOnly, boolean highlighted) {
        this.enabled = enabled;
        this.visible = visible;
        this.editable = editable;
        this.required = required;
        this.readOnly = readOnly;
        this.highlighted = highlighted;
    }

    @Override // unnamed.BaseParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int parcelable = ColorConverter.beginObjectHeader(parcel, 20293);
        // Each flag gets a writeHeader call with its id and 4, followed by its int. For example,
        // enabled = true writes header (1, 4) and then 1.
        ColorConverter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ColorConverter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ColorConverter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.editable ? 1 : 0);
        ColorConverter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.required ? 1 : 0);
        ColorConverter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.readOnly ? 1 : 0);
        ColorConverter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.highlighted ? 1 : 0);
        ColorConverter.finishObjectHeader(parcel, parcelable);
    }
}
