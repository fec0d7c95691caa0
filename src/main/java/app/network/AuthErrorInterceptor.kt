package app.network

import app.auth.AuthEventManager
import session.TokenManager
import com.dorvatec.sattamatka.di.ErrorResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Error interceptor for 401 and 403 HTTP responses.
 *
 * Parses the error code and message from the JSON body, clears the session and
 * emits a typed [AuthEventManager.Event] via [AuthEventManager].
 *
 * Requests whose path contains `/auth/` are passed through untouched.
 *
 * - 401: the session is always cleared; TOKEN_EXPIRED, ACCOUNT_BLOCKED, USER_NOT_FOUND and
 *   TOKEN_REVOKED map to their own event, any other code to a generic one.
 * - 403: only ACCOUNT_BLOCKED clears the session and emits an event.
 */
class AuthErrorInterceptor(
    private val tokenManager: TokenManager,
    private val authEventManager: AuthEventManager,
    private val json: Json,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The check is made after proceeding, so auth endpoints still hit the network but their
        // 401/403 trigger no event.
        val response = chain.proceed(request)

        // Auth endpoints are returned as they are
        val isAuthPath = request.url.encodedPath.contains("/auth/")
        if (isAuthPath) return response

        when (response.code) {
            401 -> {
                val (errorCode, message) = parseErrorBody(response)
                // Clears the session before emitting, so event listeners already see the cleared
                // state.
                runBlocking { tokenManager.clearSession() }
                val eventMessage = message ?: "An error occurred"
                val event = when (errorCode) {
                    "TOKEN_EXPIRED" -> AuthEventManager.Event.TokenExpired(eventMessage)
                    "ACCOUNT_BLOCKED" -> AuthEventManager.Event.AccountBlocked(eventMessage)
                    "USER_NOT_FOUND" -> AuthEventManager.Event.UserNotFound(eventMessage)
                    "TOKEN_REVOKED" -> AuthEventManager.Event.TokenRevoked(eventMessage)
                    else -> AuthEventManager.Event.Generic(eventMessage)
                }
                // tryEmit does not suspend; if the flow cannot take the event right now, it is
                // dropped.
                authEventManager.events.tryEmit(event)
            }

            403 -> {
                val (errorCode, message) = parseErrorBody(response)
                // Other 403 codes leave the session intact and are returned unchanged.
                if (errorCode == "ACCOUNT_BLOCKED") {
                    runBlocking { tokenManager.clearSession() }
                    authEventManager.events.tryEmit(
                        AuthEventManager.Event.AccountBlocked(
                            message ?: "Your account has been suspended. Please contact support."
                        )
                    )
                }
            }

            else -> { /* pass through */ }
        }

        return response
    }

    /** Peeks at the response body and returns (error code, message). */
    private fun parseErrorBody(response: Response): Pair<String?, String?> {
        // Any parse or read failure yields (null, null), which on 401 becomes a Generic event with
        // the default message.
        return try {
            // peekBody() reads a copy, so the caller can still read the error body of this
            // returned response.
            val body = response.peekBody(Long.MAX_VALUE).string()
            if (body.isNotEmpty()) {
                val err = json.decodeFromString(ErrorResponse.serializer(), body)
                err.errorCode to err.message
            } else null to null
        } catch (_: Exception) { null to null }
    }
}
