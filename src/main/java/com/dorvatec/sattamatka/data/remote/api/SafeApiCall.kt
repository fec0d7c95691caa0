package com.dorvatec.sattamatka.data.remote.api

import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.di.ErrorResponse
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

private val errorJson = Json { ignoreUnknownKeys = true }

/**
 * Runs one ApiService call and turns its envelope into an ApiResult. Success needs both the
 * success flag and data; otherwise the envelope's message is the failure, written "CODE::message"
 * when the server sent an error code. An HTTP error reads the code and message from the error
 * body the same way. Transport faults give the keys "timeout", "socket" or "network", which
 * mapErrorMessage turns into text. Cancellation is passed on.
 */
suspend fun <T> safeApiCallDirect(call: suspend () -> ApiEnvelope<T>): ApiResult<T> {
    return try {
        val envelope = call()
        val data = envelope.data
        if (envelope.success && data != null) {
            ApiResult.Success(data)
        } else {
            ApiResult.Failure(withCode(envelope.errorCode, envelope.message))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        val error = try {
            e.response()?.errorBody()?.string()?.takeIf { it.isNotBlank() }
                ?.let { errorJson.decodeFromString(ErrorResponse.serializer(), it) }
        } catch (_: Exception) {
            null
        }
        ApiResult.Failure(withCode(error?.errorCode, error?.message ?: "HTTP ${e.code()}"), e)
    } catch (e: SocketTimeoutException) {
        ApiResult.Failure("timeout", e)
    } catch (e: ConnectException) {
        ApiResult.Failure("socket", e)
    } catch (e: IOException) {
        ApiResult.Failure("network", e)
    } catch (e: Exception) {
        ApiResult.Failure(e.message ?: "Something went wrong. Please try again.", e)
    }
}

private fun withCode(errorCode: String?, message: String): String =
    if (errorCode.isNullOrBlank()) message else "$errorCode::$message"
