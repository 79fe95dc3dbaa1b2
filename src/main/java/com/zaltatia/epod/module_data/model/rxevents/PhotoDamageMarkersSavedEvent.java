/*
 * Event type constructed from a photo Uri and a list of MarkerPhotoView.Marker values.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import android.net.Uri;

import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

import java.util.List;

public class PhotoDamageMarkersSavedEvent {
	
	public PhotoDamageMarkersSavedEvent(Uri photoUri, List<MarkerPhotoView.Marker> damageMarkers) {
		super();
	}

}
