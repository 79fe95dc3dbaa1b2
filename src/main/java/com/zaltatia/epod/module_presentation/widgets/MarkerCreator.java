/*
 * Rebuilds MarkerPhotoView.Marker objects from a Parcel and allocates typed Marker arrays for
 * unparceling.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkerCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MarkerPhotoView.Marker(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MarkerPhotoView.Marker[i];
    }
}
