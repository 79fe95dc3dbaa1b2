/*
 * Rebuilds OtherTypeDamage objects from a Parcel and makes typed arrays of them, so Android can
 * recreate damages that were passed between components.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class OtherTypeDamageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Fields are read in a fixed order: two strings, a Side name, two strings, then a
        // serialized File. The writing side must use the same order; a Side name that matches no
        // constant makes valueOf throw.
        return new OtherTypeDamage(parcel.readString(), parcel.readString(), OtherTypeDamage.Side.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), (File) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int i) {
        return new OtherTypeDamage[i];
    }
}
