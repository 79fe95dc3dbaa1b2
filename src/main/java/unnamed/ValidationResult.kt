package unnamed

import com.zaltatia.epod.module_data.remote.ApiException

/**
 * The outcome of a blocking API call or a check: ApiSuccess with its value, or ApiFailure with the
 * exception that tells why.
 */
sealed class ValidationResult<out T>

class ApiSuccess<T>(@JvmField val value: T) : ValidationResult<T>() {
    /** The value under the name some callers read. */
    @JvmField
    val data: T = value
}

class ApiFailure(@JvmField val exception: ApiException) : ValidationResult<Nothing>() {
    /** The exception under the name some callers read. */
    @JvmField
    val error: ApiException = exception
}
