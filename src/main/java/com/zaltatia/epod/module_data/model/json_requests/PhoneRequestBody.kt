/*
 * Gson request body that holds one nullable phone number under the key phone_number.
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class PhoneRequestBody(@SerializedName("phone_number") val phoneNumber: String?)
