/*
 * Wraps a Retrofit call so that its outcome always arrives as a kotlin Result inside a successful
 * Response, and callers branch on the Result instead of on onFailure or exceptions. ResultCall
 * hands execution, cancellation and request details to the wrapped call and converts only the
 * outcome.
 */
package unnamed

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Adapts a call whose body type is kotlin.Result<T>: the call never fails, its body is a success
 * with the converted body, or a failure with the HTTP error (HttpException) or the I/O error.
 */
class ResultCallAdapter(private val resultType: ParameterizedType) : CallAdapter<Any, Call<Result<Any?>>> {

    /**
     * The converter parses the first type argument of resultType, not resultType itself.
     */
    override fun responseType(): Type = resultType.actualTypeArguments[0]

    override fun adapt(call: Call<Any>): Call<Result<Any?>> = ResultCall(call)

    private class ResultCall(private val delegate: Call<Any>) : Call<Result<Any?>> {

        override fun enqueue(callback: Callback<Result<Any?>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // Network and conversion failures also reach the caller through onResponse, as
                    // Result.failure; the outer callback's onFailure is never called.
                    callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
                }
            })
        }

        override fun execute(): Response<Result<Any?>> =
            try {
                Response.success(toResult(delegate.execute()))
            } catch (e: Exception) {
                // Only Exceptions are caught here, so an Error still escapes from execute.
                Response.success(Result.failure(e))
            }

        // A 404 gives Result.failure holding an HttpException with that response, and a 2xx with
        // no body gives Result.success(null).
        private fun toResult(response: Response<Any>): Result<Any?> =
            if (response.isSuccessful) Result.success(response.body()) else Result.failure(HttpException(response))

        // The copy wraps a fresh clone of the delegate, so it can be run again.
        override fun clone(): Call<Result<Any?>> = ResultCall(delegate.clone())

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
