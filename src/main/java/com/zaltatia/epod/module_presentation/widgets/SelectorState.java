/*
 * Saved view state for a selector. After the superclass state, writeToParcel appends the expanded
 * and single-select flags, the column count, the selected code and the item list.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

import unnamed.ParcelCreator;

public final class SelectorState extends View.BaseSavedState {
    public static final Parcelable.Creator<SelectorState> CREATOR;

    static {
        CREATOR = new ParcelCreator(8);
    }

    public boolean expanded;
    public boolean singleSelect;
    public int columns;
    public String selectedCode;
    public ArrayList items;

    public SelectorState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Booleans go in as 1 or 0, and anything reading this parcel must take the fields back in
        // this exact order.
        parcel.writeInt(this.expanded ? 1 : 0);
        parcel.writeInt(this.singleSelect ? 1 : 0);
        parcel.writeInt(this.columns);
        parcel.writeString(this.selectedCode);
        parcel.writeTypedList(this.items);
    }

    public SelectorState(Parcel parcel) {
        super(parcel);
    }
}
