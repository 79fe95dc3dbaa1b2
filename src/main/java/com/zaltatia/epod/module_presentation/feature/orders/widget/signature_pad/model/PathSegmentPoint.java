/*
 * Holds an immutable x/y pair and carries it through a Parcel: writeToParcel writes x then y, and
 * the Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One point of a signature stroke, as fractions of the pad's width and height. */
public class PathSegmentPoint implements Parcelable {
    private final float x;
    private final float y;

    public PathSegmentPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The reads must follow writeToParcel's order, x first, then y; swapping either side would
     * transpose every restored point.
     */
    public PathSegmentPoint(Parcel in) {
        this.x = in.readFloat();
        this.y = in.readFloat();
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
    }

    /**
     * The Parcelable mechanism looks up this public static field by name to rebuild single points
     * and arrays of them.
     */
    public static final Creator<PathSegmentPoint> CREATOR = new Creator<PathSegmentPoint>() {
        @Override
        public PathSegmentPoint createFromParcel(Parcel in) {
            return new PathSegmentPoint(in);
        }

        @Override
        public PathSegmentPoint[] newArray(int size) {
            return new PathSegmentPoint[size];
        }
    };
}
