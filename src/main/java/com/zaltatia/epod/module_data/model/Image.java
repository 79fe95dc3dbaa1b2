/*
 * A pair of image URLs, thumbnail and full size, read from the thumbnail and full_size JSON keys.
 * It can be passed as a Parcelable or a Serializable.
 */
package com.zaltatia.epod.module_data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Image implements Serializable, Parcelable {
    @SerializedName("thumbnail") private String imageThumbnail;
    @SerializedName("full_size") private String imageFullSize;

    /**
     * Reads in the same order that writeToParcel writes, thumbnail then full size; changing one
     * order without the other swaps the two values.
     */
    public Image(Parcel in) {
        imageThumbnail = in.readString();
        imageFullSize = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; it hands each Parcel to the Parcel
     * constructor.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public String getImageFullSize() {
        return imageFullSize;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public void setImageFullSize(String imageFullSize) {
        this.imageFullSize = imageFullSize;
    }

    public void setImageThumbnail(String imageThumbnail) {
        this.imageThumbnail = imageThumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageThumbnail);
        dest.writeString(imageFullSize);
    }
}
