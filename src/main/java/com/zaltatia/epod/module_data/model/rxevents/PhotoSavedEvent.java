/*
 * Serializable event carrying a saved photo's Uri and a processed flag; a setter can replace the
 * Uri, but the flag has no setter.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import android.net.Uri;

import java.io.Serializable;

public class PhotoSavedEvent implements Serializable {
	public Uri getSavedPhotoUri() {
		return savedPhotoUri;
	}

	public boolean isPhotoProcessed() {
		return photoProcessed;
	}

	public void setSavedPhotoUri(Uri savedPhotoUri) {
		this.savedPhotoUri = savedPhotoUri;
	}

	private Uri savedPhotoUri;
	private boolean photoProcessed;

	/**
	 * The single-argument form treats the photo as already processed and sets the flag to true.
	 */
	public PhotoSavedEvent(Uri savedPhotoUri) {
		this.savedPhotoUri = savedPhotoUri;
		this.photoProcessed = true;
	}

	public PhotoSavedEvent(Uri savedPhotoUri, boolean photoProcessed) {
		this.savedPhotoUri = savedPhotoUri;
		this.photoProcessed = photoProcessed;
	}
}
