package com.zaltatia.epod.module_data.model

/**
 * A failed Result becomes Resource.Error with its exception, a successful one Resource.Success.
 */
fun <T> kotlin.Result<T>.asResource(): Resource<T> =
    fold(onSuccess = { ResourceKt.asResource(it) }, onFailure = { Resource.Error(it) })

fun <T1, T2> Resource<T1>.mapRight(mapper: (T1) -> T2): Resource<T2> = ResourceKt.mapRight(this, mapper)
