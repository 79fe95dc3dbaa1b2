package com.zaltatia.epod.module_data.remote

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs a request that reports through a success and a failure callback, and suspends until one of
 * them is called; the result holds the value or the failure.
 */
suspend fun <T> awaitResult(request: (onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) -> Unit): Result<T> =
    suspendCancellableCoroutine { continuation ->
        request(
            { value -> if (continuation.isActive) continuation.resume(Result.success(value)) },
            { error -> if (continuation.isActive) continuation.resume(Result.failure(error)) },
        )
    }

/** Like awaitResult, for a request whose outcome is not used: it only waits for it to end. */
suspend fun <T> awaitCompletion(request: (onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) -> Unit) {
    awaitResult(request)
}
