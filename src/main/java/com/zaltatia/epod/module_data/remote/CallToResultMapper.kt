package com.zaltatia.epod.module_data.remote

import kotlin.coroutines.suspendCoroutine
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.Callback1
import unnamed.ContinuationCallback

/**
 * Data wins if the callback reports both; a result with neither throws IllegalStateException
 * instead of returning.
 */
suspend fun <T> mapRequestCallbackToKResult(request: Callback1<ContinuationCallback>): Result<T> {
    val (data, errorMessage) = suspendCoroutine<Pair<T?, ApiException?>> { continuation ->
        val callback = ContinuationCallback(continuation, 1)
        request(callback)
    }

    if (data != null)
        return Result.success(data)

    if (errorMessage != null)
        return Result.failure(errorMessage)

    throw IllegalStateException("Both data and errorMessage are null!")
}

/**
 * Same contract, but returns ApiSuccess or ApiFailure rather than Result, hence the Any return
 * type.
 */
suspend fun <T> mapRequestCallbackToResult(request: Callback1<ContinuationCallback>): Any {
    val (data, errorMessage) = suspendCoroutine<Pair<T?, ApiException?>> { continuation ->
        val callback = ContinuationCallback(continuation, 2)
        request(callback)
    }

    if (data != null)
        return ApiSuccess(data)

    if (errorMessage != null)
        return ApiFailure(errorMessage)

    throw IllegalStateException("Both data and errorMessage are null!")
}

/**
 * Success is a true flag, not a value; false with no error throws.
 */
suspend fun mapRequestCallbackToUnitResult(request: Callback1<ContinuationCallback>): Result<Any> {
    val (data, errorMessage) = suspendCoroutine<Pair<Boolean, ApiException?>> { continuation ->
        val callback = ContinuationCallback(continuation, 3)
        request(callback)
    }

    if (data)
        return Result.success(Any())

    if (errorMessage != null)
        return Result.failure(errorMessage)

    throw IllegalStateException("Both data and errorMessage are null!")
}
