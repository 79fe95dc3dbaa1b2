/*
 * Inspection photo with a description and an area, whose file name is its id plus
 * FileNameHelper.suffix(10).
 */
package com.zaltatia.epod.module_data.model

import java.io.Serializable
import java.util.UUID
import unnamed.FileNameHelper

data class AdditionalReqPhoto(
	override var id: String = UUID.randomUUID().toString(),
	var description: String,
	override var area: String
) : InspectionPhoto(), Serializable {

	override fun getFileName(): String {
		return id + FileNameHelper.suffix(10)
	}

	val getAreas: Map<Int, String>
		get() = mapOf(
			1 to "Misc",
			2 to "Roof",
			3 to "Driver side",
			4 to "Passenger side",
			5 to "Rear",
			6 to "Front",
			7 to "Interior"
		)

	/**
	 * Hashes the same three constructor properties that the data-class equals compares, so equal
	 * objects hash alike.
	 */
	override fun hashCode(): Int {
		return (id.hashCode() * 31 + description.hashCode()) * 31 + area.hashCode()
	}
}
