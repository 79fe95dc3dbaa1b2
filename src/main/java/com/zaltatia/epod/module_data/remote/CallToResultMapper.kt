/*
 * Turns callback-style API requests into suspending calls. Each function hands the request a
 * ContinuationCallback that wraps the coroutine's continuation, then suspends until that
 * continuation is resumed with a data/error pair. The pair becomes a Kotlin Result, a
 * ValidationResult, or a Result that only signals success. When both data and error are present,
 * data wins.
 */
package com.zaltatia.epod.module_data.remote

import kotlin.coroutines.suspendCoroutine
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.ValidationResult
import unnamed.ContinuationCallback

suspend fun <T> mapRequestCallbackToKResult(request: (ContinuationCallback) -> Unit): Result<T> {
    // The caller stays suspended until the continuation is resumed; if the request never resumes
    // it, this call never returns.
    val (data, errorMessage) = suspendCoroutine<Pair<T?, ApiException?>> { continuation ->
        val callback = ContinuationCallback(continuation, 1)
        request(callback)
    }

    if (data != null)
        return Result.success(data)

    if (errorMessage != null)
        return Result.failure(errorMessage)

    // The pair carried neither data nor an error, so there is nothing to return and the call
    // throws.
    throw IllegalStateException("Both data and errorMessage are null!")
}

/**
 * Same contract, but returns ApiSuccess or ApiFailure rather than Result.
 */
suspend fun <T> mapRequestCallbackToResult(request: (ContinuationCallback) -> Unit): ValidationResult<T> {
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

suspend fun mapRequestCallbackToUnitResult(request: (ContinuationCallback) -> Unit): Result<Any> {
    // Here the first element is a success flag, not data: false with a null error falls through to
    // the throw below.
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

/**
 * The same mappings under the object name that some callers use.
 */
object CallToResultMapper {
    /**
     * The target is fully qualified because an unqualified name would resolve to this member and
     * recurse.
     */
    suspend fun <T> mapRequestCallbackToKResult(request: (ContinuationCallback) -> Unit): Result<T> =
        com.zaltatia.epod.module_data.remote.mapRequestCallbackToKResult(request)

    suspend fun <T> mapRequestCallbackToResult(request: (ContinuationCallback) -> Unit): ValidationResult<T> =
        com.zaltatia.epod.module_data.remote.mapRequestCallbackToResult(request)

    suspend fun mapRequestCallbackToUnitResult(request: (ContinuationCallback) -> Unit): Result<Any> =
        com.zaltatia.epod.module_data.remote.mapRequestCallbackToUnitResult(request)
}
