/*
 * Base class for inspection photos: subclasses supply the id, area and file name, while this class
 * keeps the local photo URI and reports whether a photo was taken.
 */
package com.zaltatia.epod.module_data.model;

import android.net.Uri;

import java.io.Serializable;

public abstract class InspectionPhoto implements Serializable, InspectionPhotoProperties {
    /**
     * Held as a String because android.net.Uri is not Serializable; it is parsed back into a Uri
     * on every read.
     */
    private String _localPhotoUri;

    public abstract String getId();
    public abstract String getArea();
    public abstract String getFileName();

    public final Uri getLocalPhotoUri() { return _localPhotoUri != null ? Uri.parse(_localPhotoUri) : null; }
    public final boolean isPhotoTaken() { return getLocalPhotoUri() != null; }

    public final void setLocalPhotoUri(Uri photoUri) {
        _localPhotoUri = photoUri != null ? photoUri.toString() : null;
    }
}
