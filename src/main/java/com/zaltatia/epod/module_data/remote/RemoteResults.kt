package com.zaltatia.epod.module_data.remote

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.await

/**
 * Runs a request that reports through an onSuccess / onFailure pair and suspends until one of
 * them is called; the first call wins.
 */
suspend fun <T> awaitResult(request: (onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) -> Unit): Result<T> =
    suspendCoroutine { continuation ->
        var resumed = false
        request(
            { value ->
                if (!resumed) {
                    resumed = true
                    continuation.resume(Result.success(value))
                }
            },
            { error ->
                if (!resumed) {
                    resumed = true
                    continuation.resume(Result.failure(error))
                }
            },
        )
    }

/**
 * Like awaitResult, for requests whose outcome nobody reads: suspends until the request ends.
 */
suspend fun <T> awaitCompletion(request: (onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) -> Unit) {
    awaitResult(request)
}

/**
 * Runs the call the block makes and gives its body, or the failure (an HttpException for an
 * error status) instead of throwing it.
 */
suspend fun <T : Any> mapCallToResult(block: () -> Call<T>): Result<T> = handleApiResult { block().await() }

/**
 * Runs block and gives its value, or what it threw. Cancellation is not caught.
 */
suspend fun <T> handleApiResult(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
