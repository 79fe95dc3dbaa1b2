package com.zaltatia.epod.module_data.model

import java.io.Serializable

/** Data transfer class for address info.*/
data class Address(
	val zip: String?,
	val state: String?,
	val city: String?,
	val street: String?
) : Serializable {
	/**
	 * Prints as "street, city, state zip"; a null field shows as the text null.
	 */
	override fun toString() = "$street, $city, $state $zip"
}
