package com.zaltatia.epod.module_data.remote

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ApiFailure
import unnamed.ApiSuccess

/**
 * The request-callback to result mapping that the load board and trips screens rest on: a body
 * becomes a success, an error a failure, and a callback that reports neither is a fault.
 */
class CallToResultMapperTest {

    @Test
    fun callbackOutcomesBecomeResults() = runBlocking {
        val success = mapRequestCallbackToKResult<String> { it.onSuccess("body") }
        assertEquals("body", success.getOrNull())

        val error = ApiException("nope")
        val failure = mapRequestCallbackToKResult<String> { it.onError(error) }
        assertSame(error, failure.exceptionOrNull())

        assertTrue(mapRequestCallbackToResult<String> { it.onSuccess("body") } is ApiSuccess<*>)
        assertSame(error, (mapRequestCallbackToResult<String> { it.onError(error) } as ApiFailure).exception)

        assertTrue(mapRequestCallbackToUnitResult { it.onSuccess(null) }.isSuccess)
        assertSame(error, mapRequestCallbackToUnitResult { it.onError(error) }.exceptionOrNull())
    }

    @Test(expected = IllegalStateException::class)
    fun successWithoutBodyIsAFault() {
        runBlocking { mapRequestCallbackToKResult<String> { it.onSuccess(null) } }
    }
}
