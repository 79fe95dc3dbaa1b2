/*
 * Immutable serializable event holding an int photo value and a processed flag, both set once at
 * construction.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import java.io.Serializable;

public class RequiredPhotoSavedEvent implements Serializable {
	public int getPhoto() {
		return photo;
	}

	public boolean isPhotoProcessed() {
		return photoProcessed;
	}

	private final int photo;
	private final boolean photoProcessed;

	/**
	 * When only the photo is given, the processed flag defaults to true.
	 */
	public RequiredPhotoSavedEvent(int photo) {
		this.photo = photo;
		this.photoProcessed = true;
	}

	public RequiredPhotoSavedEvent(int photo, boolean photoProcessed) {
		this.photo = photo;
		this.photoProcessed = photoProcessed;
	}
}
