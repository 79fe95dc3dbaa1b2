package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

/**
 * The property is named driverNotes but its SerializedName key is "instructions", so renaming one leaves the
 * other unchanged.
 */
data class DriverNotesRequestBody(@SerializedName("instructions") val driverNotes: String)
