/*
 * Generic response wrapper whose payload is a results list of type T.
 */
package com.zaltatia.epod.module_data.model

data class BaseResultsResponse<T>(
	val results: List<T>
)
