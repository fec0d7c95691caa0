package app.network

/**
 * Outcome of one backend call: either the data of a successful envelope, or a message that can be
 * shown (prefixed "CODE::" when the server sent an error code) with the exception behind it, if
 * any. Repositories return it so callers never see exceptions.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>() {
        /** The same data; some callers read it under this name. */
        val value: T get() = data
    }

    data class Failure(val message: String, val error: Throwable? = null) : ApiResult<Nothing>()
}

typealias ApiResultSuccess<T> = ApiResult.Success<T>

typealias ApiFailure = ApiResult.Failure
