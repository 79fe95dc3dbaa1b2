/*
 * Inspection photo with a random UUID id and blank area, named after the last segment of
 * localPhotoUri.
 */
package com.zaltatia.epod.module_data.model

import java.util.UUID

data class AdditionalPhoto(
	override val id: String = UUID.randomUUID().toString(),
) : InspectionPhoto() {
	override val area: String = ""

	override fun getFileName(): String {
		return localPhotoUri?.lastPathSegment ?: ""
	}
}
