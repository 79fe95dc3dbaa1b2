package com.zaltatia.epod.module_data.model.json_requests

import unnamed.FV0

/**
 * phoneNumber is nullable, so the same body can be built with no number.
 */
data class PhoneRequestBody(@FV0("phone_number") val phoneNumber: String?)
