package com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Container object for signature path points. Each path can
 * have multiple path segments. A path can be cut into segments if for instance you only
 * want to save points where a finger touched down on, and is still touching down.
 */
public class PathSegment implements Parcelable {
    /**
     * Coordinates are fractions of the view size. isEmpty also accepts a null list.
     */
    private ArrayList<PathSegmentPoint> pathSegmentPoints;

    public PathSegment() {
        pathSegmentPoints = new ArrayList<>();
    }

    public ArrayList<PathSegmentPoint> getPathSegmentPoints() {
        return pathSegmentPoints;
    }

    public void addPoint(PathSegmentPoint pathSegmentPoint) {
        pathSegmentPoints.add(pathSegmentPoint);
    }

    public void clear() {
        pathSegmentPoints.clear();
    }

    /**
     * Throws on an empty segment, so check isEmpty first.
     */
    public PathSegmentPoint getStart() {
        return pathSegmentPoints.get(0);
    }

    public boolean isEmpty() {
        return pathSegmentPoints == null || pathSegmentPoints.size() == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each point with writeValue, so points must be a type Parcel can write.
        // The constructor below must read them in the same order, using this class loader to
        // rebuild them.
        dest.writeList(this.pathSegmentPoints);
    }

    public PathSegment(Parcel in) {
        this.pathSegmentPoints = in.readArrayList(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<PathSegment> CREATOR = new Parcelable.Creator<PathSegment>() {
        @Override
        public PathSegment createFromParcel(Parcel source) {
            return new PathSegment(source);
        }

        @Override
        public PathSegment[] newArray(int size) {
            return new PathSegment[size];
        }
    };
}
