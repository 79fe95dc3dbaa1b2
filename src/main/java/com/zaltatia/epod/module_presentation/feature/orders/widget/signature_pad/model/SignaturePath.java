/*
 * Holds the ordered strokes of a signature as a list of segments and writes them to a Parcel and
 * reads them back, so the drawing surface can keep them in its saved instance state.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Contains a list of path segments. The path segments contain the touch points.
 */
public class SignaturePath implements Parcelable {
    private ArrayList<PathSegment> pathSegments;

    public SignaturePath() {
        pathSegments = new ArrayList<>();
    }

    public void addPathSegment(PathSegment pathSegment) {
        pathSegments.add(pathSegment);
    }


    /**
     * Empties the list in place, so any caller already holding it through getPathSegments also
     * sees it empty.
     */
    public void clear() {
        pathSegments.clear();
    }

    public ArrayList<PathSegment> getPathSegments() {
        return pathSegments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Replaces the list reference itself; later reads through getPathSegments return the new list.
     */
    public void setPathSegments(ArrayList<PathSegment> pathSegments) {
        this.pathSegments = pathSegments;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList here and readArrayList with this class's loader below must stay paired, so
        // each PathSegment is written and rebuilt through its CREATOR.
        dest.writeList(this.pathSegments);
    }

    public SignaturePath(Parcel in) {
        this.pathSegments = in.readArrayList(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<SignaturePath> CREATOR = new Parcelable.Creator<SignaturePath>() {
        @Override
        public SignaturePath createFromParcel(Parcel source) {
            return new SignaturePath(source);
        }

        @Override
        public SignaturePath[] newArray(int size) {
            return new SignaturePath[size];
        }
    };
}
