package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName as FV0

/**
 * The property is named driverNotes but its FV0 key is "instructions", so renaming one leaves the
 * other unchanged.
 */
data class DriverNotesRequestBody(@FV0("instructions") val driverNotes: String)
