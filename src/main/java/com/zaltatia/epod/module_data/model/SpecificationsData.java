/*
 * Describes four dimensions of an item (weight, length, height and width), each as a min/max float
 * range held in a nested SpecificationsEntry. The object can be passed between Android components
 * as a Parcelable or stored through Java serialization. Parceling writes each entry as a nested
 * Parcelable, and the Parcel constructor reads them back in the same fixed order. Instances are
 * immutable once built.
 */
package com.zaltatia.epod.module_data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SpecificationsData implements Serializable, Parcelable {

    private final SpecificationsEntry weight;
    private final SpecificationsEntry length;
    private final SpecificationsEntry height;
    private final SpecificationsEntry width;

    public SpecificationsData(SpecificationsEntry weight, SpecificationsEntry length, SpecificationsEntry height, SpecificationsEntry width) {
        this.weight = weight;
        this.length = length;
        this.height = height;
        this.width = width;
    }

    public SpecificationsEntry getHeight() {
        return height;
    }

    public SpecificationsEntry getLength() {
        return length;
    }

    public SpecificationsEntry getWeight() {
        return weight;
    }

    public SpecificationsEntry getWidth() {
        return width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order weight, length, height, width must match the reads in the Parcel
        // constructor; swapping two lines on one side would silently swap those dimensions when
        // the object is rebuilt.
        dest.writeParcelable(this.weight, flags);
        dest.writeParcelable(this.length, flags);
        dest.writeParcelable(this.height, flags);
        dest.writeParcelable(this.width, flags);
    }

    public static final Parcelable.Creator<SpecificationsData> CREATOR = new Parcelable.Creator<SpecificationsData>() {
        @Override
        public SpecificationsData createFromParcel(Parcel source) {
            return new SpecificationsData(source);
        }

        @Override
        public SpecificationsData[] newArray(int size) {
            return new SpecificationsData[size];
        }
    };

    /**
     * Builds a placeholder where every dimension is the range 0 to 0, so the getters of a default
     * instance never return null.
     */
    public SpecificationsData() {
        this.weight = new SpecificationsEntry(0, 0);
        this.length = new SpecificationsEntry(0, 0);
        this.height = new SpecificationsEntry(0, 0);
        this.width = new SpecificationsEntry(0, 0);
    }

    public SpecificationsData(Parcel in) {
        // The entry class's own loader is passed so the nested Parcelable type can be resolved;
        // the reads follow the write order exactly.
        this.weight = in.readParcelable(SpecificationsEntry.class.getClassLoader());
        this.length = in.readParcelable(SpecificationsEntry.class.getClassLoader());
        this.height = in.readParcelable(SpecificationsEntry.class.getClassLoader());
        this.width = in.readParcelable(SpecificationsEntry.class.getClassLoader());
    }

    /**
     * Immutable range whose constructor takes min first even though max is declared first, so
     * callers must pass (min, max).
     */
    public static class SpecificationsEntry implements Serializable, Parcelable {

        private final float max;
        private final float min;

        public SpecificationsEntry(float min, float max) {
            this.max = max;
            this.min = min;
        }

        public float getMax() {
            return max;
        }

        public float getMin() {
            return min;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Min is written before max, and the Parcel constructor reads them in that same order;
            // changing either side alone would swap the bounds.
            dest.writeFloat(this.min);
            dest.writeFloat(this.max);
        }

        public static final Creator<SpecificationsEntry> CREATOR = new Creator<SpecificationsEntry>() {
            @Override
            public SpecificationsEntry createFromParcel(Parcel source) {
                return new SpecificationsEntry(source);
            }

            @Override
            public SpecificationsEntry[] newArray(int size) {
                return new SpecificationsEntry[size];
            }
        };

        public SpecificationsEntry(Parcel in) {
            this.min = in.readFloat();
            this.max = in.readFloat();
        }
    }
}
